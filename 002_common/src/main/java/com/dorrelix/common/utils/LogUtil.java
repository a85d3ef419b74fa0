package com.dorrelix.common.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Static wrappers around android.util.Log. Every call is skipped when logging is disabled.
 */
public class LogUtil {

    private final static String TAG = "LogUtil";

    private final static String LOG_ENABLE = "LOG_ENABLE";
    private static int gCount = 0;

    private static boolean gEnable = true;

    public static final int VERBOSE = Log.VERBOSE;

    public static final int DEBUG = Log.DEBUG;

    public static final int INFO = Log.INFO;

    public static final int WARN = Log.WARN;

    public static final int ERROR = Log.ERROR;

    private static boolean isLoggable() {
        return gEnable;
    }

    /**
     * Debug
     */
    public static void d(String tag, String content) {
        debugLog(tag, content);
    }

    /**
     * Debug
     */
    public static void debugLog(String tag, String content) {
        // Null or empty content is dropped silently instead of being written as an empty log line.
        if (isLoggable() && !TextUtils.isEmpty(content)) {
            Log.d(tag, content);
        }
    }

    /**
     * 错误
     */

    public static void e(String tag, String content) {
        errorLog(tag, content);
    }

    /**
     * 错误
     */

    public static void errorLog(String tag, String content) {
        if (isLoggable() && !TextUtils.isEmpty(content)) {
            Log.e(tag, content);
        }
    }

    /**
     * 基本信息
     */

    public static void i(String tag, String content) {
        infoLog(tag, content);
    }

    /**
     * 基本信息
     */

    public static void infoLog(String tag, String content) {
        if (isLoggable() && !TextUtils.isEmpty(content)) {
            Log.i(tag, content);
        }
    }

    /**
     * 跟踪
     */

    public static void v(String tag, String content) {
        verboseLog(tag, content);
    }

    /**
     * 跟踪
     */
    public static void verboseLog(String tag, String content) {
        if (isLoggable() && !TextUtils.isEmpty(content)) {
            Log.v(tag, content);
        }
    }

    /**
     * 警告
     */

    public static void w(String tag, String content) {
        warnLog(tag, content);
    }

    /**
     * 警告
     */

    public static void warnLog(String tag, String content) {
        if (isLoggable() && !TextUtils.isEmpty(content)) {
            Log.w(tag, content);
        }
    }

    /**
     * Debug
     */

    public static void d(String tag, String content, Throwable tr) {
        debugLog(tag, content, tr);
    }

    /**
     * Debug
     */

    public static void debugLog(String tag, String content, Throwable tr) {
        // The throwable's message and stack frames are appended after a comma. A null tr throws in
        // getMessage.
        if (isLoggable() && !TextUtils.isEmpty(content)) {
            Log.d(tag, content + ", " + getMessage(tr));
        }
    }

    /**
     * 错误
     */

    public static void e(String tag, String content, Throwable tr) {
        errorLog(tag, content, tr);
    }

    /**
     * 错误
     */

    public static void errorLog(String tag, String content, Throwable tr) {
        if (isLoggable() && !TextUtils.isEmpty(content)) {
            Log.e(tag, content + ", " + getMessage(tr));
        }
    }

    /**
     * 警告
     */

    public static void w(String tag, String content, Throwable tr) {
        warnLog(tag, content, tr);
    }

    /**
     * 警告
     */

    public static void warnLog(String tag, String content, Throwable tr) {
        if (isLoggable() && !TextUtils.isEmpty(content)) {
            Log.w(tag, content + ", " + getMessage(tr));
        }
    }

    /**
     * 警告
     */

    public static void w(String tag,  Throwable tr) {
        warnLog(tag, tr);
    }

    /**
     * 警告
     */

    public static void warnLog(String tag, Throwable tr) {
        // Unlike the other overloads, this one checks tr rather than content, so it logs even when
        // the message is null.
        if (isLoggable() && tr != null) {
            Log.w(tag, getMessage(tr));
        }
    }

    /**
     * tr must be non-null. A null message is appended as the text "null". Frames are joined with
     * tab-prefixed "at" entries and no newlines, so the whole trace stays on a single log line.
     */
    private static String getMessage(Throwable tr) {
        StringBuffer sb = new StringBuffer();
        sb.append(tr.getMessage());
        for (StackTraceElement traceElement : tr.getStackTrace()) {
            sb.append("\tat " + traceElement);
        }
        return sb.toString();
    }

    /**
     * Don't use this when obfuscating class names!
     */
    public static String makeLogTag(Class cls) {
        return "Androidpn_" + cls.getSimpleName();
    }

    public static String getStackTraceString(Throwable tr) {
        String msg = Log.getStackTraceString(tr);
        return msg;
    }

    /**
     * Each call increments the shared counter, numbering the lines. The elapsed time is in
     * milliseconds: beginTime 1000 with a current time of 1250 logs "spend:250".
     */
    public static void printLog(String msg, long beginTime) {
        if (isLoggable() && !TextUtils.isEmpty(msg)) {
            Log.i(TAG, (gCount++) + "-----:" + msg + " spend:"
                    + (System.currentTimeMillis() - beginTime));
        }
    }

    /**
     * This logs only the message, at debug level, and ignores the enable flag. Throwables that
     * have no message produce nothing.
     */
    public static void printErrStackTrace(String tag, Throwable throwable) {
        if (throwable != null && throwable.getMessage() != null) {
            Log.d(tag, throwable.getMessage());
        }
    }

}
