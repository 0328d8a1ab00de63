/*
 * Exercises the task-preview screen. Step 1 is a profile form (email, password, phone) checked
 * field by field. Saving it leads to step 2, a list of duty records, and confirming there creates
 * the tasks and opens home. The preview helper logs in under YOUR_APP_ID and passes
 * isSecondConfirm, which selects a path where confirm goes home straight from the list. Some tests
 * stop the server to check what happens when a fetch fails.
 */
package com.jh.supervise.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartetro.superviseappcomponent.R
import com.jh.jhwebview.supervise.activity.WebViewActiivty
import com.jh.supervise.ServerTestBase
import androidx.lifecycle.ViewModelProvider
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.supervise.fragment.PreSuoperviseFragment
import com.jh.supervise.fragment.UpdateMineInfoFragment
import com.jh.supervise.model.SupervisionModel
import com.jh.supervise.utils.LoginDataUtils
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TaskPreviewActivityTest : ServerTestBase() {
    /**
     * The intent names the activity class explicitly and carries isSecondConfirm, false unless a
     * test asks for the second-confirmation path.
     */
    private fun preview(account: String, second: Boolean = false): TaskPreviewActivity {
        appId("YOUR_APP_ID")
        loginAs(account)
        val a = start(TaskPreviewActivity::class.java,
            Intent().putExtra("isSecondConfirm", second).setClassName("com.gartetro.superviseappcomponent", TaskPreviewActivity::class.java.name))
        return a
    }

    /**
     * Gives "" for a hidden hint, so asserting "" means the hint is not shown.
     */
    private fun hint(a: TaskPreviewActivity, id: Int): String =
        if (a.findViewById<View>(id).visibility == View.VISIBLE) a.text(id) else ""

    /** Fills step 1 with valid values and saves it, reaching the duty list. */
    private fun passStepOne(a: TaskPreviewActivity) {
        // The email is prefilled from the fetched profile, so its text marks that the fetch has
        // finished and the form can be submitted.
        waitUntil("form") { a.text(R.id.et_email).isNotEmpty() }
        a.type(R.id.et_password, "abc1234")
        a.click(R.id.bn_confirm)
        // bn_update becomes visible only in step 2, so its visibility marks the step change.
        waitUntil("step 2") { a.findViewById<View>(R.id.bn_update).visibility == View.VISIBLE }
    }

    @Test
    fun stepOneChecksTheForm() {
        val a = preview("new02")
        waitUntil("form") { a.text(R.id.et_email) == "new02@example.com" }
        a.type(R.id.et_email, "")
        a.click(R.id.bn_confirm)
        assertEquals("邮件不能为空", hint(a, R.id.tv_email_hint))
        a.type(R.id.et_email, "new02.example.com")
        a.click(R.id.bn_confirm)
        assertEquals("邮箱格式不正确", hint(a, R.id.tv_email_hint))
        a.type(R.id.et_email, "new02@example.com")
        a.click(R.id.bn_confirm)
        // A valid email hides its hint, and the check moves on to the empty password.
        assertEquals("", hint(a, R.id.tv_email_hint))
        assertEquals("密码不能为空", hint(a, R.id.tv_pwd_hint))
        a.type(R.id.et_password, "abcdefg")
        a.click(R.id.bn_confirm)
        // abcdefg has letters only and fails the password rule, while abc1234, with letters and
        // digits, passes it.
        assertEquals("密码格式不正确", hint(a, R.id.tv_pwd_hint))
        a.type(R.id.et_password, "abc1234")
        // 1380000000 has ten digits, one short of an 11-digit number such as 13800000013, so the
        // phone hint appears.
        a.type(R.id.et_phone, "1380000000")
        a.click(R.id.bn_confirm)
        assertEquals("", hint(a, R.id.tv_pwd_hint))
        assertEquals("手机号格式不正确", hint(a, R.id.tv_phone_hint))
    }

    @Test
    fun confirmationCreatesTasksAndEntersHome() {
        val a = preview("new02")
        // The contact link opens the contact screen with pageType 1.
        a.click(R.id.ll_call_supervion)
        val contact = shadowOf(a).nextStartedActivity
        assertEquals(SupervionContactActivity::class.java.name, contact.component!!.className)
        assertEquals(1, contact.getIntExtra("pageType", 0))
        a.type(R.id.et_phone, "13800000013")
        passStepOne(a)
        waitUntil("count in the hint") { a.text(R.id.tv_hint) == "您督导的包保主体共有3个" }
        // In step 2 the confirm button is relabelled 上一步 and takes the user back to the form.
        assertEquals("上一步", a.text(R.id.bn_confirm))
        val rv = a.findViewById<RecyclerView>(R.id.rv_task)
        waitUntil("duty list") { rv.adapter!!.itemCount == 3 }
        // The recycler has no view holders until it is measured and laid out. Here it is given 720
        // by 3000 pixels so the first row exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 3000)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<View>(R.id.tv_supervise_title).isShown)
        assertEquals("阳光小吃店", row.findViewById<TextView>(R.id.tv_supervise_title).text.toString())
        row.performClick()
        val page = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActiivty::class.java.name, page.component!!.className)
        // The row's page URL carries the store name, URI-encoded, as its title parameter.
        assertTrue(page.getStringExtra("url")!!.contains("#/companyInformation?hidjhnavigation=1&title=" + android.net.Uri.encode("阳光小吃店") + "&"))

        a.click(R.id.bn_update)
        waitUntil("success panel") { a.findViewById<View>(R.id.fl_success).visibility == View.VISIBLE }
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_call_supervion).visibility)
        // The token is swapped for "ended" so that the first enter-page click is answered as a
        // failure. The observer counts each value that the model's data receives.
        val token = LoginDataUtils.getLoginToken()
        LoginDataUtils.savaLoginToken("ended")
        var answers = 0
        ViewModelProvider(a).get(SupervisionModel::class.java).mSupervionDatas.observeForever { answers++ }
        a.click(R.id.bn_enter_page)
        // The main looper is idled every 20 ms for one second because the check is a count, not a
        // condition to wait for. Two answers must arrive in that time.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(2, answers)
        // With the real token restored, the same button opens home and closes the preview.
        LoginDataUtils.savaLoginToken(token)
        a.click(R.id.bn_enter_page)
        assertEquals(HomeSuperviseActivity::class.java.name, waitForStart(a).component!!.className)
        assertTrue(a.isFinishing)
        // The password saved in step 1 now logs the user in.
        loginAs("new02", "abc1234")
    }

    @Test
    fun formIsNotSentWithoutTheFetchedProfile() {
        appId("YOUR_APP_ID")
        loginAs("new02")
        // The server is stopped before the screen starts, so the profile fetch fails.
        server.stop()
        val a = start(TaskPreviewActivity::class.java)
        waitUntil("failed fetch") { ShadowToast.getTextOfLatestToast() == "获取用户信息失败" }
        a.type(R.id.et_email, "new02@example.com")
        a.type(R.id.et_password, "abc1234")
        a.click(R.id.bn_confirm)
        // Even with a valid form, confirm does not reach step 2 without the fetched profile.
        assertEquals(View.GONE, a.findViewById<View>(R.id.bn_update).visibility)
    }

    @Test
    fun previousStepReturnsToTheForm() {
        val a = preview("new02")
        passStepOne(a)
        a.click(R.id.bn_confirm)
        assertEquals(View.GONE, a.findViewById<View>(R.id.bn_update).visibility)
        waitUntil("form shown") { a.supportFragmentManager.fragments.first { it is UpdateMineInfoFragment }.isVisible }
        val list = a.supportFragmentManager.fragments.first { it is PreSuoperviseFragment } as PreSuoperviseFragment
        // Going back keeps the list fragment and its three records.
        waitUntil("duty list") { list.records.size == 3 }
        server.stop()
        list.requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh).startLoadMore()
        // After the load-more fails, the fragment's index must read 1 again, so the next load-more
        // repeats the same page.
        waitUntil("failed load-more to ask for page 2 again") { list.index == 1 }
    }

    @Test
    fun secondConfirmationRunsFromTheList() {
        // again02 takes the second-confirmation path. The hint counts the 2 added stores, and
        // confirm goes home from the list.
        val a = preview("again02", second = true)
        waitUntil("count in the hint") { a.text(R.id.tv_hint) == "您新增的包保主体共有2个" }
        a.click(R.id.bn_confirm)
        assertEquals(HomeSuperviseActivity::class.java.name, waitForStart(a).component!!.className)
    }

    @Test
    fun emptyDutyListAndCancelShowTheHintDialog() {
        // empty02 has no duty records, so confirming in step 2 shows a hint dialog instead of
        // creating tasks.
        val a = preview("empty02")
        passStepOne(a)
        a.click(R.id.bn_update)
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(a.getString(R.string.supervions_non_store_hint), dialog.findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.bn_cancle).performClick()
        // Cancelling that dialog only closes it, and the screen stays open.
        assertTrue(!dialog.isShowing)
        assertTrue(!a.isFinishing)
        a.click(R.id.bn_cancle)
        dialog = ShadowDialog.getLatestDialog()
        assertEquals(a.getString(R.string.supervion_cancle_hint), dialog.findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
        // Agreeing to cancel the preview returns to login and closes the screen.
        dialog.findViewById<View>(R.id.bn_sure).performClick()
        assertEquals(SuperviseLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }
}
