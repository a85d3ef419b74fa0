/*
 * Sets up the native resolver once, on construction. It initialises the library, passes it the
 * server address, a cache directory under the app files dir, user, device and network identity,
 * and log-report settings, and registers itself as the log and ping callback. A connectivity
 * broadcast receiver then refreshes the network type and name. getHttpDNSIp asks native code only
 * for hosts that end in ".ys7.com" while HttpDNS.sEnable is set and the host is not blacklisted;
 * otherwise it returns null. Native code calls back into the two callback methods.
 */
package com.oblatix.httpdns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import java.io.File;

public class HttpDNSCore implements LogCallback, PingCallback {

    public static final String LOCAL_CACHE_PATH = "httpdns";

    private Context mContext;

    HttpDNSCore(Context context) {
        mContext = context;

        LogHelper.d("HttpDnsCore init");

        HttpDNSJni.init(3);
        HttpDNSJni.setHttpDNSServerIP(GlobalVariable.SERVER_IP.get());

        // A failure while preparing the cache directory is only logged, and the native cache path
        // is then left unset.
        try {
            File file = new File(context.getFilesDir(), LOCAL_CACHE_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            LogHelper.d("cache path : " + file.getAbsolutePath());
            HttpDNSJni.setCachePath(file.getAbsolutePath());
        } catch (Exception e) {
            LogHelper.w(e);
        }

        HttpDNSJni.setUserId(GlobalVariable.USER_ID.get());
        HttpDNSJni.setDeviceId(Utils.getAndroidID(context));
        HttpDNSJni.setNetType(Utils.getNetType(context));
        HttpDNSJni.setNetName(Utils.getNetName(context));

        // Reads HttpDNS.sConfig directly, so the configuration must already exist when this
        // constructor runs.
        HttpDNSJni.setDclogUrl(HttpDNS.sConfig.dclogUrl);
        HttpDNSJni.setLogReport(GlobalVariable.DCLOG_ENABLE.get());
        HttpDNSJni.setLogCallback(this);
        HttpDNSJni.setPingCallback(this);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(new CoreReceiver(), filter);
    }

    private class CoreReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                HttpDNSJni.setNetType(Utils.getNetType(context));
                HttpDNSJni.setNetName(Utils.getNetName(context));
            }
        }

    }

    private boolean isNeedHttpDNS(String host) {
        // "api.ys7.com" qualifies, but the bare "ys7.com" does not, because it lacks the leading
        // dot.
        return host.endsWith(".ys7.com")
                && HttpDNS.sEnable
                && !isInBlackList(host);
    }

    String getHttpDNSIp(String url) {
        if (isNeedHttpDNS(url)) {
            return HttpDNSJni.getIPByDomain(url);
        }
        return null;
    }

    /**
     * 黑名单过滤
     *
     * @param url 域名
     * @return 是否在黑名单中
     */
    private boolean isInBlackList(String url) {
        String[] list = GlobalVariable.BLACK_LIST.get();
        if (list != null) {
            for (String item : list) {
                // A match means a non-empty entry contains the host as a substring: the entry
                // "a.ys7.com" blocks the host "a.ys7.com", and also "ys7.com".
                if (!TextUtils.isEmpty(item) && item.contains(url)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 设置用户 ID
     *
     * @param userId 用户 ID
     */
    public void setUserId(String userId) {
        HttpDNSJni.setUserId(userId);
    }

    public void setDclogEnable(boolean isEnabled) {
        HttpDNSJni.setLogReport(isEnabled);
    }

    @Override
    public void callback(int level, String log) {
        // Level 1 maps to error; every other level is logged as debug.
        if (level == 1) {
            LogHelper.e(log);
        } else {
            LogHelper.d(log);
        }
    }

    @Override
    public int callback(String ip) {
        PingCheckReq req = new PingCheckReq();
        req.netHost = ip;
        // Runs the ping synchronously on the calling thread, with the request's default of 5
        // packets.
        PingCheckRsp rsp = PingCheckImp.pingIP(req);
        LogHelper.d(ip + " ping:" + rsp.toString());
        // Average reply time in milliseconds; it stays 0 when no reply time could be parsed.
        return rsp.iNetAvg;
    }

}
