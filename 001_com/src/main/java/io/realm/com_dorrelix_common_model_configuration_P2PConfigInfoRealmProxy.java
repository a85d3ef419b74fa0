/*
 * Maps P2PConfigInfo objects onto a Realm table of five columns: an int primary key, two required
 * longs, a nullable string, and a link to a P2PSecret. It does this by subclassing the model so
 * each realmGet$ and realmSet$ call reads or writes the backing row. Each instance takes its
 * Realm, row and column keys from the thread-local object context, which the static methods set
 * just before constructing a proxy and clear right after. The static methods bring data in from a
 * JSONObject or JsonReader, by copying or updating an unmanaged object, or by writing rows
 * directly through native table calls. Each of these hands the linked secret to the P2PSecret
 * proxy and uses a cache keyed by source object, so shared or circular references are written only
 * once; createDetachedCopy goes the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrelix.common.model.configuration.P2PConfigInfo;
import com.dorrelix.common.model.configuration.P2PSecret;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy extends com.dorrelix.common.model.configuration.P2PConfigInfo
    implements RealmObjectProxy, com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface {

    /**
     * Holds the column key for each of the five persisted properties, looked up by name in the
     * schema at runtime. Accessors and the static import methods address cells through these keys
     * rather than through fixed column positions.
     */
    static final class P2PConfigInfoColumnInfo extends ColumnInfo {
        /**
         * Column key of the int primary key; the insert, update and JSON paths all look rows up
         * through it.
         */
        long keyColKey;
        long refreshTimeColKey;
        long expireTimeColKey;
        long ticketColKey;
        long secretColKey;

        /**
         * Resolves each property name to its column key in the live "P2PConfigInfo" table schema.
         * The 5 passed to super matches the number of addColumnDetails calls below, so adding a
         * property means changing both.
         */
        P2PConfigInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("P2PConfigInfo");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.refreshTimeColKey = addColumnDetails("refreshTime", "refreshTime", objectSchemaInfo);
            this.expireTimeColKey = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.ticketColKey = addColumnDetails("ticket", "ticket", objectSchemaInfo);
            this.secretColKey = addColumnDetails("secret", "secret", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag, and
         * copy(src, this) then transfers the five keys.
         */
        P2PConfigInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new P2PConfigInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be P2PConfigInfoColumnInfo, or the casts throw ClassCastException;
         * every key is copied, so a new column needs a line here too.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final P2PConfigInfoColumnInfo src = (P2PConfigInfoColumnInfo) rawSrc;
            final P2PConfigInfoColumnInfo dst = (P2PConfigInfoColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.refreshTimeColKey = src.refreshTimeColKey;
            dst.expireTimeColKey = src.expireTimeColKey;
            dst.ticketColKey = src.ticketColKey;
            dst.secretColKey = src.secretColKey;
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context and never changed afterwards; every
     * accessor dereferences it, so a proxy built without a context cannot read or write.
     */
    private P2PConfigInfoColumnInfo columnInfo;
    private ProxyState<com.dorrelix.common.model.configuration.P2PConfigInfo> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or the call throws
     * NullPointerException. The constructions in this class all happen between objectContext.set
     * and objectContext.clear, so realm$injectObjectContext can fill proxyState from that context.
     * Marking construction as finished switches the setters from their default-value branch to
     * normal writes.
     */
    com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context into a new ProxyState. The early return makes a second call a no-op, so
     * a proxy is bound to its row exactly once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (P2PConfigInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The INTEGER column holds a 64-bit value, which is narrowed to int here; checkIfValid first
     * makes the read fail on a closed or invalid Realm instead of reading stale memory.
     */
    @SuppressWarnings("cast")
    public int realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyColKey);
    }

    /**
     * While under construction the call is silently ignored, so a field initializer on the model
     * cannot overwrite the key the row was created with. Once construction finishes, any call
     * throws after the validity check, whatever the value, because the primary key of a stored row
     * is fixed.
     */
    public void realmSet$key(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    public long realmGet$refreshTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.refreshTimeColKey);
    }

    /**
     * Writes made during construction are field defaults; they reach the row only when the context
     * accepted default values, and the trailing true tells the table the write is a default.
     * Example: newProxyInstance passes false, so a model initializer setting refreshTime = 0
     * leaves an existing row's value untouched.
     */
    public void realmSet$refreshTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refreshTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refreshTimeColKey, value);
    }

    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expireTimeColKey);
    }

    /**
     * Same two-phase rule as realmSet$refreshTime: defaults are kept only when accepted, and
     * writes after construction go straight to the row after the validity check.
     */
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
     * Returns null when the cell is null, since the ticket column is declared nullable.
     */
    public String realmGet$ticket() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ticketColKey);
    }

    /**
     * Null is stored as a real null, using setNull rather than setString, in both the construction
     * branch and the normal branch.
     */
    public void realmSet$ticket(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ticketColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticketColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ticketColKey, value);
    }

    /**
     * A null link yields null; otherwise a new P2PSecret proxy is built for the linked row on
     * every call, so two calls return distinct but equal objects.
     */
    public com.dorrelix.common.model.configuration.P2PSecret realmGet$secret() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.secretColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dorrelix.common.model.configuration.P2PSecret.class, proxyState.getRow$realm().getLink(columnInfo.secretColKey), false, Collections.<String>emptyList());
    }

    /**
     * In the construction branch, an unmanaged secret is first copied into this Realm so that a
     * row exists to link to. The field is skipped when defaults are refused or when "secret" is
     * listed in the excluded fields, which is how the JSON path keeps a default secret from being
     * created and then replaced. After construction no copy is made, so checkValidObject must
     * accept the value before its row key is linked.
     */
    public void realmSet$secret(com.dorrelix.common.model.configuration.P2PSecret value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("secret")) {
                return;
            }
            if (value != null) {
                // Only unmanaged values are copied; a managed one is linked as is, after the
                // checkValidObject step below.
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.secretColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.secretColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.secretColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.secretColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares five persisted properties and no computed ones. key is the indexed, required
     * primary key; refreshTime and expireTime are required; ticket is optional; and secret links
     * to the P2PSecret table. This must agree with the column names that P2PConfigInfoColumnInfo
     * looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("P2PConfigInfo", 5, 0);
        builder.addPersistedProperty("key", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("refreshTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("expireTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("ticket", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("secret", RealmFieldType.OBJECT, "P2PSecret");
        return builder.build();
    }

    /**
     * Returns the expected object schema information.
     *
     * @return the expected schema information.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm; the returned keys are valid only for that schema.
     */
    public static P2PConfigInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new P2PConfigInfoColumnInfo(schemaInfo);
    }

    /**
     * The simple name used internally by Realm. This is also the name used to name tables in
     * Realm files.
     */
    public static String getSimpleClassName() {
        return "P2PConfigInfo";
    }

    /**
     * Exposes the table name as a compile-time constant, for code that needs it without calling
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "P2PConfigInfo";
    }

    /**
     * With update true, an existing row whose key equals json "key" is reused; otherwise a new row
     * is created with that key. Only fields present in the JSON are then written, so absent fields
     * keep their current or default values. Example: {"key":7,"refreshTime":100} with row 7
     * present sets only refreshTime to 100; without row 7, a new object with key 7 is created
     * first.
     */
    @SuppressWarnings("cast")
    public static com.dorrelix.common.model.configuration.P2PConfigInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields whose defaults must not be applied at creation; only "secret" is ever
        // added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.dorrelix.common.model.configuration.P2PConfigInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
            P2PConfigInfoColumnInfo columnInfo = (P2PConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
            long pkColumnKey = columnInfo.keyColKey;
            long colKey = Table.NO_MATCH;
            // A null or absent key leaves colKey at NO_MATCH, which sends control to the creation
            // branch below.
            if (!json.isNull("key")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("key"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy for the found row is built with default values refused, so model
                    // initializers do not overwrite stored data.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PConfigInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries its own secret, the default secret is excluded, so creation
            // does not make a linked object that would be replaced straight away.
            if (json.has("secret")) {
                excludeFields.add("secret");
            }
            // A missing "key" is rejected before any row is created; a present but null "key" is
            // passed on to createObjectInternal as a null key.
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy) realm.createObjectInternal(com.dorrelix.common.model.configuration.P2PConfigInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy) realm.createObjectInternal(com.dorrelix.common.model.configuration.P2PConfigInfo.class, json.getInt("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }

        final com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface objProxy = (com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) obj;
        // For the required longs, an explicit null throws, while an absent field is just skipped.
        if (json.has("refreshTime")) {
            if (json.isNull("refreshTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refreshTime' to null.");
            } else {
                objProxy.realmSet$refreshTime(json.getLong("refreshTime"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                objProxy.realmSet$expireTime(json.getLong("expireTime"));
            }
        }
        // An explicit null clears ticket, because the column is nullable.
        if (json.has("ticket")) {
            if (json.isNull("ticket")) {
                objProxy.realmSet$ticket(null);
            } else {
                objProxy.realmSet$ticket((String) json.getString("ticket"));
            }
        }
        // A nested secret object is created or updated through the P2PSecret proxy with the same
        // update flag, then linked; an explicit null clears the link.
        if (json.has("secret")) {
            if (json.isNull("secret")) {
                objProxy.realmSet$secret(null);
            } else {
                com.dorrelix.common.model.configuration.P2PSecret secretObj = com_dorrelix_common_model_configuration_P2PSecretRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("secret"), update);
                objProxy.realmSet$secret(secretObj);
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain unmanaged P2PConfigInfo and only then copies it
     * into the Realm. This makes field order in the stream irrelevant, and it means a failure
     * partway through writes nothing. Unknown names are skipped, and a missing key is detected
     * only after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.dorrelix.common.model.configuration.P2PConfigInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.dorrelix.common.model.configuration.P2PConfigInfo obj = new com.dorrelix.common.model.configuration.P2PConfigInfo();
        final com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface objProxy = (com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Called on the unmanaged model rather than a proxy, so the value is kept and
                    // not discarded as it would be during proxy construction.
                    objProxy.realmSet$key((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                } else {
                    // The null is consumed before throwing, so the reader is left past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                }
            } else if (name.equals("refreshTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refreshTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refreshTime' to null.");
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                }
            } else if (name.equals("ticket")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ticket((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ticket(null);
                }
            } else if (name.equals("secret")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$secret(null);
                } else {
                    // Consumes the nested object from the same reader and returns the P2PSecret
                    // proxy's result, which is then set on the unmanaged object.
                    com.dorrelix.common.model.configuration.P2PSecret secretObj = com_dorrelix_common_model_configuration_P2PSecretRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$secret(secretObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // copyToRealm stores the object and, through the P2PSecret proxy, its secret, returning
        // the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy, with default values refused and no excluded fields.
     */
    private static com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PConfigInfo.class), false, Collections.<String>emptyList());
        io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy obj = new io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is already a live, unfrozen object of a Realm at the
     * same path, and throws for one belonging to a Realm on another thread. Frozen or unmanaged
     * objects fall through. A source already in the cache returns its earlier result. With update
     * true, a row with the same key is overwritten through update; otherwise, or when no such row
     * exists, copy creates one. Example: update true, key 5 present → update; key 9 absent → copy.
     */
    public static com.dorrelix.common.model.configuration.P2PConfigInfo copyOrUpdate(Realm realm, P2PConfigInfoColumnInfo columnInfo, com.dorrelix.common.model.configuration.P2PConfigInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live object from a Realm at a different path on the same thread is not returned;
            // it is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorrelix.common.model.configuration.P2PConfigInfo) cachedRealmObject;
        }

        com.dorrelix.common.model.configuration.P2PConfigInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
            long pkColumnKey = columnInfo.keyColKey;
            // Reads the key through the model interface, so this works for unmanaged objects as
            // well as proxies.
            long colKey = table.findFirstLong(pkColumnKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy();
                    // The target is cached before update runs, so a cycle that leads back to this
                    // source reuses the target instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's scalar fields, then links a secret taken from the cache
     * or produced by the P2PSecret proxy's copyOrUpdate with the same update flag. A cached source
     * returns its earlier copy, so an object reached twice is stored once.
     */
    public static com.dorrelix.common.model.configuration.P2PConfigInfo copy(Realm realm, P2PConfigInfoColumnInfo columnInfo, com.dorrelix.common.model.configuration.P2PConfigInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorrelix.common.model.configuration.P2PConfigInfo) cachedRealmObject;
        }

        com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface realmObjectSource = (com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        // The import flags passed here control how the builder writes values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addInteger(columnInfo.refreshTimeColKey, realmObjectSource.realmGet$refreshTime());
        builder.addInteger(columnInfo.expireTimeColKey, realmObjectSource.realmGet$expireTime());
        builder.addString(columnInfo.ticketColKey, realmObjectSource.realmGet$ticket());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.dorrelix.common.model.configuration.P2PSecret secretObj = realmObjectSource.realmGet$secret();
        if (secretObj == null) {
            // Clears the link rather than skipping it, so a default secret assigned during proxy
            // construction does not stay on the copy.
            realmObjectCopy.realmSet$secret(null);
        } else {
            com.dorrelix.common.model.configuration.P2PSecret cachesecret = (com.dorrelix.common.model.configuration.P2PSecret) cache.get(secretObj);
            if (cachesecret != null) {
                realmObjectCopy.realmSet$secret(cachesecret);
            } else {
                realmObjectCopy.realmSet$secret(com_dorrelix_common_model_configuration_P2PSecretRealmProxy.copyOrUpdate(realm, (com_dorrelix_common_model_configuration_P2PSecretRealmProxy.P2PSecretColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PSecret.class), secretObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table with native calls, without building a managed
     * proxy, and returns the new row's object key. An object already managed by a Realm at the
     * same path returns its existing key. If a row with the same key already exists,
     * throwDuplicatePrimaryKeyException is called.
     */
    public static long insert(Realm realm, com.dorrelix.common.model.configuration.P2PConfigInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        P2PConfigInfoColumnInfo columnInfo = (P2PConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        long colKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key());
        }
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row before following the secret link lets a reference that leads back here
        // reuse this row key.
        cache.put(object, colKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.refreshTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$refreshTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$expireTime(), false);
        // A null ticket is left unset, which is enough for a freshly created row.
        String realmGet$ticket = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$ticket();
        if (realmGet$ticket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketColKey, colKey, realmGet$ticket, false);
        }

        com.dorrelix.common.model.configuration.P2PSecret secretObj = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$secret();
        // The secret row key comes from the cache or from inserting the secret through its own
        // proxy; a null secret leaves the link empty.
        if (secretObj != null) {
            Long cacheSecret = cache.get(secretObj);
            if (cacheSecret == null) {
                cacheSecret = com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insert(realm, secretObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.secretColKey, colKey, cacheSecret, false);
        }
        return colKey;
    }

    /**
     * Applies the single-object insert steps to each element. The column info and native table
     * pointer are looked up only once. Objects already in the cache are skipped, and managed
     * objects from the same Realm path are only recorded with their existing keys. Every element
     * must be a P2PConfigInfo, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        P2PConfigInfoColumnInfo columnInfo = (P2PConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.dorrelix.common.model.configuration.P2PConfigInfo object = null;
        while (objects.hasNext()) {
            object = (com.dorrelix.common.model.configuration.P2PConfigInfo) objects.next();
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
            Object primaryKeyValue = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key();
            if (primaryKeyValue != null) {
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key());
            }
            if (colKey == Table.NO_MATCH) {
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, colKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.refreshTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$refreshTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$expireTime(), false);
            String realmGet$ticket = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$ticket();
            if (realmGet$ticket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticketColKey, colKey, realmGet$ticket, false);
            }

            com.dorrelix.common.model.configuration.P2PSecret secretObj = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$secret();
            if (secretObj != null) {
                Long cacheSecret = cache.get(secretObj);
                if (cacheSecret == null) {
                    cacheSecret = com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insert(realm, secretObj, cache);
                }
                table.setLink(columnInfo.secretColKey, colKey, cacheSecret, false);
            }
        }
    }

    /**
     * Like insert, but a row with a matching key is overwritten instead of causing an error.
     * Because that row may hold older values, a null ticket is written as null and a null secret
     * clears the link, instead of leaving cells untouched.
     */
    public static long insertOrUpdate(Realm realm, com.dorrelix.common.model.configuration.P2PConfigInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        P2PConfigInfoColumnInfo columnInfo = (P2PConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        long colKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key());
        }
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key());
        }
        // Cached before the secret is processed, so cycles through the link resolve to this row
        // key.
        cache.put(object, colKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.refreshTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$refreshTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$expireTime(), false);
        String realmGet$ticket = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$ticket();
        if (realmGet$ticket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketColKey, colKey, realmGet$ticket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketColKey, colKey, false);
        }

        com.dorrelix.common.model.configuration.P2PSecret secretObj = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$secret();
        if (secretObj != null) {
            Long cacheSecret = cache.get(secretObj);
            if (cacheSecret == null) {
                // The secret is upserted too, so its existing row, found by the P2PSecret proxy,
                // is updated rather than duplicated.
                cacheSecret = com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insertOrUpdate(realm, secretObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.secretColKey, colKey, cacheSecret, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.secretColKey, colKey);
        }
        return colKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-Realm shortcut as the
     * bulk insert and the same overwrite rules per object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        P2PConfigInfoColumnInfo columnInfo = (P2PConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.dorrelix.common.model.configuration.P2PConfigInfo object = null;
        while (objects.hasNext()) {
            object = (com.dorrelix.common.model.configuration.P2PConfigInfo) objects.next();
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
            Object primaryKeyValue = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key();
            if (primaryKeyValue != null) {
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key());
            }
            if (colKey == Table.NO_MATCH) {
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$key());
            }
            cache.put(object, colKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.refreshTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$refreshTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColKey, colKey, ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$expireTime(), false);
            String realmGet$ticket = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$ticket();
            if (realmGet$ticket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticketColKey, colKey, realmGet$ticket, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ticketColKey, colKey, false);
            }

            com.dorrelix.common.model.configuration.P2PSecret secretObj = ((com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) object).realmGet$secret();
            if (secretObj != null) {
                Long cacheSecret = cache.get(secretObj);
                if (cacheSecret == null) {
                    cacheSecret = com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insertOrUpdate(realm, secretObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.secretColKey, colKey, cacheSecret, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.secretColKey, colKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, where this object sits at currentDepth and its
     * secret at currentDepth + 1. Example: with maxDepth 0, the fields are copied, but the secret
     * call gets depth 1 > 0 and returns null, so the copy has no secret. The cache maps each
     * managed source to its copy and the shallowest depth at which it was seen.
     */
    public static com.dorrelix.common.model.configuration.P2PConfigInfo createDetachedCopy(com.dorrelix.common.model.configuration.P2PConfigInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorrelix.common.model.configuration.P2PConfigInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorrelix.common.model.configuration.P2PConfigInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorrelix.common.model.configuration.P2PConfigInfo)cachedObject.object;
            }
            unmanagedObject = (com.dorrelix.common.model.configuration.P2PConfigInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface unmanagedCopy = (com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) unmanagedObject;
        com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface realmSource = (com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) realmObject;
        // Goes to the unmanaged model's own setter, so the key is stored; the proxy's rule against
        // changing the key does not apply here.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$refreshTime(realmSource.realmGet$refreshTime());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$ticket(realmSource.realmGet$ticket());

        // Deep copy of secret
        unmanagedCopy.realmSet$secret(com_dorrelix_common_model_configuration_P2PSecretRealmProxy.createDetachedCopy(realmSource.realmGet$secret(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row matched by the source's key, including key itself,
     * with the same value. The secret is resolved from the cache or upserted through the P2PSecret
     * proxy with update forced to true, and a null secret clears the link. The managed target is
     * returned, not the source.
     */
    static com.dorrelix.common.model.configuration.P2PConfigInfo update(Realm realm, P2PConfigInfoColumnInfo columnInfo, com.dorrelix.common.model.configuration.P2PConfigInfo realmObject, com.dorrelix.common.model.configuration.P2PConfigInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface realmObjectTarget = (com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) realmObject;
        com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface realmObjectSource = (com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addInteger(columnInfo.refreshTimeColKey, realmObjectSource.realmGet$refreshTime());
        builder.addInteger(columnInfo.expireTimeColKey, realmObjectSource.realmGet$expireTime());
        builder.addString(columnInfo.ticketColKey, realmObjectSource.realmGet$ticket());

        com.dorrelix.common.model.configuration.P2PSecret secretObj = realmObjectSource.realmGet$secret();
        if (secretObj == null) {
            builder.addNull(columnInfo.secretColKey);
        } else {
            com.dorrelix.common.model.configuration.P2PSecret cachesecret = (com.dorrelix.common.model.configuration.P2PSecret) cache.get(secretObj);
            if (cachesecret != null) {
                builder.addObject(columnInfo.secretColKey, cachesecret);
            } else {
                builder.addObject(columnInfo.secretColKey, com_dorrelix_common_model_configuration_P2PSecretRealmProxy.copyOrUpdate(realm, (com_dorrelix_common_model_configuration_P2PSecretRealmProxy.P2PSecretColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PSecret.class), secretObj, true, cache, flags));
            }
        }

        // All values collected above are written to the row in this single call; nothing changes
        // before it.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Reads live row values, so the text changes as the row does; secret shows only its type name
     * or "null", not its contents.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("P2PConfigInfo = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refreshTime:");
        stringBuilder.append(realmGet$refreshTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticket:");
        stringBuilder.append(realmGet$ticket() != null ? realmGet$ticket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secret:");
        stringBuilder.append(realmGet$secret() != null ? "P2PSecret" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, using 17 and 31 as multipliers. The
     * 64-bit key is folded by XOR-ing its halves: 0x100000002 gives 2 ^ 1 = 3. Two proxies for the
     * same row in Realms at the same path therefore hash alike.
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

    /**
     * Equal only when both proxies point at the same object key in the same table of a Realm at
     * the same path, with the same frozen state and the same version. Two proxies of one row read
     * at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy aP2PConfigInfo = (com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aP2PConfigInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aP2PConfigInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aP2PConfigInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
