// Stand-in for the host's authorisation code service: the code from the "host_state"
// SharedPreferences (authCode), or a failure when there is none.
package com.jh.getcode;

import com.jh.common.app.application.AppSystem;
import com.jh.common.utils.ReplaceInitWebParameters;

public class GetCodeManager {
    public static void getCode(ReplaceInitWebParameters.ReplaceCallBack callBack) {
        String code = AppSystem.getInstance().getSharedPreferences("host_state", 0).getString("authCode", null);
        if (code == null) {
            callBack.fail("no authorisation code");
        } else {
            callBack.success(new GetCodeResponseDTO(code));
        }
    }
}
