// Stand-in for the host's request settings: the headers sent with a request.
package com.jh.jhtool.netwok;

import java.util.HashMap;
import java.util.Map;

public class JHRequestSettingParam {
    private Map<String, String> headerMap = new HashMap<>();

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public void setHeaderMap(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }
}
