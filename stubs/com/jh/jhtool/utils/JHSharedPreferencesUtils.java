// Stand-in for the host's preferences helper: one SharedPreferences file; a missing string is "".
package com.jh.jhtool.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class JHSharedPreferencesUtils {
    private final SharedPreferences prefs;

    private JHSharedPreferencesUtils(Context context) {
        prefs = context.getSharedPreferences("jh_shared_preferences", Context.MODE_PRIVATE);
    }

    public static JHSharedPreferencesUtils init(Context context) {
        return new JHSharedPreferencesUtils(context);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }
}
