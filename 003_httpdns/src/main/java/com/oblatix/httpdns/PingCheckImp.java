/*
 * Runs the shell ping command and parses reply times into a PingCheckRsp. Static pingIP works
 * synchronously on its caller's thread. The singleton adds a queue through addPingTask: up to ten
 * requests, drained one at a time by a worker thread that is started on demand and hands each
 * result to the listener. taskLock guards the queue and mCurrentTask between callers and that
 * worker.
 */
package com.oblatix.httpdns;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PingCheckImp {

    public static final String TAG = "PING_CHECK";
    /**
     * Same value as the literal queue limit of 10 checked in addPingTask.
     */
    public static final int PING_DEFAULT_TASKCOUNT = 10;

    static PingCheckImp instance = null;

    /**
     * Creates the single instance on the first call and returns that one afterwards.
     */
    public static PingCheckImp getInstance() {
        if (instance == null) {
            instance = new PingCheckImp();
        }
        return instance;
    }

    List<PingCheckReq> mPingTaskList = new ArrayList<PingCheckReq>();
    Thread mPingTaskThread = null;

    /**
     * Set by the worker while it pings and cleared afterwards, so addPingTask can refuse a request
     * matching the running one.
     */
    PingCheckReq mCurrentTask = null;
    ReentrantLock taskLock = new ReentrantLock();

    public interface PingImpRspListener {
        void onPingTaskCallback(PingCheckRsp rsp);
    }

    PingImpRspListener mPingImpRspListener = null;

    public void setRspListener(PingImpRspListener listener) {
        mPingImpRspListener = listener;
    }

    private PingCheckImp() {
    }

    /**
     * 添加 ping 任务，队列已满或任务正在执行时返回 -1
     *
     * @param req ping 任务
     */
    public synchronized int addPingTask(PingCheckReq req) {
        try {
            taskLock.lock();
            // A full queue refuses the request with -1.
            if (mPingTaskList.size() >= 10) {
                return -1;
            }
            // A request matching the running task returns -1; one already queued returns 0 without
            // being added again.
            if (mCurrentTask != null && mCurrentTask.uuid == req.uuid) {
                return -1;
            }
            for (PingCheckReq tReq : mPingTaskList) {
                if (tReq.uuid == req.uuid) {
                    return 0;
                }
            }
            mPingTaskList.add(req);
        } finally {
            taskLock.unlock();
        }

        // A new worker starts only when none is alive; the worker exits once the queue is empty,
        // clearing mPingTaskThread under the lock so that a task added meanwhile starts a new one.
        if (mPingTaskThread == null || mPingTaskThread.isAlive() == false) {
            mPingTaskThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    while (true) {
                        taskLock.lock();
                        if (mPingTaskList.size() > 0) {
                            // Takes the head of the list, so tasks run in the order they were
                            // added.
                            mCurrentTask = mPingTaskList.get(0);
                            mPingTaskList.remove(0);
                        } else {
                            mPingTaskThread = null;
                        }
                        taskLock.unlock();

                        // A null current task means the queue was empty, because the previous task
                        // was cleared after its ping, so the worker exits.
                        if (mCurrentTask != null && !TextUtils.isEmpty(mCurrentTask.netHost)) {
                            PingCheckRsp rsp = pingIP(mCurrentTask);
                            taskLock.lock();
                            mCurrentTask = null;
                            taskLock.unlock();

                            // Called on the worker thread, outside the lock.
                            if (mPingImpRspListener != null) {
                                mPingImpRspListener.onPingTaskCallback(rsp);
                            }
                        } else {
                            break;
                        }
                    }

                }
            });
            mPingTaskThread.start();
        }
        return 0;
    }

    public static PingCheckRsp pingIP(PingCheckReq mCurrentTask) {
        String line = null;
        Process process = null;
        BufferedReader successReader = null;
        String command = "ping -i 1 -c " + mCurrentTask.iSend + " -w 10 " + mCurrentTask.netHost;
        PingCheckRsp rsp = new PingCheckRsp();
        rsp.uuid = mCurrentTask.uuid;
        rsp.nethost = mCurrentTask.netHost;
        rsp.iNetSend = mCurrentTask.iSend;
        // Stays -1 unless waitFor is reached, for example when exec throws.
        rsp.iNetStatus = -1;
        try {
            process = Runtime.getRuntime().exec(command);
            if (process == null) {
                return rsp;
            }
            successReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            int index = -1;
            while ((line = successReader.readLine()) != null) {
                LogHelper.d(line);
                line = line.toLowerCase();
                // Lines are lowercased first, so "Time=" matches too.
                if ((index = line.indexOf("time=")) != -1) {
                    byte[] tBuf = line.getBytes();
                    // index + 4 is the '=' itself, and the scan moves forward to the first digit.
                    // In "... ttl=57 time=23.4 ms", start lands on '2' and end on '.', giving 23,
                    // so the fraction is dropped.
                    int i = index + 4, start = 0, end = tBuf.length;
                    for (; i < tBuf.length; i++) {
                        if (Character.isDigit((char) tBuf[i])) {
                            start = i;
                            break;
                        }
                    }
                    // 本行没有数字，继续读取下一行
                    if (i == tBuf.length) {
                        continue;
                    }
                    for (i = start; i < tBuf.length; i++) {
                        if (!Character.isDigit((char) tBuf[i])) {
                            end = i;
                            break;
                        }
                    }
                    if (end - start < 1) {
                        break;
                    }
                    int curTime = Integer.parseInt(new String(tBuf, start, end - start));
                    // A minimum of 0 is taken as not yet set, so the first reply always sets it.
                    if (rsp.iNetMin == 0 || rsp.iNetMin > curTime) {
                        rsp.iNetMin = curTime;
                    }

                    if (rsp.iNetMax < curTime) {
                        rsp.iNetMax = curTime;
                    }

                    // Running integer mean. Replies of 23 then 30 give (0*0+23)/1 = 23, then
                    // (23*1+30)/2 = 26, with the division truncating 26.5.
                    rsp.iNetAvg = (rsp.iNetAvg * rsp.iNetSuccess + curTime) / (rsp.iNetSuccess + 1);
                    rsp.iNetSuccess++;
                }
            }
            // The ping process's exit code is stored as iNetStatus.
            int status = process.waitFor();
            rsp.iNetStatus = status;
            LogHelper.d("status " + status);
        } catch (Exception e) {
            // On an exception, rsp is still returned with whatever was parsed up to that point.
            e.printStackTrace();
        } finally {
            // Also closes the process's streams, which successReader reads.
            if (process != null) {
                process.destroy();
            }
        }
        return rsp;
    }

}
