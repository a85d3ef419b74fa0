/*
 * Gives every Robolectric test in this module the same app state, and shuts the mock server down
 * after each test. startApp starts the server first so that its URL can be stored as the API
 * domain. It sets the network shadow, then initialises LocalInfo and RealmManager, and only after
 * that writes the domain, session and user values into LocalInfo and GlobalVariable. Subclasses
 * queue canned replies with json and wait for asynchronous callbacks with awaitOnMain, because
 * callbacks posted to the main looper run only when that looper is idled.
 */
package com.dorrelix.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.common.utils.GlobalVariable;
import com.dorrelix.common.utils.LocalInfo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Does the app's part for each test: a connected "WIFI" network (Robolectric's default network has
 * no type name), LocalInfo and Realm started, a local MockWebServer as the API domain, a stored
 * session and no refresh session.
 */
public abstract class CommonTestBase {
    /**
     * The session stored before each test; tests compare it with the sessionId header that the
     * HTTP layer sends.
     */
    protected static final String SESSION = "session-1";

    protected MockWebServer server;

    @Before
    public void startApp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // newInstance takes no type-name argument, so the private field is set by reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        LocalInfo.init(app);
        RealmManager.init(app);
        // Each test's server listens on its own port, so pointing the API domain at it sends every
        // request from the code under test to this test's server.
        LocalInfo.getInstance().setApiDomain(server.url("/").toString());
        LocalInfo.getInstance().setSession(SESSION);
        // LocalInfo and GlobalVariable outlive a single test, so these values are reset here;
        // RealmManagerTest shows that USER_ID changes realm file names.
        LocalInfo.getInstance().setRfSessionID("");
        GlobalVariable.USER_ID.set("");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Runs the main looper's tasks until the condition holds (at most 5 s). */
    protected static void awaitOnMain(BooleanSupplier condition) throws InterruptedException {
        // The loop sleeps before idling so that replies from background threads have time to be
        // posted. After the deadline it returns quietly, and the caller's assertions then report
        // the failure.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
