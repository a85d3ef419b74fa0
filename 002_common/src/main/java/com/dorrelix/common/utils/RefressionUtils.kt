package com.dorrelix.common.utils

import android.os.ConditionVariable
import android.text.TextUtils
import com.dorrelix.common.exception.DorreLixException
import com.dorrelix.common.http.bean.RestfulBaseInfo
import com.dorrelix.common.http.callback.IEZIoTLoginAuthCallback
import com.dorrelix.common.http.callback.IEZIoTRefreshSessionCallback
import com.dorrelix.common.http.core.client.OblatixHttpClient
import com.dorrelix.common.model.RefreshSessionInfo
import com.dorrelix.common.model.RefreshSessionInfoResp
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

object RefressionUtils {
    private val TAG = RefressionUtils::class.java.simpleName

    var iezIoTLoginAuthCallback: IEZIoTLoginAuthCallback? = null
    var iezIotRefreshSessionCallback: IEZIoTRefreshSessionCallback? = null

    const val REFRESH_SESSION_ERROR_TO_LOGIN = 1
    const val REFRESH_SESSION_SUCCESS = 0
    const val REFRESH_SESSION_FAIL = 2

    @Volatile
    private var isRefreshSessioning = false
    private val conditionVariable = ConditionVariable()

    /**
     * Blocks the calling thread only while a refresh is marked as running.
     */
    fun checkRefreshSessionLock() {
        if (isRefreshSessioning) {
            conditionVariable.block()
        }
    }


    @Throws(IOException::class, DorreLixException::class)
    fun refreshSessionInfo(refreshSessionId: String): Int {
        val mLocalInfo = LocalInfo.getInstance()
        if (!ConnectionDetector.isNetworkAvailable(mLocalInfo.context)) {
            throw DorreLixException("", 99991)
        }

        if (TextUtils.isEmpty(refreshSessionId)) {
            throw DorreLixException("", 99994)
        }

        val retryCount = 2
        RestfulBaseInfo.getInstance().init(mLocalInfo.context)
        val baseInfo = RestfulBaseInfo.getInstance()

        val body = FormBody.Builder()
            .add("refreshSession", refreshSessionId)
            .add("featureCode", mLocalInfo.hardwareCode)
            .add("cuName", mLocalInfo.hardwareName)
            .add("pushRegisterJson", mLocalInfo.pushJsonToken)
            .build()

        var servAddr = mLocalInfo.apiDomain
        // Appends a slash only when missing, so the path is joined once; an empty domain is left
        // as is.
        if (!TextUtils.isEmpty(servAddr) && !servAddr.endsWith("/")) {
            servAddr += "/"
        }
        val request = Request.Builder().url(servAddr + "v3/users/apigateway/login")
            .put(body)
            .addHeader("clientType", baseInfo.clientType)
            .addHeader("osVersion", baseInfo.osVersion)
            .addHeader("clientVersion", baseInfo.clientVersion)
            .addHeader("netType", baseInfo.netType)
            .addHeader("clientNo", "")
            .addHeader("clientName", baseInfo.clientName)
            .addHeader("refreshSession", refreshSessionId)
            .addHeader("featureCode", mLocalInfo.hardwareCode)
            .addHeader("appId", mLocalInfo.appId)
            .build()


        return saveRefreshSessionInfo(request, retryCount)
    }

    /**
     * Stores both ids in LocalInfo before notifying the callback, so the callback sees the updated
     * values.
     */
    private fun handleRefreshSessionSuccess(refreshSessionInfo: RefreshSessionInfo) {
        val mLocalInfo = LocalInfo.getInstance()
        mLocalInfo.rfSessionID = refreshSessionInfo.refreshSessionId
        mLocalInfo.session = refreshSessionInfo.sessionId
        if (null != iezIotRefreshSessionCallback) {
            iezIotRefreshSessionCallback!!.onRefreshSession(
                refreshSessionInfo.sessionId,
                refreshSessionInfo.refreshSessionId
            )
        }
    }



    /**
     * Makes at most retryCount requests: the count is decremented before each call, so with 2 a
     * 405 reply is retried once, and a second 405 returns REFRESH_SESSION_FAIL.
     */
    @Throws(IOException::class)
    private fun saveRefreshSessionInfo(request: Request, retryCount: Int): Int {
        var refreshRetryTime = retryCount
        // 5: session client type
        val client =
            OblatixHttpClient.getInstance(5).httpClient

        refreshRetryTime--
        val beginTime = System.nanoTime()

        val response: Response = client.newCall(request).execute()
        val body: ResponseBody? = response.body()
        if (response.isSuccessful && null != body) {
            val boyResponse = body.string()
            val type = object : TypeToken<RefreshSessionInfoResp>() {}.type
            val refreshSessionInfoResp =
                JsonUtils.fromJson<RefreshSessionInfoResp>(boyResponse, type)
            if (null != refreshSessionInfoResp.meta) {
                // These codes mean the refresh session itself is no longer accepted, so the stored
                // rfSessionID is cleared and the caller is told to log in again rather than retry.
                if (refreshSessionInfoResp.meta!!.code == 403 || refreshSessionInfoResp.meta!!.code == 1016
                    || refreshSessionInfoResp.meta!!.code == 6002 || refreshSessionInfoResp.meta!!.code == 100003
                    || refreshSessionInfoResp.meta!!.code == 100004 || refreshSessionInfoResp.meta!!.code == 100005
                ) {
                    //token或rfSession异常，清空rfSession，需要重新登录认证
                    LocalInfo.getInstance().rfSessionID = ""
                    return REFRESH_SESSION_ERROR_TO_LOGIN
                } else if (refreshSessionInfoResp.meta!!.code == 405) {
                    // Retries only while attempts remain; otherwise this falls through to
                    // REFRESH_SESSION_FAIL.
                    if (refreshRetryTime > 0) {
                        //重试
                        return saveRefreshSessionInfo(request, refreshRetryTime)
                    }

                } else if (refreshSessionInfoResp.meta!!.code == 200) {
                    val refreshSessionInfo = refreshSessionInfoResp.sessionInfo
                    // A 200 reply is only treated as success if it carries both ids; otherwise
                    // nothing is stored.
                    if (TextUtils.isEmpty(refreshSessionInfo.sessionId) || TextUtils.isEmpty(
                            refreshSessionInfo.refreshSessionId
                        )
                    ) {
                        return REFRESH_SESSION_FAIL
                    }
                    handleRefreshSessionSuccess(refreshSessionInfo)
                    return REFRESH_SESSION_SUCCESS
                }
            }
        }
        // Reached on a non-2xx status, an empty body, a missing meta or any unlisted code.
        return REFRESH_SESSION_FAIL
    }

    /**
     * Releases waiters first, then empties both ids so later requests cannot reuse them.
     */
    fun handleRefreshSessionFail() {
        releaseRefreshSessionLock()
        LocalInfo.getInstance().session = ""
        LocalInfo.getInstance().rfSessionID = ""
        if (null != iezIoTLoginAuthCallback) {
            iezIoTLoginAuthCallback!!.onAuthException()
        }
    }


    /**
     * @return 0 刷新session成功，2 刷新session失败或异常
     */
    @JvmStatic
    fun refreshSessionAddLock(): Int {
        LogUtil.d(TAG, "refreshSessionAddLock----1")
        // A caller arriving while a refresh is in progress waits for it to be released and then
        // reports success without checking that refresh's outcome.
        if (isRefreshSessioning) {
            checkRefreshSessionLock()
            return REFRESH_SESSION_SUCCESS
        }
        isRefreshSessioning = true
        val mLocalInfo = LocalInfo.getInstance()
        var refreshResult = REFRESH_SESSION_SUCCESS
        // Serializes the network refresh among callers that got past the flag check above.
        synchronized(RefressionUtils::class.java) {
            try {
                if (isRefreshSessioning) {
                    refreshResult = refreshSessionInfo(mLocalInfo.rfSessionID)
                    LogUtil.d(TAG, "refreshSessionAddLock----2")
                    // Releases waiting callers as soon as the request finishes, before the result
                    // is acted on.
                    releaseRefreshSessionLock()
                    if (refreshResult == REFRESH_SESSION_ERROR_TO_LOGIN) {
                        // Clears both session ids and raises the auth-exception callback; the
                        // caller only sees REFRESH_SESSION_FAIL.
                        handleRefreshSessionFail()
                        return REFRESH_SESSION_FAIL
                    } else if (refreshResult == REFRESH_SESSION_SUCCESS) {
                        return REFRESH_SESSION_SUCCESS
                    }
                }
                return REFRESH_SESSION_FAIL
            } catch (e: Exception) {
                LogUtil.d(TAG, e.message)
                releaseRefreshSessionLock()
                return REFRESH_SESSION_FAIL
            }
        }
    }

    /**
     * Clears the flag and opens the condition so every thread blocked in checkRefreshSessionLock
     * resumes.
     */
    fun releaseRefreshSessionLock() {
        isRefreshSessioning = false
        conditionVariable.open()
    }


}
