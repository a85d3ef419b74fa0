/*
 * Pins convertWebErrorCode by example: 401 becomes 100401, 101069 becomes 1101069, and the already
 * converted 1100401 comes back unchanged.
 */
package com.dorrelix.common.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErrorCodeTest {

    @Test
    public void webCodesAreConvertedByRange() {
        assertEquals(100401, ErrorCode.convertWebErrorCode(401));
        assertEquals(1101069, ErrorCode.convertWebErrorCode(101069));
        assertEquals(1100401, ErrorCode.convertWebErrorCode(1100401));
    }
}
