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
            val mApplication = AppSystem.getInstance()
            JHSharedPreferencesUtils.init(mApplication.context).putString(TokenKey,token)
        }
        fun getLoginToken(): String {
            val mApplication = AppSystem.getInstance()
            return  JHSharedPreferencesUtils.init(mApplication.context).getString(TokenKey)
        }

        fun savaLoginAccount(account: String){
            val mApplication = AppSystem.getInstance()
            JHSharedPreferencesUtils.init(mApplication.context).putString(UserAccountKey,account)
        }
        fun getLoginAccount(): String {
            val mApplication = AppSystem.getInstance()
            return  JHSharedPreferencesUtils.init(mApplication.context).getString(UserAccountKey)
        }

        fun savaLoginPwd(pwd: String){
            val mApplication = AppSystem.getInstance()
            JHSharedPreferencesUtils.init(mApplication.context).putString(UserPwdKey,pwd)
        }
        fun getLoginPwd(): String {
            val mApplication = AppSystem.getInstance()
            return  JHSharedPreferencesUtils.init(mApplication.context).getString(UserPwdKey)
        }

        fun savaConfirmationKey(confirmation: Int){
            val mApplication = AppSystem.getInstance()
            JHSharedPreferencesUtils.init(mApplication.context).putInt(ConfirmationKey,confirmation)
        }
        fun getConfirmationKey(): Int {
            val mApplication = AppSystem.getInstance()
            return  JHSharedPreferencesUtils.init(mApplication.context).getInt(ConfirmationKey)
        }
    }
}
