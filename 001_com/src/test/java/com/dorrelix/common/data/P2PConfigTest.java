/*
 * Tests the P2P configuration path: SystemConfigRepository fetches the record from the server and
 * caches it with its nested secret, and local() reads it back without a request. It also checks
 * that P2PSecret survives a round trip through a Parcel via its generated Parcelable wrapper.
 */
package com.dorrelix.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.dorrelix.common.CommonTestBase;
import com.dorrelix.common.model.configuration.P2PConfigInfo;
import com.dorrelix.common.model.configuration.P2PSecret;
import com.dorrelix.common.model.configuration.P2PSecret$$Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class P2PConfigTest extends CommonTestBase {

    @Test
    public void remoteFetchStoresRecordWithSecretAndLocalReadsItBack() throws Exception {
        server.enqueue(json("{\"meta\":{\"code\":200},\"expireTime\":5000,\"ticket\":\"t-1\","
                + "\"secret\":{\"version\":1,\"saltIndex\":2,\"expireTime\":3,\"data\":\"d-1\"}}"));
        // The time is taken before the fetch, so a refresh time stamped during the fetch must be
        // at or after it.
        long before = System.currentTimeMillis();

        SystemConfigRepository.getP2PConfigInfo().remote();

        assertEquals("/v3/p2pbusiness/configurations/p2p", server.takeRequest().getPath());
        // This works only if the remote call stored the record.
        P2PConfigInfo cached = SystemConfigRepository.getP2PConfigInfo().local();
        assertTrue(cached.getRefreshTime() >= before);
        // The expire time is kept as sent (5000), not offset by the refresh time.
        assertEquals(5000, cached.getExpireTime());
        assertEquals("t-1", cached.getTicket());
        P2PSecret secret = cached.getSecret();
        assertEquals(1, secret.getVersion());
        assertEquals(2, secret.getSaltIndex());
        assertEquals(3, secret.getExpireTime());
        assertEquals("d-1", secret.getData());
    }

    @Test
    public void secretGoesThroughAParcel() {
        P2PSecret secret = new P2PSecret();
        secret.setVersion(4);
        secret.setSaltIndex(5);
        secret.setExpireTime(6L);
        secret.setData("d-2");
        Parcel parcel = Parcel.obtain();
        new P2PSecret$$Parcelable(secret).writeToParcel(parcel, 0);
        // The position is rewound to the start, otherwise createFromParcel would read from the end
        // of the written data.
        parcel.setDataPosition(0);

        // getParcel unwraps the plain P2PSecret from the generated wrapper.
        P2PSecret read = P2PSecret$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();

        assertEquals(4, read.getVersion());
        assertEquals(5, read.getSaltIndex());
        assertEquals(6L, read.getExpireTime());
        assertEquals("d-2", read.getData());
    }
}
