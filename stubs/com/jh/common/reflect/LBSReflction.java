// Stand-in for the host's location component: the cached city code from the "host_state"
// SharedPreferences (cityCode), or null when there is none.
package com.jh.common.reflect;

import com.jh.common.app.application.AppSystem;

public class LBSReflction {
    public static CityInfo getCacheCityInfo() {
        String code = AppSystem.getInstance().getSharedPreferences("host_state", 0).getString("cityCode", null);
        return code == null ? null : new CityInfo(code);
    }

    public static class CityInfo {
        private final String code;

        CityInfo(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
