/*
 * Loads the logged-in user's profile into an edit form and sends the edited profile back to the
 * server. initData triggers the fetch. A non-null response is stored in userInfoData, and
 * setMineInfo copies its fields into the inputs. toUpdateUserInfo is public and runs the
 * validation, then reuses that same stored object as the body of a PATCH request. Both requests
 * carry the login token in an "authorization" header. The listener passed to setPreSupervionInter
 * must be set before an update succeeds.
 */
package com.jh.supervise.fragment

import android.text.TextUtils
import android.view.View
import com.jh.app.util.BaseToastV
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.ui.BaseKtFragment
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHProgressDialogUtils
import com.jh.supervise.IInterface.PreSupervionInter
import com.jh.supervise.data.ResLoginData
import com.jh.supervise.data.ResUserData
import com.jh.supervise.data.UserInfo
import com.jh.supervise.utils.HttpUtils
import com.jh.supervise.utils.LoginDataUtils
import com.jh.supervise.utils.TextUtil
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.FragmentMineInfoUpdateBinding

/**
 * 修改个人信息
 */
class UpdateMineInfoFragment : BaseKtFragment<FragmentMineInfoUpdateBinding, BaseViewModel>() {

    /**
     * Read only when an update returns code 0; if the setter was never called, that read throws
     * because the property is lateinit.
     */
    private lateinit var mPreSupervionInter: PreSupervionInter
    fun setPreSupervionInter(preSupervionInter: PreSupervionInter){
        this.mPreSupervionInter = preSupervionInter
    }

    override fun initData() {
        getUserInfo()
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_info_update
    }

    /**
     * Any object is shown through its toString as a short toast.
     */
    override fun showMessage(obj: Any) {
        BaseToastV.getInstance(context).showToastShort(obj.toString())
    }

    /**
     * Assigned only when the fetch returns a non-null body; toUpdateUserInfo sends nothing before.
     */
    private lateinit var userInfoData : ResUserData

    /**
     * A null body and a transport failure show the same toast, so the user cannot tell them apart.
     * A non-null body is stored even when its code is not 0.
     */
    fun getUserInfo(){
        val map = HashMap<String, String>()
        map.put("authorization", LoginDataUtils.getLoginToken())
        val param = JHRequestSettingParam()
        param.setHeaderMap(map)
        HttpRequestUtils.getHttpData(param,HttpUtils.getUserInfo(),object : ICallBack<ResUserData>{
            override fun success(obj: ResUserData?) {
                if(obj != null){
                    userInfoData = obj
                    setMineInfo()
                }
                else{
                    BaseToastV.getInstance(context).showToastShort("获取用户信息失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                BaseToastV.getInstance(context).showToastShort("获取用户信息失败")
            }
        },ResUserData::class.java)
    }

    private fun setMineInfo(){
        // Only code 0 fills the form. Any other code leaves the inputs untouched and shows no
        // message, though the object stays stored for a later update.
        if(userInfoData.code == 0){
            var data: UserInfo = userInfoData.data
            binding.etNick.setText(data.name)
            binding.etPhone.setText(data.phone)
            binding.etCompany.setText(data.orgName)
            binding.tvArea.setText(data.regionalismName)
            binding.etPost.setText(data.jobName)
            binding.etEmail.setText(data.email)
        }
    }

    fun toUpdateUserInfo(){
        // All three hints are hidden first so a hint from an earlier attempt cannot linger. Each
        // failed check then returns at once, so at most one hint is visible. For example, an empty
        // email plus a bad password shows only "邮件不能为空".
        binding.tvEmailHint.visibility = View.GONE
        binding.tvPhoneHint.visibility = View.GONE
        binding.tvPwdHint.visibility = View.GONE
        if(TextUtils.isEmpty(binding.etEmail.text.toString())){
            binding.tvEmailHint.text = "邮件不能为空"
            binding.tvEmailHint.visibility = View.VISIBLE
            return
        }
        else{
            binding.tvEmailHint.visibility = View.GONE
        }
        if(!TextUtil.isPatternEmail(binding.etEmail.text.toString())){
            binding.tvEmailHint.text = "邮箱格式不正确"
            binding.tvEmailHint.visibility = View.VISIBLE
            return
        }
        else{
            binding.tvEmailHint.visibility = View.GONE
        }

        // The password is required on every submit. setMineInfo never fills this field, so the
        // user must type it each time.
        if(TextUtils.isEmpty(binding.etPassword.text.toString())){
            binding.tvPwdHint.text = "密码不能为空"
            binding.tvPwdHint.visibility = View.VISIBLE
            return
        }
        else{
            binding.tvPwdHint.visibility = View.GONE
        }
        if(!TextUtil.isPatternPassword(binding.etPassword.text.toString())){
            binding.tvPwdHint.text = "密码格式不正确"
            binding.tvPwdHint.visibility = View.VISIBLE
            return
        }
        else{
            binding.tvPwdHint.visibility = View.GONE
        }

        // phone number is optional, only validated when filled in
        if(!binding.etPhone.text.isNullOrEmpty()){
            if(!TextUtil.isPatternPhone(binding.etPhone.text.toString())){
                binding.tvPhoneHint.text = "手机号格式不正确"
                binding.tvPhoneHint.visibility = View.VISIBLE
                return
            }
            else{
                binding.tvPhoneHint.visibility = View.GONE
            }
        }

        // The isInitialized check avoids the lateinit exception when the fetch failed, returned
        // null, or has not finished yet.
        val data: UserInfo? = if (::userInfoData.isInitialized) userInfoData.data else null
        // Only phone, email and password are copied from the form into the fetched object. The
        // other fields go back exactly as they were fetched. With null data (or none fetched yet),
        // nothing is sent and no message is shown.
        if(data != null){
            data.phone = binding.etPhone.text.toString()
            data.email = binding.etEmail.text.toString()
            data.password = binding.etPassword.text.toString()
            // The progress dialog shown here is dismissed in both callbacks of updateUserInfo, on
            // success and on failure alike.
            JHProgressDialogUtils.getInstance(activity, "加载中...").show()
            updateUserInfo(data)
        }
    }

    /**
     * The body is the whole UserInfo object, and the response is parsed as ResLoginData. Code 0
     * notifies the listener. Any other code shows the server's msg. A null body or a failed
     * request shows a generic failure toast.
     */
    private fun updateUserInfo(data: UserInfo){
        val map = HashMap<String, String>()
        map.put("authorization", LoginDataUtils.getLoginToken())
        val param = JHRequestSettingParam()
        param.setHeaderMap(map)
        HttpRequestUtils.patchHttpData(data,param,HttpUtils.updateSupPersonInfoByLogin(),object : ICallBack<ResLoginData>{
            override fun success(obj: ResLoginData?) {
                JHProgressDialogUtils.getInstance(activity, "加载中...").dismiss()
                if(obj!= null){
                    if(obj.code == 0){
                        mPreSupervionInter.onUpdateMineInfoSuccess()
                    }
                    else{
                        BaseToastV.getInstance(context).showToastShort(obj.msg)
                    }
                }
                else{
                    BaseToastV.getInstance(context).showToastShort("修改用户信息失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                JHProgressDialogUtils.getInstance(activity, "加载中...").dismiss()
                BaseToastV.getInstance(context).showToastShort("修改用户信息失败")
            }
        },ResLoginData::class.java)
    }

}
