/*
 * Holds one row of system configuration as a Realm model: hosts and ports for the STUN, TTS, push,
 * auth and Node.js endpoints, plus a '|'-separated sysConf string. The int getters getHttps
 * through getAlarmPictureValidatePeriod read sysConf entries by their position. The field getters
 * and setters delegate to the realmGet$/realmSet$ pair for their column, so on a Realm-managed
 * proxy they read and write the database instead of the plain fields. Several host getters replace
 * a non-IP value with the result of ConnectionDetector.getInetAddress when that result is
 * non-null. sysConf is split once into a cache that is not persisted and is reused from then on.
 */
package com.dorrelix.common.model.configuration;

import android.text.TextUtils;

import com.dorrelix.common.utils.CommonUtils;
import com.dorrelix.common.utils.ConnectionDetector;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class SystemConfigInfo implements RealmModel,
        com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxyInterface {

    /**
     * key is the Realm primary key, so no two stored objects can share a key value.
     */
    @PrimaryKey
    int key;
    String userCode;        //用户编号
    String stun1Addr;
    int stun1Port;
    String stun2Addr;
    int stun2Port;
    int p2pCheckInterval;
    int enableP2P;
    String dclogUrl;
    String ttsAddr;
    int ttsPort;
    String pushAddr;
    int pushHttpPort;
    int pushHttpsPort;
    String authAddr;
    String nodeJsAddr;
    int nodeJsHttpPort;
    String devicePicDomain;
    /**
     * This raw string is the only persisted form of the positional settings; the configValues
     * array below is derived from it.
     */
    String sysConf;
    String newTTSAddr;
    int newTTSPort;

    String pushDasDomain;
    int pushDasPort;

    @Ignore
    private String[] configValues;

    /**
     * Realm generates proxy subclasses of this class. When the instance is one of them, its object
     * context is injected here before any accessor runs; plain instances skip the call.
     */
    public SystemConfigInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSysConf() {
        return realmGet$sysConf();
    }

    public void setSysConf(String sysConf) {
        realmSet$sysConf(sysConf);
    }

    /**
     * @param position 索引号，从1开始
     * @return 某个配置项值
     */
    private int getConfigInt(int position) {
        // Blank or missing entries give 0, and a non-numeric entry prints its stack trace and also
        // gives 0, so callers cannot tell an absent setting from an explicit 0. For example, '15'
        // gives 15, 'x' gives 0, and '-1' parses to -1, because only getConfigString treats '-1'
        // specially.
        String value = getConfigValue(position);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private String getConfigString(int position) {
        String strValue = getConfigValue(position);
        // An empty entry and the literal '-1' (compared case-insensitively) both come back as an
        // empty string, so callers see '' in either case.
        if (TextUtils.isEmpty(strValue) || strValue.equalsIgnoreCase("-1")) {
            return "";
        } else {
            return strValue;
        }
    }

    /**
     * @param position 索引号，从1开始
     * @return 某个配置项值
     */
    private String getConfigValue(int position) {
        // The split runs only while the cache is still null and sysConf is non-null. Once the
        // array is built, later calls reuse it without reading sysConf again, and setSysConf does
        // not clear it.
        if (null == configValues && realmGet$sysConf() != null) {
            // The pipe is escaped because split takes a regular expression, in which a bare '|'
            // would match the empty string. split also drops trailing empty entries: 'a|5||'
            // becomes ['a','5'], so positions 3 and 4 fall outside the array.
            configValues = realmGet$sysConf().split("\\|");
        }
        if (null != configValues) {
            // Positions are 1-based and checked against the array length; zero, negative or
            // past-the-end positions return ''. For example, with sysConf 'a|1|0|30', position 2
            // returns '1' and position 5 returns ''.
            if (position > 0 && position <= configValues.length) {
                return configValues[position - 1];
            }
        }
        return "";
    }

    public int getKey() {
        return realmGet$key();
    }

    public void setKey(int key) {
        realmSet$key(key);
    }

    public int getStun2Port() {
        return realmGet$stun2Port();
    }

    public void setStun2Port(int stun2Port) {
        realmSet$stun2Port(stun2Port);
    }

    public String getUserCode() {
        return realmGet$userCode();
    }

    public void setUserCode(String userCode) {
        realmSet$userCode(userCode);
    }

    public String getStun1Addr() {
        String IPAddress;
        // When CommonUtils.isIp does not accept the stored value, that value is passed to
        // ConnectionDetector.getInetAddress. A non-null result is returned in its place; otherwise
        // the stored string is returned unchanged. getStun2Addr, getPushAddr, getTtsAddr and
        // getNewTTSAddr follow the same path, with the two TTS getters passing an extra true
        // argument.
        if (!CommonUtils.isIp(realmGet$stun1Addr())) {
            IPAddress = ConnectionDetector.getInetAddress(realmGet$stun1Addr());
            if (null != IPAddress) {
                return IPAddress;
            }
        }
        return realmGet$stun1Addr();
    }

    public void setStun1Addr(String stun1Addr) {
        realmSet$stun1Addr(stun1Addr);
    }

    public int getStun1Port() {
        return realmGet$stun1Port();
    }

    public void setStun1Port(int stun1Port) {
        realmSet$stun1Port(stun1Port);
    }

    public String getStun2Addr() {
        String IPAddress;
        if (!CommonUtils.isIp(realmGet$stun2Addr())) {
            IPAddress = ConnectionDetector.getInetAddress(realmGet$stun2Addr());
            if (null != IPAddress) {
                return IPAddress;
            }
        }
        return realmGet$stun2Addr();
    }

    public void setStun2Addr(String stun2Addr) {
        realmSet$stun2Addr(stun2Addr);
    }

    public String getTtsAddr() {
        String IPAddress;
        if (!CommonUtils.isIp(realmGet$ttsAddr())) {
            IPAddress = ConnectionDetector.getInetAddress(realmGet$ttsAddr(), true);
            if (null != IPAddress) {
                return IPAddress;
            }
        }
        return realmGet$ttsAddr();
    }

    public void setTtsAddr(String ttsAddr) {
        realmSet$ttsAddr(ttsAddr);
    }

    public int getTtsPort() {
        return realmGet$ttsPort();
    }

    public void setTtsPort(int ttsPort) {
        realmSet$ttsPort(ttsPort);
    }

    public String getPushAddr() {
        String IPAddress;
        if (!CommonUtils.isIp(realmGet$pushAddr())) {
            IPAddress = ConnectionDetector.getInetAddress(realmGet$pushAddr());
            if (null != IPAddress) {
                return IPAddress;
            }
        }
        return realmGet$pushAddr();
    }

    public void setPushAddr(String pushAddr) {
        realmSet$pushAddr(pushAddr);
    }

    public int getPushHttpPort() {
        return realmGet$pushHttpPort();
    }

    public void setPushHttpPort(int pushHttpPort) {
        realmSet$pushHttpPort(pushHttpPort);
    }

    public int getPushHttpsPort() {
        return realmGet$pushHttpsPort();
    }

    public void setPushHttpsPort(int pushHttpsPort) {
        realmSet$pushHttpsPort(pushHttpsPort);
    }

    public String getAuthAddr() {
        return realmGet$authAddr();
    }

    public void setAuthAddr(String authAddr) {
        realmSet$authAddr(authAddr);
    }

    public String getNodeJsAddr() {
        return realmGet$nodeJsAddr();
    }

    public void setNodeJsAddr(String nodeJsAddr) {
        realmSet$nodeJsAddr(nodeJsAddr);
    }

    public int getNodeJsHttpPort() {
        return realmGet$nodeJsHttpPort();
    }

    public void setNodeJsHttpPort(int nodeJsHttpPort) {
        realmSet$nodeJsHttpPort(nodeJsHttpPort);
    }

    public String getDevicePicDomain() {
        return realmGet$devicePicDomain();
    }

    public void setDevicePicDomain(String devicePicDomain) {
        realmSet$devicePicDomain(devicePicDomain);
    }

    public int getNewTTSPort() {
        return realmGet$newTTSPort();
    }

    public void setNewTTSPort(int newTTSPort) {
        realmSet$newTTSPort(newTTSPort);
    }

    public String getNewTTSAddr() {
        String IPAddress;
        if (!CommonUtils.isIp(realmGet$newTTSAddr())) {
            IPAddress = ConnectionDetector.getInetAddress(realmGet$newTTSAddr(), true);
            if (null != IPAddress) {
                return IPAddress;
            }
        }
        return realmGet$newTTSAddr();
    }

    public void setNewTTSAddr(String newTTSAddr) {
        realmSet$newTTSAddr(newTTSAddr);
    }

    public int getP2pCheckInterval() {
        return realmGet$p2pCheckInterval();
    }

    public void setP2pCheckInterval(int p2pCheckInterval) {
        realmSet$p2pCheckInterval(p2pCheckInterval);
    }

    /**
     * Each positional sysConf getter maps to one fixed 1-based index, from 2 here up to 13; no
     * getter in this class reads position 1. With sysConf '0|1|0', getHttps returns 1, getSSP
     * returns 0, and every later getter returns 0 because its position lies past the end of the
     * array.
     */
    public int getHttps() {
        return getConfigInt(2);
    }

    public int getSSP() {
        return getConfigInt(3);
    }

    public int getExperienceDevicePlayTime() {
        return getConfigInt(4);
    }

    public int getNetMaxTimeInterval() {
        return getConfigInt(5);
    }

    public int getRefreshDeviceTimeInterval() {
        return getConfigInt(6);
    }

    public int getStreamStopTimeMs() {
        return getConfigInt(7);
    }

    public int getEnableUDP() {
        return getConfigInt(8);
    }

    public int getValueAddedService() {
        return getConfigInt(9);
    }

    public int getDeviceUpgradeTip() {
        return getConfigInt(10);
    }

    public int getCloudExpiredTipTime() {
        return getConfigInt(11);
    }

    public int getDeviceUpgradeTipTime() {
        return getConfigInt(12);
    }

    public int getAlarmPictureValidatePeriod() {
        return getConfigInt(13);
    }

    public String getDclogUrl() {
        return realmGet$dclogUrl();
    }

    public void setDclogUrl(String dclogUrl) {
        realmSet$dclogUrl(dclogUrl);
    }

    public void setEnableP2P(int enableP2P) {
        realmSet$enableP2P(enableP2P);
    }

    public int getEnableP2P() {
        return realmGet$enableP2P();
    }

    public String getPushDasDomain() {
        return realmGet$pushDasDomain();
    }

    public void setPushDasDomain(String pushDasDomain) {
        realmSet$pushDasDomain(pushDasDomain);
    }

    public int getPushDasPort() {
        return realmGet$pushDasPort();
    }

    public void setPushDasPort(int pushDasPort) {
        realmSet$pushDasPort(pushDasPort);
    }

    /**
     * These realmGet$/realmSet$ pairs implement the generated proxy interface. A managed proxy
     * overrides them to read and write the database, which is why the accessors above go through
     * them instead of touching the fields.
     */
    @Override
    public int realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(int key) {
        this.key = key;
    }

    @Override
    public String realmGet$userCode() {
        return userCode;
    }

    @Override
    public void realmSet$userCode(String userCode) {
        this.userCode = userCode;
    }

    @Override
    public String realmGet$stun1Addr() {
        return stun1Addr;
    }

    @Override
    public void realmSet$stun1Addr(String stun1Addr) {
        this.stun1Addr = stun1Addr;
    }

    @Override
    public int realmGet$stun1Port() {
        return stun1Port;
    }

    @Override
    public void realmSet$stun1Port(int stun1Port) {
        this.stun1Port = stun1Port;
    }

    @Override
    public String realmGet$stun2Addr() {
        return stun2Addr;
    }

    @Override
    public void realmSet$stun2Addr(String stun2Addr) {
        this.stun2Addr = stun2Addr;
    }

    @Override
    public int realmGet$stun2Port() {
        return stun2Port;
    }

    @Override
    public void realmSet$stun2Port(int stun2Port) {
        this.stun2Port = stun2Port;
    }

    @Override
    public int realmGet$p2pCheckInterval() {
        return p2pCheckInterval;
    }

    @Override
    public void realmSet$p2pCheckInterval(int p2pCheckInterval) {
        this.p2pCheckInterval = p2pCheckInterval;
    }

    @Override
    public int realmGet$enableP2P() {
        return enableP2P;
    }

    @Override
    public void realmSet$enableP2P(int enableP2P) {
        this.enableP2P = enableP2P;
    }

    @Override
    public String realmGet$dclogUrl() {
        return dclogUrl;
    }

    @Override
    public void realmSet$dclogUrl(String dclogUrl) {
        this.dclogUrl = dclogUrl;
    }

    @Override
    public String realmGet$ttsAddr() {
        return ttsAddr;
    }

    @Override
    public void realmSet$ttsAddr(String ttsAddr) {
        this.ttsAddr = ttsAddr;
    }

    @Override
    public int realmGet$ttsPort() {
        return ttsPort;
    }

    @Override
    public void realmSet$ttsPort(int ttsPort) {
        this.ttsPort = ttsPort;
    }

    @Override
    public String realmGet$pushAddr() {
        return pushAddr;
    }

    @Override
    public void realmSet$pushAddr(String pushAddr) {
        this.pushAddr = pushAddr;
    }

    @Override
    public int realmGet$pushHttpPort() {
        return pushHttpPort;
    }

    @Override
    public void realmSet$pushHttpPort(int pushHttpPort) {
        this.pushHttpPort = pushHttpPort;
    }

    @Override
    public int realmGet$pushHttpsPort() {
        return pushHttpsPort;
    }

    @Override
    public void realmSet$pushHttpsPort(int pushHttpsPort) {
        this.pushHttpsPort = pushHttpsPort;
    }

    @Override
    public String realmGet$authAddr() {
        return authAddr;
    }

    @Override
    public void realmSet$authAddr(String authAddr) {
        this.authAddr = authAddr;
    }

    @Override
    public String realmGet$nodeJsAddr() {
        return nodeJsAddr;
    }

    @Override
    public void realmSet$nodeJsAddr(String nodeJsAddr) {
        this.nodeJsAddr = nodeJsAddr;
    }

    @Override
    public int realmGet$nodeJsHttpPort() {
        return nodeJsHttpPort;
    }

    @Override
    public void realmSet$nodeJsHttpPort(int nodeJsHttpPort) {
        this.nodeJsHttpPort = nodeJsHttpPort;
    }

    @Override
    public String realmGet$devicePicDomain() {
        return devicePicDomain;
    }

    @Override
    public void realmSet$devicePicDomain(String devicePicDomain) {
        this.devicePicDomain = devicePicDomain;
    }

    /**
     * On a plain instance this returns the field directly. getConfigValue reads sysConf only
     * through this method, so on a managed proxy it sees the stored value.
     */
    @Override
    public String realmGet$sysConf() {
        return sysConf;
    }

    @Override
    public void realmSet$sysConf(String sysConf) {
        this.sysConf = sysConf;
    }

    @Override
    public String realmGet$newTTSAddr() {
        return newTTSAddr;
    }

    @Override
    public void realmSet$newTTSAddr(String newTTSAddr) {
        this.newTTSAddr = newTTSAddr;
    }

    @Override
    public int realmGet$newTTSPort() {
        return newTTSPort;
    }

    @Override
    public void realmSet$newTTSPort(int newTTSPort) {
        this.newTTSPort = newTTSPort;
    }

    /**
     * pushDasDomain is returned exactly as stored; unlike the STUN, push and TTS hosts, its getter
     * has no address-resolution step.
     */
    @Override
    public String realmGet$pushDasDomain() {
        return pushDasDomain;
    }

    @Override
    public void realmSet$pushDasDomain(String pushDasDomain) {
        this.pushDasDomain = pushDasDomain;
    }

    @Override
    public int realmGet$pushDasPort() {
        return pushDasPort;
    }

    @Override
    public void realmSet$pushDasPort(int pushDasPort) {
        this.pushDasPort = pushDasPort;
    }
}
