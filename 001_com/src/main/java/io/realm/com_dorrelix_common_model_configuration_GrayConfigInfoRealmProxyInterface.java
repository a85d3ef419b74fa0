/*
 * Declares a getter and setter for each of three fields, grayType, switchStatus and desc, with
 * each getter returning the type its setter takes.
 */
package io.realm;

public interface com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface {
    public int realmGet$grayType();
    public void realmSet$grayType(int value);
    public String realmGet$switchStatus();
    public void realmSet$switchStatus(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
}
