/*
 * Tests the calls that Retrofit from RetrofitFactory.createV3 hands out. execute turns each kind
 * of failure into a DorreLixException with its own code, enqueue delivers both the result and the
 * failure on the main looper, and RetrofitFactory.create returns a Retrofit whose base URL is the
 * one asked for. Replies are served in the order they are queued, so each queued reply pairs with
 * the next call.
 */
package com.dorrelix.common.http.core.adapter.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.dorrelix.common.CommonTestBase;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.exception.ErrorCode;
import com.dorrelix.common.http.api.ConfigurationApi;
import com.dorrelix.common.http.bean.configuration.SystemConfigInfoResp;
import com.dorrelix.common.http.core.RetrofitFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class OblatixCallTest extends CommonTestBase {

    @Test
    public void executeMapsEachFailureToItsCode() {
        // An HTTP 200 carrying meta code 401 is converted through convertWebErrorCode. This
        // differs from a plain HTTP 401, which maps to ERROR_WEB_SESSION_ERROR.
        server.enqueue(json("{\"meta\":{\"code\":401,\"message\":\"expired\"}}"));
        assertEquals(ErrorCode.convertWebErrorCode(401), failureCode());
        server.enqueue(new MockResponse().setResponseCode(400));
        assertEquals(ErrorCode.ERROR_WEB_PARAM_ERROR, failureCode());
        server.enqueue(new MockResponse().setResponseCode(401));
        assertEquals(ErrorCode.ERROR_WEB_SESSION_ERROR, failureCode());
        server.enqueue(new MockResponse().setResponseCode(403));
        assertEquals(ErrorCode.ERROR_WEB_FORBIDDEN, failureCode());
        // Three disconnects are queued so that any retries the client makes also fail, and the
        // call ends with the network-exception code.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        }
        assertEquals(ErrorCode.ERROR_WEB_NET_EXCEPTION, failureCode());
    }

    @Test
    public void enqueueCallsBackOnTheMainLooper() throws Exception {
        // The first call gets the reply with key 7 and the second gets the 403.
        server.enqueue(json("{\"meta\":{\"code\":200},\"systemConfigInfo\":{\"key\":7}}"));
        server.enqueue(new MockResponse().setResponseCode(403));
        List<Object> got = new ArrayList<>();
        OblatixCallback<SystemConfigInfoResp> callback = new OblatixCallback<SystemConfigInfoResp>() {
            @Override
            public void onPrepare(OblatixCall<SystemConfigInfoResp> ezCall) {
            }

            @Override
            public void onResponse(OblatixCall<SystemConfigInfoResp> ezCall, SystemConfigInfoResp result) {
                got.add(result.systemConfigInfo.getKey());
                got.add(Looper.myLooper() == Looper.getMainLooper());
            }

            @Override
            public void onFailure(OblatixCall<SystemConfigInfoResp> ezCall, Throwable t, int errorCode, String errorMsg) {
                got.add(errorCode);
                got.add(Looper.myLooper() == Looper.getMainLooper());
            }
        };

        api().getSystemConfigInfo().enqueue(callback);
        awaitOnMain(() -> got.size() == 2);
        // The second call starts only after the first callback has run, which keeps the reply
        // order tied to the call order.
        api().getSystemConfigInfo().enqueue(callback);
        awaitOnMain(() -> got.size() == 4);

        // Both paths report on the main looper, and the 403 arrives through onFailure as
        // ERROR_WEB_FORBIDDEN.
        assertEquals(Arrays.asList(7, true, ErrorCode.ERROR_WEB_FORBIDDEN, true), got);
    }

    @Test
    public void eachCustomBaseUrlGetsItsOwnRetrofit() {
        assertEquals(server.url("/a/"), RetrofitFactory.create(server.url("/a/").toString()).baseUrl());
        assertEquals(server.url("/b/"), RetrofitFactory.create(server.url("/b/").toString()).baseUrl());
    }

    private static ConfigurationApi api() {
        // Builds the API from createV3, which reads the API domain that the base class set to this
        // test's server.
        return RetrofitFactory.createV3().create(ConfigurationApi.class);
    }

    /**
     * Returns the code of the exception thrown by execute and fails the test if execute returns
     * normally. The final return only satisfies the compiler.
     */
    private int failureCode() {
        try {
            api().getSystemConfigInfo().execute();
        } catch (DorreLixException e) {
            return e.errorCode;
        }
        fail("no failure");
        return 0;
    }
}
