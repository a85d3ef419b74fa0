// Stand-in for Realm 7's io.realm.BaseRealm (in-memory Realm); see README.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A realm instance: one thread's handle on the in-memory content of a realm file. It must be
 * used on the thread that opened it and only until it is closed; writes need its transaction.
 */
public abstract class BaseRealm implements Closeable {

    /** Per-thread hand-over of realm, row and column info to a proxy being constructed. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final long threadId;
    public final OsSharedRealm sharedRealm;
    protected final RealmConfiguration configuration;
    private final RealmSchema schema;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        this.sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        Collection<OsObjectSchemaInfo> expected = mediator == null
                ? Collections.<OsObjectSchemaInfo>emptyList()
                : mediator.getExpectedObjectSchemaInfoMap().values();
        this.schema = new RealmSchema(this, sharedRealm.openSchema(expected));
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** There are no frozen versions in the in-memory realm. */
    public boolean isFrozen() {
        // This stub always answers false, unlike Realm 7, where a realm got from freeze() reports
        // true.
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Fails if this instance is closed or used from a thread other than the one that opened it. */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        sharedRealm.beginTransaction();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        inTransaction = false;
        sharedRealm.commitTransaction();
    }

    /** Drops every change made since beginTransaction. */
    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        inTransaction = false;
        sharedRealm.cancelTransaction();
    }

    protected void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Closes this instance; an open transaction is cancelled. The file's content stays. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        checkIfValid();
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    /** The mediator of this realm's module; RealmException when the realm has none. */
    RealmProxyMediator getMediator() {
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        if (mediator == null) {
            throw new RealmException("The realm " + getPath() + " has no schema: it was opened without a module and "
                    + "there is no io.realm.DefaultRealmModule (with its io.realm.DefaultRealmModuleMediator).");
        }
        return mediator;
    }

    /** A managed object for the row with that object key. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        Row row = table.getUncheckedRow(rowKey);
        ColumnInfo columnInfo = schema.getColumnInfo(clazz);
        return getMediator().newInstance(clazz, this, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    /** What a proxy under construction reads in realm$injectObjectContext. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
