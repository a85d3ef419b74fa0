// Stand-in for the com.dranevo.simple framework's DbDataSource (the maker's library); see README.
package com.dranevo.simple;

import com.dranevo.simple.db.DbSession;

/**
 * A local data source over a database: every call opens a new session (newSession), runs one
 * DbProcess in it and closes it. executeTransaction runs the process in a write transaction,
 * committed when the process returns and cancelled when it throws.
 */
public abstract class DbDataSource extends BaseDataSource {

    public DbDataSource(BaseRepository repository) {
        super(repository);
    }

    protected abstract DbSession newSession();

    /** Runs a read in a new session. */
    protected <T> T execute(DbProcess<T> process) {
        DbSession session = newSession();
        try {
            return process.process(session);
        } finally {
            session.close();
        }
    }

    /** Runs a write in a new session's transaction; exceptions leave nothing written and propagate. */
    protected <T> T executeTransaction(DbProcess<T> process) {
        DbSession session = newSession();
        try {
            session.beginTransaction();
            T result = process.process(session);
            session.commitTransaction();
            return result;
        } finally {
            // close() cancels a transaction that was not committed
            session.close();
        }
    }

    /** One unit of database work, given the open session. */
    public interface DbProcess<T> {
        T process(DbSession session);
    }
}
