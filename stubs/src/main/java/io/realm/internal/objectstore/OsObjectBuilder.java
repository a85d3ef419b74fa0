// Stand-in for Realm 7's io.realm.internal.objectstore.OsObjectBuilder (in-memory Realm); see README.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Collects the column values of one object, then writes them in one go: as a new row
 * (createNewObject) or onto the row with the same primary key (updateExistingObject).
 */
public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<Long, Object>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        // The flags are ignored, so unchanged values are still written, unlike Realm, where
        // CHECK_SAME_VALUES_BEFORE_SET skips them.
        this.table = table;
        table.getSharedRealm().checkInWriteTransaction();
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    /** A link to a managed object (null clears the link). */
    public void addObject(long columnKey, RealmModel value) {
        if (value == null) {
            values.put(columnKey, null);
            return;
        }
        if (!(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only managed objects can be linked: " + value);
        }
        values.put(columnKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /** Adds a row with the collected values; fails if the primary key is already taken. */
    public Row createNewObject() {
        long pkColumn = table.getPrimaryKeyColumnKey();
        long objectKey;
        if (pkColumn == Table.NO_MATCH) {
            objectKey = table.createRow();
        } else {
            if (!values.containsKey(pkColumn)) {
                throw new IllegalStateException("No value given for the primary key of '" + table.getClassName() + "'.");
            }
            objectKey = table.createRowWithPrimaryKey(values.get(pkColumn));
        }
        write(objectKey, pkColumn);
        return table.getUncheckedRow(objectKey);
    }

    /** Writes the collected values onto the row with the same primary key (added if missing). */
    public void updateExistingObject() {
        long pkColumn = table.getPrimaryKeyColumnKey();
        if (pkColumn == Table.NO_MATCH || !values.containsKey(pkColumn)) {
            throw new IllegalStateException("Updating an object of '" + table.getClassName() + "' needs its primary key.");
        }
        long objectKey = table.findFirst(pkColumn, values.get(pkColumn));
        if (objectKey == Table.NO_MATCH) {
            createNewObject();
            return;
        }
        write(objectKey, pkColumn);
    }

    private void write(long objectKey, long pkColumn) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            if (entry.getKey() != pkColumn) {
                table.setValue(entry.getKey(), objectKey, entry.getValue(), false);
            }
        }
    }
}
