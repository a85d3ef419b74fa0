/*
 * Stand-in for the native httpdns-lib behind com.oblatix.httpdns.HttpDNSJni (and the native
 * libraries it loads first), which can't be had: a Robolectric shadow, registered with
 * "shadows=" in robolectric.properties. It loads no library, keeps the values it is given and
 * resolves names through the JVM resolver. See README.
 */
package com.oblatix.httpdns.stub;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.oblatix.httpdns.HttpDNSJni")
public class ShadowHttpDNSJni {

    private static final int LEVEL_ERROR = 1;
    private static final int LEVEL_DEBUG = 2;

    static int ipResolve;
    static String serverIp;
    static String cachePath;
    static String userId;
    static String deviceId;
    static String netType;
    static String netName;
    static String dclogUrl;
    static boolean logReport;
    static Object logCallback;
    static Object pingCallback;

    /**
     * Robolectric runs this empty method in place of HttpDNSJni's static initializer, so none of
     * that initializer's work happens when the class loads under this shadow.
     */
    @Implementation
    protected static void __staticInitializer__() {
        // no native library to load
    }

    @Implementation
    protected static int init(int ipresolve) {
        ipResolve = ipresolve;
        return 0;
    }

    @Implementation
    protected static int setLogCallback(@ClassName("com.oblatix.httpdns.LogCallback") Object callback) {
        logCallback = callback;
        return 0;
    }

    @Implementation
    protected static int setPingCallback(@ClassName("com.oblatix.httpdns.PingCallback") Object callback) {
        pingCallback = callback;
        return 0;
    }

    @Implementation
    protected static int setHttpDNSServerIP(String szHttpDNSIP) {
        serverIp = szHttpDNSIP;
        return 0;
    }

    @Implementation
    protected static int setCachePath(String szPath) {
        cachePath = szPath;
        return 0;
    }

    /**
     * Resolves through the JVM resolver, an IPv4 address first; null when the name can't be
     * resolved.
     */
    @Implementation
    protected static String getIPByDomain(String szDomain) {
        try {
            InetAddress[] addresses = InetAddress.getAllByName(szDomain);
            InetAddress chosen = addresses[0];
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    chosen = address;
                    break;
                }
            }
            log(LEVEL_DEBUG, "resolve " + szDomain + " -> " + chosen.getHostAddress());
            return chosen.getHostAddress();
        } catch (UnknownHostException e) {
            log(LEVEL_ERROR, "resolve " + szDomain + " failed: " + e.getMessage());
            return null;
        }
    }

    @Implementation
    protected static int setNetName(String ssid) {
        netName = ssid;
        return 0;
    }

    @Implementation
    protected static int setUserId(String szUser) {
        userId = szUser;
        return 0;
    }

    @Implementation
    protected static int setDeviceId(String szDeviceId) {
        deviceId = szDeviceId;
        return 0;
    }

    @Implementation
    protected static int setNetType(String szType) {
        netType = szType;
        return 0;
    }

    @Implementation
    protected static int setDclogUrl(String szUrl) {
        dclogUrl = szUrl;
        return 0;
    }

    @Implementation
    protected static int setLogReport(boolean bReport) {
        logReport = bReport;
        return 0;
    }

    private static void log(int level, String line) {
        Object callback = logCallback;
        if (callback == null) {
            return;
        }
        try {
            Method method = callback.getClass().getMethod("callback", int.class, String.class);
            method.setAccessible(true);
            method.invoke(callback, level, line);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
