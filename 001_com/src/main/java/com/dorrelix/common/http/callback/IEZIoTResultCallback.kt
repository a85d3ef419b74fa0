package com.dorrelix.common.http.callback

/**
 * Generic result callback; a call to onError may leave errorDesc at its null default.
 */
interface IEZIoTResultCallback<T> {
    /**
     * 成功的回调
     */
    fun onSuccess(data: T)

    /**
     * 失败的回调
     * @param errorCode 错误码
     * @param errorDesc  错误描述
     */
    fun onError(errorCode: Int, errorDesc: String? = null)
}
