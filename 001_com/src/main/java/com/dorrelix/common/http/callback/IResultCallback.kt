package com.dorrelix.common.http.callback

/**
 * Result callback for operations that return no data; onError may receive a null errorDesc.
 */
interface IResultCallback {
    /**
     * 成功的回调
     */
    fun onSuccess()

    /**
     * 失败的回调
     * @param errorCode 错误码
     * @param errorDesc  错误描述
     */
    fun onError(errorCode: Int, errorDesc: String? = null)
}
