/*
 * Static helpers that append to, read and delete the plain-text log files. Each call opens and
 * closes its own file, so nothing stays open between calls and no state is shared.
 */
package com.dorrelix.common.logtool.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;
import okio.Okio;

/**
 * File side of the local log tool: one text file per log name under the log folder.
 */
public class LocalLogUtils {

    /**
     * Appends one line "time tag: log" to filePath/fileName, creating the folder as needed.
     */
    public static void writerlog(String filePath, String fileName, String happenTime, String tag, String logInfo) {
        // An existing folder makes mkdirs return false, which is ignored, so repeated writes are
        // fine.
        new File(filePath).mkdirs();
        // Append mode adds each line to the end of the file, and UTF-8 keeps non-ASCII text
        // intact. Write errors are printed and dropped, so the caller never sees a failure.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(filePath, fileName), true), StandardCharsets.UTF_8)) {
            writer.write(happenTime + " " + tag + ": " + logInfo + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole file as text, or null when it can't be read.
     */
    public static String readFile(String filePath, String fileName) {
        // A missing file throws FileNotFoundException, an IOException, so a deleted or
        // never-written file reads as null.
        try (BufferedSource source = Okio.buffer(Okio.source(new File(filePath, fileName)))) {
            return source.readUtf8();
        } catch (IOException e) {
            return null;
        }
    }

    public static void deleteFile(String filePath, String fileName) {
        // The delete result is ignored, so deleting a missing file is no error.
        new File(filePath, fileName).delete();
    }
}
