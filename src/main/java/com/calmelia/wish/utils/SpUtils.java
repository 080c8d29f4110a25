package com.calmelia.wish.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session values (login token, account ids, first launch, ...),
 * kept in one SharedPreferences file.
 */
public final class SpUtils {

    private static final String FILE_NAME = "wish_sp";

    private SpUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under its own type; any other object is
     * stored as its string form, and null as an empty string.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? "" : value.toString());
        }
        editor.apply();
    }

    /**
     * Reads the value stored under key with the type of defaultObject, or defaultObject when
     * nothing is stored there.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = preferences(context);
        if (!sp.contains(key)) {
            return defaultObject;
        }
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * Reads the value stored under key as text, whatever type it was stored with, or
     * defaultValue when nothing is stored there.
     */
    public static String getString(Context context, String key, String defaultValue) {
        Object value = preferences(context).getAll().get(key);
        return value == null ? defaultValue : value.toString();
    }
}
