/*
 * Walks the password-change form through its checks in order: empty current, empty new, mismatch,
 * then a wrong current password refused by the server, then success. It then uses a fresh
 * SuperviseLoginModel to show that the old password is refused and the new one accepted. Last, it
 * leaves the success screen for login.
 */
package com.jh.supervise.activity

import com.gartetro.superviseappcomponent.R
import com.jh.supervise.ServerTestBase
import com.jh.supervise.model.SuperviseLoginModel
import com.jh.supervise.utils.LoginDataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class UpdatePwdActivityTest : ServerTestBase() {
    @Test
    fun passwordChangeIsCheckedStoredAndLeadsBackToLogin() {
        appId("BAOBAO_APP_ID_PLACEHOLDER")
        loginAs("bao02")
        // Home is started first so the test can check that the success screen closes it too.
        val home = start(HomeSuperviseActivity::class.java)
        val a = start(UpdatePwdActivity::class.java)
        a.click(R.id.tv_update_pwd_save)
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast())
        a.type(R.id.et_current_pwd, "abc123")
        a.click(R.id.tv_update_pwd_save)
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast())
        a.type(R.id.et_new_pwd, "xyz789")
        a.type(R.id.et_sure_pwd, "xyz788")
        a.click(R.id.tv_update_pwd_save)
        assertEquals("两次输入的密码不同！", ShadowToast.getTextOfLatestToast())
        a.type(R.id.et_sure_pwd, "xyz789")
        // The form checks pass here, so 原密码错误 can only come from the server.
        a.type(R.id.et_current_pwd, "abc124")
        a.click(R.id.tv_update_pwd_save)
        waitUntil("wrong current password refused") { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        a.type(R.id.et_current_pwd, "abc123")
        a.click(R.id.tv_update_pwd_save)
        val success = waitForStart(a)
        assertEquals(UpdatePwdSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("xyz789", LoginDataUtils.getLoginPwd())

        val model = SuperviseLoginModel(RuntimeEnvironment.getApplication())
        model.login("bao02", "abc123", false)
        // A login message being set on the model is taken as the old password's refusal.
        waitUntil("old password refused") { model.accountLoginMsg.value != null }
        loginAs("bao02", "xyz789")

        // The success screen is started from the intent that the change produced.
        val done = start(UpdatePwdSuccessActivity::class.java, success)
        done.click(R.id.tv_success_return)
        assertEquals(SuperviseLoginActivity::class.java.name, shadowOf(done).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        assertTrue(done.isFinishing)
    }
}
