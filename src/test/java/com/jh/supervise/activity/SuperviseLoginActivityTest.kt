/*
 * Drives the login screen through account login, phone-code login and the forgotten-password reset
 * against the test server from ServerTestBase. Each flow is checked by its toasts, by the message
 * views and by the next activity started. The login helper sets the app id before it starts the
 * activity, so every login runs under the app whose user-type rule is being checked. Logins that
 * succeed are also checked by what LoginDataUtils has stored.
 */
package com.jh.supervise.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.gartetro.superviseappcomponent.R
import com.jh.supervise.ServerTestBase
import com.jh.supervise.utils.LoginDataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SuperviseLoginActivityTest : ServerTestBase() {
    /**
     * Starts a fresh login screen under the given app id, fills account and password, and presses
     * login. It returns the activity without waiting, so callers wait for its next activity or
     * message themselves.
     */
    private fun login(appId: String, account: String, password: String): SuperviseLoginActivity {
        appId(appId)
        val a = start(SuperviseLoginActivity::class.java)
        a.type(R.id.et_login_phone, account)
        a.type(R.id.et_login_pwd, password)
        a.click(R.id.tv_login)
        return a
    }

    private fun loginMessage(a: SuperviseLoginActivity): String {
        // The server's refusal arrives after the click returns, so the message is read only once
        // its view turns visible.
        waitUntil("login message") { a.findViewById<View>(R.id.tv_login_msg).visibility == View.VISIBLE }
        return a.text(R.id.tv_login_msg)
    }

    @Test
    fun accountLoginOpensHomeAndRemembersTheAccount() {
        val a = login("SUPERVISE_APP_ID_PLACEHOLDER", "sup01", "abc123")
        // waitForStart gives the intent of the activity that the login screen opened, and its
        // class must be the home screen.
        assertEquals(HomeSuperviseActivity::class.java.name, waitForStart(a).component!!.className)
        assertNotEquals("", LoginDataUtils.getLoginToken())
        assertEquals("sup01", LoginDataUtils.getLoginAccount())
        assertEquals("abc123", LoginDataUtils.getLoginPwd())
        // A successful login also closes the login screen, so Back cannot return to it.
        assertTrue(a.isFinishing)
    }

    @Test
    fun baobaoAppAcceptsItsOwnUserType() {
        val a = login("BAOBAO_APP_ID_PLACEHOLDER", "bao02", "abc123")
        assertEquals(HomeSuperviseActivity::class.java.name, waitForStart(a).component!!.className)
    }

    @Test
    fun userTypeOfTheOtherAppIsRefused() {
        // The two user types are crossed. A baobao account under the supervise app and a supervise
        // account under the baobao app each get their own refusal text.
        assertEquals("用户没有系统权限", loginMessage(login("SUPERVISE_APP_ID_PLACEHOLDER", "bao02", "abc123")))
        assertEquals("食安包保App只允许包保干部使用", loginMessage(login("BAOBAO_APP_ID_PLACEHOLDER", "sup01", "abc123")))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        assertEquals("用户名或密码错误", loginMessage(login("SUPERVISE_APP_ID_PLACEHOLDER", "sup01", "wrong1")))
    }

    @Test
    fun emptyFieldsAreRefused() {
        val a = start(SuperviseLoginActivity::class.java)
        a.click(R.id.tv_login)
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast())
        a.type(R.id.et_login_phone, "sup01")
        a.click(R.id.tv_login)
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
        a.click(R.id.tv_login_style_switch)
        a.click(R.id.tv_login)
        // sup01 was typed into the same view before the switch, yet the phone check still fails.
        // So the test expects that field to count as empty in phone-code style.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        // Sending a code without a phone is refused with the same toast as logging in without one.
        a.click(R.id.tv_login_send_code)
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        a.type(R.id.et_login_phone, "13800000002")
        a.click(R.id.tv_login)
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun phoneCodeLoginWithCountdown() {
        appId("BAOBAO_APP_ID_PLACEHOLDER")
        val a = start(SuperviseLoginActivity::class.java)
        a.click(R.id.tv_login_style_switch)
        // After the switch the switch's label offers the way back to account login, and the code
        // row is shown.
        assertEquals("账号登录", a.text(R.id.tv_login_style_switch))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.rl_login_code).visibility)
        a.type(R.id.et_login_phone, "13800000002")
        a.click(R.id.tv_login_send_code)
        // The countdown label replaces the send label, and the send button must stay disabled
        // while it runs.
        waitUntil("countdown") { a.text(R.id.tv_login_send_code).startsWith("重新发送（") }
        assertFalse(a.findViewById<View>(R.id.tv_login_send_code).isEnabled)
        // The value held in the test server's inbox for this number is typed in as the code.
        a.type(R.id.et_login_msg_code, server.inbox("13800000002"))
        a.click(R.id.tv_login)
        assertEquals(HomeSuperviseActivity::class.java.name, waitForStart(a).component!!.className)
    }

    @Test
    fun eyeIconShowsAndHidesThePassword() {
        val a = start(SuperviseLoginActivity::class.java)
        val pwd = a.findViewById<EditText>(R.id.et_login_pwd)
        // The first tap reveals the password and the second tap masks it again.
        a.click(R.id.iv_show_pwd)
        assertTrue(pwd.transformationMethod is HideReturnsTransformationMethod)
        a.click(R.id.iv_show_pwd)
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun forgottenPasswordIsResetByEmailCode() {
        // One button does three jobs. It first sends a code for the account, is relabelled 提交 once
        // the e-mail form is shown, and then submits the code.
        val a = start(SuperviseLoginActivity::class.java)
        a.click(R.id.tv_pwd_forget)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.layout_forget_pwd).visibility)
        a.click(R.id.tv_send_code)
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast())
        a.type(R.id.et_login_account, "new02")
        a.click(R.id.tv_send_code)
        waitUntil("e-mail code form") { a.text(R.id.tv_send_code) == "提交" }
        a.click(R.id.tv_send_code)
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())
        // A code that is not the one sent gives 验证码错误 in the message view under the button, not a
        // toast.
        a.type(R.id.et_forget_msg_code, "000000x")
        a.click(R.id.tv_send_code)
        waitUntil("wrong code message") { a.text(R.id.tv_send_code_msg) == "验证码错误" }
        val code = server.inbox("new02@example.com")
        a.type(R.id.et_forget_msg_code, code)
        a.click(R.id.tv_send_code)
        waitUntil("success page") { a.findViewById<View>(R.id.layout_find_pwd_success).visibility == View.VISIBLE }
        a.click(R.id.tv_success_return)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.layout_login).visibility)
        // After the reset the inbox holds a new value, the new password, which must differ from
        // the code. Logging in with it proves the reset took effect.
        val newPassword = server.inbox("new02@example.com")
        assertNotEquals(code, newPassword)
        loginAs("new02", newPassword)
    }
}
