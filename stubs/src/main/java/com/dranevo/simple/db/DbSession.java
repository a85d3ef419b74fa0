// Stand-in for the com.dranevo.simple framework's db.DbSession (the maker's library); see README.
package com.dranevo.simple.db;

import io.realm.RealmModel;

/** An open connection to one database (realm file): DAOs, one write transaction at a time, close. */
public interface DbSession extends AutoCloseable {

    /** The DAO of a model class: the class named {@code <ModelClass>Dao} with a (DbSession) constructor. */
    <T extends RealmModel> RealmDao<T, ?> dao(Class<T> modelClass);

    void beginTransaction();

    void commitTransaction();

    /** Closes the session; a transaction still open is cancelled. */
    @Override
    void close();
}
