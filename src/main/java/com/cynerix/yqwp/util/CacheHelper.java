package com.cynerix.yqwp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small key-value cache (token, ids, flags), kept in one SharedPreferences file.
 */
public class CacheHelper {
    private static final String FILE = "yqwp_cache";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored string, or null when the key was never set. */
    public static String getAlias(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setAlias(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** Reads a value of the default's type; the default is returned when the key is absent. */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) return sp.getInt(key, (Integer) defaultObject);
        if (defaultObject instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultObject);
        if (defaultObject instanceof Long) return sp.getLong(key, (Long) defaultObject);
        if (defaultObject instanceof Float) return sp.getFloat(key, (Float) defaultObject);
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /** Removes every stored value (logout). */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
