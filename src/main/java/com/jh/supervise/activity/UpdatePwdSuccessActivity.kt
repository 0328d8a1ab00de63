/*
 * Confirms that the password was changed. Both return controls follow the same path: they open the
 * login screen, post EventUpdatePwd(true) on the event bus for any subscribers, then close this
 * screen. The title background is chosen by comparing the app id with a fixed id. showMessage has
 * an empty body, so messages sent to this screen are not shown.
 */
package com.jh.supervise.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.supervise.data.EventUpdatePwd
import com.jh.supervise.model.SuperviseLoginModel
import com.jh.common.app.application.AppSystem
import com.jh.utils.StatusBarUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.ActivityUpdatePwdSuccessBinding

class UpdatePwdSuccessActivity : BaseKtActivity<ActivityUpdatePwdSuccessBinding, SuperviseLoginModel>(),
    View.OnClickListener {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, UpdatePwdSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarTransParent(this)
    }

    override fun initView() {
        initListener()

        binding.flTitle.setBackgroundResource(
            if (AppSystem.getInstance()
                    .appId.equals("YOUR_SUPERVISE_APP_ID")
            ) R.drawable.ic_supervise_title_bg else R.drawable.ic_ins_title_bg
        )
    }

    private fun initListener() {
        binding.flReturn.setOnClickListener(this)
        binding.tvSuccessReturn.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_pwd_success
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.flReturn.id,
            binding.tvSuccessReturn.id -> {
                // Login starts first, then the event is posted, and finish comes last, so this
                // screen is not left in the back stack.
                SuperviseLoginActivity.startActivity(this)
                EventControler.getDefault().post(EventUpdatePwd(true))
                finish()
            }
        }
    }

    override fun showMessage(obj: Any) {

    }


}
