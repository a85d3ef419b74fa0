/*
 * Tests session refresh. When a V3 call gets HTTP 401, RefressionUtils logs in again with the
 * stored refresh session (PUT /v3/users/apigateway/login), stores the new ids, notifies the
 * refresh callback and retries the call once. A failed refresh clears both ids, fires the
 * login-auth callback and surfaces as ERROR_WEB_SESSION_ERROR. The mock server answers in queue
 * order, so each test queues exactly the responses its requests consume. The callbacks are set
 * before each test and removed after it, so events holds only this test's notifications.
 */
package com.dorrelix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorrelix.common.CommonTestBase;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.exception.ErrorCode;
import com.dorrelix.common.http.api.ConfigurationApi;
import com.dorrelix.common.http.core.RetrofitFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RefressionUtilsTest extends CommonTestBase {

    /**
     * A login answer with code 200 that carries the new session s2 and the new refresh session
     * rf2.
     */
    private static final String LOGIN_OK =
            "{\"meta\":{\"code\":200},\"sessionInfo\":{\"sessionId\":\"s2\",\"refreshSessionId\":\"rf2\"}}";

    private final List<String> events = new ArrayList<>();

    @Before
    public void listen() {
        // The refresh callback records "session/refresh" pairs and the auth callback records
        // "auth".
        RefressionUtils.INSTANCE.setIezIotRefreshSessionCallback((session, rfSession) -> events.add(session + "/" + rfSession));
        RefressionUtils.INSTANCE.setIezIoTLoginAuthCallback(() -> events.add("auth"));
    }

    @After
    public void unlisten() {
        // The singleton would otherwise keep these callbacks, and through them this test's events
        // list, after the test ends.
        RefressionUtils.INSTANCE.setIezIotRefreshSessionCallback(null);
        RefressionUtils.INSTANCE.setIezIoTLoginAuthCallback(null);
    }

    @Test
    public void a401RefreshesTheSessionAndRetriesOnce() throws Exception {
        LocalInfo.getInstance().setRfSessionID("rf1");
        // The three answers are consumed in order: 401 for the original call, the login answer,
        // then the answer to the retried call.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(json(LOGIN_OK));
        server.enqueue(json("{\"meta\":{\"code\":200},\"systemConfigInfo\":{\"key\":7}}"));

        assertEquals(7, api().getSystemConfigInfo().execute().systemConfigInfo.getKey());

        // The first request still carries the base session, from before the refresh.
        assertEquals(SESSION, server.takeRequest().getHeader("sessionId"));
        RecordedRequest login = server.takeRequest();
        assertEquals("PUT /v3/users/apigateway/login HTTP/1.1", login.getRequestLine());
        assertEquals("rf1", login.getHeader("refreshSession"));
        assertEquals(LocalInfo.getInstance().getHardwareCode(), login.getHeader("featureCode"));
        // The login form sends refreshSession, featureCode, cuName and an empty pushRegisterJson.
        // cuName is the Base64 hardware name, with its '=' padding form-encoded as %3D.
        assertEquals("refreshSession=rf1&featureCode=" + LocalInfo.getInstance().getHardwareCode()
                + "&cuName=" + LocalInfo.getInstance().getHardwareName().replace("=", "%3D")
                + "&pushRegisterJson=", login.getBody().readUtf8());
        // The retried call carries s2, and both globals hold the new pair.
        assertEquals("s2", server.takeRequest().getHeader("sessionId"));
        assertEquals("s2", GlobalVariable.DORRELIX_SESSION.get());
        assertEquals("rf2", GlobalVariable.DORRELIX_REFESSION.get());
        assertEquals(List.of("s2/rf2"), events);
    }

    @Test
    public void aLoginAnswered405IsRetriedOnlyOnce() throws Exception {
        // A 405 meta code on login causes exactly one more attempt. 405 then 200 succeeds after
        // two requests, and two 405s fail after two requests, so the count is four and a third
        // login is never sent.
        server.enqueue(json("{\"meta\":{\"code\":405}}"));
        server.enqueue(json(LOGIN_OK));
        assertEquals(RefressionUtils.REFRESH_SESSION_SUCCESS, RefressionUtils.INSTANCE.refreshSessionInfo("rf1"));
        server.enqueue(json("{\"meta\":{\"code\":405}}"));
        server.enqueue(json("{\"meta\":{\"code\":405}}"));
        assertEquals(RefressionUtils.REFRESH_SESSION_FAIL, RefressionUtils.INSTANCE.refreshSessionInfo("rf1"));
        assertEquals(4, server.getRequestCount());
    }

    @Test
    public void aCallerArrivingDuringALaterRefreshWaitsForIt() throws Exception {
        LocalInfo.getInstance().setRfSessionID("rf1");
        server.enqueue(json(LOGIN_OK));
        assertEquals(RefressionUtils.REFRESH_SESSION_SUCCESS, RefressionUtils.refreshSessionAddLock());
        // The first refresh already succeeded with s2. The second login answer is held back one
        // second so the background refresh is still waiting when the main thread checks the lock.
        server.enqueue(json(LOGIN_OK.replace("s2", "s3")).setHeadersDelay(1, TimeUnit.SECONDS));
        Thread refresh = new Thread(RefressionUtils::refreshSessionAddLock);
        refresh.start();
        // Both login requests have now arrived, so the background refresh is known to be in flight
        // before the lock check.
        server.takeRequest();
        server.takeRequest();

        // checkRefreshSessionLock blocks until the refresh in progress finishes, which is why the
        // session is already s3 when it returns.
        RefressionUtils.INSTANCE.checkRefreshSessionLock();
        assertEquals("s3", LocalInfo.getInstance().getSession());
        refresh.join();
    }

    @Test
    public void aRejectedRefreshOrNoRefreshSessionClearsBothIdsAndReportsAuth() throws Exception {
        // Each rejecting code costs two requests (the 401 call and the login) and one auth event,
        // so six codes give 12 requests.
        for (int code : new int[]{403, 1016, 6002, 100003, 100004, 100005}) {
            LocalInfo.getInstance().setSession(SESSION);
            LocalInfo.getInstance().setRfSessionID("rf1");
            server.enqueue(new MockResponse().setResponseCode(401));
            server.enqueue(json("{\"meta\":{\"code\":" + code + "}}"));
            assertSessionErrorAndIdsCleared();
        }
        assertEquals(12, server.getRequestCount());

        // The last pass cleared the refresh session, so this 401 fails without any login request:
        // one more request makes 13. Seven failures give seven auth events and no refresh event.
        LocalInfo.getInstance().setSession(SESSION);
        server.enqueue(new MockResponse().setResponseCode(401));
        assertSessionErrorAndIdsCleared();
        assertEquals(13, server.getRequestCount());
        assertEquals(7, events.size());
        assertTrue(events.stream().allMatch("auth"::equals));
    }

    /**
     * fail() throws AssertionError, which the DorreLixException catch does not catch, so a call
     * that succeeds still fails the test.
     */
    private void assertSessionErrorAndIdsCleared() {
        try {
            api().getSystemConfigInfo().execute();
            fail("no failure");
        } catch (DorreLixException e) {
            assertEquals(ErrorCode.ERROR_WEB_SESSION_ERROR, e.errorCode);
        }
        assertEquals("", LocalInfo.getInstance().getSession());
        assertEquals("", LocalInfo.getInstance().getRfSessionID());
    }

    /**
     * Builds a fresh Retrofit service on the V3 client for each call.
     */
    private static ConfigurationApi api() {
        return RetrofitFactory.createV3().create(ConfigurationApi.class);
    }
}
