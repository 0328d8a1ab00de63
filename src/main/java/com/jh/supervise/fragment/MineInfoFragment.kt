/*
 * Loads the current user's profile with a direct HTTP call, sending the saved login token as the
 * authorization header, and fills the profile fields from the reply. initData and refreshUserInfo
 * both go through getUserInfo. A successful reply is stored in userInfoData before the fields are
 * set, while a null reply or a failed request only shows a short toast.
 */
package com.jh.supervise.fragment

import com.jh.app.util.BaseToastV
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.ui.BaseKtFragment
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.supervise.data.ResUserData
import com.jh.supervise.utils.HttpUtils
import com.jh.supervise.utils.LoginDataUtils
import com.gartetro.superviseappcomponent.databinding.FragmentMineInfoBinding

class MineInfoFragment : BaseKtFragment<FragmentMineInfoBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return 0
    }
    /**
     * Set only after a non-null reply; reading it before the first reply throws, and only this
     * class can replace it.
     */
    lateinit var userInfoData:ResUserData
        private set


    override fun initData() {
        getUserInfo()
    }

    override fun initView() {
    }


    fun refreshUserInfo(){
        getUserInfo()
    }
    fun getUserInfo() {
        val param = JHRequestSettingParam()
        val map = HashMap<String,String>()
        map["authorization"] = LoginDataUtils.getLoginToken()
        param.headerMap = map


        HttpRequestUtils.getHttpData(
            param,
            HttpUtils.getUserInfo(),
            object : ICallBack<ResUserData> {
                override fun success(userInfo: ResUserData?) {
                    // A success callback with a null body is reported to the user as a failure.
                    if (userInfo != null) {
                        userInfoData = userInfo
                        setMineInfo()
                    } else {
                        BaseToastV.getInstance(context)
                            .showToastShort("获取用户信息失败")
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    BaseToastV.getInstance(context)
                        .showToastShort("获取用户信息失败")
                }

            },
            ResUserData::class.java
        )
    }

    private fun setMineInfo() {
        // Any code other than 0 leaves the fields as they were and shows no message.
        if (userInfoData.code == 0) {
            val userInfo = userInfoData.data
            binding.tvNick.text = userInfo.name
            binding.tvLevel.text = userInfo.grade
            binding.tvPersonCodeValue.text = userInfo.jobCode
            binding.tvPersonAreaValue.text = userInfo.regionalismName
            binding.tvPersonCompanyValue.text = userInfo.orgName
            binding.tvPersonPostValue.text = userInfo.jobName
            binding.tvPersonPhoneValue.text = userInfo.phone
        }

    }


    override fun showMessage(obj: Any) {
    }
}
