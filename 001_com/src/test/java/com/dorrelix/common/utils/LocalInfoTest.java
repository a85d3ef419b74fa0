/*
 * Exercises the LocalInfo singleton, the EZDateFormat helpers and LogUtil. It covers session
 * storage and login state, the language code built from the default Locale, hardware code and
 * name, the API domain fallback, date parsing and duration formatting, and the debug switch that
 * gates log output. The mock server and the starting session come from the inherited base class.
 */
package com.dorrelix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.util.Base64;

import com.dorrelix.common.CommonTestBase;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LocalInfoTest extends CommonTestBase {

    @Test
    public void sessionLanguageHardwareAndApiDomain() {
        LocalInfo info = LocalInfo.getInstance();
        // setSession also writes the global DORRELIX_SESSION, and isLogin follows whether the
        // session is non-empty.
        info.setSession("session-2");
        assertEquals("session-2", GlobalVariable.DORRELIX_SESSION.get());
        assertTrue(info.isLogin());
        info.setSession("");
        assertFalse(info.isLogin());

        // The default Locale is process-wide, so it is restored in finally to keep other tests
        // unaffected.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            assertEquals("zh_CN", info.getLanguage());
            // Chinese for region HK with no script still yields zh_Hant_HK, so the traditional
            // script is inferred for that region. For SG the explicit Hant script is kept.
            Locale.setDefault(new Locale("zh", "HK"));
            assertEquals("zh_Hant_HK", info.getLanguage());
            Locale.setDefault(Locale.forLanguageTag("zh-Hant-SG"));
            assertEquals("zh_Hant_SG", info.getLanguage());
        } finally {
            Locale.setDefault(saved);
        }

        // The hardware code is 32 lowercase hex digits and stays the same from call to call.
        assertTrue(info.getHardwareCode().matches("[0-9a-f]{32}"));
        assertEquals(info.getHardwareCode(), info.getHardwareCode());
        // The hardware name is Build.MODEL as UTF-8 bytes, Base64-encoded without line breaks.
        assertEquals(Base64.encodeToString(Build.MODEL.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                info.getHardwareName());

        // An empty API domain makes getApiDomain fall back to the mock server's root URL.
        info.setApiDomain("");
        assertEquals(server.url("/").toString(), info.getApiDomain());
    }

    @Test
    public void dateFormatsParsesAndDurations() {
        long time = EZDateFormat.parseChina("yyyy-MM-dd HH:mm:ss", "2024-03-01 08:00:00");
        // China time is eight hours ahead of UTC, so 08:00 there parses to the epoch millis of
        // midnight UTC. formatChina turns that value back into the same wall time.
        assertEquals(1709251200000L, time);
        assertEquals("2024-03-01 08:00", EZDateFormat.formatChina("yyyy-MM-dd HH:mm", time));
        // A time of 0 formats as "0" rather than as a year. Unparsable text parses to 0, and
        // parseDate gives null for empty text.
        assertEquals("0", EZDateFormat.format("yyyy", 0));
        assertEquals(0, EZDateFormat.parse("yyyy-MM-dd", "not a date"));
        assertNull(EZDateFormat.parseDate("yyyy-MM-dd", ""));

        // 3725 s is 1 h 2 min 5 s. COLON leaves hours unpadded, FULL_COLON pads them to two
        // digits, QUOTES counts whole minutes (62) and seconds, and a negative duration comes out
        // as 0:00.
        assertEquals("1:02:05", EZDateFormat.formatDuration(EZDateFormat.DurationFormat.COLON, 3725));
        assertEquals("01:02:05", EZDateFormat.formatDuration(EZDateFormat.DurationFormat.FULL_COLON, 3725));
        assertEquals("62'05\"", EZDateFormat.formatDuration(EZDateFormat.DurationFormat.QUOTES, 3725));
        assertEquals("0:00", EZDateFormat.formatDuration(EZDateFormat.DurationFormat.COLON, -3));
    }

    @Test
    public void logLinesOnlyWhileDebugIsOn() {
        // The d line is dropped while debug is off. After debug is on, the e line is logged but
        // the empty i message is not, so exactly one entry remains.
        LocalInfo.getInstance().setDebug(false);
        LogUtil.d("LocalInfoTest", "hidden");
        LocalInfo.getInstance().setDebug(true);
        LogUtil.e("LocalInfoTest", "shown");
        LogUtil.i("LocalInfoTest", "");
        LocalInfo.getInstance().setDebug(false);

        assertEquals(1, ShadowLog.getLogsForTag("LocalInfoTest").size());
        assertEquals("shown", ShadowLog.getLogsForTag("LocalInfoTest").get(0).msg);
    }
}
