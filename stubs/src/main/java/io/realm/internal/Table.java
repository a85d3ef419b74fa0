// Stand-in for Realm 7's io.realm.internal.Table (in-memory Realm); see README.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The rows of one model class in one realm file. Column keys are the property positions of the
 * class schema; a row is an array of values under its object key: integers as Long, strings as
 * String, links as the Long object key of the target row (null when unset). The static
 * {@code native*} calls of the generated code reach a table through its native pointer, a number
 * handed out per table. Every write needs the file's write transaction on the calling thread.
 */
public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> BY_POINTER = new ConcurrentHashMap<Long, Table>();
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

    private final OsSharedRealm sharedRealm;
    private final String className;
    private final long nativePtr;
    private final OsObjectSchemaInfo schemaInfo;
    private final Property[] columns;
    private final long primaryKeyColumnKey;
    private LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<Long, Object[]>();
    private long nextObjectKey;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo expected) {
        this.sharedRealm = sharedRealm;
        this.className = expected.getClassName();
        List<Property> live = new ArrayList<Property>();
        long primaryKey = NO_MATCH;
        for (Property property : expected.getProperties()) {
            // Column keys here are the positions 0, 1, 2 and so on, unlike Realm, whose column
            // keys are encoded values rather than indexes.
            long key = live.size();
            live.add(property.withColumnKey(key));
            if (property.isPrimaryKey()) {
                primaryKey = key;
            }
        }
        this.columns = live.toArray(new Property[0]);
        this.schemaInfo = new OsObjectSchemaInfo(className, live);
        this.primaryKeyColumnKey = primaryKey;
        // The pointer is only a counter that keys BY_POINTER, not a native address as in Realm,
        // and the table stays in that map for the life of the process.
        this.nativePtr = NEXT_POINTER.getAndIncrement();
        BY_POINTER.put(nativePtr, this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        // This gives the same name as getClassName here, unlike Realm, whose table name carries a
        // class_ prefix that getClassName strips.
        return className;
    }

    public String getClassName() {
        return className;
    }

    /** The live class schema: the properties with their column keys. */
    public OsObjectSchemaInfo getObjectSchemaInfo() {
        return schemaInfo;
    }

    public long getPrimaryKeyColumnKey() {
        return primaryKeyColumnKey;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    // ---- reading ----

    /** Object keys of all rows, in insertion order. */
    public List<Long> getObjectKeys() {
        sharedRealm.lockForRead();
        try {
            return new ArrayList<Long>(rows.keySet());
        } finally {
            sharedRealm.unlockForRead();
        }
    }

    public boolean isValidObjectKey(long objectKey) {
        sharedRealm.lockForRead();
        try {
            return rows.containsKey(objectKey);
        } finally {
            sharedRealm.unlockForRead();
        }
    }

    public Property getColumn(long columnKey) {
        if (columnKey < 0 || columnKey >= columns.length) {
            throw new IllegalArgumentException("No column " + columnKey + " in class '" + className + "'.");
        }
        return columns[(int) columnKey];
    }

    /** The stored value (Long, String, or Long object key for a link), or null. */
    public Object getValue(long columnKey, long objectKey) {
        Property column = getColumn(columnKey);
        sharedRealm.lockForRead();
        try {
            return row(objectKey)[(int) column.getColumnKey()];
        } finally {
            sharedRealm.unlockForRead();
        }
    }

    public long findFirstLong(long columnKey, long value) {
        checkType(getColumn(columnKey), RealmFieldType.INTEGER);
        return findFirst(columnKey, value);
    }

    /** The first row whose stored value (Long, String or null) equals that value, or NO_MATCH. */
    public long findFirst(long columnKey, Object value) {
        getColumn(columnKey);
        sharedRealm.lockForRead();
        try {
            for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
                Object stored = entry.getValue()[(int) columnKey];
                if (stored == null ? value == null : stored.equals(value)) {
                    return entry.getKey();
                }
            }
            return NO_MATCH;
        } finally {
            sharedRealm.unlockForRead();
        }
    }

    /** A row accessor; its key is checked when it is read or written. */
    public Row getUncheckedRow(long objectKey) {
        return new Row(this, objectKey);
    }

    private Object[] row(long objectKey) {
        Object[] values = rows.get(objectKey);
        if (values == null) {
            throw new IllegalStateException("Object " + objectKey + " of class '" + className + "' does not exist.");
        }
        return values;
    }

    // ---- writing ----

    /** Adds a row with default values (0 for required integers, "" for required strings, else null). */
    public long createRow() {
        sharedRealm.checkInWriteTransaction();
        Object[] values = new Object[columns.length];
        for (Property column : columns) {
            if (column.isRequired()) {
                values[(int) column.getColumnKey()] = column.getType() == RealmFieldType.STRING ? "" : (Object) 0L;
            }
        }
        long key = nextObjectKey++;
        rows.put(key, values);
        return key;
    }

    /** Adds a row holding that primary key; fails if a row already has it. */
    public long createRowWithPrimaryKey(Object primaryKeyValue) {
        if (primaryKeyColumnKey == NO_MATCH) {
            throw new IllegalStateException("Class '" + className + "' has no primary key.");
        }
        Object value = normalize(getColumn(primaryKeyColumnKey), primaryKeyValue);
        sharedRealm.checkInWriteTransaction();
        if (findFirst(primaryKeyColumnKey, value) != NO_MATCH) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = createRow();
        rows.get(key)[(int) primaryKeyColumnKey] = value;
        return key;
    }

    /** Writes a value of any column type (a link as its target's Long object key). */
    public void setValue(long columnKey, long objectKey, Object value, boolean isDefault) {
        Property column = getColumn(columnKey);
        if (value == null) {
            if (column.getType() == RealmFieldType.OBJECT) {
                nullifyLink(columnKey, objectKey);
            } else {
                setNull(columnKey, objectKey, isDefault);
            }
        } else if (column.getType() == RealmFieldType.OBJECT) {
            setLink(columnKey, objectKey, ((Number) value).longValue(), isDefault);
        } else {
            write(column, objectKey, normalize(column, value));
        }
    }

    /**
     * isDefault has no effect in this stub or in the other setters, unlike Realm, which records
     * such a write as a default value.
     */
    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        Property column = getColumn(columnKey);
        checkType(column, RealmFieldType.INTEGER);
        write(column, objectKey, value);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        Property column = getColumn(columnKey);
        checkType(column, RealmFieldType.STRING);
        if (value == null) {
            setNull(columnKey, objectKey, isDefault);
            return;
        }
        write(column, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        Property column = getColumn(columnKey);
        if (column.isRequired()) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + column.getName() + "' to null.");
        }
        write(column, objectKey, null);
    }

    public void setLink(long columnKey, long objectKey, long targetObjectKey, boolean isDefault) {
        Property column = getColumn(columnKey);
        checkType(column, RealmFieldType.OBJECT);
        if (!getLinkTarget(columnKey).isValidObjectKey(targetObjectKey)) {
            throw new IllegalArgumentException("Link target " + targetObjectKey + " of '" + className + "."
                    + column.getName() + "' does not exist.");
        }
        write(column, objectKey, targetObjectKey);
    }

    public void nullifyLink(long columnKey, long objectKey) {
        Property column = getColumn(columnKey);
        checkType(column, RealmFieldType.OBJECT);
        write(column, objectKey, null);
    }

    /** The table a link column points into. */
    public Table getLinkTarget(long columnKey) {
        Property column = getColumn(columnKey);
        checkType(column, RealmFieldType.OBJECT);
        return sharedRealm.getTable(column.getLinkedClassName());
    }

    private void write(Property column, long objectKey, Object value) {
        sharedRealm.checkInWriteTransaction();
        Object[] values = row(objectKey);
        int index = (int) column.getColumnKey();
        if (column.getColumnKey() == primaryKeyColumnKey && !equal(values[index], value)) {
            long other = findFirst(primaryKeyColumnKey, value);
            if (other != NO_MATCH && other != objectKey) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        values[index] = value;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private void checkType(Property column, RealmFieldType type) {
        if (column.getType() != type) {
            throw new IllegalArgumentException("Field '" + className + "." + column.getName() + "' is of type "
                    + column.getType() + ", not " + type + ".");
        }
    }

    /** The stored form of a value for a column: Long for integers, String for strings. */
    private Object normalize(Property column, Object value) {
        if (value == null) {
            if (column.isRequired()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + column.getName() + "' to null.");
            }
            return null;
        }
        return storedForm(column, value);
    }

    /** The stored form of a non-null value for a column; queries compare in this form too. */
    public static Object storedForm(Property column, Object value) {
        switch (column.getType()) {
            case INTEGER:
                if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
                    return ((Number) value).longValue();
                }
                break;
            case STRING:
                if (value instanceof String) {
                    return value;
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("Value '" + value + "' does not fit field '" + column.getName()
                + "' of type " + column.getType() + ".");
    }

    // ---- transaction support ----

    /** A copy of the rows, taken when a write transaction begins. */
    static final class State {
        final LinkedHashMap<Long, Object[]> rows;
        final long nextObjectKey;

        State(LinkedHashMap<Long, Object[]> rows, long nextObjectKey) {
            this.rows = rows;
            this.nextObjectKey = nextObjectKey;
        }
    }

    State saveState() {
        LinkedHashMap<Long, Object[]> copy = new LinkedHashMap<Long, Object[]>();
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            copy.put(entry.getKey(), entry.getValue().clone());
        }
        return new State(copy, nextObjectKey);
    }

    void restoreState(State state) {
        rows = state.rows;
        nextObjectKey = state.nextObjectKey;
    }

    // ---- the static calls of the generated code ----

    private static Table table(long nativeTablePtr) {
        Table table = BY_POINTER.get(nativeTablePtr);
        if (table == null) {
            throw new IllegalArgumentException("No table at native pointer " + nativeTablePtr);
        }
        return table;
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return table(nativeTablePtr).findFirstLong(columnKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        table(nativeTablePtr).setLong(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        table(nativeTablePtr).setString(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        table(nativeTablePtr).setNull(columnKey, objectKey, isDefault);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long targetObjectKey, boolean isDefault) {
        table(nativeTablePtr).setLink(columnKey, objectKey, targetObjectKey, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        table(nativeTablePtr).nullifyLink(columnKey, objectKey);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        // This is a plain RealmException here, unlike Realm, which throws
        // RealmPrimaryKeyConstraintException.
        throw new RealmException("Primary key value already exists: " + value + " .");
    }
}
