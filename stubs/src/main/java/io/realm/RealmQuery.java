// Stand-in for Realm 7's io.realm.RealmQuery (in-memory Realm); see README.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A query over the rows of one model class: conditions on integer or string fields, all of which must hold. */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final ColumnInfo columnInfo;
    private final List<Long> columnKeys = new ArrayList<Long>();
    private final List<Object[]> accepted = new ArrayList<Object[]>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.columnInfo = realm.getSchema().getColumnInfo(clazz);
    }

    /** The field equals the value (an Integer/Long for integer fields, a String for string fields, or null). */
    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return in(fieldName, new Object[]{value});
    }

    /** The field equals one of the values. */
    public RealmQuery<E> in(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        long columnKey = columnInfo.getColumnKey(fieldName);
        if (columnKey < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + table.getClassName() + "'.");
        }
        Property column = table.getColumn(columnKey);
        Object[] stored = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            stored[i] = storedForm(column, values[i]);
        }
        columnKeys.add(columnKey);
        accepted.add(stored);
        return this;
    }

    private static Object storedForm(Property column, Object value) {
        return value == null ? null : Table.storedForm(column, value);
    }

    private boolean matches(long objectKey) {
        for (int i = 0; i < columnKeys.size(); i++) {
            Object value = table.getValue(columnKeys.get(i), objectKey);
            boolean any = false;
            for (Object wanted : accepted.get(i)) {
                if (value == null ? wanted == null : value.equals(wanted)) {
                    any = true;
                    break;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** The matching objects (managed), in insertion order. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<Long> keys = new ArrayList<Long>();
        for (long key : table.getObjectKeys()) {
            if (matches(key)) {
                keys.add(key);
            }
        }
        // Realm's results are live and follow later writes, but these keys are fixed when findAll
        // runs.
        return new RealmResults<E>(realm, clazz, keys);
    }

    /** The first matching object (managed), or null. */
    public E findFirst() {
        realm.checkIfValid();
        for (long key : table.getObjectKeys()) {
            if (matches(key)) {
                return realm.get(clazz, key, false, Collections.<String>emptyList());
            }
        }
        return null;
    }
}
