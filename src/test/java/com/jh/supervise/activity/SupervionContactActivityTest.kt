/*
 * Exercises the contact screen, where a user picks topics, writes a message and attaches a photo
 * before sending. The helper logs in, opens the screen with a pageType extra and waits for the
 * default topic from the server. image() copies a drawable into a temporary album directory that a
 * system property names. The tests cover empty-content and missing-topic refusals, photo upload
 * through the camera button and through an album result, and an unreadable photo reported as a
 * failure. They also cover the topic panel and the result screen with the area hotlines.
 */
package com.jh.supervise.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.gartetro.superviseappcomponent.R
import com.jh.jhpicture.imagealbum.model.SingleImageModel
import com.jh.supervise.ServerTestBase
import com.jh.supervise.model.SendMsgModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.nio.file.Files

class SupervionContactActivityTest : ServerTestBase() {
    private fun contact(pageType: Int): SupervionContactActivity {
        appId("BAOBAO_APP_ID_PLACEHOLDER")
        loginAs("bao02")
        val a = start(SupervionContactActivity::class.java, Intent().putExtra("pageType", pageType)
            .setClassName("com.gartetro.superviseappcomponent", SupervionContactActivity::class.java.name))
        // pageType 1 defaults to the 政策咨询 topic and pageType 2 to 问题反馈, as the tests below assert.
        waitUntil("default topic") { a.text(R.id.tv_persion_info).isNotEmpty() }
        return a
    }

    private fun image(): File {
        val dir = Files.createTempDirectory("album").toFile()
        val file = File(dir, "photo.png")
        File("src/main/res/drawable-nodpi/ic_supervise_call.png").copyTo(file)
        System.setProperty("supervise.albumDir", dir.path)
        return file
    }

    private fun uploaded(a: SupervionContactActivity): String {
        // Reads the private uploadFile field by reflection and waits until it is non-empty and the
        // preview has a drawable, so both the upload answer and the preview have arrived.
        val field = SupervionContactActivity::class.java.getDeclaredField("uploadFile").apply { isAccessible = true }
        waitUntil("upload") { (field.get(a) as String).isNotEmpty() && (a.findViewById<ImageView>(R.id.iv_img).drawable != null) }
        return field.get(a) as String
    }

    @Test
    fun messageWithPhotoIsSentAndTheAreaHotlineShown() {
        val a = contact(1)
        assertEquals("政策咨询", a.text(R.id.tv_persion_info))
        a.click(R.id.bn_send_msg)
        // Sending with empty content is refused with a toast.
        assertEquals("请输入消息内容！", ShadowToast.getTextOfLatestToast())
        image()
        a.click(R.id.fl_camera)
        val address = uploaded(a)
        // The returned address serves the uploaded bytes, and the screen's SendMsgModel holds the
        // same address.
        assertTrue(URL(address).readBytes().isNotEmpty())
        assertEquals(address, ViewModelProvider(a).get(SendMsgModel::class.java).img.value)
        a.type(R.id.et_content, "问题内容")
        a.click(R.id.bn_send_msg)
        val result = waitForStart(a)
        // A successful send starts the result screen with the area code and finishes the contact
        // screen; the result screen then loads the business and technical hotlines.
        assertEquals("110102", result.getStringExtra("areaCode"))
        assertTrue(a.isFinishing)
        val r = start(SupervionContactResultActivity::class.java, result)
        waitUntil("hotline") { r.text(R.id.tv_science_tel) == "技术支持：010-620002" }
        assertEquals("业务支持：010-620001", r.text(R.id.tv_business_tel))
        r.click(R.id.bn_exit)
        assertEquals(SuperviseLoginActivity::class.java.name, shadowOf(r).nextStartedActivity.component!!.className)
    }

    @Test
    fun albumResultIsUploaded() {
        val a = contact(1)
        val models = arrayListOf(SingleImageModel(image().path))
        val data = Intent().putExtra("ALBUM_RESULT_DATA", Bundle().apply { putSerializable("bundle", models) })
        // Calls the protected onActivityResult by reflection, with request code 1 and an album
        // result bundle that holds one image model.
        SupervionContactActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(a, 1, Activity.RESULT_OK, data)
        assertNotNull(URL(uploaded(a)).readBytes())
    }

    @Test
    fun unreadablePhotoIsReportedAndNotUploaded() {
        val a = contact(1)
        // With invalid image data disallowed, decoding the text file fails, so the upload is
        // reported as 图片上传失败 and the progress dialog ends up closed.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        image().writeText("no image")
        a.click(R.id.fl_camera)
        waitUntil("failure shown") { ShadowToast.getTextOfLatestToast() == "图片上传失败" }
        val dialog = SupervionContactActivity::class.java.getDeclaredField("mImgProgressDialog").apply { isAccessible = true }
        assertTrue(!(dialog.get(a) as android.app.Dialog).isShowing)
    }

    @Test
    fun topicPanelJoinsSelectedTopicsAndPageTwoReorders() {
        val a = contact(2)
        assertEquals("问题反馈", a.text(R.id.tv_persion_info))
        a.click(R.id.tv_persion_info)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.frame_fragment).visibility)
        val rv = a.findViewById<RecyclerView>(R.id.rl_handler)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 2000)
        // The topic list has 4 entries. Tapping the second and confirming joins it after the
        // current topic with a full-width semicolon and hides the panel, while cancel only hides
        // it.
        assertEquals(4, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        a.click(R.id.tv_select_sure)
        assertEquals(View.GONE, a.findViewById<View>(R.id.frame_fragment).visibility)
        assertEquals("问题反馈；政策咨询", a.text(R.id.tv_persion_info))
        a.click(R.id.tv_persion_info)
        a.click(R.id.tv_select_cancel)
        assertEquals(View.GONE, a.findViewById<View>(R.id.frame_fragment).visibility)
    }

    @Test
    fun missingTopicIsRefused() {
        appId("BAOBAO_APP_ID_PLACEHOLDER")
        // With the server stopped before the screen opens, no default topic loads, so sending is
        // refused for a missing topic even with content typed.
        server.stop()
        val a = start(SupervionContactActivity::class.java)
        a.type(R.id.et_content, "问题内容")
        a.click(R.id.bn_send_msg)
        assertEquals("请选择主题！", ShadowToast.getTextOfLatestToast())
    }
}
