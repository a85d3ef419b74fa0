/*
 * Holds a session id together with its refresh session id.
 */
package com.dorrelix.common.model;

public class RefreshSessionInfo {
    public String sessionId;
    public String refreshSessionId;
}
