/*
 * Wraps the sign-in and account requests in a view model. Each request goes through
 * HttpRequestUtils, and its result comes back through LiveData. Every method gets its URL from
 * HttpUtils, and the token-protected calls add an authorization header read from LoginDataUtils.
 * Callbacks use postValue, so they may run on any thread. Most calls put a reply with code 0 in a
 * Data field, and put the server's msg or a fixed failure text in the matching Msg field.
 * updatePwd and updateUserInfo post any parsed reply as data. getUserInfo can also call loginOut
 * and write to accountLoginMsg.
 */
package com.jh.supervise.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.common.app.application.AppSystem
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.network.netconent.JHHttpsClient
import com.jh.supervise.data.ReqForgetPwd
import com.jh.supervise.data.ResLoginData
import com.jh.supervise.data.ResUserData
import com.jh.supervise.data.UserInfo
import com.jh.supervise.utils.HttpUtils
import com.jh.supervise.utils.LoginDataUtils
import java.net.URLEncoder

class SuperviseLoginModel(application: Application) : BaseViewModel(application) {

    /**
     * Each LiveData is built on first access by a Kotlin lazy delegate. The default lazy mode is
     * synchronized, so an observer and a background callback that touch it first still share one
     * instance.
     */
    val accountLoginData: MutableLiveData<ResLoginData> by lazy {
        MutableLiveData<ResLoginData>()
    }
    /**
     * The account and phone logins use separate LiveData pairs. accountLoginMsg also receives the
     * permission messages that getUserInfo posts, even when the user signed in by phone.
     */
    val accountLoginMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val phoneLoginData: MutableLiveData<ResLoginData> by lazy {
        MutableLiveData<ResLoginData>()
    }

    val phoneLoginMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val loginOutData: MutableLiveData<ResLoginData> by lazy {
        MutableLiveData<ResLoginData>()
    }

    val loginOutMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val updatePwdData: MutableLiveData<ResLoginData> by lazy {
        MutableLiveData<ResLoginData>()
    }
    val updatePwdMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val sendMsgCodeData: MutableLiveData<ResLoginData> by lazy {
        MutableLiveData<ResLoginData>()
    }

    val sendMsgCodeMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val forgetPwdData: MutableLiveData<ResLoginData> by lazy {
        MutableLiveData<ResLoginData>()
    }

    val forgetPwdMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Holds every parsed user reply, including those with a nonzero code, so observers must check
     * code before reading data.
     */
    val userInfoData: MutableLiveData<ResUserData> by lazy {
        MutableLiveData<ResUserData>()
    }
    val userInfoMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }


    val updateUserInfoData: MutableLiveData<ResLoginData> by lazy {
        MutableLiveData<ResLoginData>()
    }

    val updateUserInfoMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val sendVCodeData: MutableLiveData<ResLoginData> by lazy {
        MutableLiveData<ResLoginData>()
    }

    val sendVCodeMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val resetPwdData: MutableLiveData<ResLoginData> by lazy {
        MutableLiveData<ResLoginData>()
    }

    val resetPwdMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * 登录
     */
    fun login(account: String, pwd: String, isPhoneLogin: Boolean) {
        val call = if (isPhoneLogin) {
            // isPhoneLogin picks the endpoint here, and the callback captures it to choose which
            // LiveData pair to fill.
            HttpUtils.getPhoneLogin(account, pwd)
        } else {
            HttpUtils.getAccountLogin(account, pwd)
        }
        // The account and password (or phone and code) go in the form body, kept out of the address.
        HttpRequestUtils.postHttpDataByDataFormat(call.substringAfter('?'), call.substringBefore('?'), object : ICallBack<ResLoginData> {
            override fun success(obj: ResLoginData?) {
                obj?.let {
                    // Only code 0 counts as success. Any other code forwards the server's msg
                    // unchanged.
                    if (it.code == 0) {
                        if (isPhoneLogin) {
                            phoneLoginData.postValue(it)
                        } else {
                            accountLoginData.postValue(it)
                        }
                    } else {
                        if (isPhoneLogin) {
                            phoneLoginMsg.postValue(it.msg)
                        } else {
                            accountLoginMsg.postValue(it.msg)
                        }
                    }
                } ?: run {
                    // A null reply gets the same fixed text as a failed request.
                    if (isPhoneLogin) {
                        phoneLoginMsg.postValue("登录失败")
                    } else {
                        accountLoginMsg.postValue("登录失败")
                    }
                }
            }

            // errMsg and isNoNetWork are ignored, so a lost connection and a server error post the
            // same text.
            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isPhoneLogin) {
                    phoneLoginMsg.postValue("登录失败")
                } else {
                    accountLoginMsg.postValue("登录失败")
                }
            }

        }, ResLoginData::class.java, JHHttpsClient.DATAFORMAT.WWW)
    }

    /**
     * 退出登录
     */
    fun loginOut() {
        // The token is read when the call starts. The same header setup is repeated in updatePwd,
        // getUserInfo and updateUserInfo.
        val mHead = HashMap<String, String>()
        mHead["authorization"] = LoginDataUtils.getLoginToken()
        val setting = JHRequestSettingParam()
        setting.headerMap = mHead
        // This method clears no local login state. Observers of loginOutData receive the reply and
        // act on it.
        HttpRequestUtils.getHttpData(setting, HttpUtils.loginOut(), object : ICallBack<ResLoginData> {
            override fun success(obj: ResLoginData?) {
                obj?.let {
                    if (it.code == 0) {
                        loginOutData.postValue(it)
                    } else {
                        loginOutMsg.postValue(it.msg)
                    }
                } ?: run {
                    loginOutMsg.postValue("退出登录失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                loginOutMsg.postValue("退出登录失败")
            }

        }, ResLoginData::class.java)
    }

    /**
     * 修改密码
     */
    fun updatePwd(oldPass: String, newPass: String) {
        val mHead = HashMap<String, String>()
        mHead["authorization"] = LoginDataUtils.getLoginToken()
        val setting = JHRequestSettingParam()
        setting.headerMap = mHead
        // The server checks the current password before it takes the new one.
        HttpRequestUtils.postHttpData(
            mapOf("oldPass" to oldPass, "newPass" to newPass),
            setting,
            HttpUtils.updatePassword(),
            object : ICallBack<ResLoginData> {
                // A reply is posted as data whatever its code, so observers of updatePwdData must
                // check code themselves.
                override fun success(obj: ResLoginData?) {
                    obj?.let {
                        updatePwdData.postValue(it)
                    } ?: run {
                        updatePwdMsg.postValue("修改密码失败")
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    updatePwdMsg.postValue("修改密码失败")
                }

            }, ResLoginData::class.java
        )
    }

    /**
     * 发送手机短信验证码
     */
    fun sendMsgCode(phone: String) {
        // No authorization header is set here, unlike loginOut, so the request carries only what
        // HttpUtils.sendMsgCode puts in the URL.
        HttpRequestUtils.getHttpData(HttpUtils.sendMsgCode(phone), object : ICallBack<ResLoginData> {
            override fun success(obj: ResLoginData?) {
                obj?.let {
                    if (it.code == 0) {
                        sendMsgCodeData.postValue(it)
                    } else {
                        sendMsgCodeMsg.postValue(it.msg)
                    }
                } ?: run {
                    sendMsgCodeMsg.postValue("获取验证码失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                sendMsgCodeMsg.postValue("获取验证码失败")
            }

        }, ResLoginData::class.java)
    }

    /**
     * 密码找回
     */
    fun forgetPwd(code: String, newPwd: String, phone:String) {
        val mReqForgetPwd = ReqForgetPwd(code, newPwd, phone)
        // Each value is URL-encoded as UTF-8, so a code of "12 3" becomes "captcha=12+3". The
        // encoded string is sent as the form body only, so the new password stays out of the URL.
        val postData = StringBuffer()
        postData.append("captcha=").append(URLEncoder.encode(code, "UTF-8"))
        postData.append("&newPass=").append(URLEncoder.encode(newPwd, "UTF-8"))
        postData.append("&phoneNo=").append(URLEncoder.encode(phone, "UTF-8"))
        // Uses the same DATAFORMAT.WWW form posting as login, with the hand-built encoded body
        // passed in place of the split URL query.
        HttpRequestUtils.postHttpDataByDataFormat(postData.toString(),
            HttpUtils.forgetPwd(),
            object : ICallBack<ResLoginData> {
            override fun success(obj: ResLoginData?) {
                obj?.let {
                    if (it.code == 0) {
                        forgetPwdData.postValue(it)
                    } else {
                        forgetPwdMsg.postValue(it.msg)
                    }
                } ?: run {
                    forgetPwdMsg.postValue("密码找回失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                forgetPwdMsg.postValue("密码找回失败")
            }
        }, ResLoginData::class.java, JHHttpsClient.DATAFORMAT.WWW)
    }

    /**
     *获取用户信息
     */
    fun getUserInfo() {
        val mHead = HashMap<String, String>()
        mHead["authorization"] = LoginDataUtils.getLoginToken()
        val setting = JHRequestSettingParam()
        setting.headerMap = mHead
        HttpRequestUtils.getHttpData(setting, HttpUtils.getUserInfo(), object : ICallBack<ResUserData> {
            override fun success(obj: ResUserData?) {
                obj?.let {
                    // The checks run in order. A nonzero code goes straight to observers, and only
                    // a code-0 reply is filtered, first by app id and then by data.userType.
                    if (it.code != 0) {
                        // No user data comes with a refusal (such as 200105): observers handle the code.
                        userInfoData.postValue(it)
                    } else if (AppSystem.getInstance().appId == "SUPERVISE_APP_ID_PLACEHOLDER") {
                        // In the first app, only userType "01" is accepted. Any other type
                        // triggers loginOut, which fills the loginOut LiveData pair, and then
                        // posts a message to accountLoginMsg.
                        if (it.data.userType == "01") {
                            userInfoData.postValue(it)
                        } else {
                            loginOut()
                            accountLoginMsg.postValue("用户没有系统权限")
                        }
                    } else if (AppSystem.getInstance().appId == "BAOBAO_APP_ID_PLACEHOLDER") {
                        // The second app accepts only userType "02". Other types get a message in
                        // accountLoginMsg, but, unlike the branch above, loginOut is not called.
                        if (it.data.userType == "02") {
                            userInfoData.postValue(it)
                        } else {
                            accountLoginMsg.postValue("食安包保App只允许包保干部使用")
                        }
                    }

                } ?: run {
                    // A null user reply and a failed request both end in userInfoMsg, not
                    // accountLoginMsg.
                    userInfoMsg.postValue("获取用户信息失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                userInfoMsg.postValue("获取用户信息失败")
            }

        }, ResUserData::class.java)
    }

    /**
     * 修改用户信息
     */
    fun updateUserInfo(data: UserInfo) {
        val mHead = HashMap<String, String>()
        mHead["authorization"] = LoginDataUtils.getLoginToken()
        val setting = JHRequestSettingParam()
        setting.headerMap = mHead
        // The UserInfo object is sent as the body of a PATCH request with the token header. As in
        // updatePwd, any parsed reply goes to updateUserInfoData whatever its code.
        HttpRequestUtils.patchHttpData(data, setting, HttpUtils.updateUserInfo(), object : ICallBack<ResLoginData> {
            override fun success(obj: ResLoginData?) {
                obj?.let {
                    updateUserInfoData.postValue(it)
                } ?: run {
                    updateUserInfoMsg.postValue("修改用户信息失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                updateUserInfoMsg.postValue("修改用户信息失败")
            }

        }, ResLoginData::class.java)
    }

    /**
     * 邮箱验证码
     */
    fun sendVCode(account: String) {
        // HttpUtils.sendVCodeEmail builds the whole GET URL from the account, and no token header
        // is added.
        HttpRequestUtils.getHttpData(HttpUtils.sendVCodeEmail(account), object : ICallBack<ResLoginData> {
            override fun success(obj: ResLoginData?) {
                obj?.let {
                    if (it.code == 0) {
                        sendVCodeData.postValue(it)
                    } else {
                        sendVCodeMsg.postValue(it.msg)
                    }

                } ?: run {
                    sendVCodeMsg.postValue("获取邮箱验证码失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                sendVCodeMsg.postValue("获取邮箱验证码失败")
            }
        }, ResLoginData::class.java)
    }

    /**
     * 重置密码
     */
    fun resetPwd(code: String) {
        // Only the emailed code is passed to HttpUtils.initialPasswordByEmail. This method does
        // not send the account given to sendVCode again.
        HttpRequestUtils.getHttpData(HttpUtils.initialPasswordByEmail(code), object : ICallBack<ResLoginData> {
            override fun success(obj: ResLoginData?) {
                obj?.let {
                    if (it.code == 0) {
                        resetPwdData.postValue(it)
                    } else {
                        resetPwdMsg.postValue(it.msg)
                    }
                } ?: run {
                    resetPwdMsg.postValue("重置密码失败")
                }
            }

            // As elsewhere, the failure details are dropped, and resetPwdMsg always receives the
            // same fixed text.
            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                resetPwdMsg.postValue("重置密码失败")
            }
        }, ResLoginData::class.java)
    }
}
