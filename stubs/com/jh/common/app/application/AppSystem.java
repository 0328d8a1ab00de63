// Stand-in for the host application: the context, the app id and app name from settings (system
// properties supervise.appId and supervise.appName, read on each call) and the package's versionName.
package com.jh.common.app.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppSystem extends Application {
    private static AppSystem instance;

    public AppSystem() {
        instance = this;
    }

    public static AppSystem getInstance() {
        return instance;
    }

    public Context getContext() {
        return this;
    }

    public String getAppId() {
        return System.getProperty("supervise.appId", "SUPERVISE_APP_ID_PLACEHOLDER");
    }

    public String getAPPName() {
        return System.getProperty("supervise.appName", getApplicationInfo().loadLabel(getPackageManager()).toString());
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
