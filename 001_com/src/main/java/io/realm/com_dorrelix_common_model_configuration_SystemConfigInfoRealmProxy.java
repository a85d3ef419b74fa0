/*
 * Maps SystemConfigInfo onto a Realm table of 23 columns. A proxy subclass has getters and setters
 * that read and write a bound table row instead of Java fields. Static helpers build the schema,
 * resolve column keys, create or update rows from JSON, copy plain objects in, bulk-insert them
 * and copy rows back out as plain objects. A proxy takes its realm, row and column keys from the
 * thread's BaseRealm.objectContext in realm$injectObjectContext, so each place here that calls the
 * constructor fills that context first and clears it afterwards. The integer column key is the
 * primary key, looked up before any write that may update and never changed once the row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrelix.common.model.configuration.SystemConfigInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Managed view of one SystemConfigInfo row. It keeps no field values of its own, so every accessor
 * goes through proxyState to the bound row and through columnInfo to the column keys.
 */
@SuppressWarnings("all")
public class com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy extends SystemConfigInfo
    implements RealmObjectProxy, com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface {

    /**
     * Binds this proxy to the realm, row, column keys, default-value flag and excluded fields held
     * in the thread's object context. It does nothing once proxyState exists, so a second call
     * cannot rebind a proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the values the caller stored with objectContext.set. The callers in this file
        // clear the context right after `new`, and the constructor body already uses proxyState,
        // so these reads must happen before that body runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry column info built by createColumnInfo for this
        // class; any other ColumnInfo subtype throws ClassCastException here.
        this.columnInfo = (SystemConfigInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SystemConfigInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while the object is still under construction write to the
        // row. Every context set in this file passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the native column key of each of the 23 properties, looked up by name once per schema,
     * so accessors address columns by key instead of by name on every call.
     */
    static final class SystemConfigInfoColumnInfo extends ColumnInfo {
        /**
         * Column of the integer primary key. copyOrUpdate, createOrUpdateUsingJsonObject and the
         * insert methods search this column to find an existing row.
         */
        long keyColKey;
        long userCodeColKey;
        long stun1AddrColKey;
        long stun1PortColKey;
        long stun2AddrColKey;
        long stun2PortColKey;
        long p2pCheckIntervalColKey;
        long enableP2PColKey;
        long dclogUrlColKey;
        long ttsAddrColKey;
        long ttsPortColKey;
        long pushAddrColKey;
        long pushHttpPortColKey;
        long pushHttpsPortColKey;
        long authAddrColKey;
        long nodeJsAddrColKey;
        long nodeJsHttpPortColKey;
        long devicePicDomainColKey;
        long sysConfColKey;
        long newTTSAddrColKey;
        long newTTSPortColKey;
        long pushDasDomainColKey;
        long pushDasPortColKey;

        /**
         * super(23) sizes the parent for the 23 addColumnDetails calls below. Each call resolves a
         * property name in the SystemConfigInfo schema and returns its key. Adding a property
         * needs a field, a call here and a line in copy(ColumnInfo, ColumnInfo), or that column's
         * key stays unset.
         */
        SystemConfigInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            // The class name must match the one given to the builder in
            // createExpectedObjectSchemaInfo, or the lookup reads the wrong schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemConfigInfo");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.userCodeColKey = addColumnDetails("userCode", "userCode", objectSchemaInfo);
            this.stun1AddrColKey = addColumnDetails("stun1Addr", "stun1Addr", objectSchemaInfo);
            this.stun1PortColKey = addColumnDetails("stun1Port", "stun1Port", objectSchemaInfo);
            this.stun2AddrColKey = addColumnDetails("stun2Addr", "stun2Addr", objectSchemaInfo);
            this.stun2PortColKey = addColumnDetails("stun2Port", "stun2Port", objectSchemaInfo);
            this.p2pCheckIntervalColKey = addColumnDetails("p2pCheckInterval", "p2pCheckInterval", objectSchemaInfo);
            this.enableP2PColKey = addColumnDetails("enableP2P", "enableP2P", objectSchemaInfo);
            this.dclogUrlColKey = addColumnDetails("dclogUrl", "dclogUrl", objectSchemaInfo);
            this.ttsAddrColKey = addColumnDetails("ttsAddr", "ttsAddr", objectSchemaInfo);
            this.ttsPortColKey = addColumnDetails("ttsPort", "ttsPort", objectSchemaInfo);
            this.pushAddrColKey = addColumnDetails("pushAddr", "pushAddr", objectSchemaInfo);
            this.pushHttpPortColKey = addColumnDetails("pushHttpPort", "pushHttpPort", objectSchemaInfo);
            this.pushHttpsPortColKey = addColumnDetails("pushHttpsPort", "pushHttpsPort", objectSchemaInfo);
            this.authAddrColKey = addColumnDetails("authAddr", "authAddr", objectSchemaInfo);
            this.nodeJsAddrColKey = addColumnDetails("nodeJsAddr", "nodeJsAddr", objectSchemaInfo);
            this.nodeJsHttpPortColKey = addColumnDetails("nodeJsHttpPort", "nodeJsHttpPort", objectSchemaInfo);
            this.devicePicDomainColKey = addColumnDetails("devicePicDomain", "devicePicDomain", objectSchemaInfo);
            this.sysConfColKey = addColumnDetails("sysConf", "sysConf", objectSchemaInfo);
            this.newTTSAddrColKey = addColumnDetails("newTTSAddr", "newTTSAddr", objectSchemaInfo);
            this.newTTSPortColKey = addColumnDetails("newTTSPort", "newTTSPort", objectSchemaInfo);
            this.pushDasDomainColKey = addColumnDetails("pushDasDomain", "pushDasDomain", objectSchemaInfo);
            this.pushDasPortColKey = addColumnDetails("pushDasPort", "pushDasPort", objectSchemaInfo);
        }

        /**
         * Duplicates another column info with the given mutability. The parent constructor copies
         * its own state, and copy() then fills the 23 key fields, which the parent does not know
         * about.
         */
        SystemConfigInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate made through the copy constructor, so the duplicate carries both the
         * parent's state and every key field.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SystemConfigInfoColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments must be
         * SystemConfigInfoColumnInfo, or the casts throw ClassCastException. A field missing from
         * this list would keep its default of 0 in any copy made by the copy constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SystemConfigInfoColumnInfo src = (SystemConfigInfoColumnInfo) rawSrc;
            final SystemConfigInfoColumnInfo dst = (SystemConfigInfoColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.userCodeColKey = src.userCodeColKey;
            dst.stun1AddrColKey = src.stun1AddrColKey;
            dst.stun1PortColKey = src.stun1PortColKey;
            dst.stun2AddrColKey = src.stun2AddrColKey;
            dst.stun2PortColKey = src.stun2PortColKey;
            dst.p2pCheckIntervalColKey = src.p2pCheckIntervalColKey;
            dst.enableP2PColKey = src.enableP2PColKey;
            dst.dclogUrlColKey = src.dclogUrlColKey;
            dst.ttsAddrColKey = src.ttsAddrColKey;
            dst.ttsPortColKey = src.ttsPortColKey;
            dst.pushAddrColKey = src.pushAddrColKey;
            dst.pushHttpPortColKey = src.pushHttpPortColKey;
            dst.pushHttpsPortColKey = src.pushHttpsPortColKey;
            dst.authAddrColKey = src.authAddrColKey;
            dst.nodeJsAddrColKey = src.nodeJsAddrColKey;
            dst.nodeJsHttpPortColKey = src.nodeJsHttpPortColKey;
            dst.devicePicDomainColKey = src.devicePicDomainColKey;
            dst.sysConfColKey = src.sysConfColKey;
            dst.newTTSAddrColKey = src.newTTSAddrColKey;
            dst.newTTSPortColKey = src.newTTSPortColKey;
            dst.pushDasDomainColKey = src.pushDasDomainColKey;
            dst.pushDasPortColKey = src.pushDasPortColKey;
        }
    }

    /**
     * Built once when the class loads, then shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. Only realm$injectObjectContext sets them.
     */
    private SystemConfigInfoColumnInfo columnInfo;
    /**
     * Realm, row and construction state of this proxy. It is null until realm$injectObjectContext
     * runs and is never replaced afterwards.
     */
    private ProxyState<SystemConfigInfo> proxyState;

    /**
     * Package-private. It relies on proxyState having been set by realm$injectObjectContext and
     * marks construction as finished, so later setter calls write through to the row instead of
     * taking the under-construction path.
     */
    com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Checks that the realm is still usable before reading. The column is read as a long and
     * narrowed to int, and the cast keeps the low 32 bits.
     */
    @Override
    public int realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyColKey);
    }

    /**
     * Calls made during construction are dropped whatever acceptDefaultValue says, because the
     * bound row already carries its key. Any later call throws after the validity check, even when
     * the value equals the stored key.
     */
    @Override
    public void realmSet$key(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key cannot be changed after it is set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * May return null, since the column is nullable. The validity check comes first, so a closed
     * or invalid realm fails before any read.
     */
    @Override
    public String realmGet$userCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userCodeColKey);
    }

    /**
     * Has two paths. During construction, the value reaches the row only if the context allowed
     * default values, and it is written through the row's table by object key. After construction,
     * the realm is checked and the row itself is written. In both paths null becomes setNull,
     * because the string column is nullable.
     */
    @Override
    public void realmSet$userCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which every context in this file sets, the value is
            // discarded, so the stored row contents survive construction unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // On this path the row is reached through its table and object key rather than through
            // Row setters, and no validity check is made.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Fails before writing if the realm is no longer valid, so a stale proxy cannot change
        // data.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userCodeColKey, value);
    }

    /**
     * Reads through the current columnInfo, so the same proxy class serves realms whose column
     * keys differ.
     */
    @Override
    public String realmGet$stun1Addr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stun1AddrColKey);
    }

    /**
     * A null clears the column through setNull instead of storing an empty string. An empty string
     * is stored as text and reads back as empty, not as null.
     */
    @Override
    public void realmSet$stun1Addr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stun1AddrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stun1AddrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stun1AddrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stun1AddrColKey, value);
    }

    /**
     * Integer columns cannot hold null, so this getter always yields a number.
     */
    @Override
    public int realmGet$stun1Port() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stun1PortColKey);
    }

    /**
     * Integer setters have no null branch, because an int cannot be null. The under-construction
     * path writes by table and object key, and the normal path writes through the row after the
     * validity check.
     */
    @Override
    public void realmSet$stun1Port(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Reached only when acceptDefaultValue is true. Otherwise the return above keeps the
            // stored value.
            row.getTable().setLong(columnInfo.stun1PortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // No range check is made. A value such as 70000 or -1 is stored exactly as given.
        proxyState.getRow$realm().setLong(columnInfo.stun1PortColKey, value);
    }

    /**
     * Same read path as the other nullable strings: a validity check, then a string read that may
     * return null.
     */
    @Override
    public String realmGet$stun2Addr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stun2AddrColKey);
    }

    /**
     * Writes the second address column independently of stun1Addr. Setting one never touches the
     * other.
     */
    @Override
    public void realmSet$stun2Addr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stun2AddrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stun2AddrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stun2AddrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stun2AddrColKey, value);
    }

    /**
     * Narrowed from the stored long. Values written through the int setters always fit, so they
     * read back unchanged.
     */
    @Override
    public int realmGet$stun2Port() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stun2PortColKey);
    }

    /**
     * Independent of stun1Port. Each port has its own column key in columnInfo, and the two are
     * never compared.
     */
    @Override
    public void realmSet$stun2Port(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stun2PortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stun2PortColKey, value);
    }

    /**
     * Returns the stored interval as written. Nothing here converts units.
     */
    @Override
    public int realmGet$p2pCheckInterval() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.p2pCheckIntervalColKey);
    }

    /**
     * Accepts any int, including 0 and negative numbers. Nothing here validates the interval.
     */
    @Override
    public void realmSet$p2pCheckInterval(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.p2pCheckIntervalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.p2pCheckIntervalColKey, value);
    }

    /**
     * Stored as an integer, not as a boolean, so it returns whatever int was written, not only 0
     * or 1.
     */
    @Override
    public int realmGet$enableP2P() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.enableP2PColKey);
    }

    /**
     * Any int is accepted. Code reading this flag must handle values other than 0 and 1 itself.
     */
    @Override
    public void realmSet$enableP2P(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.enableP2PColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.enableP2PColKey, value);
    }

    /**
     * Returns the stored text unchanged. No URL parsing takes place.
     */
    @Override
    public String realmGet$dclogUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dclogUrlColKey);
    }

    /**
     * No format check is made, so any string, including an empty one, is stored as given.
     */
    @Override
    public void realmSet$dclogUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dclogUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dclogUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dclogUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dclogUrlColKey, value);
    }

    /**
     * Returns null when the column was cleared. This differs from an empty string, which comes
     * back as "".
     */
    @Override
    public String realmGet$ttsAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ttsAddrColKey);
    }

    /**
     * Null and empty string follow different branches: null goes to setNull, and "" goes to
     * setString.
     */
    @Override
    public void realmSet$ttsAddr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ttsAddrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ttsAddrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ttsAddrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ttsAddrColKey, value);
    }

    /**
     * The stored long is narrowed back to int. Any value written through realmSet$ttsPort
     * round-trips unchanged.
     */
    @Override
    public int realmGet$ttsPort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ttsPortColKey);
    }

    /**
     * The int is widened to long for setLong. During construction it is written only when the
     * context accepts default values.
     */
    @Override
    public void realmSet$ttsPort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ttsPortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ttsPortColKey, value);
    }

    /**
     * May return null when the push address column holds null.
     */
    @Override
    public String realmGet$pushAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pushAddrColKey);
    }

    /**
     * Outside construction, the realm validity check runs before the null test, so even a null
     * write on a stale proxy fails.
     */
    @Override
    public void realmSet$pushAddr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pushAddrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pushAddrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushAddrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pushAddrColKey, value);
    }

    /**
     * Separate column from pushHttpsPort. The two values are read independently and never
     * reconciled.
     */
    @Override
    public int realmGet$pushHttpPort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pushHttpPortColKey);
    }

    /**
     * No relation to pushHttpsPort is enforced, so both may hold the same number.
     */
    @Override
    public void realmSet$pushHttpPort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pushHttpPortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pushHttpPortColKey, value);
    }

    /**
     * Read from its own column key, with the same int narrowing as the other port getters.
     */
    @Override
    public int realmGet$pushHttpsPort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pushHttpsPortColKey);
    }

    /**
     * Writes only the HTTPS port column. The HTTP port is left as it was.
     */
    @Override
    public void realmSet$pushHttpsPort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pushHttpsPortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pushHttpsPortColKey, value);
    }

    /**
     * Nullable string read. It returns null rather than throwing when the column is empty of a
     * value.
     */
    @Override
    public String realmGet$authAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.authAddrColKey);
    }

    /**
     * Stores the address text as given. Trimming or validation, if any, has to happen before this
     * call.
     */
    @Override
    public void realmSet$authAddr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authAddrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.authAddrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authAddrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authAddrColKey, value);
    }

    /**
     * Reads the nodeJsAddr column only. The matching port lives in nodeJsHttpPort and is read
     * separately.
     */
    @Override
    public String realmGet$nodeJsAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nodeJsAddrColKey);
    }

    /**
     * Writing the address leaves nodeJsHttpPort untouched, so changing a server needs both
     * setters.
     */
    @Override
    public void realmSet$nodeJsAddr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nodeJsAddrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nodeJsAddrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nodeJsAddrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nodeJsAddrColKey, value);
    }

    /**
     * Integer read with no null case. The cast keeps the low 32 bits of the stored long.
     */
    @Override
    public int realmGet$nodeJsHttpPort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nodeJsHttpPortColKey);
    }

    /**
     * Under construction, the value is written only when acceptDefaultValue is true. After
     * construction, it always goes to the row.
     */
    @Override
    public void realmSet$nodeJsHttpPort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nodeJsHttpPortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nodeJsHttpPortColKey, value);
    }

    /**
     * Returns the stored domain text, or null when the column was cleared.
     */
    @Override
    public String realmGet$devicePicDomain() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.devicePicDomainColKey);
    }

    /**
     * A null argument clears the domain column instead of leaving the old value in place.
     */
    @Override
    public void realmSet$devicePicDomain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.devicePicDomainColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.devicePicDomainColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.devicePicDomainColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.devicePicDomainColKey, value);
    }

    /**
     * Returns the whole stored string. Nothing here parses its contents.
     */
    @Override
    public String realmGet$sysConf() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sysConfColKey);
    }

    /**
     * Stored as one opaque string of any length the column accepts. A null clears it.
     */
    @Override
    public void realmSet$sysConf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sysConfColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sysConfColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sysConfColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sysConfColKey, value);
    }

    /**
     * Separate from ttsAddr. Reading one never reads the other.
     */
    @Override
    public String realmGet$newTTSAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.newTTSAddrColKey);
    }

    /**
     * Writes only newTTSAddr. ttsAddr keeps its own value, so the two may differ.
     */
    @Override
    public void realmSet$newTTSAddr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newTTSAddrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.newTTSAddrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newTTSAddrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.newTTSAddrColKey, value);
    }

    /**
     * Companion port to newTTSAddr, read from its own column and narrowed from long to int.
     */
    @Override
    public int realmGet$newTTSPort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.newTTSPortColKey);
    }

    /**
     * Stored independently of ttsPort, so updating one pair of TTS settings leaves the other pair
     * as it was.
     */
    @Override
    public void realmSet$newTTSPort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.newTTSPortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.newTTSPortColKey, value);
    }

    /**
     * Returns the domain string or null, following the same validity check as every other getter.
     */
    @Override
    public String realmGet$pushDasDomain() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pushDasDomainColKey);
    }

    /**
     * During construction, a null is written with the table-level setNull. Afterwards it goes
     * through the row's setNull.
     */
    @Override
    public void realmSet$pushDasDomain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pushDasDomainColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pushDasDomainColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushDasDomainColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pushDasDomainColKey, value);
    }

    /**
     * Last column in schema order. It is read the same way as the other integer properties.
     */
    @Override
    public int realmGet$pushDasPort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pushDasPortColKey);
    }

    /**
     * No range check, as with the other port setters. The int is stored exactly as passed.
     */
    @Override
    public void realmSet$pushDasPort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pushDasPortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pushDasPortColKey, value);
    }

    /**
     * Describes the 23 persisted properties, and 0 computed ones, that this class expects in the
     * table. Of the three flags, key alone has all three true, the 12 string properties have all
     * three false, and the other 10 integer properties have only the last true. That split matches
     * the setters and JSON readers, which accept null for strings and reject it for the integers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SystemConfigInfo", 23, 0);
        // The only property whose first two flags are set. Every lookup for an existing row in
        // this file searches this column.
        builder.addPersistedProperty("key", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("userCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stun1Addr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stun1Port", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("stun2Addr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stun2Port", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("p2pCheckInterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enableP2P", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dclogUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ttsAddr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ttsPort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pushAddr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pushHttpPort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pushHttpsPort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("authAddr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nodeJsAddr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nodeJsHttpPort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("devicePicDomain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sysConf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("newTTSAddr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("newTTSPort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pushDasDomain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pushDasPort", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new instance and looks up all 23 property names in the given schema.
     */
    public static SystemConfigInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SystemConfigInfoColumnInfo(schemaInfo);
    }

    /**
     * Same text as INTERNAL_CLASS_NAME and as the name used for the schema and column lookups. All
     * of them must stay equal.
     */
    public static String getSimpleClassName() {
        return "SystemConfigInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SystemConfigInfo";
    }

    /**
     * When update is true, it looks for an existing row by the JSON key and binds a proxy to it.
     * Otherwise, or when no row matches, it creates a new object with that key. It then copies
     * only the fields present in the JSON through the proxy setters, so absent fields keep their
     * current or creation values. For example, {"key":7,"ttsPort":80} with update true and a row
     * keyed 7 changes ttsPort only. The same JSON with no such row creates row 7 with ttsPort 80.
     */
    public static SystemConfigInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Nothing is excluded. The list is passed on to createObjectInternal.
        final List<String> excludeFields = Collections.<String> emptyList();
        SystemConfigInfo obj = null;
        if (update) {
            Table table = realm.getTable(SystemConfigInfo.class);
            SystemConfigInfoColumnInfo columnInfo = (SystemConfigInfoColumnInfo) realm.getSchema().getColumnInfo(SystemConfigInfo.class);
            long pkColumnKey = columnInfo.keyColKey;
            // Starts as NO_MATCH, so a null JSON key skips the lookup and falls through to
            // creation.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("key")) {
                // Receives the object key of the first row whose key column equals the JSON value,
                // or NO_MATCH. The value is read as long for the search, but as int when creating
                // below.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("key"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it is filled just
                // before `new`. It is cleared in finally even if construction throws, so no stale
                // row is left for the next proxy created on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(SystemConfigInfo.class), false, Collections.emptyList());
                    obj = new io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when the lookup found no row.
        if (obj == null) {
            // A missing key throws IllegalArgumentException. A key present with a JSON null value
            // is passed on as a null primary key.
            if (!json.has("key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
            if (json.isNull("key")) {
                obj = realm.createObjectInternal(SystemConfigInfo.class, null, true, excludeFields);
            } else {
                // getInt throws JSONException when the value cannot be read as an int.
                obj = realm.createObjectInternal(SystemConfigInfo.class, json.getInt("key"), true, excludeFields);
            }
        }
        // Setters are called through the interface, so on a managed object they write to its row.
        final com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface objProxy = (com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) obj;
        // Each field is touched only if its name is present. has() is checked before isNull(), so
        // an absent field is skipped while an explicit null clears a string column.
        if (json.has("userCode")) {
            if (json.isNull("userCode")) {
                objProxy.realmSet$userCode(null);
            } else {
                objProxy.realmSet$userCode((String) json.getString("userCode"));
            }
        }
        if (json.has("stun1Addr")) {
            if (json.isNull("stun1Addr")) {
                objProxy.realmSet$stun1Addr(null);
            } else {
                objProxy.realmSet$stun1Addr((String) json.getString("stun1Addr"));
            }
        }
        // A JSON null for an integer column throws before this field is written, but fields
        // already set earlier in this method stay written.
        if (json.has("stun1Port")) {
            if (json.isNull("stun1Port")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stun1Port' to null.");
            } else {
                // Android's org.json getInt also converts numeric strings, so "3478" is stored as
                // 3478. The cast to int has no effect.
                objProxy.realmSet$stun1Port((int) json.getInt("stun1Port"));
            }
        }
        if (json.has("stun2Addr")) {
            if (json.isNull("stun2Addr")) {
                objProxy.realmSet$stun2Addr(null);
            } else {
                objProxy.realmSet$stun2Addr((String) json.getString("stun2Addr"));
            }
        }
        if (json.has("stun2Port")) {
            if (json.isNull("stun2Port")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stun2Port' to null.");
            } else {
                objProxy.realmSet$stun2Port((int) json.getInt("stun2Port"));
            }
        }
        // Same rule as the ports: the interval cannot be null, and a present null throws
        // IllegalArgumentException.
        if (json.has("p2pCheckInterval")) {
            if (json.isNull("p2pCheckInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'p2pCheckInterval' to null.");
            } else {
                objProxy.realmSet$p2pCheckInterval((int) json.getInt("p2pCheckInterval"));
            }
        }
        // Read with getInt like every other integer here, so the JSON value must be a number or a
        // numeric string.
        if (json.has("enableP2P")) {
            if (json.isNull("enableP2P")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableP2P' to null.");
            } else {
                objProxy.realmSet$enableP2P((int) json.getInt("enableP2P"));
            }
        }
        // A JSON null clears the stored URL. Leaving the name out keeps the current value.
        if (json.has("dclogUrl")) {
            if (json.isNull("dclogUrl")) {
                objProxy.realmSet$dclogUrl(null);
            } else {
                objProxy.realmSet$dclogUrl((String) json.getString("dclogUrl"));
            }
        }
        if (json.has("ttsAddr")) {
            if (json.isNull("ttsAddr")) {
                objProxy.realmSet$ttsAddr(null);
            } else {
                objProxy.realmSet$ttsAddr((String) json.getString("ttsAddr"));
            }
        }
        if (json.has("ttsPort")) {
            if (json.isNull("ttsPort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttsPort' to null.");
            } else {
                objProxy.realmSet$ttsPort((int) json.getInt("ttsPort"));
            }
        }
        if (json.has("pushAddr")) {
            if (json.isNull("pushAddr")) {
                objProxy.realmSet$pushAddr(null);
            } else {
                objProxy.realmSet$pushAddr((String) json.getString("pushAddr"));
            }
        }
        // Each port field is handled on its own, so the JSON may carry either HTTP or HTTPS port
        // without the other.
        if (json.has("pushHttpPort")) {
            if (json.isNull("pushHttpPort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pushHttpPort' to null.");
            } else {
                objProxy.realmSet$pushHttpPort((int) json.getInt("pushHttpPort"));
            }
        }
        if (json.has("pushHttpsPort")) {
            if (json.isNull("pushHttpsPort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pushHttpsPort' to null.");
            } else {
                objProxy.realmSet$pushHttpsPort((int) json.getInt("pushHttpsPort"));
            }
        }
        if (json.has("authAddr")) {
            if (json.isNull("authAddr")) {
                objProxy.realmSet$authAddr(null);
            } else {
                objProxy.realmSet$authAddr((String) json.getString("authAddr"));
            }
        }
        if (json.has("nodeJsAddr")) {
            if (json.isNull("nodeJsAddr")) {
                objProxy.realmSet$nodeJsAddr(null);
            } else {
                objProxy.realmSet$nodeJsAddr((String) json.getString("nodeJsAddr"));
            }
        }
        if (json.has("nodeJsHttpPort")) {
            if (json.isNull("nodeJsHttpPort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nodeJsHttpPort' to null.");
            } else {
                objProxy.realmSet$nodeJsHttpPort((int) json.getInt("nodeJsHttpPort"));
            }
        }
        if (json.has("devicePicDomain")) {
            if (json.isNull("devicePicDomain")) {
                objProxy.realmSet$devicePicDomain(null);
            } else {
                objProxy.realmSet$devicePicDomain((String) json.getString("devicePicDomain"));
            }
        }
        // The string is stored exactly as getString returns it. No nested JSON is parsed out of
        // it.
        if (json.has("sysConf")) {
            if (json.isNull("sysConf")) {
                objProxy.realmSet$sysConf(null);
            } else {
                objProxy.realmSet$sysConf((String) json.getString("sysConf"));
            }
        }
        if (json.has("newTTSAddr")) {
            if (json.isNull("newTTSAddr")) {
                objProxy.realmSet$newTTSAddr(null);
            } else {
                objProxy.realmSet$newTTSAddr((String) json.getString("newTTSAddr"));
            }
        }
        if (json.has("newTTSPort")) {
            if (json.isNull("newTTSPort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newTTSPort' to null.");
            } else {
                objProxy.realmSet$newTTSPort((int) json.getInt("newTTSPort"));
            }
        }
        if (json.has("pushDasDomain")) {
            if (json.isNull("pushDasDomain")) {
                objProxy.realmSet$pushDasDomain(null);
            } else {
                objProxy.realmSet$pushDasDomain((String) json.getString("pushDasDomain"));
            }
        }
        // Last field handled. Any JSON names not listed above are ignored by this method.
        if (json.has("pushDasPort")) {
            if (json.isNull("pushDasPort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pushDasPort' to null.");
            } else {
                objProxy.realmSet$pushDasPort((int) json.getInt("pushDasPort"));
            }
        }
        // Returns the managed object, bound either to the row that was found or to the one that
        // was created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain SystemConfigInfo, then copies it into the
     * realm as a new object. This method never updates an existing row. Unknown names are skipped.
     * A null key throws as soon as it is read, and a missing key throws after the whole object has
     * been consumed. TargetApi(11) matches the API level at which android.util.JsonReader became
     * available.
     */
    @TargetApi(11)
    public static SystemConfigInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain SystemConfigInfo created with new and not bound to any row. Nothing reaches the
        // realm until copyToRealm at the end.
        SystemConfigInfo obj = new SystemConfigInfo();
        final com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface objProxy = (com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // peek comes before reading because nextInt cannot consume a NULL token. Nulls are
                // consumed with skipValue and then handled per field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    objProxy.realmSet$key((int) reader.nextInt());
                }
                // Set only after a successful read. A null key has already thrown above, so it
                // never counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userCode(null);
                } else {
                    // JsonReader.nextString also accepts number tokens and returns their text, so
                    // a numeric userCode is stored as a string.
                    objProxy.realmSet$userCode((String) reader.nextString());
                }
            } else if (name.equals("stun1Addr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stun1Addr(null);
                } else {
                    objProxy.realmSet$stun1Addr((String) reader.nextString());
                }
            } else if (name.equals("stun1Port")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stun1Port' to null.");
                } else {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int, for example 1.5.
                    objProxy.realmSet$stun1Port((int) reader.nextInt());
                }
            } else if (name.equals("stun2Addr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stun2Addr(null);
                } else {
                    objProxy.realmSet$stun2Addr((String) reader.nextString());
                }
            } else if (name.equals("stun2Port")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stun2Port' to null.");
                } else {
                    objProxy.realmSet$stun2Port((int) reader.nextInt());
                }
            } else if (name.equals("p2pCheckInterval")) {
                // Names may come in any order. Each name is matched on its own, and a repeated
                // name calls the setter again, so the later value wins.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'p2pCheckInterval' to null.");
                } else {
                    objProxy.realmSet$p2pCheckInterval((int) reader.nextInt());
                }
            } else if (name.equals("enableP2P")) {
                // A null here throws, and the rest of the stream object is left unread.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableP2P' to null.");
                } else {
                    objProxy.realmSet$enableP2P((int) reader.nextInt());
                }
            } else if (name.equals("dclogUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dclogUrl(null);
                } else {
                    objProxy.realmSet$dclogUrl((String) reader.nextString());
                }
            } else if (name.equals("ttsAddr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ttsAddr(null);
                } else {
                    objProxy.realmSet$ttsAddr((String) reader.nextString());
                }
            } else if (name.equals("ttsPort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ttsPort' to null.");
                } else {
                    objProxy.realmSet$ttsPort((int) reader.nextInt());
                }
            } else if (name.equals("pushAddr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pushAddr(null);
                } else {
                    objProxy.realmSet$pushAddr((String) reader.nextString());
                }
            } else if (name.equals("pushHttpPort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pushHttpPort' to null.");
                } else {
                    objProxy.realmSet$pushHttpPort((int) reader.nextInt());
                }
            } else if (name.equals("pushHttpsPort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pushHttpsPort' to null.");
                } else {
                    objProxy.realmSet$pushHttpsPort((int) reader.nextInt());
                }
            } else if (name.equals("authAddr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$authAddr(null);
                } else {
                    objProxy.realmSet$authAddr((String) reader.nextString());
                }
            } else if (name.equals("nodeJsAddr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nodeJsAddr(null);
                } else {
                    objProxy.realmSet$nodeJsAddr((String) reader.nextString());
                }
            } else if (name.equals("nodeJsHttpPort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nodeJsHttpPort' to null.");
                } else {
                    objProxy.realmSet$nodeJsHttpPort((int) reader.nextInt());
                }
            } else if (name.equals("devicePicDomain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$devicePicDomain(null);
                } else {
                    objProxy.realmSet$devicePicDomain((String) reader.nextString());
                }
            } else if (name.equals("sysConf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sysConf(null);
                } else {
                    objProxy.realmSet$sysConf((String) reader.nextString());
                }
            } else if (name.equals("newTTSAddr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newTTSAddr(null);
                } else {
                    objProxy.realmSet$newTTSAddr((String) reader.nextString());
                }
            } else if (name.equals("newTTSPort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newTTSPort' to null.");
                } else {
                    objProxy.realmSet$newTTSPort((int) reader.nextInt());
                }
            } else if (name.equals("pushDasDomain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pushDasDomain(null);
                } else {
                    objProxy.realmSet$pushDasDomain((String) reader.nextString());
                }
            } else if (name.equals("pushDasPort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pushDasPort' to null.");
                } else {
                    objProxy.realmSet$pushDasPort((int) reader.nextInt());
                }
            } else {
                // Unknown names have their value consumed with skipValue, so the reader stays
                // positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the object has been
        // fully read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // Inserts the plain object as a new managed one. The empty array passes no import flags.
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row in a proxy. Default values are refused, so construction leaves the
     * row's stored data as it was.
     */
    private static io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SystemConfigInfo.class), false, Collections.emptyList());
        io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy obj = new io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy();
        // Cleared once the constructor has read the context, so the next proxy built on this
        // thread starts from a clean context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live proxy of a realm with the same path. It
     * throws when that realm belongs to another thread, and returns the cached result if this
     * object was handled earlier in the same operation. Otherwise it updates the row with a
     * matching key (update true) or creates a new row through copy. For example, with update true
     * and object key 5, an existing row 5 goes to update(), and no row 5 goes to copy().
     */
    public static SystemConfigInfo copyOrUpdate(Realm realm, SystemConfigInfoColumnInfo columnInfo, SystemConfigInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects not bound to a realm skip this block and are copied like
        // plain values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this realm, so it is returned
            // without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them in this operation, so
        // an object reached twice yields one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemConfigInfo) cachedRealmObject;
        }

        SystemConfigInfo realmObject = null;
        // Turned off when the key lookup misses, so control falls through to copy and a new row is
        // created.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SystemConfigInfo.class);
            long pkColumnKey = columnInfo.keyColKey;
            long colKey = table.findFirstLong(pkColumnKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy();
                    // Cached before update() runs, so the pairing exists while the fields are
                    // written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 23 values of newObject through OsObjectBuilder, binds a proxy
     * to it and records the pair in cache. If newObject is already cached, it returns the earlier
     * proxy instead.
     */
    public static SystemConfigInfo copy(Realm realm, SystemConfigInfoColumnInfo columnInfo, SystemConfigInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemConfigInfo) cachedRealmObject;
        }

        // The cast requires newObject to implement the proxy interface. The values are then read
        // through its getters.
        com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface realmObjectSource = (com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(SystemConfigInfo.class);
        // Values are gathered in the builder, and the row is created only at createNewObject
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        // Null string values are handed to the builder unchanged.
        builder.addString(columnInfo.userCodeColKey, realmObjectSource.realmGet$userCode());
        builder.addString(columnInfo.stun1AddrColKey, realmObjectSource.realmGet$stun1Addr());
        builder.addInteger(columnInfo.stun1PortColKey, realmObjectSource.realmGet$stun1Port());
        builder.addString(columnInfo.stun2AddrColKey, realmObjectSource.realmGet$stun2Addr());
        builder.addInteger(columnInfo.stun2PortColKey, realmObjectSource.realmGet$stun2Port());
        builder.addInteger(columnInfo.p2pCheckIntervalColKey, realmObjectSource.realmGet$p2pCheckInterval());
        builder.addInteger(columnInfo.enableP2PColKey, realmObjectSource.realmGet$enableP2P());
        builder.addString(columnInfo.dclogUrlColKey, realmObjectSource.realmGet$dclogUrl());
        builder.addString(columnInfo.ttsAddrColKey, realmObjectSource.realmGet$ttsAddr());
        builder.addInteger(columnInfo.ttsPortColKey, realmObjectSource.realmGet$ttsPort());
        builder.addString(columnInfo.pushAddrColKey, realmObjectSource.realmGet$pushAddr());
        builder.addInteger(columnInfo.pushHttpPortColKey, realmObjectSource.realmGet$pushHttpPort());
        builder.addInteger(columnInfo.pushHttpsPortColKey, realmObjectSource.realmGet$pushHttpsPort());
        builder.addString(columnInfo.authAddrColKey, realmObjectSource.realmGet$authAddr());
        builder.addString(columnInfo.nodeJsAddrColKey, realmObjectSource.realmGet$nodeJsAddr());
        builder.addInteger(columnInfo.nodeJsHttpPortColKey, realmObjectSource.realmGet$nodeJsHttpPort());
        builder.addString(columnInfo.devicePicDomainColKey, realmObjectSource.realmGet$devicePicDomain());
        builder.addString(columnInfo.sysConfColKey, realmObjectSource.realmGet$sysConf());
        builder.addString(columnInfo.newTTSAddrColKey, realmObjectSource.realmGet$newTTSAddr());
        builder.addInteger(columnInfo.newTTSPortColKey, realmObjectSource.realmGet$newTTSPort());
        builder.addString(columnInfo.pushDasDomainColKey, realmObjectSource.realmGet$pushDasDomain());
        builder.addInteger(columnInfo.pushDasPortColKey, realmObjectSource.realmGet$pushDasPort());

        // Returns the new row, which newProxyInstance wraps without applying default values.
        Row row = builder.createNewObject();
        com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later references to it in the same operation reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into the table with native calls and no proxy, and returns its object key.
     * An object already managed by a realm with this path is not written again, and its existing
     * key is returned. When the key already exists in the table, the value goes to
     * throwDuplicatePrimaryKeyException instead of the row being reused.
     */
    public static long insert(Realm realm, SystemConfigInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SystemConfigInfo.class);
        // The native pointer is fetched once and reused for every set call below.
        long tableNativePtr = table.getNativePtr();
        SystemConfigInfoColumnInfo columnInfo = (SystemConfigInfoColumnInfo) realm.getSchema().getColumnInfo(SystemConfigInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        long colKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key());
        }
        // Example: with the table holding keys 1 and 2, inserting key 3 misses and creates a row.
        // Inserting key 2 hits and takes the duplicate path.
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written. The cache maps each source object to its object
        // key.
        cache.put(object, colKey);
        String realmGet$userCode = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$userCode();
        // Null strings are skipped, so the new row keeps whatever createRowWithPrimaryKey gave
        // that column.
        if (realmGet$userCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCodeColKey, colKey, realmGet$userCode, false);
        }
        String realmGet$stun1Addr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun1Addr();
        if (realmGet$stun1Addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stun1AddrColKey, colKey, realmGet$stun1Addr, false);
        }
        // Integer columns are written unconditionally, because an int getter cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.stun1PortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun1Port(), false);
        String realmGet$stun2Addr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun2Addr();
        if (realmGet$stun2Addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stun2AddrColKey, colKey, realmGet$stun2Addr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stun2PortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun2Port(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p2pCheckIntervalColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$p2pCheckInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enableP2PColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$enableP2P(), false);
        String realmGet$dclogUrl = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$dclogUrl();
        if (realmGet$dclogUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dclogUrlColKey, colKey, realmGet$dclogUrl, false);
        }
        String realmGet$ttsAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$ttsAddr();
        if (realmGet$ttsAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ttsAddrColKey, colKey, realmGet$ttsAddr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ttsPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$ttsPort(), false);
        String realmGet$pushAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushAddr();
        if (realmGet$pushAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushAddrColKey, colKey, realmGet$pushAddr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pushHttpPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushHttpPort(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pushHttpsPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushHttpsPort(), false);
        String realmGet$authAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$authAddr();
        if (realmGet$authAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authAddrColKey, colKey, realmGet$authAddr, false);
        }
        String realmGet$nodeJsAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$nodeJsAddr();
        if (realmGet$nodeJsAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nodeJsAddrColKey, colKey, realmGet$nodeJsAddr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nodeJsHttpPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$nodeJsHttpPort(), false);
        String realmGet$devicePicDomain = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$devicePicDomain();
        if (realmGet$devicePicDomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePicDomainColKey, colKey, realmGet$devicePicDomain, false);
        }
        String realmGet$sysConf = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$sysConf();
        if (realmGet$sysConf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sysConfColKey, colKey, realmGet$sysConf, false);
        }
        String realmGet$newTTSAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$newTTSAddr();
        if (realmGet$newTTSAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newTTSAddrColKey, colKey, realmGet$newTTSAddr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.newTTSPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$newTTSPort(), false);
        String realmGet$pushDasDomain = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushDasDomain();
        if (realmGet$pushDasDomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushDasDomainColKey, colKey, realmGet$pushDasDomain, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pushDasPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushDasPort(), false);
        // The object key of the row just created.
        return colKey;
    }

    /**
     * Batch form of insert. Table, native pointer and column keys are resolved once, then each
     * object is written as the single-object insert does. Objects already in cache are skipped.
     * Objects managed by a realm with this path are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SystemConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        SystemConfigInfoColumnInfo columnInfo = (SystemConfigInfoColumnInfo) realm.getSchema().getColumnInfo(SystemConfigInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        SystemConfigInfo object = null;
        while (objects.hasNext()) {
            object = (SystemConfigInfo) objects.next();
            // Skips objects seen earlier under this cache, so an instance listed twice is written
            // once and does not reach the duplicate-key path.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Records the managed object's own object key and writes nothing for it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long colKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key();
            if (primaryKeyValue != null) {
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key());
            }
            if (colKey == Table.NO_MATCH) {
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the string and integer columns are filled, as in the single-object
            // version.
            cache.put(object, colKey);
            String realmGet$userCode = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$userCode();
            if (realmGet$userCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userCodeColKey, colKey, realmGet$userCode, false);
            }
            String realmGet$stun1Addr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun1Addr();
            if (realmGet$stun1Addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stun1AddrColKey, colKey, realmGet$stun1Addr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stun1PortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun1Port(), false);
            String realmGet$stun2Addr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun2Addr();
            if (realmGet$stun2Addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stun2AddrColKey, colKey, realmGet$stun2Addr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stun2PortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun2Port(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.p2pCheckIntervalColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$p2pCheckInterval(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.enableP2PColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$enableP2P(), false);
            String realmGet$dclogUrl = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$dclogUrl();
            if (realmGet$dclogUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dclogUrlColKey, colKey, realmGet$dclogUrl, false);
            }
            String realmGet$ttsAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$ttsAddr();
            if (realmGet$ttsAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ttsAddrColKey, colKey, realmGet$ttsAddr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ttsPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$ttsPort(), false);
            String realmGet$pushAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushAddr();
            if (realmGet$pushAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pushAddrColKey, colKey, realmGet$pushAddr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pushHttpPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushHttpPort(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pushHttpsPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushHttpsPort(), false);
            String realmGet$authAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$authAddr();
            if (realmGet$authAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authAddrColKey, colKey, realmGet$authAddr, false);
            }
            String realmGet$nodeJsAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$nodeJsAddr();
            if (realmGet$nodeJsAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nodeJsAddrColKey, colKey, realmGet$nodeJsAddr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeJsHttpPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$nodeJsHttpPort(), false);
            String realmGet$devicePicDomain = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$devicePicDomain();
            if (realmGet$devicePicDomain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.devicePicDomainColKey, colKey, realmGet$devicePicDomain, false);
            }
            String realmGet$sysConf = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$sysConf();
            if (realmGet$sysConf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sysConfColKey, colKey, realmGet$sysConf, false);
            }
            String realmGet$newTTSAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$newTTSAddr();
            if (realmGet$newTTSAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newTTSAddrColKey, colKey, realmGet$newTTSAddr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.newTTSPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$newTTSPort(), false);
            String realmGet$pushDasDomain = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushDasDomain();
            if (realmGet$pushDasDomain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pushDasDomainColKey, colKey, realmGet$pushDasDomain, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pushDasPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushDasPort(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and overwritten instead
     * of rejected. Null strings are written as nulls, so a null field clears the old text. For
     * example, if row 4 holds ttsAddr "a" and the object has key 4 with ttsAddr null, the column
     * ends up null.
     */
    public static long insertOrUpdate(Realm realm, SystemConfigInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SystemConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        SystemConfigInfoColumnInfo columnInfo = (SystemConfigInfoColumnInfo) realm.getSchema().getColumnInfo(SystemConfigInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        long colKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key());
        }
        // Only a missed lookup creates a row. A hit falls through, and every column of that row is
        // overwritten below.
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key());
        }
        cache.put(object, colKey);
        String realmGet$userCode = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$userCode();
        if (realmGet$userCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCodeColKey, colKey, realmGet$userCode, false);
        } else {
            // The null is written explicitly, unlike in insert, because a reused row may still
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.userCodeColKey, colKey, false);
        }
        String realmGet$stun1Addr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun1Addr();
        if (realmGet$stun1Addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stun1AddrColKey, colKey, realmGet$stun1Addr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stun1AddrColKey, colKey, false);
        }
        // Integer columns are always overwritten with the object's value, whether the row is new
        // or reused.
        Table.nativeSetLong(tableNativePtr, columnInfo.stun1PortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun1Port(), false);
        String realmGet$stun2Addr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun2Addr();
        if (realmGet$stun2Addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stun2AddrColKey, colKey, realmGet$stun2Addr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stun2AddrColKey, colKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stun2PortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun2Port(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p2pCheckIntervalColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$p2pCheckInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enableP2PColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$enableP2P(), false);
        String realmGet$dclogUrl = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$dclogUrl();
        if (realmGet$dclogUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dclogUrlColKey, colKey, realmGet$dclogUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dclogUrlColKey, colKey, false);
        }
        String realmGet$ttsAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$ttsAddr();
        if (realmGet$ttsAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ttsAddrColKey, colKey, realmGet$ttsAddr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttsAddrColKey, colKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ttsPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$ttsPort(), false);
        String realmGet$pushAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushAddr();
        if (realmGet$pushAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushAddrColKey, colKey, realmGet$pushAddr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pushAddrColKey, colKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pushHttpPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushHttpPort(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pushHttpsPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushHttpsPort(), false);
        String realmGet$authAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$authAddr();
        if (realmGet$authAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authAddrColKey, colKey, realmGet$authAddr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authAddrColKey, colKey, false);
        }
        String realmGet$nodeJsAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$nodeJsAddr();
        if (realmGet$nodeJsAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nodeJsAddrColKey, colKey, realmGet$nodeJsAddr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nodeJsAddrColKey, colKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nodeJsHttpPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$nodeJsHttpPort(), false);
        String realmGet$devicePicDomain = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$devicePicDomain();
        if (realmGet$devicePicDomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePicDomainColKey, colKey, realmGet$devicePicDomain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.devicePicDomainColKey, colKey, false);
        }
        String realmGet$sysConf = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$sysConf();
        if (realmGet$sysConf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sysConfColKey, colKey, realmGet$sysConf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sysConfColKey, colKey, false);
        }
        String realmGet$newTTSAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$newTTSAddr();
        if (realmGet$newTTSAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newTTSAddrColKey, colKey, realmGet$newTTSAddr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newTTSAddrColKey, colKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.newTTSPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$newTTSPort(), false);
        String realmGet$pushDasDomain = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushDasDomain();
        if (realmGet$pushDasDomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushDasDomainColKey, colKey, realmGet$pushDasDomain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pushDasDomainColKey, colKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pushDasPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushDasPort(), false);
        // Object key of the row written, whether it was newly created or reused.
        return colKey;
    }

    /**
     * Batch form of insertOrUpdate, with the table lookups moved out of the loop. Each object is
     * written as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SystemConfigInfo.class);
        long tableNativePtr = table.getNativePtr();
        SystemConfigInfoColumnInfo columnInfo = (SystemConfigInfoColumnInfo) realm.getSchema().getColumnInfo(SystemConfigInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        SystemConfigInfo object = null;
        while (objects.hasNext()) {
            object = (SystemConfigInfo) objects.next();
            // An object already handled under this cache is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by a realm with this path are recorded with their own object
            // key and not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long colKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key();
            if (primaryKeyValue != null) {
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key());
            }
            // A matching key reuses that row, so two different objects with the same key in one
            // batch both write to one row, and the later one wins.
            if (colKey == Table.NO_MATCH) {
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$key());
            }
            cache.put(object, colKey);
            String realmGet$userCode = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$userCode();
            if (realmGet$userCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userCodeColKey, colKey, realmGet$userCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userCodeColKey, colKey, false);
            }
            String realmGet$stun1Addr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun1Addr();
            if (realmGet$stun1Addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stun1AddrColKey, colKey, realmGet$stun1Addr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stun1AddrColKey, colKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stun1PortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun1Port(), false);
            String realmGet$stun2Addr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun2Addr();
            if (realmGet$stun2Addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stun2AddrColKey, colKey, realmGet$stun2Addr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stun2AddrColKey, colKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stun2PortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$stun2Port(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.p2pCheckIntervalColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$p2pCheckInterval(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.enableP2PColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$enableP2P(), false);
            String realmGet$dclogUrl = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$dclogUrl();
            if (realmGet$dclogUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dclogUrlColKey, colKey, realmGet$dclogUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dclogUrlColKey, colKey, false);
            }
            String realmGet$ttsAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$ttsAddr();
            if (realmGet$ttsAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ttsAddrColKey, colKey, realmGet$ttsAddr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttsAddrColKey, colKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ttsPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$ttsPort(), false);
            String realmGet$pushAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushAddr();
            if (realmGet$pushAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pushAddrColKey, colKey, realmGet$pushAddr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pushAddrColKey, colKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pushHttpPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushHttpPort(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pushHttpsPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushHttpsPort(), false);
            String realmGet$authAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$authAddr();
            if (realmGet$authAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authAddrColKey, colKey, realmGet$authAddr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authAddrColKey, colKey, false);
            }
            String realmGet$nodeJsAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$nodeJsAddr();
            if (realmGet$nodeJsAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nodeJsAddrColKey, colKey, realmGet$nodeJsAddr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nodeJsAddrColKey, colKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeJsHttpPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$nodeJsHttpPort(), false);
            String realmGet$devicePicDomain = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$devicePicDomain();
            if (realmGet$devicePicDomain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.devicePicDomainColKey, colKey, realmGet$devicePicDomain, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.devicePicDomainColKey, colKey, false);
            }
            String realmGet$sysConf = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$sysConf();
            if (realmGet$sysConf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sysConfColKey, colKey, realmGet$sysConf, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sysConfColKey, colKey, false);
            }
            String realmGet$newTTSAddr = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$newTTSAddr();
            if (realmGet$newTTSAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newTTSAddrColKey, colKey, realmGet$newTTSAddr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.newTTSAddrColKey, colKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.newTTSPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$newTTSPort(), false);
            String realmGet$pushDasDomain = ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushDasDomain();
            if (realmGet$pushDasDomain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pushDasDomainColKey, colKey, realmGet$pushDasDomain, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pushDasDomainColKey, colKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pushDasPortColKey, colKey, ((com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) object).realmGet$pushDasPort(), false);
        }
    }

    /**
     * Builds an unmanaged SystemConfigInfo holding the values of a managed one. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth. The cache ties each source to one
     * copy and to the shallowest depth it was copied at. For example, with a copy cached at
     * minDepth 2, a visit at depth 1 copies the fields again and sets minDepth to 1, while a visit
     * at depth 3 returns the cached copy unchanged.
     */
    public static SystemConfigInfo createDetachedCopy(SystemConfigInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemConfigInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SystemConfigInfo();
            // Cached before the fields are copied, so a later lookup of the same source finds this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit no shallower than the recorded depth adds nothing, so the cached copy is
            // returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (SystemConfigInfo) cachedObject.object;
            }
            unmanagedObject = (SystemConfigInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface unmanagedCopy = (com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) unmanagedObject;
        com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface realmSource = (com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain SystemConfigInfo, so this goes to its own setter, not to the
        // proxy's setter, which throws on any key change.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$userCode(realmSource.realmGet$userCode());
        unmanagedCopy.realmSet$stun1Addr(realmSource.realmGet$stun1Addr());
        unmanagedCopy.realmSet$stun1Port(realmSource.realmGet$stun1Port());
        unmanagedCopy.realmSet$stun2Addr(realmSource.realmGet$stun2Addr());
        unmanagedCopy.realmSet$stun2Port(realmSource.realmGet$stun2Port());
        unmanagedCopy.realmSet$p2pCheckInterval(realmSource.realmGet$p2pCheckInterval());
        unmanagedCopy.realmSet$enableP2P(realmSource.realmGet$enableP2P());
        unmanagedCopy.realmSet$dclogUrl(realmSource.realmGet$dclogUrl());
        unmanagedCopy.realmSet$ttsAddr(realmSource.realmGet$ttsAddr());
        unmanagedCopy.realmSet$ttsPort(realmSource.realmGet$ttsPort());
        unmanagedCopy.realmSet$pushAddr(realmSource.realmGet$pushAddr());
        unmanagedCopy.realmSet$pushHttpPort(realmSource.realmGet$pushHttpPort());
        unmanagedCopy.realmSet$pushHttpsPort(realmSource.realmGet$pushHttpsPort());
        unmanagedCopy.realmSet$authAddr(realmSource.realmGet$authAddr());
        unmanagedCopy.realmSet$nodeJsAddr(realmSource.realmGet$nodeJsAddr());
        unmanagedCopy.realmSet$nodeJsHttpPort(realmSource.realmGet$nodeJsHttpPort());
        unmanagedCopy.realmSet$devicePicDomain(realmSource.realmGet$devicePicDomain());
        unmanagedCopy.realmSet$sysConf(realmSource.realmGet$sysConf());
        unmanagedCopy.realmSet$newTTSAddr(realmSource.realmGet$newTTSAddr());
        unmanagedCopy.realmSet$newTTSPort(realmSource.realmGet$newTTSPort());
        unmanagedCopy.realmSet$pushDasDomain(realmSource.realmGet$pushDasDomain());
        unmanagedCopy.realmSet$pushDasPort(realmSource.realmGet$pushDasPort());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row bound to realmObject with newObject's values and returns
     * realmObject. The key written is newObject's, which copyOrUpdate has already matched to this
     * row.
     */
    static SystemConfigInfo update(Realm realm, SystemConfigInfoColumnInfo columnInfo, SystemConfigInfo realmObject, SystemConfigInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface realmObjectTarget = (com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) realmObject;
        com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface realmObjectSource = (com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(SystemConfigInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.userCodeColKey, realmObjectSource.realmGet$userCode());
        builder.addString(columnInfo.stun1AddrColKey, realmObjectSource.realmGet$stun1Addr());
        builder.addInteger(columnInfo.stun1PortColKey, realmObjectSource.realmGet$stun1Port());
        builder.addString(columnInfo.stun2AddrColKey, realmObjectSource.realmGet$stun2Addr());
        builder.addInteger(columnInfo.stun2PortColKey, realmObjectSource.realmGet$stun2Port());
        builder.addInteger(columnInfo.p2pCheckIntervalColKey, realmObjectSource.realmGet$p2pCheckInterval());
        builder.addInteger(columnInfo.enableP2PColKey, realmObjectSource.realmGet$enableP2P());
        builder.addString(columnInfo.dclogUrlColKey, realmObjectSource.realmGet$dclogUrl());
        builder.addString(columnInfo.ttsAddrColKey, realmObjectSource.realmGet$ttsAddr());
        builder.addInteger(columnInfo.ttsPortColKey, realmObjectSource.realmGet$ttsPort());
        builder.addString(columnInfo.pushAddrColKey, realmObjectSource.realmGet$pushAddr());
        builder.addInteger(columnInfo.pushHttpPortColKey, realmObjectSource.realmGet$pushHttpPort());
        builder.addInteger(columnInfo.pushHttpsPortColKey, realmObjectSource.realmGet$pushHttpsPort());
        builder.addString(columnInfo.authAddrColKey, realmObjectSource.realmGet$authAddr());
        builder.addString(columnInfo.nodeJsAddrColKey, realmObjectSource.realmGet$nodeJsAddr());
        builder.addInteger(columnInfo.nodeJsHttpPortColKey, realmObjectSource.realmGet$nodeJsHttpPort());
        builder.addString(columnInfo.devicePicDomainColKey, realmObjectSource.realmGet$devicePicDomain());
        builder.addString(columnInfo.sysConfColKey, realmObjectSource.realmGet$sysConf());
        builder.addString(columnInfo.newTTSAddrColKey, realmObjectSource.realmGet$newTTSAddr());
        builder.addInteger(columnInfo.newTTSPortColKey, realmObjectSource.realmGet$newTTSPort());
        builder.addString(columnInfo.pushDasDomainColKey, realmObjectSource.realmGet$pushDasDomain());
        builder.addInteger(columnInfo.pushDasPortColKey, realmObjectSource.realmGet$pushDasPort());

        // Applies all gathered values to the existing row instead of creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Produces text such as "SystemConfigInfo = proxy[{key:1},{userCode:null},...]" with the
     * fields in schema order. A null string prints as the text null, the same as a stored string
     * "null". Once the object is invalid, it returns "Invalid object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SystemConfigInfo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userCode:");
        stringBuilder.append(realmGet$userCode() != null ? realmGet$userCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("stun1Addr:");
        stringBuilder.append(realmGet$stun1Addr() != null ? realmGet$stun1Addr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("stun1Port:");
        stringBuilder.append(realmGet$stun1Port());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("stun2Addr:");
        stringBuilder.append(realmGet$stun2Addr() != null ? realmGet$stun2Addr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("stun2Port:");
        stringBuilder.append(realmGet$stun2Port());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("p2pCheckInterval:");
        stringBuilder.append(realmGet$p2pCheckInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("enableP2P:");
        stringBuilder.append(realmGet$enableP2P());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dclogUrl:");
        stringBuilder.append(realmGet$dclogUrl() != null ? realmGet$dclogUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ttsAddr:");
        stringBuilder.append(realmGet$ttsAddr() != null ? realmGet$ttsAddr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ttsPort:");
        stringBuilder.append(realmGet$ttsPort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pushAddr:");
        stringBuilder.append(realmGet$pushAddr() != null ? realmGet$pushAddr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pushHttpPort:");
        stringBuilder.append(realmGet$pushHttpPort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pushHttpsPort:");
        stringBuilder.append(realmGet$pushHttpsPort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("authAddr:");
        stringBuilder.append(realmGet$authAddr() != null ? realmGet$authAddr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nodeJsAddr:");
        stringBuilder.append(realmGet$nodeJsAddr() != null ? realmGet$nodeJsAddr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nodeJsHttpPort:");
        stringBuilder.append(realmGet$nodeJsHttpPort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("devicePicDomain:");
        stringBuilder.append(realmGet$devicePicDomain() != null ? realmGet$devicePicDomain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sysConf:");
        stringBuilder.append(realmGet$sysConf() != null ? realmGet$sysConf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("newTTSAddr:");
        stringBuilder.append(realmGet$newTTSAddr() != null ? realmGet$newTTSAddr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("newTTSPort:");
        stringBuilder.append(realmGet$newTTSPort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pushDasDomain:");
        stringBuilder.append(realmGet$pushDasDomain() != null ? realmGet$pushDasDomain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pushDasPort:");
        stringBuilder.append(realmGet$pushDasPort());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code the realm and row of this proxy. The static helpers above use it to tell
     * whether an object is already managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not contents: realm path, table name and object key, combined as 31*h +
     * part starting from 17. The object key is folded to 32 bits by xor of its halves. Key 5 gives
     * 5, and key 4294967298 (high word 1, low word 2) gives 3. Two proxies on the same row hash
     * alike even when fetched separately.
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
     * Two proxies are equal only when they are of this class and share the realm path, frozen
     * state, realm version, table and object key. Field values are never compared. Proxies on one
     * row taken from a live and a frozen realm, or from realms at different versions, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy aSystemConfigInfo = (com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSystemConfigInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Separates views of the same row taken at different realm versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSystemConfigInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final identity check. The object key alone decides equality once realm and table
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aSystemConfigInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
