/*
 * Realm-stored secret block with a version, a salt index, an expiry time and a data string. It is
 * also marked for Parceler field serialization and crosses parcels through P2PSecret$$Parcelable.
 * It has no primary key, and P2PConfigInfo reaches it through its secret link. The accessors go
 * through realmGet$/realmSet$, so a RealmObjectProxy subclass can serve a managed row.
 */
package com.dorrelix.common.model.configuration;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class P2PSecret implements RealmModel, com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface {
    /**
     * These fields are package-private, but the parcel wrapper still reads and writes them through
     * realmGet$/realmSet$.
     */
    int version;

    int saltIndex;//pwdkey对应的索引

    long expireTime;//过期时间

    String data;

    public P2PSecret() {
        // Only a proxy subclass carries a Realm context; a plain instance, such as one the parcel
        // reader builds, skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public int getVersion() {
        return realmGet$version();
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    public int getSaltIndex() {
        return realmGet$saltIndex();
    }

    public void setSaltIndex(int saltIndex) {
        realmSet$saltIndex(saltIndex);
    }

    public long getExpireTime() {
        return realmGet$expireTime();
    }

    public void setExpireTime(long expireTime) {
        realmSet$expireTime(expireTime);
    }

    public String getData() {
        return realmGet$data();
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public int realmGet$saltIndex() {
        return saltIndex;
    }

    @Override
    public void realmSet$saltIndex(int saltIndex) {
        this.saltIndex = saltIndex;
    }

    @Override
    public long realmGet$expireTime() {
        return expireTime;
    }

    @Override
    public void realmSet$expireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public String realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(String data) {
        this.data = data;
    }
}
