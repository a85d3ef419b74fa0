/*
 * Invoked after handleRefreshSessionFail clears the stored session and refresh-session ids.
 */
package com.dorrelix.common.http.callback

interface IEZIoTLoginAuthCallback {
    fun onAuthException()
}
