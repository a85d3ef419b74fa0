// Stand-in for Realm 7's io.realm.internal.ColumnInfo (in-memory Realm); see README.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Column keys of one class, by Java field name. Generated subclasses keep a field per column,
 * filled through addColumnDetails from the realm's live schema.
 */
public abstract class ColumnInfo {
    private final Map<String, Long> columnKeys;

    protected ColumnInfo(int mapSize) {
        this.columnKeys = new HashMap<String, Long>(mapSize);
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        // Ignores mutable, whereas Realm's ColumnInfo keeps it and rejects changes to immutable
        // copies.
        this.columnKeys = new HashMap<String, Long>(src.columnKeys);
    }

    /** Looks the column up in the live class schema and returns (and records) its key. */
    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo.getProperty(columnName).getColumnKey();
        if (key == Property.NO_COLUMN_KEY) {
            throw new IllegalStateException("Property '" + columnName + "' of '" + objectSchemaInfo.getClassName()
                    + "' has no column: the schema given is not a realm's live schema.");
        }
        // Keeps only the key, whereas Realm also records the column type and link target.
        columnKeys.put(javaName, key);
        return key;
    }

    /** The column key of a Java field, or -1 if the class has no such field. */
    public long getColumnKey(String javaName) {
        Long key = columnKeys.get(javaName);
        return key == null ? -1 : key;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
