/*
 * Drives the splash screen into its no-network state and checks the retry dialog it then shows.
 * offlineSplash first runs the normal launch so the texts are loaded. It then marks the network as
 * disconnected, drains the activity intents that launch queued, and builds a fresh SplashScreen
 * that must show a dialog within the wait. Each test reads the dialog's rows through CoreUi and
 * taps them. The network has to be off before the splash is built, and draining the queue lets the
 * later peek see only what the new splash starts.
 */
package com.raltarex.leisure.core

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.raltarex.app.Dashboard
import com.raltarex.app.SplashScreen
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.helper.TranslationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/** J2: a start without network shows the retry dialog (plus the key button when key access is stored); retry goes on once the network is back. */
@RunWith(RobolectricTestRunner::class)
class OfflineStartTest {
    private val cm get() = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Replaces the active network with a Wi-Fi NetworkInfo that is connected or disconnected in
     * both its detailed and its coarse state; the subtype is 0 and the network is marked
     * available.
     */
    private fun online(on: Boolean) = shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))

    private fun offlineSplash(): SplashScreen {
        AppTestSupport.launchToDashboard() // a returning user, texts loaded
        online(false)
        // Takes queued started-activity intents one by one until none is left, so a leftover
        // intent from the launch cannot pass for one started by the new splash.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        assertTrue(AppTestSupport.idleUntil(5) { ShadowDialog.getLatestDialog()?.isShowing == true })
        return splash
    }

    @Test
    fun retryWaitsForTheNetworkThenOpensDashboard() {
        val splash = offlineSplash()
        // With no stored key-access user id, the dialog offers the retry row alone.
        assertEquals(listOf(TranslationHelper.dialog_no_internet_retry_btn), CoreUi.dialogRows())
        val first = ShadowDialog.getLatestDialog()
        CoreUi.tapRow(CoreUi.dialogList(), 0)
        // A quarter second of looper time after a retry tap while still offline: the splash must
        // replace its dialog with a new one that again has one row, and start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(ShadowDialog.getLatestDialog().let { it !== first && it.isShowing } && CoreUi.dialogRows().size == 1)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        online(true)
        CoreUi.tapRow(CoreUi.dialogList(), 0)
        // Once the network is back, the same tap must lead to a Dashboard start within the
        // twenty-unit wait.
        assertTrue(AppTestSupport.idleUntil(20) { shadowOf(splash).peekNextStartedActivity()?.component?.className == Dashboard::class.java.name })
        AppTestSupport.follow(splash, Dashboard::class.java)
    }

    @Test
    fun storedKeyAccessAddsTheKeyButton() {
        // The user id is committed before the splash is built; its presence is what the dialog
        // checks to add the key row.
        RuntimeEnvironment.getApplication().getSharedPreferences("wemalibrary", Context.MODE_PRIVATE).edit().putString("TABKEY_USER_ID", "user-1").commit()
        val splash = offlineSplash()
        assertEquals(listOf(TranslationHelper.dialog_no_internet_retry_btn, TranslationHelper.dialog_no_internet_key_btn), CoreUi.dialogRows())
        CoreUi.tapRow(CoreUi.dialogList(), 1)
        // The second row is the key button; tapping it must request fine location permission.
        assertTrue(shadowOf(splash).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }
}
