/*
 * Immutable tag, message and target file name; EzLocalCore reads all three when it queues the
 * write, and the file name picks which log file receives it.
 */
package com.dorrelix.common.logtool.logInfo;

public class DefaultEzLocalLogInfo {
    private String tag;
    private String logInfo;
    private String fileName;

    public DefaultEzLocalLogInfo(String tag, String logInfo, String fileName) {
        this.tag = tag;
        this.logInfo = logInfo;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTag() {
        return tag;
    }

    public String getLogInfo() {
        return logInfo;
    }
}
