/*
 * Static network helpers: they ask ConnectivityManager for the active network's type name or
 * connected state, and they resolve a host name to an address string.
 */
package com.dorrelix.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class ConnectionDetector {

    /**
     * The active network's type name, such as "WIFI" or "MOBILE", or "" with no active network or
     * no name.
     */
    public static String getNetTypeName(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null || info.getTypeName() == null ? "" : info.getTypeName();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // An active network is not enough; it must also report connected, so a network that is
        // still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    public static String getInetAddress(String host) {
        return getInetAddress(host, false);
    }

    /**
     * Resolves host to an address string, with onlyIpv4 the first IPv4 one; null when host is
     * empty or does not resolve.
     */
    public static String getInetAddress(String host, boolean onlyIpv4) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        try {
            // Addresses are tried in resolver order, and getAllByName may block on a DNS query.
            // Without onlyIpv4 the first address wins even if it is IPv6; with it, a host that
            // resolves to IPv6 then IPv4 answers the IPv4 address.
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (!onlyIpv4 || address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        } catch (UnknownHostException ignored) {
        }
        return null;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // Answers null when no network is active; the callers above turn that into "" or false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
