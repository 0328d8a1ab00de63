/*
 * Stores the hot-fix version, and the app version name it was recorded under, in the private
 * "hot_version" preferences file. toCacheFileFixVersion writes both values together. The two
 * getters read them back and return "0" when nothing is stored. toClearCache wipes the whole file,
 * so both getters return "0" afterwards.
 */
package com.jh.common.hotfix

import android.content.Context
import com.jh.common.app.application.AppSystem

//store hotfix info
class MySharePreferences {

    private val mContext: Context

    private val hotVersionTable = "hot_version"
    private val oldAppVersionCode = "old_app_version"
    private val hotVersionKey = "version"

    constructor(context: Context) {
        this.mContext = context
    }

    fun getHotFixVersion(): String {
        return mContext.getSharedPreferences(hotVersionTable, Context.MODE_PRIVATE)
            .getString(hotVersionKey, "0") ?: "0"
    }

    fun getOldAppVersionCache(): String {
        return mContext.getSharedPreferences(hotVersionTable, Context.MODE_PRIVATE)
            .getString(oldAppVersionCode, "0") ?: "0"
    }

    fun toCacheFileFixVersion(version: String) {
        val edit = mContext.getSharedPreferences(hotVersionTable, Context.MODE_PRIVATE).edit()
        edit.putString(hotVersionKey, version)
        edit.putString(
            oldAppVersionCode,
            AppSystem.getInstance().versionName
        )
        // commit writes synchronously, so a getter called right after this sees both new values.
        edit.commit()
    }

    fun toClearCache() {
        mContext.getSharedPreferences(hotVersionTable, Context.MODE_PRIVATE)
            .edit().clear().commit()
    }

}
