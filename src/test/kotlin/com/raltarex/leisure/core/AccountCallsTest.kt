/*
 * Calls ApiHelper's login, logout, password reset, push token and upload against the backend
 * replacement after the dashboard has started. Each call takes a callback that sets a local, and
 * the test waits up to ten idle rounds for it before checking stored preferences or server
 * results.
 */
package com.raltarex.leisure.core

import com.raltarex.leisure.AppTestSupport
import nl.alverex.api.ApiHelper
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J26: ApiHelper's account and push calls against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountCallsTest {
    /**
     * Launched on first access, which each test triggers before any call.
     */
    private val dash by lazy { AppTestSupport.launchToDashboard().get() }

    @Test
    fun loginLogoutAndPasswordReset() {
        dash
        var user: String? = null
        ApiHelper.login("jansen7001", "wrong", "Reservation") { user = it }
        // The wrong password shows the backend's message in a snackbar and never sets a user.
        assertEquals("Gebruikersnaam of wachtwoord onjuist", CoreUi.snackbarText(dash))
        assertNull(user)
        ApiHelper.login("jansen7001", "duinen24", "Reservation") { user = it }
        assertTrue(AppTestSupport.idleUntil(10) { user != null })
        assertEquals("B7001", user)
        // A successful login stores a non-empty session token.
        assertTrue(SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.SESSION_TOKEN, "").isNotEmpty())

        var loggedOut = false
        ApiHelper.logout("Reservation") { loggedOut = true }
        assertTrue(AppTestSupport.idleUntil(10) { loggedOut })
        // The default "x" would show if the token were missing, so an empty result means logout
        // stored an empty token.
        assertEquals("", SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.SESSION_TOKEN, "x"))

        var reset = false
        ApiHelper.forgotPassword("familie.jansen@example.nl", "Reservation") { reset = true }
        assertTrue(AppTestSupport.idleUntil(10) { reset })
    }

    @Test
    fun pushTokenAndUpload() {
        dash
        var appended = false
        ApiHelper.appendPushToken("push-token-1") { appended = true }
        assertTrue(AppTestSupport.idleUntil(10) { appended })
        var path: String? = null
        ApiHelper.uploadFile("Task", LocalFile("/sdcard/photo.jpg", "photo-bytes".toByteArray())) { path = it }
        assertTrue(AppTestSupport.idleUntil(10) { path != null })
        // The upload answers with a path under uploads/.
        assertTrue(path!!.startsWith("uploads/"))
        // Fetching that path returns the uploaded bytes unchanged.
        assertEquals("photo-bytes", CoreUi.post(path!!, emptyMap()))
    }
}
