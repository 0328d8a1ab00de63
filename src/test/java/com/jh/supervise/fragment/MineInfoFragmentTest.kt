/*
 * Hosts the panel in a plain FragmentActivity, added with commitNow, and checks that it loads and
 * shows the logged-in user's name, level, area, company, post and phone.
 */
package com.jh.supervise.fragment

import androidx.fragment.app.FragmentActivity
import com.gartetro.superviseappcomponent.R
import com.jh.supervise.ServerTestBase
import org.junit.Assert.assertEquals
import org.junit.Test

class MineInfoFragmentTest : ServerTestBase() {
    @Test
    fun hostAddedPanelShowsTheLoggedInUser() {
        loginAs("new02")
        val host = start(FragmentActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineInfoFragment()).commitNow()
        waitUntil("user") { host.text(R.id.tv_nick) == "王干部" }
        assertEquals("C", host.text(R.id.tv_level))
        assertEquals("朝阳区", host.text(R.id.tv_person_area_value))
        assertEquals("朝阳区某街道办事处", host.text(R.id.tv_person_company_value))
        assertEquals("主任", host.text(R.id.tv_person_post_value))
        assertEquals("13800000003", host.text(R.id.tv_person_phone_value))
    }
}
