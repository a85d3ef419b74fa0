package com.dorrelix.common.data.db;

import static org.junit.Assert.assertEquals;

import com.dorrelix.common.CommonTestBase;
import com.dorrelix.common.utils.GlobalVariable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest extends CommonTestBase {

    @Test
    public void realmNamesForSystemUserAndFamilyParts() {
        assertEquals("oblatix.common.realm", RealmManager.getRealmName(true, "common"));
        assertEquals("oblatix._12.realm", RealmManager.getRealmName(false, 12L));
        GlobalVariable.USER_ID.set("abcdefgh");
        assertEquals("abcde._12.realm", RealmManager.getRealmName(false, 12L));
        GlobalVariable.USER_ID.set("a/b");
        assertEquals("oblatix.gray.realm", RealmManager.getRealmName(false, "gray"));
    }
}
