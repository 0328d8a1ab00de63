/*
 * Checks the user-info screen. It shows the server profile, checks phone and email before saving,
 * and posts EventUpdateUserInfo through EventControler, then closes; the saved profile is read
 * back through SuperviseLoginModel. Further tests map each account's grade to its level text and
 * check that an ended token sends the user to login.
 */
package com.jh.supervise.activity

import com.gartetro.superviseappcomponent.R
import com.jh.eventControler.EventControler
import com.jh.supervise.ServerTestBase
import com.jh.supervise.data.EventUpdateUserInfo
import com.jh.supervise.data.ResUserData
import com.jh.supervise.model.SuperviseLoginModel
import com.jh.supervise.utils.LoginDataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class UserInfoActivityTest : ServerTestBase() {
    /**
     * Waits for the name, which is set only once the profile has loaded.
     */
    private fun open(appId: String, account: String): UserInfoActivity {
        appId(appId)
        loginAs(account)
        val a = start(UserInfoActivity::class.java)
        waitUntil("user info") { a.text(R.id.tv_name).isNotEmpty() }
        return a
    }

    /**
     * Keeps the last update event it receives. It is registered only around the save click.
     */
    class Listener {
        var event: EventUpdateUserInfo? = null
        fun onEventMainThread(e: EventUpdateUserInfo) { event = e }
    }

    @Test
    fun userInfoIsShownCheckedAndSaved() {
        val a = open("BAOBAO_APP_ID_PLACEHOLDER", "bao02")
        assertEquals("李包保", a.text(R.id.tv_name))
        assertEquals("西城区", a.text(R.id.tv_area))
        assertEquals("西城区人民政府", a.text(R.id.tv_company))
        assertEquals("副区长", a.text(R.id.tv_position))
        assertEquals("13800000002", a.text(R.id.et_phone))
        assertEquals("bao02@example.com", a.text(R.id.et_email))
        // 12345 has five digits and fails the phone check before the email is looked at.
        a.type(R.id.et_phone, "12345")
        a.click(R.id.tv_user_info_save)
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        a.type(R.id.et_phone, "13912345678")
        a.type(R.id.et_email, "")
        a.click(R.id.tv_user_info_save)
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast())
        a.type(R.id.et_email, "new@example.com")
        val listener = Listener()
        EventControler.getDefault().register(listener)
        a.click(R.id.tv_user_info_save)
        waitUntil("saved") { a.isFinishing }
        EventControler.getDefault().unregister(listener)
        assertTrue(listener.event!!.updateSuccess)
        // A separate model fetches the profile again, so the asserts see what the server stored,
        // not what the screen shows.
        val model = SuperviseLoginModel(RuntimeEnvironment.getApplication())
        model.getUserInfo()
        waitUntil("stored") { model.userInfoData.value != null }
        val stored: ResUserData = model.userInfoData.value!!
        assertEquals("13912345678", stored.data.phone)
        assertEquals("new@example.com", stored.data.email)
    }

    @Test
    fun gradeGivesTheLevelText() {
        // One account per level, each paired with the app id it logs in under.
        val levels = listOf(
            Triple("SUPERVISE_APP_ID_PLACEHOLDER", "sup01", "市（州、盟）"),
            Triple("BAOBAO_APP_ID_PLACEHOLDER", "bao02", "县（市、区）"),
            Triple("BAOBAO_APP_ID_PLACEHOLDER", "new02", "乡（镇、街道）"),
            Triple("BAOBAO_APP_ID_PLACEHOLDER", "again02", "村（组、社区）"))
        for ((appId, account, level) in levels) {
            val text = open(appId, account).text(R.id.tv_user_level)
            // contains is used because the level label holds more than the level text.
            assertTrue(text, text.contains(level))
        }
    }

    @Test
    fun endedTokenOpensLogin() {
        appId("BAOBAO_APP_ID_PLACEHOLDER")
        // An ended token makes the profile fetch fail. The screen then shows the toast and opens
        // login.
        LoginDataUtils.savaLoginToken("ended")
        val a = start(UserInfoActivity::class.java)
        waitUntil("login") { shadowOf(a).nextStartedActivity != null }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        a.type(R.id.et_email, "bao02@example.com")
        a.click(R.id.tv_user_info_save)
        // Saving without a loaded profile does not close the screen.
        assertTrue(!a.isFinishing)
    }
}
