/*
 * Drives the local log tool through its static entry points in a Robolectric app. init points the
 * tool at a "log" folder under the external files root. A worker thread writes each logged event
 * into a file chosen by the event type, and readFile, clear, getFilePath and share work on those
 * files by name. Because writes are asynchronous, every test polls with awaitLine before it reads
 * or asserts on a file.
 */
package com.dorrelix.common.logtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dorrelix.common.logtool.logInfo.BleAuthLogEvent;
import com.dorrelix.common.logtool.logInfo.FastApLocalLogInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EzLocalLogTest {
    /**
     * Matches the year/month/day hour:minute:second prefix and the following space that begin
     * every log line.
     */
    private static final String TIME = "\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2} ";

    private File logDir;

    @Before
    public void initLog() {
        Application app = RuntimeEnvironment.getApplication();
        EzLocalLog.init(app, true);
        // The folder where the files are expected; getFilePath is checked against it.
        logDir = new File(app.getExternalFilesDir(""), "log");
    }

    /** Waits (at most 5 s) until the worker thread has written text ending with the line. */
    private static String awaitLine(String fileName, String line) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        String text = EzLocalLog.readFile(fileName);
        // A null text means the file does not exist yet. After the deadline the loop returns
        // whatever it last read, so a failing assert shows the partial text instead of hanging.
        while ((text == null || !text.endsWith(line + "\n")) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            text = EzLocalLog.readFile(fileName);
        }
        return text;
    }

    @Test
    public void logAppendsTimedTaggedLinesOnlyWhileDebug() throws Exception {
        // The two event types go to different files: BleAuthLogEvent to bleAuthLogFile with tag
        // bleAuthLog, and FastApLocalLogInfo to fastApLogFile with tag FastAp.
        EzLocalLog.log(new BleAuthLogEvent("first"));
        EzLocalLog.log(new FastApLocalLogInfo("fast"));
        // While debug is off the "hidden" event is dropped, so the file ends up with exactly
        // "first" then "second".
        EzLocalLog.debug(false);
        EzLocalLog.log(new BleAuthLogEvent("hidden"));
        EzLocalLog.debug(true);
        EzLocalLog.log(new BleAuthLogEvent("second"));

        String ble = awaitLine("bleAuthLogFile", "second");
        // matches must cover the whole text, so any extra or reordered line fails the test.
        assertTrue(ble, ble.matches(TIME + "bleAuthLog: first\n" + TIME + "bleAuthLog: second\n"));
        assertTrue(awaitLine("fastApLogFile", "fast").matches(TIME + "FastAp: fast\n"));
        assertEquals(new File(logDir, "bleAuthLogFile").getPath(), EzLocalLog.getFilePath("bleAuthLogFile"));
    }

    @Test
    public void clearRemovesOneFileOrAll() throws Exception {
        // Starting from an empty folder means appends made earlier cannot affect the files checked
        // here.
        EzLocalLog.clear();
        EzLocalLog.log(new BleAuthLogEvent("b"));
        EzLocalLog.log(new FastApLocalLogInfo("f"));
        awaitLine("bleAuthLogFile", "b");
        awaitLine("fastApLogFile", "f");

        // clear with a name removes only that file; readFile then returns null while the other
        // file remains.
        EzLocalLog.clear("bleAuthLogFile");
        assertNull(EzLocalLog.readFile("bleAuthLogFile"));
        assertTrue(new File(logDir, "fastApLogFile").exists());
        EzLocalLog.clear();
        // clear without a name empties the folder but leaves it in place, since list() returns an
        // array of length 0 rather than null.
        assertEquals(0, logDir.list().length);
    }

    @Test
    public void shareStartsChooserWithFileProviderUriOrToastsWhenMissing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EzLocalLog.log(new BleAuthLogEvent("shared"));
        awaitLine("bleAuthLogFile", "shared");

        // share wraps an ACTION_SEND intent in a chooser. The intent carries the file's content
        // URI as both data and stream and grants the receiver read permission.
        EzLocalLog.share(activity, "bleAuthLogFile");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected URI is the provider authority, then the log folder name, then the file
        // name.
        Uri uri = Uri.parse("content://com.dorrelix.common.fileprovider/log/bleAuthLogFile");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getData());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("text/plain", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // For a missing file share shows a toast and starts no activity. A toast count of 1 shows
        // that the earlier share of an existing file showed none.
        EzLocalLog.share(activity, "missing");
        assertEquals("分享文件不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
