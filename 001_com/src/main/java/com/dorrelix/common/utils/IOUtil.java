/*
 * Closes a Closeable, skipping null and discarding any IOException.
 */
package com.dorrelix.common.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
