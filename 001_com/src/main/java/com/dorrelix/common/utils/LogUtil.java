/*
 * Wraps android.util.Log behind a single static switch, gEnable, which starts off and is set
 * through setLogEnable. Each short name (d, e, i, v, w) forwards to a long-named method, and that
 * method drops the message when logging is off or the content is empty. The Throwable overloads
 * append the exception message and stack frames to the text instead of passing the Throwable to
 * Log.
 */
package com.dorrelix.common.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";
    private static final String LOG_ENABLE = "LOG_ENABLE";

    /**
     * This is the sequence number for printLog lines, and it advances only when a line is actually
     * written.
     */
    private static int gCount = 0;
    private static boolean gEnable = false;

    public static void setLogEnable(boolean isLogEnable) {
        gEnable = isLogEnable;
    }

    public static boolean isLoggable() {
        return gEnable;
    }

    public static void d(String tag, String content) {
        debugLog(tag, content);
    }

    public static void debugLog(String tag, String content) {
        if (isLoggable() && (!TextUtils.isEmpty(content))) {
            Log.d(tag, content);
        }
    }

    public static void e(String tag, String content) {
        errorLog(tag, content);
    }

    public static void errorLog(String tag, String content) {
        if (isLoggable() && (!TextUtils.isEmpty(content))) {
            Log.e(tag, content);
        }
    }

    public static void i(String tag, String content) {
        infoLog(tag, content);
    }

    public static void infoLog(String tag, String content) {
        if (isLoggable() && (!TextUtils.isEmpty(content))) {
            Log.i(tag, content);
        }
    }

    public static void v(String tag, String content) {
        verboseLog(tag, content);
    }

    public static void verboseLog(String tag, String content) {
        if (isLoggable() && (!TextUtils.isEmpty(content))) {
            Log.v(tag, content);
        }
    }

    public static void w(String tag, String content) {
        warnLog(tag, content);
    }

    public static void warnLog(String tag, String content) {
        if (isLoggable() && (!TextUtils.isEmpty(content))) {
            Log.w(tag, content);
        }
    }

    public static void d(String tag, String content, Throwable tr) {
        debugLog(tag, content, tr);
    }

    public static void debugLog(String tag, String content, Throwable tr) {
        if (isLoggable() && (!TextUtils.isEmpty(content))) {
            Log.d(tag, content + ", " + getMessage(tr));
        }
    }

    public static void e(String tag, String content, Throwable tr) {
        errorLog(tag, content, tr);
    }

    public static void errorLog(String tag, String content, Throwable tr) {
        if (isLoggable() && (!TextUtils.isEmpty(content))) {
            Log.e(tag, content + ", " + getMessage(tr));
        }
    }

    public static void w(String tag, String content, Throwable tr) {
        warnLog(tag, content, tr);
    }

    public static void warnLog(String tag, String content, Throwable tr) {
        if (isLoggable() && (!TextUtils.isEmpty(content))) {
            Log.w(tag, content + ", " + getMessage(tr));
        }
    }

    public static void w(String tag, Throwable tr) {
        warnLog(tag, tr);
    }

    public static void warnLog(String tag, Throwable tr) {
        // In this overload the throwable decides, not any content, and a null throwable logs
        // nothing.
        if (isLoggable() && (tr != null)) {
            Log.w(tag, getMessage(tr));
        }
    }

    private static String getMessage(Throwable tr) {
        // Each frame is appended after a tab and "at" with no newline, so the whole trace ends up
        // on one line, for example "boom\tat A.f(A.java:3)\tat B.g(B.java:9)".
        StringBuffer sb = new StringBuffer();
        sb.append(tr.getMessage());

        StackTraceElement[] trace = tr.getStackTrace();
        for (StackTraceElement traceElement : trace) {
            sb.append("\tat " + traceElement);
        }

        return sb.toString();
    }

    public static String makeLogTag(Class cls) {
        // The tag is the fixed prefix followed by the class's simple name, without its package.
        return "Androidpn_" + cls.getSimpleName();
    }

    public static String getStackTraceString(Throwable tr) {
        // Unlike getMessage, this uses the platform's own trace formatting and does not check the
        // enable flag.
        return Log.getStackTraceString(tr);
    }

    public static void printLog(String info, long time) {
        if (isLoggable() && (!TextUtils.isEmpty(info))) {
            // Each line shows the counter, the label and the milliseconds elapsed since the given
            // start time, so a start 250 ms earlier shows "spend:250".
            Log.i(TAG, (gCount++) + "-----:" + info + " spend:" + (System.currentTimeMillis() - time));
        }
    }

    public static void printErrStackTrace(String tag, Throwable e) {

        // This logs at debug level regardless of gEnable and writes only the message, not the
        // stack. A null exception or a null message prints nothing.
        if (e != null && e.getMessage() != null) {

            Log.d(tag, e.getMessage());
        }
    }

    /**
     * These match the numeric priorities of android.util.Log, from VERBOSE at 2 through ERROR at
     * 6.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

}
