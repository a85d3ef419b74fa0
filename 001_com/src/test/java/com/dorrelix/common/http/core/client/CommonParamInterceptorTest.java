/*
 * Posts requests through each kind of shared client to the mock server and checks where the common
 * parameters go. Kind 0 puts them ahead of the caller's fields in form and multipart bodies. The
 * V3 and mall kinds send them as headers and leave the body alone, and the session kind adds none.
 * The send helper queues one empty response, runs the call synchronously and returns what the
 * server recorded, so each send is matched by exactly one takeRequest. A second test checks that
 * okhttp-tagged log entries appear only while LogUtil logging is enabled.
 */
package com.dorrelix.common.http.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.dorrelix.common.CommonTestBase;
import com.dorrelix.common.utils.LocalInfo;
import com.dorrelix.common.utils.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommonParamInterceptorTest extends CommonTestBase {

    @Test
    public void eachClientKindAddsItsCommonParameters() throws Exception {
        // The singleton supplies the hardware code and language that the V3 headers must equal.
        LocalInfo info = LocalInfo.getInstance();
        // Robolectric's package has no versionName: it goes out empty.
        String common = "sessionId=" + SESSION + "&clientType=3&osVersion=" + Build.VERSION.RELEASE
                + "&clientVersion=&netType=WIFI&clientName=" + Build.MODEL;
        // The body holds only own=1, and the expected text starts with the common fields, so they
        // are placed before the caller's fields, not after.
        RequestBody form = new FormBody.Builder().add("own", "1").build();
        assertEquals(common + "&own=1", send(0, server.url("/v2").toString(), form).getBody().readUtf8());

        // The multipart boundary is random, so each expected field is looked up as its own part
        // instead of matching the whole body: name, Content-Length equal to the value's length, a
        // blank line, then the value. For example, clientVersion is empty, so its part shows
        // Content-Length: 0 and an empty value line.
        String multipart = send(0, server.url("/v2").toString(), new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("own", "1").build()).getBody().readUtf8();
        for (String field : (common + "&own=1").split("&")) {
            // The limit of 2 keeps an empty value: "clientVersion=" splits into ["clientVersion",
            // ""]. Without the limit the trailing empty string is dropped and nameValue[1] would
            // throw.
            String[] nameValue = field.split("=", 2);
            assertTrue(field, multipart.contains("name=\"" + nameValue[0] + "\"\r\nContent-Length: "
                    + nameValue[1].length() + "\r\n\r\n" + nameValue[1] + "\r\n"));
        }

        // The URL names a host under .invalid, yet the request still reaches the mock server with
        // path /v3/x. So for these kinds the request goes to the mock server whatever host the URL
        // gives, and the path is kept.
        for (int kind : new int[]{OblatixHttpClient.CLIENT_VERSION_V3, OblatixHttpClient.CLIENT_VERSION_MALL}) {
            RecordedRequest v3 = send(kind, "http://elsewhere.invalid/v3/x", form);
            assertEquals("/v3/x", v3.getPath());
            assertEquals("own=1", v3.getBody().readUtf8());
            assertEquals(SESSION, v3.getHeader("sessionId"));
            assertEquals("3", v3.getHeader("clientType"));
            assertEquals(Build.VERSION.RELEASE, v3.getHeader("osVersion"));
            assertEquals(info.getHardwareCode(), v3.getHeader("featureCode"));
            assertEquals(info.getLanguage(), v3.getHeader("language"));
            assertEquals(Build.MODEL, v3.getHeader("clientName"));
            // The appId header is sent with an empty value rather than left out; getHeader would
            // return null if it were absent.
            assertEquals("", v3.getHeader("appId"));
        }

        // The session kind changes nothing: the body stays own=1 and no sessionId header is added.
        RecordedRequest session = send(OblatixHttpClient.CLIENT_VERSION_SESSION, server.url("/s").toString(), form);
        assertEquals("own=1", session.getBody().readUtf8());
        assertNull(session.getHeader("sessionId"));
    }

    @Test
    public void requestsAreLoggedOnlyWhileLoggingIsOn() throws Exception {
        RequestBody form = new FormBody.Builder().add("own", "1").build();
        send(OblatixHttpClient.CLIENT_VERSION_V3, server.url("/a").toString(), form);
        // No okhttp entries appear for the first call, so logging starts disabled in this test.
        assertTrue(ShadowLog.getLogsForTag("okhttp").isEmpty());
        LogUtil.setLogEnable(true);
        // The finally block turns logging off again even if the call throws, so later tests keep
        // the quiet default.
        try {
            send(OblatixHttpClient.CLIENT_VERSION_V3, server.url("/a").toString(), form);
        } finally {
            LogUtil.setLogEnable(false);
        }
        assertFalse(ShadowLog.getLogsForTag("okhttp").isEmpty());
    }

    private RecordedRequest send(int kind, String url, RequestBody body) throws Exception {
        server.enqueue(new MockResponse());
        // The response is closed without reading it, since only the outgoing request is checked.
        OblatixHttpClient.getInstance(kind).newCall(new Request.Builder().url(url).post(body).build())
                .execute().close();
        // takeRequest blocks until the server has recorded the request that this call sent.
        return server.takeRequest();
    }
}
