// Stand-in for Realm 7's io.realm.internal.OsObject (in-memory Realm); see README.
package io.realm.internal;

/** Row creation for model classes, with or without a primary key. */
public final class OsObject {
    private OsObject() {
    }

    /** Adds a row with default values (for a class without primary key) and returns its object key. */
    public static long createRow(Table table) {
        if (table.getPrimaryKeyColumnKey() != Table.NO_MATCH) {
            throw new IllegalStateException("Class '" + table.getClassName() + "' has a primary key: use createRowWithPrimaryKey.");
        }
        return table.createRow();
    }

    /** Adds a row holding that primary key and returns its object key; fails on a duplicate key. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        if (table.getPrimaryKeyColumnKey() != primaryKeyColumnKey) {
            throw new IllegalArgumentException("Column " + primaryKeyColumnKey + " is not the primary key of '"
                    + table.getClassName() + "'.");
        }
        return table.createRowWithPrimaryKey(primaryKeyValue);
    }
}
