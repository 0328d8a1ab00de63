/*
 * Exercises URL rewriting for embedded web pages, reading login state and user values from a
 * host_state preferences file that a helper fills. The tests cover jhParams name lists swapped for
 * their values, login-required pages opening the login screen when logged out, and portal
 * addresses getting only missing parameters. They also cover appServer taken from the signed-in
 * user's values, cordova pages, the chat redirect answered through a callback, and hash routes
 * kept at the end. The two-argument form returns a string or null; the three-argument form returns
 * an object with the url and flags.
 */
package com.jh.common.utils

import android.content.Context
import com.jh.common.login.LoginActivity
import com.jh.publicInterfaces.IReplaceUrlResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class ReplaceInitWebParametersTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes fixed user, session, account and organisation values plus any extra pairs, and
     * commits synchronously so the next rewrite reads them.
     */
    private fun host(loggedIn: Boolean, vararg values: Pair<String, String>) {
        val edit = app.getSharedPreferences("host_state", Context.MODE_PRIVATE).edit()
            .putBoolean("isLogin", loggedIn).putString("userId", "u-1").putString("sessionId", "s-1")
            .putString("account", "张三").putString("orgId", "org-9")
        values.forEach { edit.putString(it.first, it.second) }
        edit.commit()
    }

    @Test
    fun jhParamsNamesAreReplacedByTheirValues() {
        host(true)
        val url = ReplaceInitWebParameters.replaceParamters(app,
            "http://web.example/page?jhParams=userId,appId,orgId,changeOrg,sessionId,account,appName&a=1")!!
        // Expected order: the query parts that are not jhParams come first, then each requested
        // name with its value in list order, with non-ASCII values URL-encoded and isLogin=1 last;
        // changeOrg takes the orgId value.
        assertEquals("http://web.example/page?a=1&userId=u-1&appId=SUPERVISE_APP_ID_PLACEHOLDER&orgId=org-9&changeOrg=org-9" +
            "&sessionId=s-1&account=" + URLEncoder.encode("张三", "UTF-8") + "&appName=" + URLEncoder.encode("督导", "UTF-8") +
            "&isLogin=1", url)
    }

    @Test
    fun needLoginWhenLoggedOutOpensLogin() {
        host(false)
        // When logged out with needLogin=1, the string form returns null and starts the login
        // screen; the object form also starts it and marks the URL as not loadable.
        assertNull(ReplaceInitWebParameters.replaceParamters(app, "http://web.example/page?jhParams=userId&needLogin=1"))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val obj = ReplaceInitWebParameters.replaceParamters(app, "http://web.example/page?jhParams=userId&needLogin=1", null)
        assertFalse(obj.isCanLoadUrl)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun portalAddressGetsOnlyTheMissingParameters() {
        host(true)
        // Parameters already present keep their value (userId=7), missing ones are appended, and
        // an address that names the portal host only inside its query is left unchanged.
        assertEquals("http://portal.example/p?x=1&userId=u-1&sessionId=s-1&changeOrg=org-9",
            ReplaceInitWebParameters.replaceParamters(app, "http://portal.example/p?x=1"))
        assertEquals("http://portal.example/p?userId=7&sessionId=s-1&changeOrg=org-9",
            ReplaceInitWebParameters.replaceParamters(app, "http://portal.example/p?userId=7"))
        assertEquals("http://portal.example/p?userId=u-1&sessionId=s-1&changeOrg=org-9",
            ReplaceInitWebParameters.replaceParamters(app, "http://portal.example/p"))
        val foreign = "http://other.example/p?next=portal.example"
        assertEquals(foreign, ReplaceInitWebParameters.replaceParamters(app, foreign))
        assertEquals(foreign, ReplaceInitWebParameters.replaceParamters(app, foreign, null).url)
        host(false)
        // When logged out, an existing changeOrg stays as given, and only changeOrg is filled in
        // when it is absent, with no user or session values added.
        assertEquals("http://portal.example/p?changeOrg=3", ReplaceInitWebParameters.replaceParamters(app, "http://portal.example/p?changeOrg=3"))
        assertEquals("http://portal.example/p?changeOrg=org-9",
            ReplaceInitWebParameters.replaceParamters(app, "http://portal.example/p", null).url)
    }

    @Test
    fun appServerComesFromTheSignedInUsersValues() {
        host(true)
        app.getSharedPreferences("CPlusLoginResult", Context.MODE_PRIVATE).edit().putString("appServiceType", "svc-2").commit()
        assertEquals("http://web.example/c?isLogin=1&appServer=svc-2",
            ReplaceInitWebParameters.replaceParamters(app, "http://web.example/c?jhParams=appServer"))
    }

    @Test
    fun cordovaAddressGetsTheLoginState() {
        host(true)
        assertEquals("http://web.example/c?jhCordova=1&x=1&isLogin=1",
            ReplaceInitWebParameters.replaceParamters(app, "http://web.example/c?jhCordova=1&x=1"))
        host(false)
        assertNull(ReplaceInitWebParameters.replaceParamters(app, "http://web.example/c?jhCordova=1&needLogin=1"))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun chatRedirectStateIsAnsweredWithTheCodeThroughTheCallback() {
        host(true, "authCode" to "code-42")
        var answered: String? = null
        var failed = false
        val callback = object : IReplaceUrlResult {
            override fun success(url: String) { answered = url }
            override fun fail() { failed = true }
        }
        // A state parameter with the JHChat_redirect fragment is answered through the callback,
        // with the stored authCode replacing state and the fragment dropped; when no code is
        // stored, fail is called instead.
        val obj = ReplaceInitWebParameters.replaceParamters(app, "http://web.example/chat?a=1&state=STATE#JHChat_redirect", callback)
        assertTrue(obj.isGetCode)
        assertFalse(obj.isCanLoadUrl)
        assertEquals("http://web.example/chat?a=1&code=code-42", answered)
        app.getSharedPreferences("host_state", Context.MODE_PRIVATE).edit().remove("authCode").commit()
        ReplaceInitWebParameters.replaceParamters(app, "http://web.example/chat?a=1&state=STATE#JHChat_redirect", callback)
        assertTrue(failed)
    }

    @Test
    fun trailingHashRouteIsKept() {
        host(true)
        val obj = ReplaceInitWebParameters.replaceParamters(app, "http://web.example/app?jhParams=orgId#/", null)
        assertTrue(obj.url, obj.url.endsWith("#/"))
        assertTrue(obj.url, obj.url.contains("orgId=org-9"))
    }
}
