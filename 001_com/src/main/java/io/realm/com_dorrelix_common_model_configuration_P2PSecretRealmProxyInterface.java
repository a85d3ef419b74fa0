/*
 * Declares getter and setter pairs for four fields: the ints version and saltIndex, the long
 * expireTime, and the String data.
 */
package io.realm;

public interface com_dorrelix_common_model_configuration_P2PSecretRealmProxyInterface {
    public int realmGet$version();
    public void realmSet$version(int value);
    public int realmGet$saltIndex();
    public void realmSet$saltIndex(int value);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
    public String realmGet$data();
    public void realmSet$data(String value);
}
