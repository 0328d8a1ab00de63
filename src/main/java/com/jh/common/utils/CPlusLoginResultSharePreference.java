/*
 * Reads the signed-in user's service type, department name, user name, user id and sign from
 * private preferences; each getter returns an empty string when its key was never written.
 */
package com.jh.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values kept by the login in the "CPlusLoginResult" SharedPreferences.
 */
public class CPlusLoginResultSharePreference {
    private final SharedPreferences prefs;

    private CPlusLoginResultSharePreference(Context context) {
        prefs = context.getSharedPreferences("CPlusLoginResult", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on every call instead of keeping one, so no state is held between calls
     * and each read goes to the same named file.
     */
    public static CPlusLoginResultSharePreference getInstance(Context context) {
        return new CPlusLoginResultSharePreference(context);
    }

    public String getAppServiceType() {
        return prefs.getString("appServiceType", "");
    }

    public String getDEPT_NAME() {
        return prefs.getString("DEPT_NAME", "");
    }

    public String getUserName() {
        return prefs.getString("userName", "");
    }

    public String getUserId() {
        return prefs.getString("userId", "");
    }

    public String getAppSign() {
        return prefs.getString("appSign", "");
    }
}
