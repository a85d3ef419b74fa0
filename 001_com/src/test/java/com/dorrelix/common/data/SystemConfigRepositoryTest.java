/*
 * Drives SystemConfigRepository.getSystemConfig through each of its readers against MockWebServer.
 * remote fetches the config and caches it, local and get answer from that cache, and asyncGet and
 * asyncRemote deliver on the main looper tagged with From. The test also checks that an empty
 * session fails before any request is sent, and that a config with a null push address is returned
 * but not cached. recorder turns each callback into list entries so that awaitOnMain can wait on
 * the list's size.
 */
package com.dorrelix.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.dorrelix.common.CommonTestBase;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.model.configuration.SystemConfigInfo;
import com.dorrelix.common.utils.LocalInfo;
import com.dranevo.simple.AsyncListener;
import com.dranevo.simple.From;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SystemConfigRepositoryTest extends CommonTestBase {

    /**
     * pushAddr is pasted in as raw JSON, so passing "null" gives a JSON null while a quoted value
     * gives a string.
     */
    private static String systemInfo(String userCode, String pushAddr) {
        return "{\"meta\":{\"code\":200},\"systemConfigInfo\":{\"key\":1,\"userCode\":\"" + userCode + "\","
                + "\"pushAddr\":" + pushAddr + ",\"sysConf\":\"a|1|0\"}}";
    }

    @Test
    public void remoteFetchIsCachedThenReadLocallyAndAsync() throws Exception {
        server.enqueue(json(systemInfo("u1", "\"10.0.0.7\"")));

        SystemConfigInfo fetched = SystemConfigRepository.getSystemConfig().remote();

        RecordedRequest request = server.takeRequest();
        assertEquals("/v3/configurations/system/info", request.getPath());
        assertEquals(SESSION, request.getHeader("sessionId"));
        // The HTTP layer adds the session, a fixed client type "3" and the device's hardware code
        // as headers.
        assertEquals("3", request.getHeader("clientType"));
        assertEquals(LocalInfo.getInstance().getHardwareCode(), request.getHeader("featureCode"));
        assertEquals("10.0.0.7", fetched.getPushAddr());
        assertEquals("u1", SystemConfigRepository.getSystemConfig().local().getUserCode());
        assertEquals("u1", SystemConfigRepository.getSystemConfig().get().getUserCode());
        // Still one request after local() and get(), so get() was answered from the cache.
        assertEquals(1, server.getRequestCount());

        List<Object> local = new ArrayList<>();
        SystemConfigRepository.getSystemConfig().asyncGet(recorder(local));
        // The wait is for all three entries of one successful callback; an error adds only one
        // entry, so the wait times out and the assertions below fail.
        awaitOnMain(() -> local.size() == 3);
        // The second reply is queued only now, because asyncGet is expected to be served from the
        // cache.
        server.enqueue(json(systemInfo("u2", "\"10.0.0.8\"")));
        List<Object> remote = new ArrayList<>();
        SystemConfigRepository.getSystemConfig().asyncRemote(recorder(remote));
        awaitOnMain(() -> remote.size() == 3);
        assertEquals("u1", local.get(0));
        assertSame(From.LOCAL, local.get(1));
        assertEquals(true, local.get(2));
        // "u2" comes only from the second reply, which shows that asyncRemote went to the server.
        assertEquals("u2", remote.get(0));
        assertSame(From.REMOTE, remote.get(1));
        assertEquals(true, remote.get(2));
    }

    @Test
    public void withoutSessionRemoteFailsWith99994AndSendsNothing() {
        LocalInfo.getInstance().setSession("");
        try {
            SystemConfigRepository.getSystemConfig().remote();
            fail();
        } catch (DorreLixException e) {
            // 99994 is the code the repository raises when no session is stored.
            assertEquals(99994, e.errorCode);
        }
        // No request reached the server, so the session check runs before any network call.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void configWithoutPushAddressIsReturnedButNotCached() throws Exception {
        server.enqueue(json(systemInfo("no-push", "null")));

        assertEquals("no-push", SystemConfigRepository.getSystemConfig().remote().getUserCode());

        SystemConfigInfo cached = SystemConfigRepository.getSystemConfig().local();
        // local() may return null when nothing is cached, so the comparison is null-safe. Both an
        // empty cache and some other record pass.
        assertNotEquals("no-push", cached == null ? null : cached.getUserCode());
    }

    /** Records the user code, the tag and whether the result came on the main thread. */
    private static AsyncListener<SystemConfigInfo, DorreLixException> recorder(List<Object> into) {
        return new AsyncListener<SystemConfigInfo, DorreLixException>() {
            @Override
            public void onResult(SystemConfigInfo data, From from) {
                into.add(data.getUserCode());
                into.add(from);
                into.add(Looper.myLooper() == Looper.getMainLooper());
            }

            @Override
            public void onError(DorreLixException error) {
                into.add(error);
            }
        };
    }
}
