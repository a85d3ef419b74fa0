/*
 * Carries one log entry, captured when it was logged, to the writer thread, which appends it to
 * its file through LocalLogUtils.
 */
package com.dorrelix.common.logtool.core;

public class LogSaveRunnable  implements Runnable{
    private String tag;
    private String logInfo;
    private String fileName;
    private String happenTime;
    private String filePath;
    /**
     * The parameter order is path, then time; EzLocalCore passes them in that order.
     */
    public LogSaveRunnable(String tag, String logInfo, String fileName, String filePath, String happenTime) {
        this.tag = tag;
        this.logInfo = logInfo;
        this.fileName = fileName;
        this.happenTime = happenTime;
        this.filePath = filePath;
    }
    @Override
    public void run() {
        LocalLogUtils.writerlog(filePath,fileName,happenTime,tag,logInfo);
    }
}
