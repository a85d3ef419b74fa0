/*
 * Checks a proposed file name: for example "report.txt" passes, while "a/b.txt", an empty name and
 * a 256-character name fail.
 */
package com.dorrelix.common.utils;

import android.text.TextUtils;

public class FileUtil {

    /**
     * True for a non-empty name of at most 255 characters with none of \ / : * ? " < > |.
     */
    public static boolean isValidFileName(String fileName) {
        return !TextUtils.isEmpty(fileName) && fileName.length() <= 255
                && !fileName.matches(".*[\\\\/:*?\"<>|].*");
    }
}
