/*
 * Checked exception carrying a numeric error code, an optional message and an optional attached
 * object; the code-only constructor stores an empty message rather than null.
 */
package com.dorrelix.common.exception;

import javax.annotation.Nullable;

public class DorreLixException extends Exception {
    @Nullable
    public String errorMsg;
    public int errorCode;
    public Object object;

    public DorreLixException(@Nullable String errorMsg, int errorCode) {
        this(errorMsg, errorCode, null);
    }

    public DorreLixException(@Nullable String errorMsg, int errorCode, Object object) {
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.object = object;
    }

    public DorreLixException(int errorCode) {
        this("", errorCode);
    }

}
