/*
 * Fluent settings holder: each setter stores its value and returns this same instance, so calls
 * can be chained.
 */
package com.oblatix.httpdns;

/**
 * HttpDNS 配置
 *
 */
public final class Configuration {

    boolean logcat = false;
    String dclogUrl;

    public Configuration logcat(boolean logcat) {
        this.logcat = logcat;
        return this;
    }

    public Configuration dclogUrl(String dclogUrl) {
        this.dclogUrl = dclogUrl;
        return this;
    }
}
