/*
 * Drives the supervision home screen against the test server. Each test sets an app id, logs in as
 * a seeded account and opens the home, whose pages, list and tab counts depend on that app id. The
 * tests check tab switching and colours, event posts that refresh or close the home, and the task
 * list's paging, status tabs, search and row taps. They also check an ended token leading to
 * login, the map toggle with its go-back event, recreation keeping a single set of pages, and the
 * group list's filters. The asserted counts come from the server's seed data.
 */
package com.jh.supervise.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartetro.superviseappcomponent.R
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.jhwebview.supervise.SuperviseRefreshBean
import com.jh.jhwebview.supervise.SuperviseToLoginPage
import com.jh.jhwebview.supervise.activity.WebViewActiivty
import com.jh.jhwebview.view.JHWebView
import com.jh.supervise.ServerTestBase
import com.jh.supervise.data.EventUpdatePwd
import com.jh.supervise.fragment.MapFragment
import com.jh.supervise.fragment.MineFrgment
import com.jh.supervise.fragment.SuperviseFragment
import com.jh.supervise.fragment.SupervionListFragment
import com.jh.supervise.fragment.SupervisionFragment
import com.jh.supervise.utils.LoginDataUtils
import com.jh.templateinterface.event.OnPagerGoBackEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeSuperviseActivityTest : ServerTestBase() {
    /**
     * Closes screens opened earlier in the same test first, so a second home does not live beside
     * the first, and logs in before starting so the token is stored when the home first loads.
     */
    private fun home(appId: String, account: String): HomeSuperviseActivity {
        closeAll()
        appId(appId)
        loginAs(account)
        return start(HomeSuperviseActivity::class.java)
    }

    private fun rows(a: HomeSuperviseActivity): RecyclerView {
        // The list view may appear only once the pages are attached, so this waits for it instead
        // of reading it at once.
        waitUntil("list") { a.findViewById<RecyclerView>(R.id.rv_supervise_task) != null }
        return a.findViewById(R.id.rv_supervise_task)
    }

    private fun layout(rv: RecyclerView) {
        // Gives the RecyclerView a fixed 720 by 4000 size so its rows are laid out and view
        // holders can be found by position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 4000)
    }

    @Test
    fun appIdPicksTheHomeFragmentAndTabsSwitch() {
        // With this app id the home shows SupervisionFragment and never adds SuperviseFragment;
        // the second half shows the other app id switching both the page and the home tab label.
        val a = home("BAOBAO_APP_ID_PLACEHOLDER", "bao02")
        val fragments = a.supportFragmentManager.fragments
        assertTrue(fragments.any { it is SupervisionFragment && !it.isHidden })
        assertTrue(fragments.none { it is SuperviseFragment })
        a.click(R.id.tab_mine)
        waitUntil("mine tab") { fragments.first { it is MineFrgment }.isVisible }
        // The selected tab's label takes color_primary and the other label takes color_8792A7.
        assertEquals(a.getColor(R.color.color_primary), a.findViewById<TextView>(R.id.tv_mine).currentTextColor)
        assertEquals(a.getColor(R.color.color_8792A7), a.findViewById<TextView>(R.id.tv_home).currentTextColor)
        a.click(R.id.tab_home)
        waitUntil("home tab") { fragments.first { it is SupervisionFragment }.isVisible }
        assertEquals(a.getColor(R.color.color_primary), a.findViewById<TextView>(R.id.tv_home).currentTextColor)

        val group = home("SUPERVISE_APP_ID_PLACEHOLDER", "sup01")
        assertEquals("督查组督查", group.text(R.id.tv_home))
        assertTrue(group.supportFragmentManager.fragments.any { it is SuperviseFragment })
    }

    @Test
    fun eventsReachTheHome() {
        val a = home("BAOBAO_APP_ID_PLACEHOLDER", "bao02")
        val rv = rows(a)
        // The all tab's first page has 10 rows and the done tab holds 7; a refresh event reloads
        // the tab in use instead of returning to all.
        waitUntil("rows") { rv.adapter!!.itemCount == 10 }
        a.click(R.id.bn_task_successed)
        waitUntil("done tab") { rv.adapter!!.itemCount == 7 }
        EventControler.getDefault().post(SuperviseRefreshBean(true))
        waitUntil("refreshed list") { rv.adapter!!.itemCount == 7 }
        EventControler.getDefault().post(SuperviseToLoginPage())
        assertEquals(SuperviseLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // SuperviseToLoginPage finishes the home and opens the login screen, and EventUpdatePwd
        // finishes a new home too.
        assertTrue(a.isFinishing)
        val b = home("BAOBAO_APP_ID_PLACEHOLDER", "bao02")
        EventControler.getDefault().post(EventUpdatePwd(true))
        assertTrue(b.isFinishing)
    }

    @Test
    fun taskListCountsSearchPagesAndOpensPages() {
        val a = home("BAOBAO_APP_ID_PLACEHOLDER", "bao02")
        val rv = rows(a)
        // Seed counts are 14 tasks in all, 7 done and 7 in progress. The first page shows 10, load
        // more appends the remaining 4 (10 + 4 = 14), and refresh drops back to the first 10.
        waitUntil("rows") { rv.adapter!!.itemCount == 10 && a.text(R.id.bn_task_successed) == "已完成 (7)" }
        assertEquals("全部 (14)", a.text(R.id.bn_task_all))
        a.click(R.id.bn_task_process)
        waitUntil("in-progress tab lists its tasks") { rv.adapter!!.itemCount == 7 }
        a.click(R.id.bn_task_all)
        waitUntil("all again") { rv.adapter!!.itemCount == 10 }
        val refresh = a.findViewById<TwinklingRefreshLayout>(R.id.refresh)
        refresh.startLoadMore()
        waitUntil("next page appended") { rv.adapter!!.itemCount == 14 }
        refresh.startRefresh()
        waitUntil("refresh replaces") { rv.adapter!!.itemCount == 10 }
        a.type(R.id.et_text, "面馆")
        a.click(R.id.iv_search)
        // Searching for 面馆 leaves 2 matches, and the all tab label follows the filtered count.
        waitUntil("search") { rv.adapter!!.itemCount == 2 }
        assertEquals("全部 (2)", a.text(R.id.bn_task_all))
        layout(rv)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        val company = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActiivty::class.java.name, company.component!!.className)
        val url = company.getStringExtra("url")!!
        // A row tap opens the company page in the web view screen with the enterprise id and the
        // current token in the URL. The option icon opens the task page on one of two routes, with
        // no doubled question mark.
        assertTrue(url, url.contains("#/companyInformation?") && url.contains("EnterpriseId=101") && url.contains(LoginDataUtils.getLoginToken()))
        row.findViewById<View>(R.id.iv_supervise_option).performClick()
        val task = shadowOf(a).nextStartedActivity.getStringExtra("url")!!
        assertTrue(task, (task.contains("#/listVew?title=") || task.contains("#/superviseList?title=")) && !task.contains("??"))
    }

    @Test
    fun endedTokenOnTheListOpensLogin() {
        val a = home("BAOBAO_APP_ID_PLACEHOLDER", "bao02")
        waitUntil("rows") { rows(a).adapter!!.itemCount == 10 }
        // With the token replaced by ended, a refresh has to end with the home finished and the
        // login screen started.
        LoginDataUtils.savaLoginToken("ended")
        a.findViewById<TwinklingRefreshLayout>(R.id.refresh).startRefresh()
        waitUntil("login") { a.isFinishing }
        assertEquals(SuperviseLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun mapModeShowsTheMapAndGoBackReturns() {
        val a = home("BAOBAO_APP_ID_PLACEHOLDER", "bao02")
        waitUntil("rows") { rows(a).adapter!!.itemCount == 10 }
        // After these two taps, map mode is expected: the search bar is hidden and the toggle
        // label offers list mode.
        a.click(R.id.ll_map)
        a.click(R.id.ll_map)
        ShadowLooperIdle()
        assertEquals(View.GONE, a.findViewById<View>(R.id.fl_search).visibility)
        assertEquals("列表模式", a.text(R.id.tv_model))
        val map = MapFragment.get()
        assertTrue(map.isVisible)
        // The map page's root holds its JHWebView as its first child, and the loaded URL carries
        // the mapList route and the token.
        val web = (map.view as android.view.ViewGroup).getChildAt(0) as JHWebView
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("#/mapList") && url.contains("token=" + LoginDataUtils.getLoginToken()))
        // A go-back event leaves map mode, restores the search bar and shows the list page again;
        // a later tap shows the same map page instance.
        EventControler.getDefault().post(OnPagerGoBackEvent())
        ShadowLooperIdle()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fl_search).visibility)
        assertEquals("地图模式", a.text(R.id.tv_model))
        assertTrue(!map.isVisible && SupervionListFragment.get().isVisible)
        a.click(R.id.ll_map)
        ShadowLooperIdle()
        assertTrue(map.isVisible)
        closeAll()
        // After the home is destroyed, get returns a different map page than before.
        assertNotSame(map, MapFragment.get())
    }

    @Test
    fun recreatedHomeHoldsOneSetOfPages() {
        appId("BAOBAO_APP_ID_PLACEHOLDER")
        loginAs("bao02")
        // recreate rebuilds the activity from saved state; exactly four pages show that the
        // restored pages are reused and not added again beside new ones.
        val home = Robolectric.buildActivity(HomeSuperviseActivity::class.java).setup().recreate()
        ShadowLooperIdle()
        val kinds = home.get().supportFragmentManager.fragments.map { it.javaClass.simpleName }.sorted()
        assertEquals(listOf("MapFragment", "MineFrgment", "SupervionListFragment", "SupervisionFragment"), kinds)
        home.pause().stop().destroy()
    }

    /**
     * Runs the main looper's pending tasks once, without waiting for server answers.
     */
    private fun ShadowLooperIdle() = org.robolectric.shadows.ShadowLooper.idleMainLooper()

    @Test
    fun groupListFiltersCountsAndOpensTheGroupPage() {
        val a = home("SUPERVISE_APP_ID_PLACEHOLDER", "sup01")
        val rv = rows(a)
        // The group list has 4 groups, 2 in progress and 2 done. The object and nickname filters
        // narrow it to 1, clear empties both fields, and load more then shows 3 rows.
        waitUntil("groups") { rv.adapter!!.itemCount == 4 }
        assertEquals("全部 (4)", a.text(R.id.bn_task_all))
        a.click(R.id.bn_task_process)
        waitUntil("in progress") { rv.adapter!!.itemCount == 2 }
        assertEquals("进行中 (2)", a.text(R.id.bn_task_process))
        assertEquals("已完成 (2)", a.text(R.id.bn_task_successed))
        a.type(R.id.et_obj, "张督查")
        a.type(R.id.et_nick, "第三")
        a.click(R.id.iv_search)
        waitUntil("filtered") { rv.adapter!!.itemCount == 1 }
        a.click(R.id.iv_clear)
        assertEquals("", a.text(R.id.et_nick) + a.text(R.id.et_obj))
        a.findViewById<TwinklingRefreshLayout>(R.id.refresh).startLoadMore()
        waitUntil("load more appends") { rv.adapter!!.itemCount == 3 }
        layout(rv)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_supervise_option).performClick()
        val url = shadowOf(a).nextStartedActivity.getStringExtra("url")!!
        // The option icon opens the group page with the group id and state in its route.
        assertTrue(url, url.contains("#/selectObjectsList?groupId=3&state=60"))
        LoginDataUtils.savaLoginToken("ended")
        a.click(R.id.iv_search)
        waitUntil("login") { a.isFinishing }
    }
}
