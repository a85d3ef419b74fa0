/*
 * Callback for OblatixCall.enqueue: onPrepare runs before queuing, then onResponse or onFailure is
 * posted to the main thread.
 */
package com.dorrelix.common.http.core.adapter.call;

public interface OblatixCallback<T> {
    void onPrepare(OblatixCall<T> ezCall);

    void onResponse(OblatixCall<T> ezCall, T result);

    void onFailure(OblatixCall<T> ezCall, Throwable t, int errorCode, String errorMsg);
}
