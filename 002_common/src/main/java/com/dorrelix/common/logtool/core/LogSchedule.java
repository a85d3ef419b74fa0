/*
 * Runs submitted tasks one at a time in submission order on one thread that is never shut down.
 */
package com.dorrelix.common.logtool.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogSchedule {
    private ExecutorService service;
    public LogSchedule(){
        service = Executors.newSingleThreadExecutor();
    }

    public void sechdule(Runnable runnable){
        service.submit(runnable);
    }
}
