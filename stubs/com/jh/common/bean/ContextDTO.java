// Stand-in for the host's session holder: read from the "host_state" SharedPreferences
// (sessionId, account) that a run can write.
package com.jh.common.bean;

import com.jh.common.app.application.AppSystem;

public class ContextDTO {
    public static String getCurrentSessionId() {
        return AppSystem.getInstance().getSharedPreferences("host_state", 0).getString("sessionId", "");
    }

    public static String getUserName() {
        return AppSystem.getInstance().getSharedPreferences("host_state", 0).getString("account", "");
    }
}
