/*
 * Runs the login screen of the supervise module, with three panels in one layout: account or
 * SMS-code login, a forgot-password flow, and a reset-success notice. `pageType` (1, 2 or 3)
 * records which panel is showing. Clicks go through `onClick`, which checks the input, shows the
 * progress dialog and calls the view model. The view model's LiveData results come back to the
 * observers set up in `observerData`, which change the panels and start or stop the one shared
 * 60-second resend timer. A successful login saves the token, then fetches the user info, which
 * picks the next activity and finishes this one.
 */
package com.jh.supervise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.jh.common.dialog.ProgressDialog
import com.jh.current.ui.BaseKtActivity
import com.jh.supervise.data.ResLoginData
import com.jh.supervise.data.ResUserData
import com.jh.supervise.model.SuperviseLoginModel
import com.jh.supervise.utils.DeviceUtils
import com.jh.supervise.utils.LoginDataUtils
import com.jh.common.app.application.AppSystem
import com.jh.utils.StatusBarUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.ActivitySuperviseLoginBinding

class SuperviseLoginActivity :
    BaseKtActivity<ActivitySuperviseLoginBinding, SuperviseLoginModel>(), View.OnClickListener {

    /**
     * Assigned in `initView`; the observers and click handlers use these three fields to switch
     * panels, so `initView` must run before either can fire.
     */
    private lateinit var layoutLogin: LinearLayout
    private lateinit var layoutForgetPwd: LinearLayout
    private lateinit var layoutFindPwdSuccess: LinearLayout

    companion object {
        /**
         * Resend cooldown in milliseconds: 60 × 1000 = 60,000 ms, ticking once per second.
         */
        const val COUNTDOWN = 60 * 1000

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SuperviseLoginActivity::class.java))
        }
    }

    //是否是验证码登陆
    private var isMsgCodeLogin = false
    /**
     * True while the forgot-password panel is on its code-entry step; `tvReturn` and `tvSendCode`
     * both branch on it.
     */
    private var isSendCode = false
    /**
     * One timer serves both panels; `onTick` and `onFinish` use `pageType` to pick which button to
     * update. `clearTimer` sets this to null and `updateSendMsgStatus` creates a new one when
     * needed.
     */
    private var myCountDownTimer: MyCountDownTimer? = null

    /**
     * Type
     * 1 默认登陆页
     * 2 忘记密码页面
     * 3 找回密码成功页面
     */
    private var pageType = 1
    /**
     * Resend label with the remaining seconds; `onTick` fills in `millisUntilFinished / 1000`.
     */
    val format_count_down_time_prompt = "重新发送（%d）"
    /**
     * Holds `data.toString()` from the last successful login response until `loginSuccess` saves
     * it.
     */
    private var token = ""

    /**
     * Created on first use, so `onDestroy` creates and dismisses a dialog even if none was ever
     * shown.
     */
    private val mProgress by lazy { ProgressDialog(this, "加载中...") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any saved token each time the screen opens; a new one is stored only after a
        // successful login.
        LoginDataUtils.savaLoginToken("")

    }

    override fun initData() {
        // 设置状态栏透明
        StatusBarUtils.setStatusBarTransParent(this)

        // The timer is built here but not started; `updateSendMsgStatus(…, true)` starts it once a
        // code has been sent.
        myCountDownTimer = MyCountDownTimer(COUNTDOWN.toLong(), 1000L)

        observerData()
    }


    private fun observerData() {
        //登录接口返回参数
        mViewModel.accountLoginData.observe(this, object : Observer<ResLoginData> {
            override fun onChanged(resLoginData: ResLoginData) {
                // Account login success leaves the progress dialog open; it closes later in the
                // user-info observers or `hideLoadDialog` calls.
                token = resLoginData.data.toString()
                loginSuccess()
            }

        })

        //登录接口失败
        mViewModel.accountLoginMsg.observe(this, object : Observer<String> {
            override fun onChanged(errorMsg: String) {
                hideLoadDialog()
                binding.layoutLogin.tvLoginMsg.visibility = View.VISIBLE
                binding.layoutLogin.tvLoginMsg.text = errorMsg
            }

        })

        //验证码登录接口返回参数
        mViewModel.phoneLoginData.observe(this, object : Observer<ResLoginData> {
            override fun onChanged(resLoginData: ResLoginData) {
                hideLoadDialog()
                token = resLoginData.data.toString()
                loginSuccess()
            }

        })

        //验证码登录接口失败
        mViewModel.phoneLoginMsg.observe(this, object : Observer<String> {
            override fun onChanged(errorMsg: String) {
                hideLoadDialog()
                binding.layoutLogin.tvLoginMsg.visibility = View.VISIBLE
                binding.layoutLogin.tvLoginMsg.text = errorMsg
            }

        })

        //发送手机验证码返回参数
        mViewModel.sendMsgCodeData.observe(this, object : Observer<ResLoginData> {
            override fun onChanged(resLoginData: ResLoginData) {
                hideLoadDialog()

                // The same result refreshes whichever panel is showing; with `pageType` 3 nothing
                // changes and the timer does not start.
                when (pageType) {
                    1 -> {
                        binding.layoutLogin.etLoginMsgCode.setText("")
                        updateSendMsgStatus(binding.layoutLogin.tvLoginSendCode, true)
                    }

                    2 -> {
                        binding.layoutForgetPwd.etForgetMsgCode.setText("")
                        updateSendMsgStatus(binding.layoutForgetPwd.tvForgetSendCode, true)
                    }
                }
            }

        })

        //发送手机验证码失败
        mViewModel.sendMsgCodeMsg.observe(this, object : Observer<String> {
            override fun onChanged(errorMsg: String) {
                hideLoadDialog()
                showMessage(errorMsg)
            }

        })

        // Reached only after `loginSuccess` has saved the token and called `getUserInfo`, so the
        // account and password fields still hold what the user signed in with.
        mViewModel.userInfoData.observe(this, object : Observer<ResUserData> {
            override fun onChanged(resUserData: ResUserData) {
                val loginAccount =
                    binding.layoutLogin.etLoginPhone.text.toString().trim()
                LoginDataUtils.savaLoginAccount(loginAccount)
                val loginPwd = binding.layoutLogin.etLoginPwd.text.toString().trim()
                LoginDataUtils.savaLoginPwd(loginPwd)
                // A `confirmStatus` of 1 always goes to the home screen. Any other value goes to
                // the task preview, but only when the app id equals the fixed id tested here; for
                // example, status 2 under that id opens the preview with `isSecondConfirm` set.
                if (resUserData.data.confirmStatus != 1) {
                    var appId = AppSystem.getInstance().appId
                    if (appId.equals("5e4a5b9e-ac50-4ed8-aac0-1a7a75812393")) {
                        //监督端进入  看看是否需要再次确认
                        hideLoadDialog()
                        var intent = Intent(this@SuperviseLoginActivity, TaskPreviewActivity::class.java)
                        if (resUserData.data.confirmStatus == 2) {
                            //二核状态
                            intent.putExtra("isSecondConfirm", true)
                        }
                        startActivity(intent)
                    } else {
                        HomeSuperviseActivity.startActivity(this@SuperviseLoginActivity)
                        // The confirmation status is saved only on the home-screen paths, not when
                        // the task preview opens.
                        LoginDataUtils.savaConfirmationKey(resUserData.data.confirmStatus)
                    }
                } else {
                    HomeSuperviseActivity.startActivity(this@SuperviseLoginActivity)
                    LoginDataUtils.savaConfirmationKey(resUserData.data.confirmStatus)
                }
                // Runs on every path, so the login screen leaves the back stack once the user info
                // arrives.
                finish()
            }

        })

        mViewModel.userInfoMsg.observe(this, object : Observer<String> {
            override fun onChanged(errorMsg: String) {
                hideLoadDialog()
            }

        })

        //忘记密码发送验证码
        mViewModel.sendVCodeData.observe(this, object : Observer<ResLoginData> {
            override fun onChanged(resLoginData: ResLoginData) {
                hideLoadDialog()
                isSendCode = true
                // Moves the forgot-password panel to its code step: bottom margin 72 dp here,
                // against 104 dp when `tvReturn` restores the account step.
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(
                    DeviceUtils.dip2px(this@SuperviseLoginActivity, 26f),
                    0,
                    DeviceUtils.dip2px(this@SuperviseLoginActivity, 26f),
                    DeviceUtils.dip2px(this@SuperviseLoginActivity, 72f)
                )
                binding.layoutForgetPwd.llBottomBtn.layoutParams = params

                binding.layoutForgetPwd.rlAccount.visibility = View.GONE
                binding.layoutForgetPwd.llSendEmailCode.visibility = View.VISIBLE
                binding.layoutForgetPwd.etForgetMsgCode.setText("")
                // `tvSendCode` now submits the code, since `isSendCode` is true.
                binding.layoutForgetPwd.tvSendCode.text = "提交"

                updateSendMsgStatus(binding.layoutForgetPwd.tvForgetSendCode, true)
            }

        })

        //忘记密码发送验证码失败
        mViewModel.sendVCodeMsg.observe(this, object : Observer<String> {
            override fun onChanged(errorMsg: String) {
                hideLoadDialog()
                showMessage(errorMsg)
            }

        })

        //重置密码
        mViewModel.resetPwdData.observe(this, object : Observer<ResLoginData> {
            override fun onChanged(resLoginData: ResLoginData) {
                hideLoadDialog()
                binding.layoutForgetPwd.etForgetMsgCode.setText("")
                // Puts the forgot-password page back to its account step for the next visit.
                binding.layoutForgetPwd.tvReturn.performClick()
                layoutForgetPwd.visibility = View.GONE
                layoutFindPwdSuccess.visibility = View.VISIBLE
                pageType = 3
                // Stops the countdown before the reset; the panel is already on `pageType` 3, so a
                // late tick would not touch the button anyway.
                clearTimer()
                updateSendMsgStatus(binding.layoutForgetPwd.tvForgetSendCode, false)
            }

        })

        //重置密码失败
        mViewModel.resetPwdMsg.observe(this, object : Observer<String> {
            override fun onChanged(errorMsg: String) {
                hideLoadDialog()
                binding.layoutForgetPwd.tvSendCodeMsg.text = errorMsg
            }

        })
    }

    /**
     * Saves the token before `getUserInfo`, so that request can read the saved token.
     */
    private fun loginSuccess() {
        LoginDataUtils.savaLoginToken(token)
        mViewModel.getUserInfo()
    }

    override fun initView() {
        layoutLogin = findViewById(R.id.layout_login)
        layoutForgetPwd = findViewById(R.id.layout_forget_pwd)
        layoutFindPwdSuccess = findViewById(R.id.layout_find_pwd_success)
        initListener()
        // The header image and title depend on whether the app id equals the same fixed id that
        // `userInfoData` tests.
        binding.ivTitleBg.setImageResource(
            if (AppSystem.getInstance().appId.equals("5e4a5b9e-ac50-4ed8-aac0-1a7a75812393"))
                R.drawable.ic_supervise_login_bg
            else
                R.drawable.ic_inspector_login_bg
        )
        binding.tvTitle.text = if (AppSystem.getInstance().appId.equals("5e4a5b9e-ac50-4ed8-aac0-1a7a75812393"))
            resources.getString(R.string.supervion_page_title)
        else
                "食品生产经营企业督查系统"
        // Sets the account before the password, because the account field's watcher clears the
        // password on every change; the other order would wipe the saved password.
        binding.layoutLogin.etLoginPhone.setText(LoginDataUtils.getLoginAccount())
        binding.layoutLogin.etLoginPwd.setText(LoginDataUtils.getLoginPwd())

    }

    private fun initListener() {
        binding.layoutLogin.tvLogin.setOnClickListener(this)
        binding.layoutLogin.tvPwdForget.setOnClickListener(this)
        binding.layoutLogin.tvLoginStyleSwitch.setOnClickListener(this)
        binding.layoutLogin.tvLoginSendCode.setOnClickListener(this)
        binding.layoutLogin.ivShowPwd.setOnClickListener(this)
        binding.layoutForgetPwd.tvReturn.setOnClickListener(this)
        binding.layoutForgetPwd.tvForgetSendCode.setOnClickListener(this)
        binding.layoutForgetPwd.tvSendCode.setOnClickListener(this)
        binding.layoutFindPwdSuccess.tvSuccessReturn.setOnClickListener(this)
        // Any edit to the account field, typed or set in code, clears the password, so the old
        // password is never sent with a different account.
        binding.layoutLogin.etLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.layoutLogin.etLoginPwd.setText("")
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_supervise_login
    }

    override fun onClick(v: View?) {
        val id = v?.id

        when (id) {
            // Checks in order: account or phone first, then password or code for the current mode.
            // The first empty field shows a toast and stops the login request.
            binding.layoutLogin.tvLogin.id -> {
                //登录
                if (TextUtils.isEmpty(binding.layoutLogin.etLoginPhone.text.toString())) {
                    showMessage(if (!isMsgCodeLogin) "账号不能为空" else "手机号不能为空")
                    return
                }
                if (!isMsgCodeLogin)
                    if (TextUtils.isEmpty(binding.layoutLogin.etLoginPwd.text.toString())) {
                        showMessage("密码不能为空")
                        return
                    }

                if (isMsgCodeLogin)
                    if (TextUtils.isEmpty(binding.layoutLogin.etLoginMsgCode.text.toString())) {
                        showMessage("验证码不能为空")
                        return
                    }
                showLoadDialog()
                // A single `login` call serves both modes: the third argument tells the view model
                // whether the second one is an SMS code or a password.
                mViewModel.login(
                    binding.layoutLogin.etLoginPhone.text.toString().trim(),
                    if (isMsgCodeLogin) binding.layoutLogin.etLoginMsgCode.text.toString()
                        .trim() else binding.layoutLogin.etLoginPwd.text.toString().trim(),
                    isMsgCodeLogin
                )
            }

            // Every branch reads `isMsgCodeLogin` before flipping it on the last line. Leaving
            // code mode also resets the send-code button and stops its timer.
            binding.layoutLogin.tvLoginStyleSwitch.id -> {
                //切换登录方式（手机验证码登录、账号登录）
                if (isMsgCodeLogin) {
                    clearTimer()
                    updateSendMsgStatus(binding.layoutLogin.tvLoginSendCode, false)
                }
                // Clearing the account also clears the password through the text watcher; the
                // password is then cleared again directly.
                binding.layoutLogin.etLoginPhone.setText("")
                binding.layoutLogin.etLoginPwd.setText("")
                binding.layoutLogin.ivPhoneIcon.setImageResource(
                    if (isMsgCodeLogin) R.drawable.ic_login_acconut else R.drawable.ic_login_phone
                )
                binding.layoutLogin.etLoginPhone.hint =
                    if (isMsgCodeLogin) "输入账号" else "输入手机号"
                binding.layoutLogin.rlLoginCode.visibility =
                    if (isMsgCodeLogin) View.GONE else View.VISIBLE
                binding.layoutLogin.rlLoginPwd.visibility =
                    if (isMsgCodeLogin) View.VISIBLE else View.GONE
                binding.layoutLogin.tvLoginStyleSwitch.text =
                    if (isMsgCodeLogin) "手机号登录" else "账号登录"
                isMsgCodeLogin = !isMsgCodeLogin
            }

            // Stops any running timer and resets the login panel's send button before showing the
            // forgot-password panel, so a half-finished countdown is not left behind.
            binding.layoutLogin.tvPwdForget.id -> {
                //忘记密码
                pageType = 2
                clearTimer()
                layoutLogin.visibility = View.GONE
                layoutForgetPwd.visibility = View.VISIBLE
                updateSendMsgStatus(binding.layoutLogin.tvLoginSendCode, false)
            }

            binding.layoutLogin.tvLoginSendCode.id -> {
                if (TextUtils.isEmpty(binding.layoutLogin.etLoginPhone.text.toString())) {
                    showMessage("手机号不能为空")
                    return
                }
                //发送验证码
                showLoadDialog()
                // Unlike the login call, this passes the phone text without trimming.
                mViewModel.sendMsgCode(binding.layoutLogin.etLoginPhone.text.toString())
            }

            binding.layoutLogin.ivShowPwd.id -> {
                updatePwdStatus(binding.layoutLogin.etLoginPwd, binding.layoutLogin.ivShowPwd)
            }

            // Resend on the forgot-password panel; unlike `tvSendCode`, it does not check for an
            // empty account first.
            binding.layoutForgetPwd.tvForgetSendCode.id -> {
                //忘记密码页发送验证码
                showLoadDialog()
                mViewModel.sendVCode(binding.layoutForgetPwd.etLoginAccount.text.toString().trim())
            }

            // Back works in two steps: from the code step it goes back to the account step and
            // stops the timer; from the account step it goes back to the login panel.
            binding.layoutForgetPwd.tvReturn.id -> {
                if (isSendCode) {
                    clearTimer()
                    isSendCode = false
                    val params: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(
                        DeviceUtils.dip2px(this, 26f),
                        0,
                        DeviceUtils.dip2px(this, 26f),
                        DeviceUtils.dip2px(this, 104f)
                    )
                    binding.layoutForgetPwd.llBottomBtn.layoutParams = params

                    binding.layoutForgetPwd.rlAccount.visibility = View.VISIBLE
                    binding.layoutForgetPwd.llSendEmailCode.visibility = View.GONE
                    binding.layoutForgetPwd.tvSendCode.text = "发送邮箱验证码"
                } else {
                    //忘记密码页返回
                    pageType = 1
                    layoutForgetPwd.visibility = View.GONE
                    layoutLogin.visibility = View.VISIBLE
                }
            }

            // Same button, two jobs, chosen by `isSendCode`: submit the code to reset the
            // password, or send the email code for the entered account.
            binding.layoutForgetPwd.tvSendCode.id -> {
                //忘记密码发送邮箱验证码
                if (isSendCode) {
                    //提交验证码重置密码
                    if (TextUtils.isEmpty(binding.layoutForgetPwd.etForgetMsgCode.text.toString())) {
                        showMessage("验证码不能为空")
                        return
                    }
                    showLoadDialog()
                    // Only the code is sent here; the account is not passed to `resetPwd`.
                    mViewModel.resetPwd(
                        binding.layoutForgetPwd.etForgetMsgCode.text.toString().trim()
                    )
                } else {
                    if (TextUtils.isEmpty(binding.layoutForgetPwd.etLoginAccount.text.toString())) {
                        showMessage("账号不能为空")
                        return
                    }
                    showLoadDialog()
                    mViewModel.sendVCode(binding.layoutForgetPwd.etLoginAccount.text.toString().trim())

                }
            }

            binding.layoutFindPwdSuccess.tvSuccessReturn.id -> {
                //找回密码成功页面返回
                pageType = 1
                layoutFindPwdSuccess.visibility = View.GONE
                layoutLogin.visibility = View.VISIBLE
            }
        }
    }

    private fun showLoadDialog() {
        // Skips the dialog when the activity is finishing or destroyed (`isDestory` comes from the
        // base class), and never shows it twice.
        if (!isFinishing && !isDestory && !mProgress.isShowing) {
            mProgress.show()
        }
    }

    private fun hideLoadDialog() {
        if (!isFinishing && !isDestory) {
            if (mProgress.isShowing)
                mProgress.dismiss()
        }
    }

    /**
     * `iv.isSelected` tracks whether the password is shown. The icon and transformation are chosen
     * from the old value, and the flag is flipped last. Moving the cursor to the end stops it from
     * jumping when the transformation changes.
     */
    private fun updatePwdStatus(et: EditText, iv: ImageView) {
        iv.setImageResource(if (iv.isSelected) R.drawable.ic_login_hide_pwd else R.drawable.ic_login_show_pwd)
        et.transformationMethod = if (iv.isSelected) PasswordTransformationMethod.getInstance() else
            HideReturnsTransformationMethod.getInstance()
        et.setSelection(et.text.toString().length)
        iv.isSelected = !iv.isSelected
    }

    //更新验证码发送状态
    private fun updateSendMsgStatus(tv: TextView, isSendMsg: Boolean) {
        if (isSendMsg) {
            // `clearTimer` may have set the timer to null, so it is rebuilt with the same
            // 60-second settings before starting.
            if (myCountDownTimer == null) {
                myCountDownTimer = MyCountDownTimer(COUNTDOWN.toLong(), 1000L)
            }
            myCountDownTimer?.start()
            tv.isEnabled = false
            tv.setBackgroundResource(R.drawable.shape_90a2b6_25_radius)
            showMessage("验证码已发送")
        } else {
            tv.isEnabled = true
            tv.text = "获取验证码"
            tv.setBackgroundResource(R.drawable.shape_0054ac_25_radius)
        }
    }

    /**
     * Shows only non-empty strings; any other type, or an empty message, is ignored without a
     * toast.
     */
    override fun showMessage(msg: Any) {
        if (msg is String) {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(this@SuperviseLoginActivity, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    //清空计时器
    private fun clearTimer() {
        // Cancels the timer and drops it, so ticks stop and the next send starts from a fresh
        // timer.
        if (null != myCountDownTimer) {
            myCountDownTimer?.cancel()
            myCountDownTimer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so no tick or finish callback touches the binding after destroy.
        clearTimer()
        mProgress.dismiss()
    }

    /**
     * Ticks update the send button of whichever panel `pageType` points to at that moment; on
     * `pageType` 3 they do nothing.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            if (pageType == 1) {
                binding.layoutLogin.tvLoginSendCode.isEnabled = false
                // For example, 45,300 ms left shows 45, because integer division drops the
                // remainder.
                binding.layoutLogin.tvLoginSendCode.text =
                    String.format(format_count_down_time_prompt, millisUntilFinished / 1000)
            } else if (pageType == 2) {
                binding.layoutForgetPwd.tvForgetSendCode.isEnabled = false
                binding.layoutForgetPwd.tvForgetSendCode.text =
                    String.format(format_count_down_time_prompt, millisUntilFinished / 1000)
            }
        }

        /**
         * Resets only the current panel's button; if the panel changed mid-count, the other button
         * keeps its last countdown text.
         */
        override fun onFinish() {
            if (pageType == 1) {
                updateSendMsgStatus(binding.layoutLogin.tvLoginSendCode, false)
            } else if (pageType == 2) {
                updateSendMsgStatus(binding.layoutForgetPwd.tvForgetSendCode, false)
            }

        }
    }

}
