package com.jh.supervise

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jh.supervise.utils.LoginDataUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import supervision.SupervisionServer

/**
 * Runs the replacement back end in the test JVM (fresh seed state for every test) with the app's
 * traffic pointed at it, and gives the waits a screen needs for its background requests.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTestBase {
    lateinit var server: SupervisionServer

    @Before
    fun startServer() {
        server = SupervisionServer(0).start()
    }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Destroys the screens a test opened, as the system does once they are left. */
    fun closeAll() {
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
    }

    @After
    fun stopServer() {
        closeAll()
        // a new app process for the next test: the home's single list and map pages start over
        for (cls in listOf(com.jh.supervise.fragment.SupervionListFragment::class.java, com.jh.supervise.fragment.MapFragment::class.java)) {
            cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        server.stop()
        System.clearProperty("supervise.appId")
        System.clearProperty("supervise.albumDir")
    }

    fun appId(id: String) {
        System.setProperty("supervise.appId", id)
    }

    /** Runs the main looper until [done] holds, as the app's callbacks arrive from the server. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Waits for the activity to start another screen and returns that intent. */
    fun waitForStart(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("a started activity") { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** Logs in through the server as a person would, keeping the token as the login screen does. */
    fun loginAs(account: String, password: String = "abc123") {
        val model = com.jh.supervise.model.SuperviseLoginModel(org.robolectric.RuntimeEnvironment.getApplication())
        model.login(account, password, false)
        waitUntil("login") { model.accountLoginData.value != null }
        LoginDataUtils.savaLoginToken(model.accountLoginData.value!!.data.toString())
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent))
            .also { started.add(it) }.setup().get()

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.type(id: Int, value: String) = findViewById<TextView>(id).setText(value)
}
