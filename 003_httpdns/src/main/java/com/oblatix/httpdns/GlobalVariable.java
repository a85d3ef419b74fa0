/*
 * Typed settings slots, each identified by an integer index and kept in one process-wide
 * SparseArray; slots flagged localCache are also mirrored into a private SharedPreferences file.
 * init must run before any get or set, because both static stores stay null until then. get looks
 * in memory first, then in preferences, and on a miss writes the default back through set. set
 * checks the exact class, updates memory and, when persisted, writes the matching preference type,
 * storing a String[] as one comma-joined string.
 */
package com.oblatix.httpdns;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseArray;

/**
 * 全局变量定义
 *
 */
class GlobalVariable<T> {

    // 日志上报开关
    static final GlobalVariable<Boolean> DCLOG_ENABLE = new GlobalVariable<>(1, true, Boolean.class,
            false);

    // HttpDNS 服务器 IP
    static final GlobalVariable<String> SERVER_IP = new GlobalVariable<>(2, true, String.class,
            "testhttpdns.ys7.com:8081");

    // HttpDns 域名黑名单
    static final GlobalVariable<String[]> BLACK_LIST = new GlobalVariable<>(3, true,
            String[].class, null);

    // 用户 ID
    static final GlobalVariable<String> USER_ID = new GlobalVariable<>(4, String.class, "");

    private static final String PREFERENCE_NAME = "httpdns";
    /**
     * Shared by every slot and keyed by each slot's index, so it is rebuilt empty on each init
     * call.
     */
    private static SparseArray<Object> values;
    private static SharedPreferences sharedPreferences;
    /**
     * Also forms the preference key through getKey, so two slots with the same index would
     * overwrite each other.
     */
    private int index;
    private boolean localCache;
    private Class<T> type;
    private Object defaultValue;


    private GlobalVariable(int index, boolean localCache, Class<T> type, T defaultValue) {
        this.localCache = localCache;
        this.type = type;
        this.defaultValue = defaultValue;
        this.index = index;
    }

    private GlobalVariable(int index, Class<T> type, T defaultValue) {
        this(index, false, type, defaultValue);
    }

    static void init(Context context) {
        values = new SparseArray<>();
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        String key = getKey();
        Object result = values.get(index);
        // Preferences are read only on a memory miss, for a persisted slot, when the key already
        // exists, so a stored value wins over the default.
        if (result == null && localCache && sharedPreferences.contains(key)) {
            if (type == String.class) {
                result = sharedPreferences.getString(key, (String) defaultValue);
            } else if (type == int.class || type == Integer.class) {
                result = sharedPreferences.getInt(key, (Integer) defaultValue);
            } else if (type == long.class || type == Long.class) {
                result = sharedPreferences.getLong(key, (Long) defaultValue);
            } else if (type == boolean.class || type == Boolean.class) {
                result = sharedPreferences.getBoolean(key, (Boolean) defaultValue);
            } else if (type == float.class || type == Float.class) {
                result = sharedPreferences.getFloat(key, (Float) defaultValue);
            } else if (type == String[].class) {
                String list = sharedPreferences.getString(key, null);
                // Splits the stored string back into elements on commas, mirroring the join in
                // set.
                result = (list == null) ? null : list.split(",");
            }
        }

        // A value read from preferences is returned without being put into memory, so later calls
        // read preferences again until set runs.
        if (result != null && type.isInstance(result)) {
            return (T) result;
        } else {
            set((T) defaultValue);
            return (T) defaultValue;
        }
    }

    public void set(T value) {
        String key = getKey();
        if (value == null) {
            values.remove(index);
            if (localCache) {
                sharedPreferences.edit().remove(key).apply();
            }
        } else {
            // Compares exact classes, so an instance of any other class, including a subclass, is
            // rejected.
            if (value.getClass() != type) {
                throw new IllegalArgumentException("value type is not correct");
            }

            values.put(index, value);
            if (localCache) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (type == String.class) {
                    editor.putString(key, (String) value);
                } else if (type == int.class || type == Integer.class) {
                    editor.putInt(key, (Integer) value);
                } else if (type == long.class || type == Long.class) {
                    editor.putLong(key, (Long) value);
                } else if (type == boolean.class || type == Boolean.class) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (type == float.class || type == Float.class) {
                    editor.putFloat(key, (Float) value);
                } else if (type == String[].class) {
                    editor.putString(key, TextUtils.join(",", (String[]) (String[]) value));
                }
                // apply queues the preference write asynchronously; the memory copy is already
                // updated above.
                editor.apply();
            }
        }
    }

    public void remove() {
        set(null);
    }

    private String getKey() {
        // For example, SERVER_IP with index 2 uses the key "SP_KEY_2".
        return "SP_KEY_" + index;
    }
}
