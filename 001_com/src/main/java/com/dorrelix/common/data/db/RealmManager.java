/*
 * Builds Realm file names from a scope flag, the current user id, a family id and a type name, and
 * opens RealmSession objects on them. A non-system name starts with the first five characters of
 * the user id, or "oblatix." when that id is empty or not a valid file name. It then adds
 * "_<familyId>." when a family is given, an optional "<type>." part, and ends in "realm". A system
 * name starts with "oblatix.". getDbSession keeps the last requested family in a static field and
 * clears DbManager's cache when that family changes.
 */
package com.dorrelix.common.data.db;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dranevo.simple.db.DbManager;
import com.dranevo.simple.db.DbSession;
import com.dranevo.simple.db.RealmSession;
import com.dorrelix.common.utils.FileUtil;
import com.dorrelix.common.utils.GlobalVariable;

import java.util.Objects;

import io.realm.Realm;

public class RealmManager {

    /**
     * Starts at -1 so that the first getDbSession call clears the cache for any other family id,
     * null included.
     */
    private static Long currentFamilyId = -1L;

    /**
     * Realm needs init before any Realm instance is opened, so this must run before sessions are
     * used.
     */
    public static void init(Application application) {
        Realm.init(application);
    }

    @NonNull
    public static String getRealmName(boolean isSystemLevel, String typeName, Long familyId) {
        StringBuilder realmNameBuilder = new StringBuilder("");
        if (!isSystemLevel) {
            getRealmNameByUserId(realmNameBuilder);
            getRealmNameByFamily(familyId, realmNameBuilder);
        } else {
            realmNameBuilder.append("oblatix.");
        }
        if (!TextUtils.isEmpty(typeName)) {
            realmNameBuilder.append(typeName).append('.');
        }
        realmNameBuilder.append("realm");
        return realmNameBuilder.toString();
    }

    private static void getRealmNameByFamily(Long familyId, StringBuilder realmNameBuilder) {
        String preStr = "_";
        String numStr = familyId + "";
        // A null or unusable id adds no prefix, leaving the user's "realm" name shared by all
        // families.
        if (familyId != null && FileUtil.isValidFileName(preStr + numStr)) {
            realmNameBuilder.append(preStr).append(familyId).append('.');
        }
    }

    private static void getRealmNameByUserId(StringBuilder realmNameBuilder) {
        String userId = GlobalVariable.USER_ID.get();
        if (!TextUtils.isEmpty(userId)) {
            // Only the first five characters are used: "abcdef123" becomes "abcde".
            if (userId.length() > 5) {
                userId = userId.substring(0, 5);
            }
            // A truncated id that is not a valid file name falls back to the same "oblatix."
            // prefix as a missing id.
            if (FileUtil.isValidFileName(userId)) {
                realmNameBuilder.append(userId).append('.');
            } else {
                realmNameBuilder.append("oblatix.");
            }
        } else {
            realmNameBuilder.append("oblatix.");
        }
    }

    @NonNull
    public static String getRealmName(boolean isSystemLevel, String typeName) {
        return getRealmName(isSystemLevel, typeName, null);
    }

    @NonNull
    public static String getRealmName(boolean isSystemLevel) {
        return getRealmName(isSystemLevel, null, null);
    }

    @NonNull
    public static String getRealmName(boolean isSystemLevel, boolean isPrivate) {
        return getRealmName(isSystemLevel, null, null);
    }

    @NonNull
    public static String getRealmName(boolean isSystemLevel, Long familyId) {
        return getRealmName(isSystemLevel, null, familyId);
    }

    /**
     * Passes no type and no module to the full overload.
     */
    public static DbSession getDbSession(Long familyId) {
        return getDbSession(familyId, null, null);
    }

    @NonNull
    public static DbSession getDbSession(Long familyId, String typeName, Object module) {
        // A null familyId counts as a family of its own.
        if (!Objects.equals(currentFamilyId, familyId)) {
            // Clears the cache whenever the requested family differs from the last one, then
            // records the new family for the next comparison.
            DbManager.clearCache();
            currentFamilyId = familyId;
        }
        // Opens a new session on the user- and family-specific name on each call; the module is
        // passed through unchanged and may be null.
        RealmSession session = new RealmSession(getRealmName(false, typeName, familyId), module);
        return session;
    }


}
