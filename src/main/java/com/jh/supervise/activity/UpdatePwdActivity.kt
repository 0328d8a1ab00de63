/*
 * Lets a user change their password. The save button checks the three fields, shows a progress
 * dialog and asks the view model to make the update. Results come back through two LiveData
 * observers registered in initData. On code 0 the new password is stored locally, the success
 * screen opens and this screen closes. Code 200105 also opens the login screen; any other code, or
 * a message sent through the message LiveData, is only shown as a toast. The click handler and
 * both observers share the lazy progress dialog, which is shown or hidden only while the activity
 * is neither finishing nor destroyed.
 */
package com.jh.supervise.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.jh.common.dialog.ProgressDialog
import com.jh.current.ui.BaseKtActivity
import com.jh.supervise.data.ResLoginData
import com.jh.supervise.model.SuperviseLoginModel
import com.jh.supervise.utils.LoginDataUtils
import com.jh.common.app.application.AppSystem
import com.jh.utils.StatusBarUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.ActivityUpdatePwdBinding

class UpdatePwdActivity : BaseKtActivity<ActivityUpdatePwdBinding, SuperviseLoginModel>(),
    View.OnClickListener {

    /**
     * Built on first access and then reused for every save request.
     */
    private val mProgress: ProgressDialog by lazy {
        ProgressDialog(this, "加载中...")
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, UpdatePwdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarTransParent(this)

        observerData()
    }

    private fun observerData() {
        // Fires once for each update response and hides the dialog before acting on the code.
        mViewModel.updatePwdData.observe(this, object : Observer<ResLoginData> {
            override fun onChanged(t: ResLoginData?) {
                hideLoadDialog()
                val loginData: ResLoginData = t!!
                when (loginData.code) {
                    0 -> {
                        // Reads the new-password field again when the response arrives, so it
                        // saves whatever the field holds at that moment.
                        LoginDataUtils.savaLoginPwd(binding.etNewPwd.text.toString())
                        UpdatePwdSuccessActivity.startActivity(this@UpdatePwdActivity)
                        finish()
                    }
                    // Session invalid: go back to the login screen
                    200105 -> {
                        showMessage(loginData.msg)
                        // This screen is not finished here, so it stays in the back stack beneath
                        // the login screen.
                        SuperviseLoginActivity.startActivity(this@UpdatePwdActivity)
                    }
                    else -> showMessage(loginData.msg)
                }
            }
        })

        // Delivers a plain message for the update request and treats it as the end of that
        // request, so the dialog is hidden here too.
        mViewModel.updatePwdMsg.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                hideLoadDialog()
                showMessage(t!!)
            }
        })
    }

    override fun initView() {
        initListener()

        // The background image depends on whether the running app id equals a fixed id.
        binding.ivMineBg.setImageResource(
            if (AppSystem.getInstance().appId.equals("YOUR_SUPERVISE_APP_ID"))
                R.drawable.ic_sup_mine_bg
            else
                R.drawable.ic_ins_title_high_bg
        )
    }

    private fun initListener() {
        binding.ivReturn.setOnClickListener(this)
        binding.tvUpdatePwdReturn.setOnClickListener(this)
        binding.tvUpdatePwdSave.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_pwd
    }

    /**
     * Only non-empty strings are shown; objects of any other type are ignored.
     */
    override fun showMessage(obj: Any) {
        if (obj is String) {
            if (!TextUtils.isEmpty(obj))
                Toast.makeText(this, obj, Toast.LENGTH_LONG).show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivReturn.id,
            binding.tvUpdatePwdReturn.id -> finish()

            binding.tvUpdatePwdSave.id -> {
                // Checks run in order and stop at the first failure: empty current password, empty
                // new password, then a mismatch with the confirmation. The match is exact, so
                // "abc" against "abc " fails.
                if (TextUtils.isEmpty(binding.etCurrentPwd.text.toString())) {
                    showMessage("原密码不能为空")
                    return
                }
                if (TextUtils.isEmpty(binding.etNewPwd.text.toString())) {
                    showMessage("新密码不能为空")
                    return
                }
                if (binding.etNewPwd.text.toString() != binding.etSurePwd.text.toString()) {
                    showMessage("两次输入的密码不同！")
                    return
                }
                // The dialog stays up until one of the two observers hides it.
                showLoadDialog()
                mViewModel.updatePwd(binding.etCurrentPwd.text.toString(), binding.etNewPwd.text.toString())
            }
        }
    }

    private fun showLoadDialog() {
        if (!isFinishing && !isDestory) {
            if (!mProgress.isShowing) {
                mProgress.show()
            }
        }
    }

    private fun hideLoadDialog() {
        if (!isFinishing && !isDestory) {
            if (mProgress.isShowing) {
                mProgress.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses without the lifecycle guards, so the dialog does not outlive the activity's
        // window.
        mProgress.dismiss()
    }
}
