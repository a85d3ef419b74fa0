/*
 * Declares getter and setter pairs for the SystemConfigInfo fields, with each getter returning the
 * type its setter accepts. Every field is an int or a String, and none refers to another model
 * class. Several String addresses come with int ports, such as stun1Addr with stun1Port, and
 * pushAddr with two ports.
 */
package io.realm;

public interface com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface {
    public int realmGet$key();
    public void realmSet$key(int value);
    public String realmGet$userCode();
    public void realmSet$userCode(String value);
    /**
     * stun1 and stun2 are two separate address and port pairs, each with its own String and int
     * accessors.
     */
    public String realmGet$stun1Addr();
    public void realmSet$stun1Addr(String value);
    public int realmGet$stun1Port();
    public void realmSet$stun1Port(int value);
    public String realmGet$stun2Addr();
    public void realmSet$stun2Addr(String value);
    public int realmGet$stun2Port();
    public void realmSet$stun2Port(int value);
    public int realmGet$p2pCheckInterval();
    public void realmSet$p2pCheckInterval(int value);
    public int realmGet$enableP2P();
    public void realmSet$enableP2P(int value);
    public String realmGet$dclogUrl();
    public void realmSet$dclogUrl(String value);
    public String realmGet$ttsAddr();
    public void realmSet$ttsAddr(String value);
    public int realmGet$ttsPort();
    public void realmSet$ttsPort(int value);
    public String realmGet$pushAddr();
    public void realmSet$pushAddr(String value);
    /**
     * pushAddr has two int ports, pushHttpPort and pushHttpsPort, and each has its own pair of
     * accessors.
     */
    public int realmGet$pushHttpPort();
    public void realmSet$pushHttpPort(int value);
    public int realmGet$pushHttpsPort();
    public void realmSet$pushHttpsPort(int value);
    public String realmGet$authAddr();
    public void realmSet$authAddr(String value);
    public String realmGet$nodeJsAddr();
    public void realmSet$nodeJsAddr(String value);
    public int realmGet$nodeJsHttpPort();
    public void realmSet$nodeJsHttpPort(int value);
    public String realmGet$devicePicDomain();
    public void realmSet$devicePicDomain(String value);
    public String realmGet$sysConf();
    public void realmSet$sysConf(String value);
    public String realmGet$newTTSAddr();
    public void realmSet$newTTSAddr(String value);
    public int realmGet$newTTSPort();
    public void realmSet$newTTSPort(int value);
    public String realmGet$pushDasDomain();
    public void realmSet$pushDasDomain(String value);
    public int realmGet$pushDasPort();
    public void realmSet$pushDasPort(int value);
}
