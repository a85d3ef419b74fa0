/*
 * Checks that SystemConfigInfo splits its sysConf text on '|' and that each getter reads one fixed
 * position as an int.
 */
package com.dorrelix.common.model.configuration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemConfigInfoTest {

    @Test
    public void sysConfGettersReadTheirPosition() {
        SystemConfigInfo info = new SystemConfigInfo();
        // Each numeric field holds its own index, so a getter's value names its position. No
        // position holds 0, so the 0 from getDeviceUpgradeTip comes from a non-numeric or absent
        // field.
        info.setSysConf("x|1|2|3|4|5|6|7|8|x|10|11|12");

        assertEquals(1, info.getHttps());
        assertEquals(2, info.getSSP());
        assertEquals(8, info.getValueAddedService());
        assertEquals(0, info.getDeviceUpgradeTip());
        assertEquals(12, info.getAlarmPictureValidatePeriod());
    }
}
