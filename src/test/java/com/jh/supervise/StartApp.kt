/*
 * Resolves the launcher activity through the package manager and builds it under Robolectric
 * against the in-process server, then dumps it with show. With the login property it fills the two
 * login fields and taps the button, then looks for a started activity. It shows that activity if
 * one starts, or the login screen as it stands after the time limit. The server is stopped at the
 * end of the run.
 */
package com.jh.supervise

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import com.gartetro.superviseappcomponent.R
import supervision.SupervisionServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): starts the replacement server, opens the manifest's launcher activity
 * under Robolectric against it, prints the screen's texts and saves a screenshot under target/.
 * With -Dlogin=account:password it then logs in there and shows the screen that opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The port comes from the supervision.port system property and is 0 when that property is
        // unset.
        val server = SupervisionServer(Integer.getInteger("supervision.port", 0)).start()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get()
        show(activity, "launcher")
        val login = System.getProperty("login")
        if (login != null) {
            // Splits account:password at the first colon, so the password may itself contain
            // colons.
            activity.findViewById<TextView>(R.id.et_login_phone).text = login.substringBefore(':')
            activity.findViewById<TextView>(R.id.et_login_pwd).text = login.substringAfter(':')
            activity.findViewById<View>(R.id.tv_login).performClick()
            var next: Intent? = null
            val end = System.currentTimeMillis() + 10_000
            // Polls the main looper every 20 ms until the login screen starts another activity or
            // ten seconds pass.
            while (next == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
                next = shadowOf(activity).nextStartedActivity
            }
            if (next == null) {
                show(activity, "login-result")
            } else {
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                show(Robolectric.buildActivity(cls, next).setup().get(), "after-login")
            }
        }
        server.stop()
    }

    companion object {
        fun show(activity: Activity, name: String) {
            // Runs pending main-thread work 25 times with 20 ms pauses, about half a second, so
            // background results can land before the screen is read.
            repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            val root = activity.window.decorView
            println("== ${activity.javaClass.simpleName}")
            texts(root).forEach { println("  $it") }
            // Lays the window out at exactly 720 by 1280 before drawing, so the view tree matches
            // the bitmap size.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, 720, 1280)
            val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and the target directory must already
            // exist or the stream throws.
            val out = File("target/screen-$name.png")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${out.path}")
        }

        /**
         * Walks the view tree depth-first and skips views that are not shown. EditText is tested
         * before TextView because it is a subclass, so an empty field prints its hint in brackets
         * while empty plain texts are dropped.
         */
        private fun texts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is EditText -> listOf(if (v.text.isEmpty()) "[${v.hint ?: ""}]" else "[${v.text}]")
            v is TextView -> if (v.text.isEmpty()) emptyList() else listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
