/*
 * Wraps android.util.Log under the tag "HttpDNS". Every method drops its message while loggable is
 * false, which is its starting value. setLoggable switches all levels together.
 */
package com.oblatix.httpdns;

import android.annotation.SuppressLint;
import android.util.Log;

/**
 * 日志处理
 *
 */
@SuppressLint("LogUse")
class LogHelper {

    private static final String TAG = "HttpDNS";
    /**
     * Static, so one switch covers every caller in the process.
     */
    private static boolean loggable = false;

    static void setLoggable(boolean loggable) {
        LogHelper.loggable = loggable;
    }

    static void d(String msg) {
        if (loggable) {
            Log.d(TAG, msg);
        }
    }

    static void e(String msg) {
        if (loggable) {
            Log.e(TAG, msg);
        }
    }

    static void i(String msg) {
        if (loggable) {
            Log.i(TAG, msg);
        }
    }

    static void v(String msg) {
        if (loggable) {
            Log.v(TAG, msg);
        }
    }

    static void w(String msg) {
        if (loggable) {
            Log.w(TAG, msg);
        }
    }

    static void d(String msg, Throwable t) {
        if (loggable) {
            Log.d(TAG, msg, t);
        }
    }

    static void e(String msg, Throwable t) {
        if (loggable) {
            Log.e(TAG, msg, t);
        }
    }

    static void w(String msg, Throwable t) {
        if (loggable) {
            Log.w(TAG, msg, t);
        }
    }

    /**
     * Logs only the throwable's stack trace, with no message.
     */
    static void w(Throwable t) {
        if (loggable) {
            Log.w(TAG, t);
        }
    }
}
