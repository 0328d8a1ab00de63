package com.jh.supervise.activity

import com.gartetro.superviseappcomponent.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SuperviseLoginActivityTest {
    @Test
    fun emptyAccountIsRefused() {
        val activity = Robolectric.buildActivity(SuperviseLoginActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tv_login).performClick()
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast())
    }
}
