package com.dorrelix.common.data.db;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dranevo.simple.db.DbManager;
import com.dranevo.simple.db.DbSession;
import com.dranevo.simple.db.RealmSession;
import com.dorrelix.common.utils.FileUtil;
import com.dorrelix.common.utils.GlobalVariable;

public class RealmManager {
    /**
     * Starts at -1 so the first getDbSession call always clears the cache and records its family
     * id.
     */
    private static long currentFamilyId = -1;

    public static void init(Application application) {
    }

    @NonNull
    public static String getRealmName(boolean isSystemDb, String alias, Long familyId) {
        StringBuilder builder = new StringBuilder("");
        if (!isSystemDb) {
            getRealmNameByUserId(builder);
            getRealmNameByFamily(familyId, builder);
        } else {
            builder.append("oblatix.");
        }
        if (!TextUtils.isEmpty(alias)) {
            builder.append(alias).append('.');
        }
        builder.append("realm");
        return builder.toString();
    }

    /**
     * Appends "_<familyId>." only when familyId is non-null and the result is a valid file name.
     * Otherwise nothing is added, so the name falls back to the per-user database.
     */
    private static void getRealmNameByFamily(Long familyId, StringBuilder builder) {
        if (familyId != null) {
            String name = "_";
            if (FileUtil.isValidFileName(name + familyId)) {
                builder.append(name).append(familyId).append('.');
            }
        }
    }

    /**
     * Only the first five characters of the user id are used, so users whose ids share a
     * five-character prefix map to the same prefix. An empty or invalid id falls back to "oblatix.".
     */
    private static void getRealmNameByUserId(StringBuilder builder) {
        String userId = GlobalVariable.USER_ID.get();
        if (!TextUtils.isEmpty(userId)) {
            if (userId.length() > 5) {
                userId = userId.substring(0, 5);
            }
            if (FileUtil.isValidFileName(userId)) {
                builder.append(userId).append('.');
            } else {
                builder.append("oblatix.");
            }
        } else {
            builder.append("oblatix.");
        }
    }

    @NonNull
    public static String getRealmName(boolean isSystemDb, String alias) {
        return getRealmName(isSystemDb, alias, null);
    }

    @NonNull
    public static String getRealmName(boolean isSystemDb) {
        return getRealmName(isSystemDb, null, null);
    }

    @NonNull
    public static String getRealmName(boolean isSystemDb, boolean isFamilyDb) {
        return getRealmName(isSystemDb, null, null);
    }

    @NonNull
    public static String getRealmName(boolean isSystemDb, Long familyId) {
        return getRealmName(isSystemDb, null, familyId);
    }

    @NonNull
    public static DbSession getDbSession(Long familyId) {
        // When the family changes, the DbManager cache is cleared before the new session is
        // created, so sessions cached for the previous family are not handed out.
        if (RealmManager.currentFamilyId != familyId) {
            DbManager.clearCache();
            RealmManager.currentFamilyId = familyId;
        }
        DbSession dbSession = new RealmSession(getRealmName(false, familyId));
        return dbSession;
    }
}
