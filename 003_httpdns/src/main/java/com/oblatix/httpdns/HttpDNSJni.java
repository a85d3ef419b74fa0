/*
 * Static bridge to the native resolver library. The static initializer loads the shared libraries,
 * dependencies first, before any native method here can bind; HttpDNSCore drives every call.
 */
package com.oblatix.httpdns;

class HttpDNSJni {

    static {
        // Libraries load in this order so that each one's dependencies are already present when
        // "httpdns-lib" loads last.
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("hpr");
            System.loadLibrary("ssl");
            System.loadLibrary("crypto");
            System.loadLibrary("curl");
            System.loadLibrary("httpdns-lib");
        } catch (Exception e) {
            LogHelper.w("HttpDNSJni init error : " + e.getMessage());
        }
    }

    /**
     * HTTPDNS初始化
     */
    public static native int init(int ipresolve);

    /**
     * HTTPDNS反初始化
     */
    public static native int fini();

    /**
     * 设置java层接收日志回调函数指针
     */
    public static native int setLogCallback(LogCallback logCallback);

    /**
     * 设置java层接收ping域名调用回调函数
     */
    public static native int setPingCallback(PingCallback pingCallback);

    /**
     * 设置HTTPDNS服务器地址
     *
     * @param szHttpDNSIP ip:port
     */
    public static native int setHttpDNSServerIP(String szHttpDNSIP);

    /**
     * 设置缓存地址
     *
     * @param szPath 缓存目录
     */
    public static native int setCachePath(String szPath);


    /**
     * 根据域名获取 IP
     *
     * @param szDomain 域名
     */
    public static native String getIPByDomain(String szDomain);

    /**
     * 设置网络名称
     */
    public static native int setNetName(String ssid);

    /**
     * 设置用户名
     *
     * @param szUser 用户名
     */
    public static native int setUserId(String szUser);

    /**
     * HttpDNSCore passes the Android ID here.
     */
    public static native int setDeviceId(String szDeviceId);

    /**
     * 设置网络类型
     */
    public static native int setNetType(String szType);

    /**
     * 设置sdk日志上报服务器的地址
     */
    public static native int setDclogUrl(String szUrl);

    /**
     * Switches native log reporting; HttpDNSCore passes DCLOG_ENABLE at startup and setDclogEnable
     * changes it later.
     */
    public static native int setLogReport(boolean bReport);

}
