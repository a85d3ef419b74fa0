package com.dorrelix.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.common.utils.GlobalVariable;
import com.dorrelix.common.utils.LocalInfo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Does the app's part for each test: LocalInfo and Realm started, a local MockWebServer as the
 * API domain, a stored session and no refresh session.
 */
public abstract class CommonTestBase {
    protected static final String SESSION = "session-1";

    protected MockWebServer server;

    @Before
    public void startApp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        LocalInfo.init(app);
        RealmManager.init(app);
        LocalInfo.getInstance().setApiDomain(server.url("/").toString());
        LocalInfo.getInstance().setSession(SESSION);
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
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
