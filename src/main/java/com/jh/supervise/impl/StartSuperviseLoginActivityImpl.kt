/*
 * Decides which supervise screen to open. With no saved login token it opens the login screen;
 * otherwise it fetches the user's info with that token and routes by the reply to the task
 * preview, login or home screen. Home is also where any other reply or a failed request leads. The
 * listener's success callback runs on every path, right after a screen is started rather than
 * after the user leaves it.
 */
package com.jh.supervise.impl

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.supervise.activity.HomeSuperviseActivity
import com.jh.supervise.activity.SuperviseLoginActivity
import com.jh.supervise.activity.TaskPreviewActivity
import com.jh.supervise.data.ResUserData
import com.jh.supervise.utils.HttpUtils
import com.jh.supervise.utils.LoginDataUtils
import com.jh.superviseappinterface.callback.IStartSuperviseLoginActivity
import com.jh.superviseappinterface.callback.OnRequestListener
import com.jh.common.app.application.AppSystem

class StartSuperviseLoginActivityImpl: IStartSuperviseLoginActivity {

    override fun startSuperviseLoginActivity(context: Context, onRequestListener: OnRequestListener) {

        val loginToken = LoginDataUtils.getLoginToken()

        // An empty token means there was no earlier login, so the user lookup is skipped.
        if(TextUtils.isEmpty(loginToken)){
            SuperviseLoginActivity.startActivity(context)
            onRequestListener.onSuccessCallback()
        }else{
            //有loginToken，直接请求用户，然后跳过登录页
            checkConfirmation(context, onRequestListener)
        }
    }

    /**
     * 检查用户确认状态
     */
    private fun checkConfirmation(context: Context, onRequestListener: OnRequestListener){

        val headMap = HashMap<String, String>()
        // The stored token is read again here and sent as the authorization header.
        headMap["authorization"] = LoginDataUtils.getLoginToken()

        val jhRequestSettingParam = JHRequestSettingParam()
        jhRequestSettingParam.headerMap = headMap
        HttpRequestUtils.getHttpData(
            jhRequestSettingParam, HttpUtils.getUserInfo(), object : ICallBack<ResUserData?>{
                override fun success(t: ResUserData?) {
                    // The labelled run block lets the preview and login branches leave early with
                    // return@check. That skips the home screen below but still reaches the
                    // callback after the block.
                    run check@{
                        if(t != null) {
                            if (t.code == 0) {
                                t.data?.apply {
                                    // Any status but 1 opens preview, but only for the app id
                                    // compared below. For example, status 2 adds isSecondConfirm,
                                    // status 0 opens preview without it, and status 1 falls
                                    // through to home.
                                    if (1 != confirmStatus) {
                                        if (AppSystem.getInstance().appId.equals("YOUR_APP_ID")) {
                                            val intent = Intent(context, TaskPreviewActivity::class.java)
                                            if (confirmStatus == 2) {
                                                intent.putExtra("isSecondConfirm", true)
                                            }
                                            context.startActivity(intent)
                                            return@check
                                        }
                                    }
                                }
                            } else if (t.code == 200105) {
                                Toast.makeText(
                                    context,
                                    t.msg, Toast.LENGTH_LONG
                                ).show()
                                SuperviseLoginActivity.startActivity(context)
                                return@check
                            }
                        }
                        // Reached on a null body, null data, a code other than 0 or 200105, status
                        // 1, or a different app id.
                        val intent = Intent(context, HomeSuperviseActivity::class.java)
                        context.startActivity(intent)
                    }
                    onRequestListener.onSuccessCallback()
                }

                // A failed request still opens home and reports success.
                override fun fail(desc: String?, isNetworkError: Boolean) {
                    val intent = Intent(context, HomeSuperviseActivity::class.java)
                    context.startActivity(intent)
                    onRequestListener.onSuccessCallback()
                }

            }, ResUserData::class.java)
    }
}
