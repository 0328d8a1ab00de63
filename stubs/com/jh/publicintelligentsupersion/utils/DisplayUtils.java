// Stand-in for the host's display helper: the screen height in pixels.
package com.jh.publicintelligentsupersion.utils;

import android.content.Context;

public class DisplayUtils {
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
