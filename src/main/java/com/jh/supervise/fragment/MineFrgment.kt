/*
 * Shows the signed-in user's name and routes taps to the user-detail screen, the password-change
 * screen or logout. initData asks the view model for user info and then attaches observers to
 * three of its LiveData streams, so every result comes back through those observers instead of
 * return values. Logout shows a progress dialog, and either a logout response or a logout error
 * message clears the stored credentials, opens the login screen and finishes the host activity. A
 * user-info reply with code 200105 also sends the user to the login screen.
 */
package com.jh.supervise.fragment

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.jh.common.dialog.ProgressDialog
import com.jh.current.ui.BaseKtFragment
import com.jh.supervise.activity.SuperviseLoginActivity
import com.jh.supervise.activity.UpdatePwdActivity
import com.jh.supervise.activity.UserInfoActivity
import com.jh.supervise.data.ResLoginData
import com.jh.supervise.data.ResUserData
import com.jh.supervise.data.UserInfo
import com.jh.supervise.model.SuperviseLoginModel
import com.jh.supervise.utils.LoginDataUtils
import com.jh.common.app.application.AppSystem
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.FragmentMineBinding

class MineFrgment : BaseKtFragment<FragmentMineBinding, SuperviseLoginModel>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Assigned only when a user-info reply has code 0 and non-null data; reading it earlier
     * throws, as with any unset lateinit property.
     */
    private lateinit var userInfo: UserInfo

    /**
     * Built on first use from the root view's context, so it must not be touched before the
     * binding exists.
     */
    private val mProgress: ProgressDialog by lazy {
        ProgressDialog(binding.root.context, "加载中...")
    }

    /**
     * Only starts a new request; the name on screen changes when the userInfoData observer
     * receives the reply.
     */
    fun refreshData() {
        mViewModel.getUserInfo()
    }

    override fun initData() {
        // The request is sent before the observers attach; LiveData hands its latest value to an
        // observer once it becomes active, so an early reply is still shown.
        mViewModel.getUserInfo()
        observerData()
    }

    private fun observerData() {
        mViewModel.userInfoData.observe(this, object : Observer<ResUserData> {
            override fun onChanged(data: ResUserData?) {
                // Code 0 with data updates the name; code 200105 shows the message and opens login
                // without finishing this activity; any other code is ignored.
                if (data!!.code == 0 && data.data != null) {
                    userInfo = data.data
                    binding.tvMineUserName.text = data.data.name
                } else if (data.code == 200105) {
                    showMessage(data.msg);
                    SuperviseLoginActivity.startActivity(requireContext())
                }

            }

        })
        // A logout response and a logout error message are handled the same way: the token,
        // account and password are saved as empty, then login opens and this activity finishes.
        mViewModel.loginOutData.observe(this, object : Observer<ResLoginData> {
            override fun onChanged(data: ResLoginData?) {
                hideLoadDialog()
                LoginDataUtils.savaLoginToken("")
                LoginDataUtils.savaLoginAccount("")
                LoginDataUtils.savaLoginPwd("")
                SuperviseLoginActivity.startActivity(requireContext())
                requireActivity().finish()
            }
        })
        mViewModel.loginOutMsg.observe(this, object : Observer<String> {
            override fun onChanged(msg: String?) {
                hideLoadDialog()
                LoginDataUtils.savaLoginToken("")
                LoginDataUtils.savaLoginAccount("")
                LoginDataUtils.savaLoginPwd("")
                SuperviseLoginActivity.startActivity(requireContext())
                requireActivity().finish()
            }
        })
    }

    override fun initView() {
        binding.rlUserDetail.setOnClickListener(this)
        binding.rlUpdatePwd.setOnClickListener(this)
        binding.tvLoginOut.setOnClickListener(this)
        // The background image depends on which app id the host app reports.
        binding.ivMineBg.setImageResource(
            if (AppSystem.getInstance().appId == "YOUR_SUPERVISE_APP_ID")
                R.drawable.ic_sup_mine_bg
            else
                R.drawable.ic_ins_min_bg
        )


    }

    override fun showMessage(obj: Any) {
        if (obj is String && !TextUtils.isEmpty(obj)) {
            Toast.makeText(requireContext(), obj, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clicks are matched against the ids of the three bound views; any other view does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.rlUserDetail.id -> {
                UserInfoActivity.startActivity(requireContext())
            }
            binding.rlUpdatePwd.id -> {
                UpdatePwdActivity.startActivity(requireContext())
            }
            binding.tvLoginOut.id -> {
                showLoadDialog()
                mViewModel.loginOut()
            }
        }
    }

    private fun showLoadDialog() {
        // Skipped while the activity is finishing or destroyed, and the isShowing check keeps
        // repeated logout taps from showing the dialog twice.
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            if (!mProgress.isShowing) {
                mProgress.show()
            }
        }
    }

    private fun hideLoadDialog() {
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            if (mProgress.isShowing) {
                mProgress.dismiss()
            }
        }
    }
}
