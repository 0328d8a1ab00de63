/*
 * Stores and reads the login token, account, password and a confirmation number in shared
 * preferences, each under its own fixed key. Every call initializes JHSharedPreferencesUtils with
 * the application context from AppSystem. Each getter reads the key that its matching save method
 * writes.
 */
package com.jh.supervise.utils

import com.jh.common.app.application.AppSystem
import com.jh.jhtool.utils.JHSharedPreferencesUtils

class LoginDataUtils {
    companion object {
        private const val TokenKey = "SuperviseLoginTokenKey"
        private const val UserAccountKey = "SuperviseLoginUserAccountKey"
        private const val UserPwdKey = "SuperviseLoginUserPwdKey"
        private const val ConfirmationKey = "SuperviseConfirmationKey"

        fun savaLoginToken(token: String){
            JHSharedPreferencesUtils.init(AppSystem.getInstance().context).putString(TokenKey,token)
        }
        fun getLoginToken(): String {
            return  JHSharedPreferencesUtils.init(AppSystem.getInstance().context).getString(TokenKey)
        }

        fun savaLoginAccount(account: String){
            JHSharedPreferencesUtils.init(AppSystem.getInstance().context).putString(UserAccountKey,account)
        }
        fun getLoginAccount(): String {
            return  JHSharedPreferencesUtils.init(AppSystem.getInstance().context).getString(UserAccountKey)
        }

        fun savaLoginPwd(pwd: String){
            JHSharedPreferencesUtils.init(AppSystem.getInstance().context).putString(UserPwdKey,pwd)
        }
        fun getLoginPwd(): String {
            return  JHSharedPreferencesUtils.init(AppSystem.getInstance().context).getString(UserPwdKey)
        }

        fun savaConfirmationKey(confirmation: Int){
            JHSharedPreferencesUtils.init(AppSystem.getInstance().context).putInt(ConfirmationKey,confirmation)
        }
        /**
         * Returns an Int, unlike the other getters, to match the putInt in savaConfirmationKey.
         */
        fun getConfirmationKey(): Int {
            return  JHSharedPreferencesUtils.init(AppSystem.getInstance().context).getInt(ConfirmationKey)
        }
    }
}
