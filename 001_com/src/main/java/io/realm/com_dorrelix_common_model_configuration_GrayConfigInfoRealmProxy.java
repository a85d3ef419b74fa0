/*
 * Realm proxy for GrayConfigInfo: its accessors read and write columns of a database row instead
 * of Java fields, and its static methods copy, insert, update and detach objects of this class.
 * GrayConfigInfoColumnInfo maps the three fields to the column keys that every accessor and writer
 * uses. A proxy takes its realm, row and column info from BaseRealm.objectContext, a thread-local
 * context that each creation site sets just before construction and clears afterwards. grayType is
 * the integer primary key and can only be given when a row is created; switchStatus and desc are
 * nullable strings.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model, so a managed object can stand wherever a GrayConfigInfo is expected,
 * while its accessors go through proxyState.
 */
public class com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy extends com.dorrelix.common.model.configuration.GrayConfigInfo
    implements RealmObjectProxy, com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface {

    /**
     * Column keys for this class in one opened schema; each key is looked up by property name, not
     * by position.
     */
    static final class GrayConfigInfoColumnInfo extends ColumnInfo {
        long grayTypeColKey;
        long switchStatusColKey;
        long descColKey;

        GrayConfigInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // super(3) sizes the info for exactly three columns, so a new persisted field needs a
            // matching count and addColumnDetails call.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GrayConfigInfo");
            this.grayTypeColKey = addColumnDetails("grayType", "grayType", objectSchemaInfo);
            this.switchStatusColKey = addColumnDetails("switchStatus", "switchStatus", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): passes mutable on to ColumnInfo and then copies
         * the three keys.
         */
        GrayConfigInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GrayConfigInfoColumnInfo(this, mutable);
        }

        /**
         * Both casts assume that the two infos belong to this class; the keys are copied one by
         * one, so a new column must be added here too.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GrayConfigInfoColumnInfo src = (GrayConfigInfoColumnInfo) rawSrc;
            final GrayConfigInfoColumnInfo dst = (GrayConfigInfoColumnInfo) rawDst;
            dst.grayTypeColKey = src.grayTypeColKey;
            dst.switchStatusColKey = src.switchStatusColKey;
            dst.descColKey = src.descColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private GrayConfigInfoColumnInfo columnInfo;
    private ProxyState<com.dorrelix.common.model.configuration.GrayConfigInfo> proxyState;

    /**
     * proxyState must already be set when this body runs; every creation site in this class first
     * fills BaseRealm.objectContext, and realm$injectObjectContext takes the state from there.
     * After setConstructionFinished, setter calls stop counting as default-value assignments.
     */
    com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen only once, so a later call cannot repoint the
        // proxy at another row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GrayConfigInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // newProxyInstance and the update lookups in this class pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$grayType() {
        // checkIfValid runs before every row access, so using a closed Realm or the wrong thread
        // fails with an exception instead of reaching native storage.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as long; the cast keeps only the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.grayTypeColKey);
    }

    public void realmSet$grayType(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Once construction is finished, any write fails after the validity check. The key of a
        // managed row comes only from the value given when the row is created, as in
        // createObjectInternal, createRowWithPrimaryKey or the builder in copy.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'grayType' cannot be changed after object was created.");
    }

    public String realmGet$switchStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.switchStatusColKey);
    }

    public void realmSet$switchStatus(String value) {
        // During construction a value reaches the row only when defaults are accepted, and it is
        // then written with the default flag set to true, unlike a normal write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.switchStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.switchStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column, which the schema allows because switchStatus is not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.switchStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.switchStatusColKey, value);
    }

    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    public void realmSet$desc(String value) {
        // Same construction rule as switchStatus: without acceptDefaultValue, the model's initial
        // desc is not written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // desc is nullable too, so null is stored as a null column, not as an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, three persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GrayConfigInfo", 3, 0);
        // grayType is the primary key, indexed and required, so each value appears at most once
        // and is never null; the two string columns carry none of these flags.
        builder.addPersistedProperty("grayType", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("switchStatus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's three column keys from the given schema.
     */
    public static GrayConfigInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GrayConfigInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GrayConfigInfo";
    }

    /**
     * Internal table class name, which here matches the simple Java class name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GrayConfigInfo";
    }

    /**
     * With update set, a row whose grayType equals the JSON value is reused; otherwise a new row
     * is created with that key, and an object without the key throws. Example: row 3 holds
     * switchStatus "on"; {"grayType":3,"desc":null} with update true keeps "on" and clears desc.
     */
    @SuppressWarnings("cast")
    public static com.dorrelix.common.model.configuration.GrayConfigInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dorrelix.common.model.configuration.GrayConfigInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
            GrayConfigInfoColumnInfo columnInfo = (GrayConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
            long pkColumnKey = columnInfo.grayTypeColKey;
            long colKey = Table.NO_MATCH;
            if (!json.isNull("grayType")) {
                // The lookup reads the key as a long; no match, or an explicit null, sends control
                // to the creation branch below.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("grayType"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for acceptDefaultValue keeps the proxy constructor from
                    // writing model defaults into the existing row, and the finally clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.GrayConfigInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has and isNull are checked separately: a missing key throws, while an explicit null
            // is passed to createObjectInternal as a null primary key.
            if (json.has("grayType")) {
                if (json.isNull("grayType")) {
                    obj = (io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy) realm.createObjectInternal(com.dorrelix.common.model.configuration.GrayConfigInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy) realm.createObjectInternal(com.dorrelix.common.model.configuration.GrayConfigInfo.class, json.getInt("grayType"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'grayType'.");
            }
        }

        final com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface objProxy = (com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) obj;
        // has guards each field, so JSON without the key leaves the column untouched, while an
        // explicit null clears it.
        if (json.has("switchStatus")) {
            if (json.isNull("switchStatus")) {
                objProxy.realmSet$switchStatus(null);
            } else {
                objProxy.realmSet$switchStatus((String) json.getString("switchStatus"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged GrayConfigInfo and then copies it into the Realm
     * as a new object; unknown names are skipped, and there is no path that updates an existing
     * row.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.dorrelix.common.model.configuration.GrayConfigInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.dorrelix.common.model.configuration.GrayConfigInfo obj = new com.dorrelix.common.model.configuration.GrayConfigInfo();
        final com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface objProxy = (com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("grayType")) {
                // A null key is consumed with skipValue before the throw; for the string fields
                // below, a null just becomes a null column.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$grayType((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grayType' to null.");
                }
            } else if (name.equals("switchStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$switchStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$switchStatus(null);
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until the whole object has been read, so key order in the JSON does
        // not matter; for example, desc may come before grayType.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'grayType'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy; acceptDefaultValue is false so that the model's field
     * defaults are not written over the row's values during construction.
     */
    private static com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.GrayConfigInfo.class), false, Collections.<String>emptyList());
        io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy obj = new io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed GrayConfigInfo for object. An unfrozen object that a Realm with the same
     * path already manages comes back as it is, and one managed on another thread throws.
     * Otherwise the cache answers objects already handled in this operation; with update, a row
     * with the same grayType is overwritten through update, and in every other case copy adds a
     * new row.
     */
    public static com.dorrelix.common.model.configuration.GrayConfigInfo copyOrUpdate(Realm realm, GrayConfigInfoColumnInfo columnInfo, com.dorrelix.common.model.configuration.GrayConfigInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread fails even
            // when both Realms open the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorrelix.common.model.configuration.GrayConfigInfo) cachedRealmObject;
        }

        com.dorrelix.common.model.configuration.GrayConfigInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
            long pkColumnKey = columnInfo.grayTypeColKey;
            // The primary-key lookup chooses between overwrite and copy; a miss clears canUpdate,
            // so copy runs and creates a new row.
            long colKey = table.findFirstLong(pkColumnKey, ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy();
                    // The proxy is cached before update runs, so a repeat of the same source
                    // object in this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with grayType 5 already stored overwrites row 5; update false
        // always goes to copy, which creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's three values through one builder, wraps it in a proxy
     * and caches it under the source object, so a source met twice maps to one row.
     */
    public static com.dorrelix.common.model.configuration.GrayConfigInfo copy(Realm realm, GrayConfigInfoColumnInfo columnInfo, com.dorrelix.common.model.configuration.GrayConfigInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorrelix.common.model.configuration.GrayConfigInfo) cachedRealmObject;
        }

        com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface realmObjectSource = (com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.grayTypeColKey, realmObjectSource.realmGet$grayType());
        builder.addString(columnInfo.switchStatusColKey, realmObjectSource.realmGet$switchStatus());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table without creating a proxy, and returns its object
     * key; an object already managed in this Realm only has its key returned. A grayType that
     * already exists raises a duplicate primary key error, and null strings are skipped, leaving
     * those columns of the new row empty.
     */
    public static long insert(Realm realm, com.dorrelix.common.model.configuration.GrayConfigInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        GrayConfigInfoColumnInfo columnInfo = (GrayConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        long pkColumnKey = columnInfo.grayTypeColKey;
        long colKey = Table.NO_MATCH;
        // realmGet$grayType returns int, so the boxed value is never null and the lookup always
        // runs.
        Object primaryKeyValue = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType());
        }
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType());
        } else {
            // Plain insert never overwrites: finding the key at all is treated as a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row key, so the same object met again later in
        // the same operation is not written twice.
        cache.put(object, colKey);
        String realmGet$switchStatus = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$switchStatus();
        if (realmGet$switchStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchStatusColKey, colKey, realmGet$switchStatus, false);
        }
        String realmGet$desc = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, colKey, realmGet$desc, false);
        }
        return colKey;
    }

    /**
     * Batch form of insert: it resolves the table and column info once, then repeats the same
     * per-object steps; objects already in the cache are skipped, so a repeated element is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        GrayConfigInfoColumnInfo columnInfo = (GrayConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        long pkColumnKey = columnInfo.grayTypeColKey;
        com.dorrelix.common.model.configuration.GrayConfigInfo object = null;
        while (objects.hasNext()) {
            object = (com.dorrelix.common.model.configuration.GrayConfigInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long colKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType();
            if (primaryKeyValue != null) {
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType());
            }
            if (colKey == Table.NO_MATCH) {
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, colKey);
            String realmGet$switchStatus = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$switchStatus();
            if (realmGet$switchStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchStatusColKey, colKey, realmGet$switchStatus, false);
            }
            String realmGet$desc = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, colKey, realmGet$desc, false);
            }
        }
    }

    /**
     * Like insert, but a row with an existing grayType is reused instead of raising an error, and
     * every column is written, with null strings stored as explicit nulls, so the row ends up
     * matching the object.
     */
    public static long insertOrUpdate(Realm realm, com.dorrelix.common.model.configuration.GrayConfigInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        GrayConfigInfoColumnInfo columnInfo = (GrayConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        long pkColumnKey = columnInfo.grayTypeColKey;
        long colKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType());
        }
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType());
        }
        cache.put(object, colKey);
        String realmGet$switchStatus = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$switchStatus();
        if (realmGet$switchStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchStatusColKey, colKey, realmGet$switchStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.switchStatusColKey, colKey, false);
        }
        String realmGet$desc = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, colKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, colKey, false);
        }
        return colKey;
    }

    /**
     * Batch insertOrUpdate, with the same cache skip and per-object steps as the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        GrayConfigInfoColumnInfo columnInfo = (GrayConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        long pkColumnKey = columnInfo.grayTypeColKey;
        com.dorrelix.common.model.configuration.GrayConfigInfo object = null;
        while (objects.hasNext()) {
            object = (com.dorrelix.common.model.configuration.GrayConfigInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long colKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType();
            if (primaryKeyValue != null) {
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType());
            }
            if (colKey == Table.NO_MATCH) {
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$grayType());
            }
            cache.put(object, colKey);
            String realmGet$switchStatus = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$switchStatus();
            if (realmGet$switchStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchStatusColKey, colKey, realmGet$switchStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.switchStatusColKey, colKey, false);
            }
            String realmGet$desc = ((com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, colKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, colKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain GrayConfigInfo; past maxDepth, or for null, it returns
     * null. The cache keeps one copy per managed object along with the smallest depth it was seen
     * at: a visit at that depth or deeper reuses the copy, and a shallower one refills it and
     * lowers minDepth. Example: maxDepth 0 copies at depth 0 and gives null at depth 1.
     */
    public static com.dorrelix.common.model.configuration.GrayConfigInfo createDetachedCopy(com.dorrelix.common.model.configuration.GrayConfigInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorrelix.common.model.configuration.GrayConfigInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorrelix.common.model.configuration.GrayConfigInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorrelix.common.model.configuration.GrayConfigInfo)cachedObject.object;
            }
            unmanagedObject = (com.dorrelix.common.model.configuration.GrayConfigInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface unmanagedCopy = (com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) unmanagedObject;
        com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface realmSource = (com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$grayType(realmSource.realmGet$grayType());
        unmanagedCopy.realmSet$switchStatus(realmSource.realmGet$switchStatus());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, nulls
     * included, through one builder; the grayType written is the same key that copyOrUpdate used
     * to find the row.
     */
    static com.dorrelix.common.model.configuration.GrayConfigInfo update(Realm realm, GrayConfigInfoColumnInfo columnInfo, com.dorrelix.common.model.configuration.GrayConfigInfo realmObject, com.dorrelix.common.model.configuration.GrayConfigInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface realmObjectTarget = (com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) realmObject;
        com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface realmObjectSource = (com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.grayTypeColKey, realmObjectSource.realmGet$grayType());
        builder.addString(columnInfo.switchStatusColKey, realmObjectSource.realmGet$switchStatus());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());

        // updateExistingObject writes into the existing row instead of creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that was deleted, or whose Realm is closed, prints a fixed marker instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: GrayConfigInfo = proxy[{grayType:2},{switchStatus:null},{desc:beta}] for
        // a null switchStatus and desc "beta".
        StringBuilder stringBuilder = new StringBuilder("GrayConfigInfo = proxy[");
        stringBuilder.append("{grayType:");
        stringBuilder.append(realmGet$grayType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{switchStatus:");
        stringBuilder.append(realmGet$switchStatus() != null ? realmGet$switchStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the object key, the same identity
     * that equals compares, so two proxies of one row hash alike. The last step folds the 64-bit
     * key into an int; for example, key 2^32+1 gives (2^32+1) ^ 1 = 2^32, which contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long colKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (colKey ^ (colKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Classes must match exactly, so a plain GrayConfigInfo never equals a proxy.
        if (this.getClass() != o.getClass()) return false;

        com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy aGrayConfigInfo = (com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aGrayConfigInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths, frozen state and Realm version must all agree, so the same row read at two
        // versions counts as two different objects.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGrayConfigInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match; field values are never compared, so two rows holding
        // equal data are still unequal.
        if (proxyState.getRow$realm().getObjectKey() != aGrayConfigInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
