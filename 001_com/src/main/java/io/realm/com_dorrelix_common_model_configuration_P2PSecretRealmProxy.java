/*
 * Persists P2PSecret objects to a Realm table with four columns: three integers (version,
 * saltIndex, expireTime) and a nullable string (data). The proxy's accessors read and write the
 * bound row through a ProxyState, and column keys are resolved once into P2PSecretColumnInfo.
 * Static helpers move data in and out of the database: copy and copyOrUpdate clone an object into
 * a new row and return a managed proxy; insert and insertOrUpdate write rows straight through
 * native setters and return object keys; the two JSON readers build an object from JSONObject or a
 * JsonReader stream; and createDetachedCopy produces an unmanaged snapshot. newProxyInstance must
 * fill the thread-local object context before construction, because the proxy's constructor and
 * realm$injectObjectContext read from it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * P2PSecret has no primary key, so every copy or insert adds a new row.
 */
public class com_dorrelix_common_model_configuration_P2PSecretRealmProxy extends com.dorrelix.common.model.configuration.P2PSecret
    implements RealmObjectProxy, com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface {

    /**
     * Holds the native column key of each P2PSecret property, resolved against the live schema so
     * accessors never look columns up by name at run time.
     */
    static final class P2PSecretColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by addColumnDetails in the schema constructor, or copied field by
         * field from another instance by copy(ColumnInfo, ColumnInfo).
         */
        long versionColKey;
        long saltIndexColKey;
        long expireTimeColKey;
        long dataColKey;

        /**
         * The capacity of 4 passed to super matches the four properties registered below; adding a
         * field to the model means raising it and adding another addColumnDetails call.
         */
        P2PSecretColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // The Java field name and the stored column name are the same for every property here,
            // which is why each addColumnDetails call repeats the name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("P2PSecret");
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.saltIndexColKey = addColumnDetails("saltIndex", "saltIndex", objectSchemaInfo);
            this.expireTimeColKey = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); it delegates the key transfer to copy(src, this)
         * so both paths share one list of fields.
         */
        P2PSecretColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new P2PSecretColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to P2PSecretColumnInfo, so passing column info for another class
         * fails with ClassCastException; any new column key must also be copied here or copies
         * will keep a stale zero key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final P2PSecretColumnInfo src = (P2PSecretColumnInfo) rawSrc;
            final P2PSecretColumnInfo dst = (P2PSecretColumnInfo) rawDst;
            dst.versionColKey = src.versionColKey;
            dst.saltIndexColKey = src.saltIndexColKey;
            dst.expireTimeColKey = src.expireTimeColKey;
            dst.dataColKey = src.dataColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every getter and setter dereferences it, so the proxy
     * is unusable until injection has run.
     */
    private P2PSecretColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the bound Row, the default-value flag and the excluded fields; it
     * is null until realm$injectObjectContext fills it.
     */
    private ProxyState<com.dorrelix.common.model.configuration.P2PSecret> proxyState;

    /**
     * Precondition: realm$injectObjectContext must already have set proxyState from the
     * thread-local context that newProxyInstance prepares, otherwise this call dereferences null.
     */
    com_dorrelix_common_model_configuration_P2PSecretRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: the null check makes later calls no-ops, so the row and Realm
     * captured from the first context stay fixed for the proxy's lifetime.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (P2PSecretColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the construction options from the thread-local context; newProxyInstance passes
        // false here, which makes the setters drop field-initializer values during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integers are stored as long and narrowed with an int cast, so a stored value outside int
     * range would wrap, for example 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionColKey);
    }

    /**
     * Setter with two modes: while the proxy is still being constructed it writes only if default
     * values are accepted, going through the table by object key; after construction it checks the
     * Realm and writes through the row.
     */
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false the value the model's field initializer tried to
            // assign is discarded, so the row keeps what the database already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versionColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$saltIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.saltIndexColKey);
    }

    public void realmSet$saltIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.saltIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.saltIndexColKey, value);
    }

    /**
     * Unlike the int fields there is no narrowing here; the full 64-bit stored value is returned.
     */
    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expireTimeColKey);
    }

    public void realmSet$expireTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireTimeColKey, value);
    }

    /**
     * Returns null when the nullable data column holds null, matching the non-required flag set in
     * createExpectedObjectSchemaInfo.
     */
    public String realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataColKey);
    }

    /**
     * Same two-mode logic as the integer setters, with an extra branch because the column is
     * nullable: null is written as an explicit null rather than as a string.
     */
    public void realmSet$data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // setString is never given null; the null case is routed to setNull in both the
            // construction and normal paths.
            if (value == null) {
                row.getTable().setNull(columnInfo.dataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataColKey, value);
    }

    /**
     * Describes the schema the database must match: four persisted properties, none of them
     * primary key or indexed, in the same order the column info reads them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("P2PSecret", 4, 0);
        // The three integer properties are REQUIRED, so they cannot hold null; that is why the
        // JSON readers throw IllegalArgumentException on a null value for them.
        builder.addPersistedProperty("version", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("saltIndex", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("expireTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // data is the only non-required property, so null is a legal stored value and both JSON
        // readers accept it.
        builder.addPersistedProperty("data", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static P2PSecretColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new P2PSecretColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "P2PSecret";
    }

    /**
     * INTERNAL_CLASS_NAME equals the simple class name, the same string passed to the schema
     * builder and to getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "P2PSecret";
    }

    /**
     * Creates a managed row first, then overwrites only the properties whose keys appear in the
     * JSON; absent keys leave the values the new row got at creation.
     */
    @SuppressWarnings("cast")
    public static com.dorrelix.common.model.configuration.P2PSecret createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is skipped when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dorrelix.common.model.configuration.P2PSecret obj = realm.createObjectInternal(com.dorrelix.common.model.configuration.P2PSecret.class, true, excludeFields);

        final com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface objProxy = (com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) obj;
        // Each key goes through three cases: absent (left alone), present but null (rejected for
        // int fields, accepted for data), or present with a value.
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                // json.getInt coerces numeric strings and truncates decimals, and throws
                // JSONException for values it cannot convert; the cast to int repeats the type
                // already returned.
                objProxy.realmSet$version((int) json.getInt("version"));
            }
        }
        if (json.has("saltIndex")) {
            if (json.isNull("saltIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saltIndex' to null.");
            } else {
                objProxy.realmSet$saltIndex((int) json.getInt("saltIndex"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                objProxy.realmSet$expireTime((long) json.getLong("expireTime"));
            }
        }
        // A JSON null clears data through realmSet$data(null), which the setter turns into
        // setNull.
        if (json.has("data")) {
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                objProxy.realmSet$data((String) json.getString("data"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged P2PSecret, then copies it into
     * the Realm only after the whole object has been consumed, so keys can arrive in any order.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.dorrelix.common.model.configuration.P2PSecret createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.dorrelix.common.model.configuration.P2PSecret obj = new com.dorrelix.common.model.configuration.P2PSecret();
        final com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface objProxy = (com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // consume the braces so the caller's stream stays aligned.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("version")) {
                // peek is checked before reading, because nextInt on a NULL token would throw
                // IllegalStateException instead of the clearer message below.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$version((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                }
            } else if (name.equals("saltIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$saltIndex((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saltIndex' to null.");
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                }
            } else if (name.equals("data")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$data((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a new managed row; the returned object is
        // the managed proxy, not the local obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a fresh proxy to an existing row by parking the Realm, row and column info in the
     * thread-local context that the constructor and realm$injectObjectContext read.
     */
    private static com_dorrelix_common_model_configuration_P2PSecretRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false as the default-value flag makes the setters ignore the model's field
        // initializers during construction, so the row's stored values are not overwritten.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PSecret.class), false, Collections.<String>emptyList());
        io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy obj = new io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row and Realm.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is already managed by a Realm with the same path on
     * the same thread; otherwise it reuses a copy already made during this operation or makes a
     * new one.
     */
    public static com.dorrelix.common.model.configuration.P2PSecret copyOrUpdate(Realm realm, P2PSecretColumnInfo columnInfo, com.dorrelix.common.model.configuration.P2PSecret object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread are rejected before any path comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this database, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the proxy made for it during this operation, so an
        // object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorrelix.common.model.configuration.P2PSecret) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four values into an OsObjectBuilder, creates one new row in a single step, and
     * returns a proxy bound to that row.
     */
    public static com.dorrelix.common.model.configuration.P2PSecret copy(Realm realm, P2PSecretColumnInfo columnInfo, com.dorrelix.common.model.configuration.P2PSecret newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy can be called directly as well as through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorrelix.common.model.configuration.P2PSecret) cachedRealmObject;
        }

        com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface realmObjectSource = (com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PSecret.class);
        // flags is forwarded to the builder unchanged and is the only way the import flags affect
        // this copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addInteger(columnInfo.saltIndexColKey, realmObjectSource.realmGet$saltIndex());
        builder.addInteger(columnInfo.expireTimeColKey, realmObjectSource.realmGet$expireTime());
        builder.addString(columnInfo.dataColKey, realmObjectSource.realmGet$data());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy reads its values back from the new row, so it reflects exactly what was
        // stored.
        com_dorrelix_common_model_configuration_P2PSecretRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object with native setters and no proxy creation, returning the row's object key;
     * an object already managed by a Realm at the same path is not written again and its existing
     * key is returned.
     */
    public static long insert(Realm realm, com.dorrelix.common.model.configuration.P2PSecret object, Map<RealmModel, Long> cache) {
        // Frozen proxies are treated like unmanaged objects and always produce a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PSecret.class);
        long tableNativePtr = table.getNativePtr();
        P2PSecretColumnInfo columnInfo = (P2PSecretColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PSecret.class);
        // Despite its name, colKey holds the key of the row just created; it is what gets cached
        // and returned.
        long colKey = OsObject.createRow(table);
        // Cached before any value is written so the same object resolves to this key if met again
        // in the same insert.
        cache.put(object, colKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.saltIndexColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$saltIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$expireTime(), false);
        String realmGet$data = ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$data();
        // A null data value is not written, leaving the new row's data column at whatever value
        // row creation gave it.
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, colKey, realmGet$data, false);
        }
        return colKey;
    }

    /**
     * Bulk form of insert that looks up the table and column info once for the whole iterator
     * instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PSecret.class);
        long tableNativePtr = table.getNativePtr();
        P2PSecretColumnInfo columnInfo = (P2PSecretColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PSecret.class);
        com.dorrelix.common.model.configuration.P2PSecret object = null;
        while (objects.hasNext()) {
            object = (com.dorrelix.common.model.configuration.P2PSecret) objects.next();
            // Objects already recorded in the cache, including duplicates earlier in the same
            // iterator, are skipped, so each distinct object produces at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm are recorded with their existing key instead
            // of being written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long colKey = OsObject.createRow(table);
            cache.put(object, colKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$version(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.saltIndexColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$saltIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$expireTime(), false);
            String realmGet$data = ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$data();
            if (realmGet$data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, colKey, realmGet$data, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null data value is written as an explicit null instead of
     * being left unset.
     */
    public static long insertOrUpdate(Realm realm, com.dorrelix.common.model.configuration.P2PSecret object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PSecret.class);
        long tableNativePtr = table.getNativePtr();
        P2PSecretColumnInfo columnInfo = (P2PSecretColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PSecret.class);
        long colKey = OsObject.createRow(table);
        cache.put(object, colKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.saltIndexColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$saltIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$expireTime(), false);
        String realmGet$data = ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$data();
        // The else branch always sets data, so the row never relies on its initial value for this
        // column.
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, colKey, realmGet$data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, colKey, false);
        }
        return colKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and managed-object checks as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PSecret.class);
        long tableNativePtr = table.getNativePtr();
        P2PSecretColumnInfo columnInfo = (P2PSecretColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PSecret.class);
        com.dorrelix.common.model.configuration.P2PSecret object = null;
        while (objects.hasNext()) {
            object = (com.dorrelix.common.model.configuration.P2PSecret) objects.next();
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
            long colKey = OsObject.createRow(table);
            cache.put(object, colKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$version(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.saltIndexColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$saltIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$expireTime(), false);
            String realmGet$data = ((com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) object).realmGet$data();
            if (realmGet$data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, colKey, realmGet$data, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, colKey, false);
            }
        }
    }

    /**
     * Produces an unmanaged P2PSecret holding the current values of realmObject; currentDepth and
     * maxDepth limit how deep the copy goes and the cache keeps one copy per source object.
     */
    public static com.dorrelix.common.model.configuration.P2PSecret createDetachedCopy(com.dorrelix.common.model.configuration.P2PSecret realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example with maxDepth 0 a call at depth 0 copies, while a call at depth 1 returns
        // null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorrelix.common.model.configuration.P2PSecret unmanagedObject;
        // First time this source is seen: make a new unmanaged object and record the depth it was
        // reached at.
        if (cachedObject == null) {
            unmanagedObject = new com.dorrelix.common.model.configuration.P2PSecret();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorrelix.common.model.configuration.P2PSecret)cachedObject.object;
            }
            // For example, an object cached at minDepth 2 and now reached at depth 1 is refilled
            // and its minDepth lowered to 1, so a later visit at depth 2 or 3 returns it
            // unchanged.
            unmanagedObject = (com.dorrelix.common.model.configuration.P2PSecret)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface unmanagedCopy = (com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) unmanagedObject;
        com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface realmSource = (com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface) realmObject;
        // The getters run on the managed source and require its Realm to be valid; the setters act
        // on the unmanaged copy.
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$saltIndex(realmSource.realmGet$saltIndex());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());

        return unmanagedObject;
    }

    /**
     * Builds a readable dump of the four values, for example P2PSecret =
     * proxy[{version:1},{saltIndex:0},{expireTime:5000},{data:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on a deleted row or closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("P2PSecret = proxy[");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saltIndex:");
        stringBuilder.append(realmGet$saltIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash comes from the Realm path, table name and object key, so it stays consistent with
     * equals, which compares the same three plus frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long colKey = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier combination; a null path or table name contributes 0 rather than
        // throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves, for example key 5 gives 5 and
        // key 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (colKey ^ (colKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point to the same row of the same table in the same Realm
     * file, with matching frozen state and matching version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        com_dorrelix_common_model_configuration_P2PSecretRealmProxy aP2PSecret = (com_dorrelix_common_model_configuration_P2PSecretRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aP2PSecret.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live proxy and a frozen proxy for the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the database are unequal even when path, table and
        // object key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aP2PSecret.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the checks that confirm both keys belong to the
        // same table.
        if (proxyState.getRow$realm().getObjectKey() != aP2PSecret.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
