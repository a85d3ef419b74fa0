/*
 * Holds one P2P configuration record as a Realm row keyed by an int, with a refresh time, an
 * expiry time, a ticket string and a linked P2PSecret. The public accessors delegate to the
 * realmGet$/realmSet$ pair, so a RealmObjectProxy subclass can serve a managed row while a plain
 * instance keeps the values in its own fields. P2PConfigInfoDao exposes these five values by name.
 */
package com.dorrelix.common.model.configuration;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class P2PConfigInfo implements RealmModel, com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface {

    /**
     * Primary key; Realm keeps at most one record per value.
     */
    @PrimaryKey
    private int key;

    private long refreshTime;

    private long expireTime;

    private String ticket;

    /**
     * This is a Realm object field, so it is stored as a link to a P2PSecret row; on a plain
     * instance the setter only keeps the reference.
     */
    private P2PSecret secret;


    public P2PConfigInfo() {
        // Only a proxy subclass has a context to inject; new P2PConfigInfo() stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public int getKey() {
        return realmGet$key();
    }

    public void setKey(int key) {
        realmSet$key(key);
    }

    public long getRefreshTime() {
        return realmGet$refreshTime();
    }

    public void setRefreshTime(long refreshTime) {
        realmSet$refreshTime(refreshTime);
    }

    public long getExpireTime() {
        return realmGet$expireTime();
    }

    public void setExpireTime(long expireTime) {
        realmSet$expireTime(expireTime);
    }

    public String getTicket() {
        return realmGet$ticket();
    }

    public void setTicket(String ticket) {
        realmSet$ticket(ticket);
    }

    public P2PSecret getSecret() {
        return realmGet$secret();
    }

    public void setSecret(P2PSecret secret) {
        realmSet$secret(secret);
    }

    @Override
    public int realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(int key) {
        this.key = key;
    }

    @Override
    public long realmGet$refreshTime() {
        return refreshTime;
    }

    @Override
    public void realmSet$refreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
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
    public String realmGet$ticket() {
        return ticket;
    }

    @Override
    public void realmSet$ticket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public P2PSecret realmGet$secret() {
        return secret;
    }

    @Override
    public void realmSet$secret(P2PSecret secret) {
        this.secret = secret;
    }
}
