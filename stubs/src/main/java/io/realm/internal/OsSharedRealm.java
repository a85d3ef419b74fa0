// Stand-in for Realm 7's io.realm.internal.OsSharedRealm (in-memory Realm); see README.
package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The in-memory content of one realm file: its tables, kept by path for the life of the process
 * and shared by every Realm instance opened on that path. One thread writes at a time: a write
 * transaction holds the file's lock until commit or cancel, and reads from other threads wait
 * for it. Cancel restores the tables as they were when the transaction began.
 */
public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> FILES = new ConcurrentHashMap<String, OsSharedRealm>();

    private final String path;
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private long version;
    private volatile Thread writer;
    private Map<Table, Table.State> beforeTransaction;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The content of the realm file at that path, created empty on first use. */
    public static OsSharedRealm getInstance(String path) {
        // The content lives only in this map for the life of the process and nothing is written to
        // disk, unlike Realm, which stores it in the file at that path.
        return FILES.computeIfAbsent(path, OsSharedRealm::new);
    }

    public String getPath() {
        return path;
    }

    /**
     * Makes sure a table exists for every expected class (creating missing ones) and returns the
     * live schema of those classes, whose properties carry their column keys.
     */
    public OsSchemaInfo openSchema(Collection<OsObjectSchemaInfo> expected) {
        lock.lock();
        try {
            List<OsObjectSchemaInfo> live = new ArrayList<OsObjectSchemaInfo>();
            for (OsObjectSchemaInfo info : expected) {
                // An existing table is kept as it is even when the expected properties differ,
                // unlike Realm, which asks for a migration in that case.
                Table table = tables.get(info.getClassName());
                if (table == null) {
                    table = new Table(this, info);
                    tables.put(info.getClassName(), table);
                }
                live.add(table.getObjectSchemaInfo());
            }
            return new OsSchemaInfo(live);
        } finally {
            lock.unlock();
        }
    }

    /** The table of a class; RealmException if the file has none. */
    public Table getTable(String className) {
        lock.lock();
        try {
            Table table = tables.get(className);
            if (table == null) {
                throw new RealmException("Class '" + className + "' is not part of the schema of " + path + ".");
            }
            return table;
        } finally {
            lock.unlock();
        }
    }

    public void beginTransaction() {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        lock.lock();
        writer = Thread.currentThread();
        beforeTransaction = new HashMap<Table, Table.State>();
        for (Table table : tables.values()) {
            beforeTransaction.put(table, table.saveState());
        }
    }

    public void commitTransaction() {
        checkInWriteTransaction();
        version++;
        endTransaction();
    }

    public void cancelTransaction() {
        checkInWriteTransaction();
        for (Map.Entry<Table, Table.State> entry : beforeTransaction.entrySet()) {
            entry.getKey().restoreState(entry.getValue());
        }
        endTransaction();
    }

    private void endTransaction() {
        writer = null;
        beforeTransaction = null;
        lock.unlock();
    }

    /** True when the calling thread has a write transaction open on this file. */
    public boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    public void checkInWriteTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The committed version of this file; it grows by one with every commit. */
    public VersionID getVersionID() {
        lock.lock();
        try {
            return new VersionID(version);
        } finally {
            lock.unlock();
        }
    }

    void lockForRead() {
        // Reads wait here while another thread holds a write transaction, unlike Realm, where a
        // reader sees the last committed version without waiting.
        lock.lock();
    }

    void unlockForRead() {
        lock.unlock();
    }

    /** A version of a realm file; equal versions hold the same data. */
    public static final class VersionID {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + "}";
        }
    }
}
