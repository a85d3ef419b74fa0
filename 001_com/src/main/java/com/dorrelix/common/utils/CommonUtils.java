/*
 * Static helpers for the app version name, blank checks, HarmonyOS detection and IPv4 checks; each
 * one answers a fallback value instead of throwing.
 */
package com.dorrelix.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

public class CommonUtils {

    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    /**
     * The app's versionName, or "" when the package manager has none.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlankExt(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * HarmonyOS reports its brand through com.huawei.system.BuildEx, which other systems lack.
     */
    public static boolean isHarmonyOS() {
        try {
            // Reflection avoids a compile-time dependency on the class; any failure, including the
            // class being absent, yields false.
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            return "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx));
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * True only for a dotted IPv4 address such as "192.168.1.1".
     */
    public static boolean isIp(String address) {
        return address != null && IPV4.matcher(address).matches();
    }
}
