/*
 * Checks that GrayConfigRepository's remote fetch posts the requested types to the server, returns
 * one record per key in the reply, and stores them so that GrayConfigType's typed getters can read
 * them back. It also checks that an empty type list never reaches the network and that an empty
 * switch status reads as zero.
 */
package com.dorrelix.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrelix.common.CommonTestBase;
import com.dorrelix.common.model.configuration.GrayConfigInfo;
import com.dorrelix.common.model.configuration.GrayConfigType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GrayConfigTest extends CommonTestBase {

    @Test
    public void fetchedTypesAreStoredAndReadThroughGrayConfigType() throws Exception {
        // The reply holds key "2" with status "1" and key "3" with a JSON null. The request body
        // checked below shows that PLAY_PROTOCOL is sent as 2 and ANDROID_GRAY_RELEASE as 3.
        server.enqueue(json("{\"meta\":{\"code\":200},\"grayConfigInfos\":{"
                + "\"2\":{\"switchStatus\":\"1\",\"desc\":\"on\"},\"3\":null}}"));

        List<GrayConfigInfo> fetched = GrayConfigRepository.getGrayConfig(
                Arrays.asList(GrayConfigType.PLAY_PROTOCOL, GrayConfigType.ANDROID_GRAY_RELEASE)).remote();

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/iot/configurations/gray/info", request.getPath());
        // The comma between the types is form-encoded as %2C. Only the prefix is checked, because
        // the userConfig value follows it.
        assertTrue(request.getBody().readUtf8().startsWith("grayTypes=2%2C3&userConfig="));
        // The null entry for key "3" still counts, which gives two records.
        assertEquals(2, fetched.size());
        // A stored status of "1" reads as true, 1, "1" and Integer 1 through the four getters.
        assertTrue(GrayConfigType.PLAY_PROTOCOL.getBooleanConfig());
        assertEquals(1, GrayConfigType.PLAY_PROTOCOL.getIntConfig());
        assertEquals("1", GrayConfigType.PLAY_PROTOCOL.getStringConfig());
        assertEquals(Integer.valueOf(1), GrayConfigType.PLAY_PROTOCOL.getConfig(Integer.class));
        // The null value is stored as a key-only record: present, so not the strict default true.
        assertNull(GrayConfigType.ANDROID_GRAY_RELEASE.getStringConfig());
        assertFalse(GrayConfigType.ANDROID_GRAY_RELEASE.getStrictBooleanConfig());
    }

    @Test
    public void emptyTypeListAndEmptyStatusGiveEmptyResults() throws Exception {
        assertTrue(GrayConfigRepository.getGrayConfig(Collections.<GrayConfigType>emptyList()).remote().isEmpty());
        // An empty list returns at once without sending a request.
        assertEquals(0, server.getRequestCount());

        GrayConfigInfo info = new GrayConfigInfo();
        info.setSwitchStatus("");
        // An empty switch status gives 0 rather than a parse failure.
        assertEquals(0, info.getSwitchStatusInt());
    }
}
