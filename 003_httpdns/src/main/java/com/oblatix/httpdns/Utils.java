/*
 * Package-private helpers that read the Android ID and the active network's type and extra info.
 * Each turns a missing value into an empty string, so callers never get null.
 */
package com.oblatix.httpdns;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * 设备与网络信息
 */
class Utils {

    private Utils() {
    }

    static String getAndroidID(Context context) {
        // Settings can return null for ANDROID_ID; that becomes "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * 当前网络类型，如 WIFI、MOBILE；无网络时为空字符串
     */
    static String getNetType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.getTypeName() != null ? info.getTypeName() : "";
    }

    /**
     * 当前网络名称（WIFI 为 SSID，移动网络为 APN）；未知时为空字符串
     */
    static String getNetName(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.getExtraInfo() != null ? info.getExtraInfo() : "";
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and both callers check for
        // that.
        return manager.getActiveNetworkInfo();
    }
}
