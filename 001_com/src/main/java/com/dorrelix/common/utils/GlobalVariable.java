/*
 * Typed keys over one shared preferences file: each constant pairs a key with a default, get
 * returns the stored value or that default, and set writes a new value. init has to run before any
 * get or set, because the preferences handle stays null until then.
 */
package com.dorrelix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across launches in the SDK's SharedPreferences; LocalInfo.init sets them up.
 */
public class GlobalVariable<T> {

    public static final GlobalVariable<String> DORRELIX_SESSION = new GlobalVariable<>("DORRELIX_SESSION", "");

    public static final GlobalVariable<String> DORRELIX_REFESSION = new GlobalVariable<>("DORRELIX_REFESSION", "");

    public static final GlobalVariable<Long> DORRELIX_REFRESH_SESSION_TIME = new GlobalVariable<>("DORRELIX_REFRESH_SESSION_TIME", 0L);

    public static final GlobalVariable<String> USER_ID = new GlobalVariable<>("USER_ID", "");

    public static final GlobalVariable<String> USERCONFIG = new GlobalVariable<>("USERCONFIG", "");

    private static final String PREFERENCE_NAME = "dorrelix_common";
    private static SharedPreferences sharedPreferences;
    private final String key;
    private final T defaultValue;

    private GlobalVariable(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    static void init(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // The stored object is cast without a check, so a value saved under another type only
        // fails where the caller uses it as T.
        Object value = sharedPreferences.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only Long and String are handled: any other value is cast to String, and a null value
        // takes the String branch.
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply commits to disk in the background, while get sees the new value at once.
        editor.apply();
    }
}
