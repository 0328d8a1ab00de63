// Stand-in for the host's store parameters: read from the "host_state" SharedPreferences
// (resetVigorous, storeId).
package com.jh.getparameter;

import com.jh.common.app.application.AppSystem;

public class GetParameterManager {
    public static boolean isResetVigorous() {
        return AppSystem.getInstance().getSharedPreferences("host_state", 0).getBoolean("resetVigorous", false);
    }

    public static GetParameterResponseDTO getParameter() {
        String storeId = AppSystem.getInstance().getSharedPreferences("host_state", 0).getString("storeId", null);
        return storeId == null ? null : new GetParameterResponseDTO(storeId);
    }
}
