/*
 * Implementations receive each log entry as a single JSON-formatted string.
 */
package com.dorrelix.common.log

/**
 * 日志接口
 */
interface DorreLixLog {
    fun log(json: String)
}
