/*
 * Native code asks Java, through this callback, for a ping latency in milliseconds.
 */
package com.oblatix.httpdns;

public interface PingCallback {
    /**
     * HTTPDNS回调后获取ping值到服务器，单位毫秒
     */
    int callback(String szIP);
}
