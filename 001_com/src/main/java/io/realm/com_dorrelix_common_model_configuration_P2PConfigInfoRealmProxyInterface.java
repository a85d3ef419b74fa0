/*
 * Declares getter and setter pairs for five fields: key, refreshTime, expireTime, ticket and
 * secret. The secret field holds a P2PSecret object rather than a primitive or a string, which
 * links this model to the P2PSecret model.
 */
package io.realm;

public interface com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxyInterface {
    public int realmGet$key();
    public void realmSet$key(int value);
    public long realmGet$refreshTime();
    public void realmSet$refreshTime(long value);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
    public String realmGet$ticket();
    public void realmSet$ticket(String value);
    public com.dorrelix.common.model.configuration.P2PSecret realmGet$secret();
    public void realmSet$secret(com.dorrelix.common.model.configuration.P2PSecret value);
}
