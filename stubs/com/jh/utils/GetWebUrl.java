// Stand-in for the host's own-address resolver: the address stays as it is.
package com.jh.utils;

import android.content.Context;

public class GetWebUrl {
    public static String getUrl(Context context, String type, String url) {
        return url;
    }
}
