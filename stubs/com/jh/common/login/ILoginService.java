// Stand-in for the host's sign-in service: the login state is read from the "host_state"
// SharedPreferences (isLogin, userId) that a run can write.
package com.jh.common.login;

import com.jh.common.app.application.AppSystem;

public class ILoginService {
    private static final ILoginService INSTANCE = new ILoginService();

    public static ILoginService getIntance() {
        return INSTANCE;
    }

    public boolean isUserLogin() {
        return AppSystem.getInstance().getSharedPreferences("host_state", 0).getBoolean("isLogin", false);
    }

    public String getLoginUserId() {
        return AppSystem.getInstance().getSharedPreferences("host_state", 0).getString("userId", "");
    }
}
