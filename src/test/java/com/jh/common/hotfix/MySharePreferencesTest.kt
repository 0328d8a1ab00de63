/*
 * Checks that the hotfix preferences start at "0", that storing a hotfix version also records the
 * app version, and that clearing returns both to "0".
 */
package com.jh.common.hotfix

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MySharePreferencesTest {
    @Test
    fun storesTheHotfixVersionWithTheAppVersionAndClears() {
        val prefs = MySharePreferences(RuntimeEnvironment.getApplication())
        assertEquals("0", prefs.getHotFixVersion())
        assertEquals("0", prefs.getOldAppVersionCache())
        prefs.toCacheFileFixVersion("7")
        assertEquals("7", prefs.getHotFixVersion())
        // Storing the hotfix version also caches the app version beside it, which this test
        // application reports as 1.0.
        assertEquals("1.0", prefs.getOldAppVersionCache())
        prefs.toClearCache()
        assertEquals("0", prefs.getHotFixVersion())
        assertEquals("0", prefs.getOldAppVersionCache())
    }
}
