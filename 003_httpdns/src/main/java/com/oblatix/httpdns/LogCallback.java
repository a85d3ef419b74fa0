package com.oblatix.httpdns;

/**
 * Receives log lines from the native layer.
 */
public interface LogCallback {
    /**
     * HTTPDNS日志回调函数
     *
     * @param level 1:error 其他:debug
     * @param log   日志信息
     */
    void callback(int level, String log);
}
