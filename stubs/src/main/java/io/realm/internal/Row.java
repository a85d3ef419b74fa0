// Stand-in for Realm 7's io.realm.internal.Row (in-memory Realm); see README.
package io.realm.internal;

/** One row of a table, by object key; reads and writes go to the table. */
public class Row {
    private final Table table;
    private final long objectKey;

    /**
     * In Realm, Row is an interface implemented by row classes such as UncheckedRow; this stub is
     * a concrete class built directly from a table and an object key.
     */
    public Row(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    public Table getTable() {
        return table;
    }

    public long getObjectKey() {
        return objectKey;
    }

    public boolean isValid() {
        return table.isValidObjectKey(objectKey);
    }

    public long getLong(long columnKey) {
        Object value = table.getValue(columnKey, objectKey);
        return value == null ? 0 : (Long) value;
    }

    public String getString(long columnKey) {
        return (String) table.getValue(columnKey, objectKey);
    }

    public boolean isNull(long columnKey) {
        return table.getValue(columnKey, objectKey) == null;
    }

    public boolean isNullLink(long columnKey) {
        return table.getValue(columnKey, objectKey) == null;
    }

    /** The object key of the linked row (check isNullLink first). */
    public long getLink(long columnKey) {
        Object value = table.getValue(columnKey, objectKey);
        if (value == null) {
            throw new IllegalStateException("Link '" + table.getColumn(columnKey).getName() + "' is null.");
        }
        return (Long) value;
    }

    public void setLong(long columnKey, long value) {
        table.setLong(columnKey, objectKey, value, false);
    }

    public void setString(long columnKey, String value) {
        table.setString(columnKey, objectKey, value, false);
    }

    public void setNull(long columnKey) {
        table.setNull(columnKey, objectKey, false);
    }

    public void setLink(long columnKey, long targetObjectKey) {
        table.setLink(columnKey, objectKey, targetObjectKey, false);
    }

    public void nullifyLink(long columnKey) {
        table.nullifyLink(columnKey, objectKey);
    }
}
