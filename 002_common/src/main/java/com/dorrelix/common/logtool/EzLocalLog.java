/*
 * Static entry point for local file logging that forwards every call to a single EzLocalCore.
 */
package com.dorrelix.common.logtool;

import android.app.Activity;
import android.app.Application;

import com.dorrelix.common.logtool.core.EzLocalCore;
import com.dorrelix.common.logtool.logInfo.DefaultEzLocalLogInfo;

public class EzLocalLog {
    /**
     * Set only by init; every method dereferences it, so calls made before init throw
     * NullPointerException, and a later init replaces the core along with its writer thread.
     */
    private static EzLocalCore core;

    /**
     * Initializes local logging; call this before any other method, e.g. from your Application.
     * @param app
     */
    public static void init(Application app, boolean isDebug){
        core=new EzLocalCore(app,isDebug);
    }

    public static void debug(boolean isDebug){
        core.debug(isDebug);
    }

    public static void log(DefaultEzLocalLogInfo ezLocalLog){
        core.log(ezLocalLog);
    }

    public static void share(Activity activity, String fileName){
        core.share(activity, fileName);
    }

    public static void clear(){
        core.clear();
    }

    public static void clear(String fileName){
        core.clear(fileName);
    }

    public static String readFile(String name){
        return core.readFile(name);
    }

    public static String getFilePath(String name){
        return core.getFilePath(name);
    }

}
