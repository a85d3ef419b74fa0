/*
 * Static entry point for name resolution over HTTP. init stores the configuration, sets logging,
 * initialises GlobalVariable and builds the HttpDNSCore; until then getHttpDNSIp answers null. The
 * package-level helpers serve the interceptor: ipCheck skips hosts that are already addresses,
 * getHttpDNSIp asks the core, and getIpUrl puts the answer into the URL.
 */
package com.oblatix.httpdns;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * HttpDNS 入口：初始化后为拦截器解析域名
 */
public final class HttpDNS {

    /**
     * Each octet alternative covers 0 to 255 without leading zeros: 250-255, 200-249, 100-199,
     * then 0-99. So "256" and "01" fail.
     */
    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    static Configuration sConfig;
    static boolean sEnable;
    private static HttpDNSCore sCore;

    private HttpDNS() {
    }

    /**
     * 初始化 HttpDNS
     *
     * @param context 上下文
     * @param config  配置，null 时使用默认配置
     */
    public static synchronized void init(Context context, Configuration config) {
        // A null config falls back to a default Configuration.
        sConfig = config != null ? config : new Configuration();
        LogHelper.setLoggable(sConfig.logcat);
        // Only the application context is passed on, so the globals and the core do not hold the
        // caller's context.
        Context appContext = context.getApplicationContext();
        GlobalVariable.init(appContext);
        sCore = new HttpDNSCore(appContext);
        sEnable = true;
    }

    /**
     * 是否是 IP 地址（IPv4 或 IPv6）
     */
    static boolean ipCheck(String host) {
        // null is never an address, and any text containing ':' counts as IPv6.
        return host != null && (IPV4.matcher(host).matches() || host.indexOf(':') >= 0);
    }

    /**
     * 获取域名对应的 IP，未初始化或不需要 HttpDNS 时返回 null
     */
    static String getHttpDNSIp(String host) {
        // The core is read once into a local, so a concurrent init cannot swap it between the null
        // check and the call.
        HttpDNSCore core = sCore;
        return core != null ? core.getHttpDNSIp(host) : null;
    }

    /**
     * 将 url 中的域名替换为 IP
     */
    static String getIpUrl(String url, String host, String ip) {
        // Pattern.quote makes the host's dots literal, and only the first occurrence is replaced.
        // An IPv6 answer is bracketed as URLs require, for example ::1 becomes [::1].
        return url.replaceFirst(Pattern.quote(host), ip.indexOf(':') >= 0 ? "[" + ip + "]" : ip);
    }
}
