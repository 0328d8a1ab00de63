/*
 * Checks the mine tab of the home screen. The tab shows the user's name, opens the user-info and
 * password screens, and logs out. Logout must clear the stored token, account and password,
 * whether the server answers or cannot be reached.
 */
package com.jh.supervise.fragment

import com.gartetro.superviseappcomponent.R
import com.jh.supervise.ServerTestBase
import com.jh.supervise.activity.HomeSuperviseActivity
import com.jh.supervise.activity.SuperviseLoginActivity
import com.jh.supervise.activity.UpdatePwdActivity
import com.jh.supervise.activity.UserInfoActivity
import com.jh.supervise.utils.LoginDataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MineFrgmentTest : ServerTestBase() {
    private fun mine(): HomeSuperviseActivity {
        appId("BAOBAO_APP_ID_PLACEHOLDER")
        loginAs("bao02")
        // Stores an account and password so that logout has something to clear.
        LoginDataUtils.savaLoginAccount("bao02")
        LoginDataUtils.savaLoginPwd("abc123")
        val a = start(HomeSuperviseActivity::class.java)
        a.click(R.id.tab_mine)
        waitUntil("user name") { a.text(R.id.tv_mine_user_name) == "李包保" }
        return a
    }

    @Test
    fun mineShowsTheUserAndOpensItsScreens() {
        val a = mine()
        a.click(R.id.rl_user_detail)
        assertEquals(UserInfoActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.click(R.id.rl_update_pwd)
        assertEquals(UpdatePwdActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutEndsTheTokenAndClearsTheStoredLogin() {
        val a = mine()
        val token = LoginDataUtils.getLoginToken()
        a.click(R.id.tv_login_out)
        waitUntil("logout") { a.isFinishing }
        assertEquals(SuperviseLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The concatenation is empty only when all three stored values are empty.
        assertEquals("", LoginDataUtils.getLoginToken() + LoginDataUtils.getLoginAccount() + LoginDataUtils.getLoginPwd())
        // Putting the old token back shows that the server ended it. Opening home with that token
        // sends the user to login.
        LoginDataUtils.savaLoginToken(token)
        val again = start(HomeSuperviseActivity::class.java)
        again.click(R.id.tab_mine)
        waitUntil("ended token sends to login") {
            shadowOf(again).nextStartedActivity?.component?.className == SuperviseLoginActivity::class.java.name
        }
    }

    @Test
    fun logoutClearsTheStoredLoginWhenTheServerCannotBeReached() {
        val a = mine()
        // With the server stopped, logout still clears the stored login and opens login.
        server.stop()
        a.click(R.id.tv_login_out)
        waitUntil("logout") { a.isFinishing }
        assertEquals("", LoginDataUtils.getLoginToken() + LoginDataUtils.getLoginAccount() + LoginDataUtils.getLoginPwd())
        assertTrue(shadowOf(a).nextStartedActivity.component!!.className == SuperviseLoginActivity::class.java.name)
    }
}
