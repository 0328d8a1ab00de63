/*
 * Converts dp to pixels and rounds to the nearest: 10dp at density 1.5 gives 15.
 */
package com.jh.supervise.utils

import android.content.Context

class DeviceUtils {
    companion object {
        fun dip2px(context: Context, dpValue: Float): Int {
            return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
