// Stand-in for the host's component registry: hands out the tool component's parameter helper,
// whose organisation id is read from the "host_state" SharedPreferences (orgId).
package com.jh.component.getImpl;

import com.jh.common.app.application.AppSystem;
import com.jh.toolcominterface.Content;
import com.jh.toolcominterface.callback.IAppCommonParamUtils;

public class ImplerControl {
    private static final ImplerControl INSTANCE = new ImplerControl();

    public static ImplerControl getInstance() {
        return INSTANCE;
    }

    public Object getImpl(String componentName, String interfaceName, Object param) {
        if (Content.COMPONENT_NAME.equals(componentName) && Content.INTERFACE_NAME.equals(interfaceName)) {
            return (IAppCommonParamUtils) from -> AppSystem.getInstance().getSharedPreferences("host_state", 0).getString("orgId", "");
        }
        return null;
    }
}
