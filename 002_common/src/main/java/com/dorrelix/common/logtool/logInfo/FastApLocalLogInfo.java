/*
 * Log entry whose one-argument form fixes the tag to FastAp and the file to fastApLogFile.
 */
package com.dorrelix.common.logtool.logInfo;

public class FastApLocalLogInfo extends DefaultEzLocalLogInfo {
    public FastApLocalLogInfo(String tag, String logInfo, String fileName) {
        super(tag, logInfo, fileName);
    }

    public FastApLocalLogInfo(String log){
        this("FastAp",log,"fastApLogFile");
    }
}
