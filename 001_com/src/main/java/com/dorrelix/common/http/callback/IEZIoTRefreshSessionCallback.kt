/*
 * Receives the new session and refresh-session ids once a successful refresh has stored them.
 */
package com.dorrelix.common.http.callback

interface IEZIoTRefreshSessionCallback {
    fun onRefreshSession(session: String, rfSession: String)
}
