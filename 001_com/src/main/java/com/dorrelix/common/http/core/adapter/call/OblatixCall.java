/*
 * Wraps a Retrofit Call so every outcome passes through OblatixResponseCallBack, which turns
 * transport errors and error result codes into DorreLixException. rawExecute and execute run the
 * request synchronously and throw those exceptions. enqueue calls onPrepare, queues the request,
 * and posts the result or failure to the main thread. Cancel and the status queries forward to the
 * wrapped call.
 */
package com.dorrelix.common.http.core.adapter.call;

import android.os.Handler;
import android.os.Looper;

import com.dorrelix.common.exception.DorreLixException;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @classname: OblatixCall
 * @description: 自定义回调类  进行异常捕获
 **/
public class OblatixCall<T> {
    private static final String TAG = OblatixCall.class.getSimpleName();
    private Call<T> call;
    /**
     * Shared by all instances to post async callbacks onto the main thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public OblatixCall(Call<T> call) {
        this.call = call;
    }

    public Response<T> rawExecute() throws DorreLixException {
        // Built with no delegate, so its callFailure throws instead of forwarding; an error status
        // or an error body code makes rawExecute throw after onResponse.
        OblatixResponseCallBack ezCallBack = new OblatixResponseCallBack<T>();
        try {
            Response<T> execute = call.execute();
            ezCallBack.onResponse(execute);
            return execute;
        } catch (Throwable e) {
            // With no delegate, onFailure maps the throwable and throws it out of rawExecute as a
            // DorreLixException.
            ezCallBack.onFailure(e);
        }
        return null;
    }

    public T execute() throws DorreLixException {
        Response<T> execute = rawExecute();
        // Non-2xx responses never get here, because rawExecute throws for them; a successful
        // response with an empty body still yields null.
        return execute != null && execute.isSuccessful() ? execute.body() : null;
    }

    public void rawEnqueue(Callback<T> callback) {
        call.enqueue(new OblatixResponseCallBack<T>(callback));
    }

    public void enqueue(OblatixCallback<T> callback) {
        if (callback != null) {
            // Runs on the caller's thread, before the request is queued.
            callback.onPrepare(this);
        }
        rawEnqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Moves delivery to the main thread, whatever thread Retrofit calls back on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(OblatixCall.this, response != null && response.isSuccessful() ? response.body() : null);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable throwable) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // Code and message come from the mapped exception; any other throwable
                            // is reported with code -1 and its own message.
                            if (throwable instanceof DorreLixException) {
                                callback.onFailure(OblatixCall.this, throwable,
                                        ((DorreLixException) throwable).errorCode,
                                        ((DorreLixException) throwable).errorMsg);
                            } else {
                                callback.onFailure(OblatixCall.this, throwable,
                                        -1,
                                        throwable.getMessage());
                            }
                        }
                    }
                });
            }
        });
    }

    public boolean isExecuted() {
        return this.call.isExecuted();
    }

    public void cancel() {
        this.call.cancel();
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    public Request request() {
        return this.call.request();
    }
}
