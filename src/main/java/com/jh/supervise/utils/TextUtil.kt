/*
 * Converts dp to pixels, falling back to density 1 when there is no context, and checks phone,
 * email and password text against fixed patterns.
 */
package com.jh.supervise.utils

import android.content.Context

class TextUtil {
    companion object {
        fun dp2px(context: Context?, dpValue: Float): Int {
            // Without a context the value is only rounded: 2.6dp gives 3.
            return if (context == null) (dpValue + 0.5f).toInt() else DeviceUtils.dip2px(context, dpValue)
        }

        fun dpToPx(context: Context, dp: Int): Int {
            return dp2px(context, dp.toFloat())
        }

        fun isPatternPhone(phone: String): Boolean {
            // Matches eleven digits that start with 1 and have a second digit from 3 to 9, such as
            // 13800000000.
            return Regex("^1[3-9]\\d{9}$").matches(phone)
        }

        fun isPatternEmail(email: String): Boolean {
            return Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(email)
        }

        /**
         * 6–20 characters with at least one letter and one digit.
         */
        fun isPatternPassword(password: String): Boolean {
            return Regex("^(?=.*[A-Za-z])(?=.*\\d).{6,20}$").matches(password)
        }
    }
}
