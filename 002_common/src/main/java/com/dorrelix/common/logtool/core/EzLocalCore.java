/*
 * Holds the state behind EzLocalLog: a log directory under the app's external files dir, a debug
 * switch, a timestamp format and a single writer queue. log stamps each entry on the calling
 * thread and queues a LogSaveRunnable, while clear, readFile and share work on the files directly
 * from the calling thread. Writes still queued when clear runs may land after it.
 */
package com.dorrelix.common.logtool.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorrelix.common.logtool.logInfo.DefaultEzLocalLogInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class EzLocalCore {
    private LogSchedule sechdule;
    private String logFilePath;
    private boolean isDebug;
    private SimpleDateFormat format;
    private Context context;
    public EzLocalCore(Application app,boolean isDebug){
        context = app.getApplicationContext();
        sechdule = new LogSchedule();
        this.isDebug = isDebug;
        // Shared by every log call; because log is synchronized, this SimpleDateFormat, which is
        // not thread-safe, has one user at a time.
        format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        // For example <external files dir>/log; every file operation appends "/" and a file name
        // to it.
        logFilePath = context.getExternalFilesDir("")+"/"+"log";
    }

    public synchronized void log(DefaultEzLocalLogInfo ezLocalLog){
        // When debug is off, entries are dropped, not buffered.
        if (!isDebug) return;
        // The time is taken here, so a queued entry keeps its call time even if it is written
        // later.
        LogSaveRunnable saveRunnable = new LogSaveRunnable(ezLocalLog.getTag(),//TAG
                ezLocalLog.getLogInfo(),//LOG
                ezLocalLog.getFileName(),//FILENAME
                logFilePath,//PATH
                format.format(System.currentTimeMillis()));//TIME
        sechdule.sechdule(saveRunnable);
    }
    public void clear(){
        // list() returns null when the directory is missing, and then nothing is deleted.
        String[] fileNames = new File(logFilePath).list();
        if (fileNames != null) {
            for (String fileName : fileNames) {
                clear(fileName);
            }
        }
    }

    public void clear(String fileName){
        LocalLogUtils.deleteFile(logFilePath,fileName);
    }

    public void debug(boolean isDebug){
        this.isDebug = isDebug;
    }

    public void share(Activity activity, String fileName){
        File file = new File(logFilePath+"/"+fileName);
        if (file.exists()){
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The authority must match a FileProvider declared for this package, and the file must
            // lie under its configured paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(
                    context, context.getPackageName()+".fileprovider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "text/plain");
            activity.startActivity(Intent.createChooser(intent,"分享文件"));
        }else {
            Toast.makeText(context,"分享文件不存在",Toast.LENGTH_SHORT).show();
        }
    }

    public String readFile(String fileName){
        return LocalLogUtils.readFile(logFilePath,fileName);
    }

    public String getFilePath(String fileName){
        return logFilePath+"/"+fileName;
    }
}
