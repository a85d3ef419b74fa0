/*
 * Refreshes the user session against the login endpoint and makes concurrent callers wait for that
 * single refresh. refreshSessionAddLock drives the flow. It raises isRefreshSessioning and closes
 * conditionVariable, then runs refreshSessionInfo, which builds a PUT request and passes it to
 * saveRefreshSessionInfo to execute, parse and retry once. It then clears the flag and opens the
 * variable, so threads blocked in checkRefreshSessionLock continue. A successful result is stored
 * in LocalInfo and pushed to both refresh callbacks, while a result that requires a new login
 * clears the stored ids and notifies iezIoTLoginAuthCallback.
 */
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
import okhttp3.RequestBody

object RefressionUtils {
    private val TAG = RefressionUtils::class.java.simpleName
    /**
     * 刷新session成功
     */
    const val REFRESH_SESSION_SUCCESS = 0

    /**
     * 刷新session错误,需要重新登录
     */
    const val REFRESH_SESSION_ERROR_TO_LOGIN = 1

    /**
     * 刷新session失败
     */
    const val REFRESH_SESSION_FAIL = 2

    /**
     * Volatile because checkRefreshSessionLock and refreshSessionAddLock read it outside any lock.
     */
    @Volatile
    private var isRefreshSessioning = false

    /**
     * Closed while a refresh runs and opened on release; block() returns at once while it is open.
     */
    private val conditionVariable = ConditionVariable()


    var iezIoTLoginAuthCallback: IEZIoTLoginAuthCallback? = null

    var iezIotRefreshSessionCallback: IEZIoTRefreshSessionCallback? = null

    var iezInternalIoTLoginAuthCallback: IEZIoTRefreshSessionCallback? = null
    /**
     * Blocks the caller only while a refresh is running, until releaseRefreshSessionLock opens the
     * variable; otherwise returns immediately.
     */
    fun checkRefreshSessionLock() {
        if (isRefreshSessioning) {
            conditionVariable.block()
        }
    }

    /**
     * 调用刷新session接口
     *
     * @param refreshSessionId refreshSessionId
     * @return 刷新结果
     * @throws DorreLixException SDK自定义异常
     * @throws IOException    网络异常
     */
    @Throws(IOException::class, DorreLixException::class)
    fun refreshSessionInfo(refreshSessionId: String): Int {
        //请求apigateway login接口
        val mLocalInfo = LocalInfo.getInstance()
        // Fails before any request is sent, with code 99991 when there is no network and 99994
        // when the refresh id is empty; refreshSessionAddLock turns both into
        // REFRESH_SESSION_FAIL.
        if (!ConnectionDetector.isNetworkAvailable(mLocalInfo.getContext())) {
            throw DorreLixException("", 99991)
        }
        if (TextUtils.isEmpty(refreshSessionId)) {
            throw DorreLixException("", 99994)
        }
        // saveRefreshSessionInfo decrements before checking, so 2 allows one retry: the first call
        // drops it to 1, a 405 recurses, the retry drops it to 0, and a second 405 ends in
        // REFRESH_SESSION_FAIL.
        val mRetryCount = 2
        RestfulBaseInfo.getInstance().init(mLocalInfo.getContext())
        val baseInfo: RestfulBaseInfo = RestfulBaseInfo.getInstance()
        val formBody: RequestBody = FormBody.Builder()
            .add("refreshSession", refreshSessionId)
            .add("featureCode", mLocalInfo.getHardwareCode()) //硬件码
            .add("cuName", mLocalInfo.getHardwareName())
            .add("pushRegisterJson", mLocalInfo.getPushJsonToken())
            .build()


        var servAddr = mLocalInfo.getApiDomain()
        // Guarantees one slash between the domain and the path; an empty domain is left unchanged.
        if (!TextUtils.isEmpty(servAddr) && !servAddr.endsWith("/")) {
            servAddr += "/"
        }
        // The refresh id is sent both in the form body and as a header.
        val request = Request.Builder()
            .url(servAddr + "v3/users/apigateway/login")
            .put(formBody)
            .addHeader("clientType", baseInfo.getClientType())
            .addHeader("osVersion", baseInfo.getOsVersion())
            .addHeader("clientVersion", baseInfo.getClientVersion())
            .addHeader("netType", baseInfo.getNetType())
            .addHeader("clientNo", "")
            .addHeader("clientName", baseInfo.getClientName())
            .addHeader("refreshSession", refreshSessionId)
            .addHeader("featureCode", mLocalInfo.getHardwareCode())
            .addHeader("appId", mLocalInfo.getAppId())
            .build()

        return saveRefreshSessionInfo(request, mRetryCount)
    }


    /**
     * Stores both new ids and the refresh time, then notifies the public callback before the
     * internal one; either callback may be null.
     */
    private fun handleRefreshSessionSuccess(refreshSessionInfo: RefreshSessionInfo) {
        val mLocalInfo = LocalInfo.getInstance()
        mLocalInfo.setRfSessionID(refreshSessionInfo.refreshSessionId)
        mLocalInfo.setSession(refreshSessionInfo.sessionId)
        // 刷新session时间
        GlobalVariable.DORRELIX_REFRESH_SESSION_TIME.set(System.currentTimeMillis())
        iezIotRefreshSessionCallback?.onRefreshSession(
            refreshSessionInfo.sessionId,
            refreshSessionInfo.refreshSessionId
        )
        iezInternalIoTLoginAuthCallback?.onRefreshSession(
            refreshSessionInfo.sessionId,
            refreshSessionInfo.refreshSessionId
        )
    }

    private fun saveRefreshSessionInfo(
        request: Request,
        mRetryCount: Int
    ): Int {
        var mRetryCount = mRetryCount
        val mOkHttpClient = OblatixHttpClient.getInstance(5).getHttpClient()
        mRetryCount--
        val startTime = System.nanoTime()
        // execute() blocks the calling thread, and an IOException it throws propagates up to
        // refreshSessionAddLock; use closes the response on every return inside the block.
        mOkHttpClient.newCall(request).execute().use { response ->
            val body = response.body()
            // A non-2xx status, a missing body or a null meta all fall through to
            // REFRESH_SESSION_FAIL.
            if (response.isSuccessful && null != body) {
                val resp: RefreshSessionInfoResp = JsonUtils.fromJson(
                    body.string(),
                    object : TypeToken<RefreshSessionInfoResp?>() {}.type
                )
                if (null != resp.meta) {
                    when (resp.meta.code) {
                        200 -> {
                            val refreshSessionInfo: RefreshSessionInfo = resp.sessionInfo
                            // A 200 with either id empty is not a success and ends in
                            // REFRESH_SESSION_FAIL.
                            if (!TextUtils.isEmpty(refreshSessionInfo.sessionId) && !TextUtils.isEmpty(
                                    refreshSessionInfo.refreshSessionId
                                )
                            ) {
                                handleRefreshSessionSuccess(refreshSessionInfo)
                                return REFRESH_SESSION_SUCCESS
                            }
                        }
                        405 -> {
                            if (mRetryCount > 0) {
                                // The retry's result is returned; with no retry left this path
                                // ends with REFRESH_SESSION_FAIL.
                                return saveRefreshSessionInfo(request, mRetryCount)
                            }
                        }
                        // These codes clear only the refresh id here; refreshSessionAddLock then
                        // clears the session as well through handleRefreshSessionFail.
                        403, 1016, 6002, 100003, 100004, 100005 -> {
                            //需要登录
                            //refreshSession 错误
                            val mLocalInfo = LocalInfo.getInstance()
                            mLocalInfo.setRfSessionID("")
                            return REFRESH_SESSION_ERROR_TO_LOGIN
                        }
                        else -> {}
                    }
                }
            }
        }
        return REFRESH_SESSION_FAIL
    }


    fun handleRefreshSessionFail() {
        // Released first, so waiting threads resume before the ids are cleared and the auth
        // callback fires.
        releaseRefreshSessionLock()
        val mLocalInfo: LocalInfo = LocalInfo.getInstance()
        mLocalInfo.setSession("")
        mLocalInfo.setRfSessionID("")
        iezIoTLoginAuthCallback?.onAuthException()
    }

    @JvmStatic
    fun refreshSessionAddLock(): Int {
        LogUtil.d(TAG, "refreshSessionAddLock----1 thread " + Thread.currentThread())
        // A caller that arrives during a refresh waits for it and reports REFRESH_SESSION_SUCCESS
        // whatever that refresh returned.
        if (isRefreshSessioning) {
            checkRefreshSessionLock()
            return REFRESH_SESSION_SUCCESS
        }
        // Closed before the flag is raised, so a thread that sees the flag set finds the variable
        // closed and blocks.
        conditionVariable.close()
        isRefreshSessioning = true
        val mLocalInfo = LocalInfo.getInstance()
        LogUtil.d(TAG, "refreshSessionAddLock----3 ")
        // Two callers can both pass the flag check; the class lock runs them one at a time, and a
        // later caller that finds the flag already cleared skips the request.
        synchronized(RefressionUtils::class.java) {
            LogUtil.d(
                TAG, "refreshSessionAddLock----4 url" +
                        " : isRefreshSessioning " + isRefreshSessioning
            )
            if (isRefreshSessioning) {
                try {
                    val state = refreshSessionInfo(mLocalInfo.getRfSessionID())
                    LogUtil.d(TAG, "refreshSessionAddLock----5  ")
                    // Released before the result is examined, so waiters wake on every path; the
                    // second release inside handleRefreshSessionFail has no further effect.
                    releaseRefreshSessionLock()
                    if (state == REFRESH_SESSION_ERROR_TO_LOGIN) {
                        handleRefreshSessionFail()
                        return REFRESH_SESSION_FAIL
                    }
                    if (state == REFRESH_SESSION_SUCCESS) {
                        return state //刷新session成功
                    }
                } catch (e: Exception) {
                    // Catches both DorreLixException codes and any IOException from the request,
                    // and releases the lock so waiters do not stay blocked.
                    LogUtil.d(TAG, e.message)
                    releaseRefreshSessionLock()
                    return REFRESH_SESSION_FAIL
                }
            }
        }
        // 其他刷新结果同样返回 REFRESH_SESSION_SUCCESS
        return REFRESH_SESSION_SUCCESS
    }


    /**
     * The flag is cleared before the variable is opened; refreshSessionAddLock closes it again
     * when the next refresh starts.
     */
    fun releaseRefreshSessionLock() {
        isRefreshSessioning = false
        // Releases every thread blocked in checkRefreshSessionLock, and later block() calls pass
        // until the next close.
        conditionVariable.open()
    }
}
