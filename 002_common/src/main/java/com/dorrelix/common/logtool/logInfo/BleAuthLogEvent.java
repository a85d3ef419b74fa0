/*
 * Log entry for Bluetooth auth events, defaulting its tag to bleAuthLog and its file to
 * bleAuthLogFile.
 */
package com.dorrelix.common.logtool.logInfo;

public class BleAuthLogEvent extends DefaultEzLocalLogInfo {
    public BleAuthLogEvent(String tag,String logInfo, String fileName) {
        super(tag,logInfo, fileName);
    }
    public BleAuthLogEvent(String logInfo){
        this("bleAuthLog",logInfo,"bleAuthLogFile");
    }
}
