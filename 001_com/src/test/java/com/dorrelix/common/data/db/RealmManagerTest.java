/*
 * Checks RealmManager's realm file naming for the system realm and for user realms, and checks
 * that getDbSession gives each family ID its own realm, so that a record written in one family is
 * not seen by another family or by the realm with no family.
 */
package com.dorrelix.common.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorrelix.common.CommonTestBase;
import com.dorrelix.common.data.CommonRealmModule;
import com.dorrelix.common.model.configuration.GrayConfigInfo;
import com.dorrelix.common.utils.GlobalVariable;
import com.dranevo.simple.db.DbSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest extends CommonTestBase {

    @Test
    public void realmNamesForSystemUserAndFamilyParts() {
        // The system realm name is "oblatix." plus the given name and ".realm".
        assertEquals("oblatix.common.realm", RealmManager.getRealmName(true, "common"));
        // With an empty USER_ID the user realm keeps the same prefix, and the Long family ID
        // follows an underscore.
        assertEquals("oblatix._12.realm", RealmManager.getRealmName(false, 12L));
        GlobalVariable.USER_ID.set("abcdefgh");
        // A user ID of "abcdefgh" gives the prefix "abcde", its first five characters.
        assertEquals("abcde._12.realm", RealmManager.getRealmName(false, 12L));
        GlobalVariable.USER_ID.set("a/b");
        // A user ID containing "/" falls back to the "oblatix" prefix, and a String part gets no
        // underscore.
        assertEquals("oblatix.gray.realm", RealmManager.getRealmName(false, "gray"));
    }

    @Test
    public void eachFamilyHasItsOwnSession() {
        DbSession first = RealmManager.getDbSession(1L, "gray", new CommonRealmModule());
        GrayConfigInfo info = new GrayConfigInfo();
        info.setGrayType(2);
        info.setSwitchStatus("1");
        // The insert runs inside a transaction on family 1's session.
        first.beginTransaction();
        first.dao(GrayConfigInfo.class).insertOrUpdate(info);
        first.commitTransaction();

        // Family 2 opens a different realm, so it finds nothing.
        assertNull(RealmManager.getDbSession(2L, "gray", new CommonRealmModule()).dao(GrayConfigInfo.class).selectOne());
        assertEquals("1", RealmManager.getDbSession(1L, "gray", new CommonRealmModule())
                .dao(GrayConfigInfo.class).selectOne().getSwitchStatus());
        // No family: the user's shared realm.
        assertNull(RealmManager.getDbSession(null, "gray", new CommonRealmModule()).dao(GrayConfigInfo.class).selectOne());
    }
}
