/*
 * Order matters. LocalInfo, the database, HttpDNS and the local log are initialised before any
 * repository call, and the API domain and both session ids are set before the first remote fetch.
 * The try-with-resources block closes the server before the local() calls, so those can only
 * return what the earlier remote() calls stored. The log line is written asynchronously, so the
 * end of the test polls the file until the line appears.
 */
package com.dorrelix.example;

import android.app.Application;

import com.dorrelix.common.data.GrayConfigRepository;
import com.dorrelix.common.data.SystemConfigRepository;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.common.logtool.EzLocalLog;
import com.dorrelix.common.logtool.logInfo.BleAuthLogEvent;
import com.dorrelix.common.model.configuration.GrayConfigInfo;
import com.dorrelix.common.model.configuration.GrayConfigType;
import com.dorrelix.common.model.configuration.P2PConfigInfo;
import com.dorrelix.common.model.configuration.SystemConfigInfo;
import com.dorrelix.common.utils.LocalInfo;
import com.dorrelix.stubs.api.ApiServer;
import com.oblatix.httpdns.Configuration;
import com.oblatix.httpdns.HttpDNS;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's part: starts the SDK, then fetches and caches the configurations from the API server
 * stand-in (api-data.json) and writes a local log line. The first call finds the session expired
 * and refreshes it with the refresh session that the data file knows.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalInfo.init(app);
        RealmManager.init(app);
        HttpDNS.init(app, new Configuration());
        EzLocalLog.init(app, true);

        try (ApiServer server = ApiServer.start(Paths.get("api-data.json"))) {
            LocalInfo localInfo = LocalInfo.getInstance();
            // Points every client at the server started from the data file.
            localInfo.setApiDomain(server.getUrl());
            localInfo.setSession("expired-session");
            localInfo.setRfSessionID("example-refresh-session");

            SystemConfigInfo system = SystemConfigRepository.getSystemConfig().remote();
            // Shows whether the refresh replaced the expired session before the first fetch went
            // through.
            System.out.println("session refreshed: " + !"expired-session".equals(localInfo.getSession()));
            System.out.println("system config (remote): push " + system.getPushAddr() + ":" + system.getPushHttpPort());
            P2PConfigInfo p2p = SystemConfigRepository.getP2PConfigInfo().remote();
            System.out.println("p2p config (remote): ticket " + p2p.getTicket() + ", secret " + p2p.getSecret().getData());
            // One request fetches both gray types, and each returned item prints its type and
            // switch state.
            for (GrayConfigInfo gray : GrayConfigRepository.getGrayConfig(
                    Arrays.asList(GrayConfigType.PLAY_PROTOCOL, GrayConfigType.ANDROID_GRAY_RELEASE)).remote()) {
                System.out.println("gray switch (remote): " + gray.getGrayType() + " = " + gray.getSwitchStatus());
            }
        }

        System.out.println("system config (cache): push " + SystemConfigRepository.getSystemConfig().local().getPushAddr());
        System.out.println("p2p config (cache): ticket " + SystemConfigRepository.getP2PConfigInfo().local().getTicket());
        // Reads the cached gray switches back per type, one as a boolean and one as an int.
        System.out.println("gray switch (cache): PLAY_PROTOCOL on = " + GrayConfigType.PLAY_PROTOCOL.getBooleanConfig()
                + ", ANDROID_GRAY_RELEASE = " + GrayConfigType.ANDROID_GRAY_RELEASE.getIntConfig());

        EzLocalLog.log(new BleAuthLogEvent("example log line"));
        String log = "";
        // Polls up to 50 times at 100 ms, about 5 seconds, until the worker thread has written the
        // line.
        for (int i = 0; i < 50 && !log.contains("example log line"); i++) {
            Thread.sleep(100);
            log = EzLocalLog.readFile("bleAuthLogFile");
        }
        // trim drops the newline that ends each log line.
        System.out.println("log file " + EzLocalLog.getFilePath("bleAuthLogFile") + ": " + log.trim());
    }
}
