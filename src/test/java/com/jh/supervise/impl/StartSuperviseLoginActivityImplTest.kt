/*
 * Checks the entry point that picks the first screen. Without a token it opens login; for a
 * confirmed user, home; for an unconfirmed user, task preview, with isSecondConfirm set for a
 * second confirmation. An ended token shows a toast and opens login. The enter helper also checks
 * that the listener runs exactly once.
 */
package com.jh.supervise.impl

import android.app.Activity
import android.content.Intent
import com.jh.supervise.ServerTestBase
import com.jh.supervise.activity.HomeSuperviseActivity
import com.jh.supervise.activity.SuperviseLoginActivity
import com.jh.supervise.activity.TaskPreviewActivity
import com.jh.supervise.utils.LoginDataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class StartSuperviseLoginActivityImplTest : ServerTestBase() {
    /** Enters from the host and returns the screen it opened, checking the listener ran once. */
    private fun enter(): Intent {
        val host = start(Activity::class.java)
        var calls = 0
        // The listener only counts its calls.
        StartSuperviseLoginActivityImpl().startSuperviseLoginActivity(host) { calls++ }
        val next = waitForStart(host)
        // The listener may run after the screen starts, so the test waits for it. The exact count
        // of 1 then catches a second call.
        waitUntil("listener") { calls > 0 }
        assertEquals(1, calls)
        return next
    }

    @Test
    fun withoutTokenTheLoginOpens() {
        assertEquals(SuperviseLoginActivity::class.java.name, enter().component!!.className)
    }

    @Test
    fun confirmedUserGoesHome() {
        loginAs("bao02")
        assertEquals(HomeSuperviseActivity::class.java.name, enter().component!!.className)
    }

    @Test
    fun unconfirmedUsersGoToTaskPreviewUnderTheirAppId() {
        appId("YOUR_APP_ID")
        loginAs("new02")
        val first = enter()
        assertEquals(TaskPreviewActivity::class.java.name, first.component!!.className)
        // new02 is a first confirmation, so the flag is false, while again02 gets it set.
        assertFalse(first.getBooleanExtra("isSecondConfirm", false))
        loginAs("again02")
        val second = enter()
        assertEquals(TaskPreviewActivity::class.java.name, second.component!!.className)
        assertTrue(second.getBooleanExtra("isSecondConfirm", false))
    }

    @Test
    fun endedTokenShowsTheMessageAndOpensLogin() {
        LoginDataUtils.savaLoginToken("ended-token")
        assertEquals(SuperviseLoginActivity::class.java.name, enter().component!!.className)
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
    }
}
