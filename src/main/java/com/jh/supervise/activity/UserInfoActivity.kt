/*
 * Loads the signed-in user's profile, shows it, and lets the user edit the phone and email before
 * saving the profile back. initData shows a progress dialog, asks SuperviseLoginModel for the
 * profile and subscribes to four LiveData streams, each of which hides the dialog first. A
 * successful load keeps the profile in userInfo, and the save button writes the edited fields into
 * that object and passes it to updateUserInfo. A successful save posts EventUpdateUserInfo(true)
 * and closes the screen, and code 200105 on either request opens SuperviseLoginActivity.
 */
package com.jh.supervise.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.jh.common.dialog.ProgressDialog
import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.supervise.data.EventUpdateUserInfo
import com.jh.supervise.data.UserInfo
import com.jh.supervise.model.SuperviseLoginModel
import com.jh.supervise.utils.TextUtil
import com.jh.common.app.application.AppSystem
import com.jh.utils.StatusBarUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.ActivityUserInfoBinding

class UserInfoActivity : BaseKtActivity<ActivityUserInfoBinding, SuperviseLoginModel>(),
    View.OnClickListener {

    /**
     * Lazy, so the dialog is built on first use; onDestroy touches it too, so it is always created
     * by the time the activity ends.
     */
    private val mProgress: ProgressDialog by lazy {
        ProgressDialog(this, "加载中...")
    }

    /**
     * Assigned only when a load returns code 0 with data, and onClick checks isInitialized before
     * saving.
     */
    private lateinit var userInfo: UserInfo

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, UserInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarTransParent(this)
        showLoadDialog()
        mViewModel.getUserInfo()
        observerData()
    }

    private fun observerData() {

        mViewModel.userInfoData.observe(this, Observer {
            hideLoadDialog()
            // Success needs both code 0 and non-null data, so code 0 with no data falls through to
            // the last branch and only shows msg.
            if (it.code == 0 && it.data != null) {
                userInfo = it.data!!
                binding.tvName.text = userInfo.name
                binding.tvArea.text = userInfo.regionalismName
                binding.tvCompany.text = userInfo.orgName
                binding.tvPosition.text = userInfo.jobName?.trim()
                binding.etPhone.setText(userInfo.phone)
                binding.etEmail.setText(userInfo.email)
                // Each grade from A to D fills userinfo_level with its own region label, which
                // Html.fromHtml then renders; for example, "B" picks the second label. Any other
                // grade leaves the empty label set in initView.
                when (userInfo.grade) {
                    "A" -> binding.tvUserLevel.text = Html.fromHtml(
                        String.format(
                            resources.getString(
                                R.string.userinfo_level
                            ), "市（州、盟）"
                        )
                    )
                    "B" -> binding.tvUserLevel.text = Html.fromHtml(
                        String.format(
                            resources.getString(
                                R.string.userinfo_level
                            ), "县（市、区）"
                        )
                    )
                    "C" -> binding.tvUserLevel.text = Html.fromHtml(
                        String.format(
                            resources.getString(
                                R.string.userinfo_level
                            ), "乡（镇、街道）"
                        )
                    )
                    "D" -> binding.tvUserLevel.text = Html.fromHtml(
                        String.format(
                            resources.getString(
                                R.string.userinfo_level
                            ), "村（组、社区）"
                        )
                    )
                }
            } else if (it.code == 200105) {
                // code 200105: send the user back to the login screen
                showMessage(it.msg)
                SuperviseLoginActivity.startActivity(this)
            } else {
                showMessage(it.msg)
            }
        })

        // This stream carries a bare message instead of a response object; it still ends the
        // loading state.
        mViewModel.userInfoMsg.observe(this, Observer {
            hideLoadDialog()
            showMessage(it)
        })

        mViewModel.updateUserInfoData.observe(this, Observer {
            hideLoadDialog()
            when (it.code) {
                0 -> {

                    // The event is posted before finish so other listeners can refresh while this
                    // screen closes.
                    EventControler.getDefault().post(EventUpdateUserInfo(true))
                    showMessage(it.msg)
                    finish()
                }
                200105 -> {
                    showMessage(it.msg)
                    SuperviseLoginActivity.startActivity(this)
                }
                else -> {
                    showMessage(it.msg)
                }
            }
        })

        mViewModel.updateUserInfoMsg.observe(this, Observer {
            hideLoadDialog()
            showMessage(it)
        })
    }

    override fun initView() {
        initListener()
        binding.ivMineBg.setImageResource(
            if (AppSystem.getInstance().appId.equals("5e4a5b9e-ac50-4ed8-aac0-1a7a75812393")) {
                R.drawable.ic_sup_mine_bg
            } else {
                R.drawable.ic_ins_title_high_bg
            }
        )

        binding.tvEmailTip.text = Html.fromHtml(
            String.format(
                resources.getString(R.string.userinfo_email),
                "*"
            )
        )

        // Shows the level text with an empty region until a profile arrives and replaces it.
        binding.tvUserLevel.text = Html.fromHtml(
            String.format(
                resources.getString(R.string.userinfo_level),
                ""
            )
        )

    }

    private fun initListener() {
        binding.ivReturn.setOnClickListener(this)
        binding.tvUserInfoReturn.setOnClickListener(this)
        binding.tvUserInfoSave.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    /**
     * Values that are not strings, and empty strings, are dropped without a toast, so a null or
     * blank msg shows nothing.
     */
    override fun showMessage(obj: Any) {

        if (obj is String && !TextUtils.isEmpty(obj))
            Toast.makeText(
                this, obj, Toast.LENGTH_SHORT
            ).show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivReturn.id, binding.tvUserInfoReturn.id -> {
                finish()
            }
            binding.tvUserInfoSave.id -> {
                // The phone is optional: an empty field passes, and only a non-empty one must
                // satisfy TextUtil.isPatternPhone.
                if (!TextUtils.isEmpty(binding.etPhone.text.toString()) && !TextUtil.isPatternPhone(
                        binding.etPhone.text.toString()
                    )
                ) {
                    showMessage("手机号格式不正确")
                    return
                }

                // The email is required, but its format is not checked here.
                if (TextUtils.isEmpty(binding.etEmail.text.toString())) {
                    showMessage("邮箱不能为空")
                    return
                }
                // Nothing is sent before a profile has loaded.
                if (!::userInfo.isInitialized) return
                // The edits go into the loaded object, so every other field is sent back as it was
                // loaded.
                userInfo.phone = binding.etPhone.text.toString()
                userInfo.email = binding.etEmail.text.toString()
                showLoadDialog()
                mViewModel.updateUserInfo(userInfo)
            }
        }
    }

    private fun showLoadDialog() {
        // Skips showing on a finishing or destroyed activity, and the isShowing check keeps
        // repeated calls from showing it twice.
        if (!isFinishing && !isDestory() && !mProgress.isShowing) {
            mProgress.show()
        }
    }

    private fun hideLoadDialog() {
        if (!isFinishing && !isDestory() && mProgress.isShowing) {
            mProgress.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses without the guards used in hideLoadDialog, so the dialog is closed whether or
        // not a request is still pending.
        mProgress.dismiss()
    }
}
