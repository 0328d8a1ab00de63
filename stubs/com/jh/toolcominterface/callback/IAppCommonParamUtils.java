// Stand-in for the tool component's parameter helper interface.
package com.jh.toolcominterface.callback;

public interface IAppCommonParamUtils {
    String getOrgId(String from);
}
