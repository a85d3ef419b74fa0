/*
 * Runs a real OkHttpClient with HttpDnsInterceptor against a MockWebServer bound to 127.0.0.1. The
 * interceptor's listener records the host each call asked for, and a network interceptor records
 * the host the request actually went out with. The tests check which hosts are rewritten to the
 * resolved IP, the ping measurement and the bounded ping task queue, and which GlobalVariable
 * values survive a new init. HttpDNS.init runs before each test, so each starts with a fresh core.
 */
package com.oblatix.httpdns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * "api.ys7.com" resolves to 127.0.0.1 through src/test/resources/hosts (-Djdk.net.hosts.file).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpDNSTest {

    private static final String HOST = "api.ys7.com";

    private Application app;
    private MockWebServer server;
    /**
     * Network interceptors run after the application interceptor, so sentHosts shows any rewrite
     * while realHosts keeps the original. Comparing the two shows whether a host was replaced.
     */
    private final List<String> realHosts = new ArrayList<>();
    private final List<String> sentHosts = new ArrayList<>();
    private OkHttpClient client;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        HttpDNS.init(app, new Configuration().logcat(true));
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        client = new OkHttpClient.Builder()
                .addInterceptor(new HttpDnsInterceptor(realHosts::add))
                .addNetworkInterceptor(chain -> {
                    sentHosts.add(chain.request().url().host());
                    return chain.proceed(chain.request());
                })
                .build();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private RecordedRequest get(String host) throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        Request request = new Request.Builder().url("http://" + host + ":" + server.getPort() + "/x").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals("ok", response.body().string());
        }
        // Waits up to 5 seconds and returns null if nothing arrived.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void qualifyingHostGoesToResolvedIpWithOriginalHostHeader() throws Exception {
        RecordedRequest recorded = get(HOST);

        // The request went to the IP, but the Host header still names the domain, so the server
        // sees the original host; that header carries no port.
        assertEquals("127.0.0.1", sentHosts.get(0));
        assertEquals(HOST, recorded.getHeader("Host"));
        assertEquals("/x", recorded.getPath());
        assertEquals(HOST, realHosts.get(0));
    }

    @Test
    public void ipOutsideAndBlackListedHostsGoOutUnchanged() throws Exception {
        get("127.0.0.1");
        get("localhost");
        // HOST itself is not in this list, yet after it is set HOST goes out unchanged.
        GlobalVariable.BLACK_LIST.set(new String[]{"x.ys7.com", "www." + HOST});
        RecordedRequest blackListed = get(HOST);

        assertEquals(List.of("127.0.0.1", "localhost", HOST), sentHosts);
        // An unrewritten request keeps OkHttp's own Host header, which includes the non-default
        // port.
        assertEquals(HOST + ":" + server.getPort(), blackListed.getHeader("Host"));
        assertEquals(List.of("127.0.0.1", "localhost", HOST), realHosts);
        assertNull(HttpDNS.getHttpDNSIp("unknown.example"));
    }

    @Test
    public void pingCallbackAndPingTaskQueue() throws Exception {
        // callback pings the address and returns an average; on loopback it is expected to be
        // non-negative and under 50.
        int average = new HttpDNSCore(app).callback("127.0.0.1");
        assertTrue("loopback average " + average, average >= 0 && average < 50);

        PingCheckImp imp = PingCheckImp.getInstance();
        List<PingCheckRsp> results = new ArrayList<>();
        // The latch counts the answers expected from the first task plus every task accepted into
        // the queue.
        CountDownLatch done = new CountDownLatch(11);
        imp.setRspListener(rsp -> {
            synchronized (results) {
                results.add(rsp);
            }
            done.countDown();
        });
        PingCheckReq first = pingReq(2);
        assertEquals(0, imp.addPingTask(first));
        long deadline = System.currentTimeMillis() + 5000;
        // Waiting until the first task is taken as current means it no longer occupies the queue.
        // Exactly PING_DEFAULT_TASKCOUNT more tasks then fit, and the next one is refused with -1.
        while (imp.mCurrentTask == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        for (int i = 0; i < PingCheckImp.PING_DEFAULT_TASKCOUNT; i++) {
            assertEquals(0, imp.addPingTask(pingReq(1)));
        }
        assertEquals(-1, imp.addPingTask(pingReq(1)));

        assertTrue(done.await(60, TimeUnit.SECONDS));
        // The first answer belongs to the first task: two sends give two successes, status 0, and
        // min ≤ avg ≤ max.
        PingCheckRsp rsp = results.get(0);
        assertEquals(first.uuid, rsp.uuid);
        assertEquals(2, rsp.iNetSuccess);
        assertEquals(0, rsp.iNetStatus);
        assertTrue(rsp.iNetMin <= rsp.iNetAvg && rsp.iNetAvg <= rsp.iNetMax);
    }

    private static PingCheckReq pingReq(int times) {
        PingCheckReq req = new PingCheckReq();
        req.netHost = "127.0.0.1";
        req.iSend = times;
        return req;
    }

    @Test
    public void cachedValuesSurviveNewInit() {
        GlobalVariable.SERVER_IP.set("dns.example:8081");
        GlobalVariable.BLACK_LIST.set(new String[]{"a.ys7.com", "b.ys7.com"});
        GlobalVariable.USER_ID.set("user-1");

        // After init runs again, SERVER_IP and BLACK_LIST keep their stored values while USER_ID
        // is reset to "".
        GlobalVariable.init(app);

        assertEquals("dns.example:8081", GlobalVariable.SERVER_IP.get());
        assertArrayEquals(new String[]{"a.ys7.com", "b.ys7.com"}, GlobalVariable.BLACK_LIST.get());
        assertEquals("", GlobalVariable.USER_ID.get());
    }
}
