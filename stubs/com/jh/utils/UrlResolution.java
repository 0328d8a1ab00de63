// Stand-in for the host's address parser: the query after the first "?" as an ordered map.
package com.jh.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlResolution {
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        int start = url.indexOf('?');
        if (start < 0) return params;
        for (String pair : url.substring(start + 1).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            if (eq < 0) params.put(pair, "");
            else params.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return params;
    }
}
