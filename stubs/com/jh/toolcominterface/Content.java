// Stand-in for the tool component's names, under which ImplerControl finds its parameter helper.
package com.jh.toolcominterface;

public class Content {
    public static final String COMPONENT_NAME = "toolcomponent";
    public static final String INTERFACE_NAME = "IAppCommonParamUtils";
}
