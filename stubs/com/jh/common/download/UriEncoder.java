// Stand-in for the host's address builder: the address before "?" followed by the map as its query,
// values URL-encoded except those of the keys given.
package com.jh.common.download;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

public class UriEncoder {
    public static String appendParams(Map<String, String> params, String url, Set<String> rawKeys) {
        int start = url.indexOf('?');
        StringBuilder sb = new StringBuilder(start < 0 ? url : url.substring(0, start));
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            String value = e.getValue() == null ? "" : e.getValue();
            sb.append(sep).append(e.getKey()).append('=').append(rawKeys.contains(e.getKey()) ? value : encode(value));
            sep = '&';
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
