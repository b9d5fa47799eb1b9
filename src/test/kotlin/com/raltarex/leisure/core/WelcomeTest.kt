/*
 * Runs a first start from the splash screen through the welcome screen. Each test brings up the
 * test backend, builds a SplashScreen, waits until it starts an activity and follows that intent
 * to WelcomeScreen. The main test then continues to the booking login and the dashboard, following
 * each started intent with AppTestSupport.follow. The choices made on the welcome screen are
 * checked in preferences, in what the backend answers for the device's push profile, and in the
 * translations the dashboard loads. The default locale is restored after each test, since the
 * second test sets French.
 */
package com.raltarex.leisure.core

import android.view.View
import com.raltarex.app.Dashboard
import com.raltarex.app.SplashScreen
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.controller.WelcomeScreen
import com.raltarex.leisure.controller.more.booking.BookingLoginScreen
import com.raltarex.leisure.helper.DID_FINISH_WELCOME_SCREEN
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.PUSH_ENABLED
import nl.alverex.controller.LanguageHelper
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private val locale = Locale.getDefault()
    @After fun restoreLocale() = Locale.setDefault(locale)

    /** J3: first start → welcome: language and push picked, Next stores the push profile, the booking login offers Skip (came_from_welcome_screen), Skip → dashboard. */
    @Test
    fun welcomeNextThenSkipLoginOpensDashboard() {
        AppTestSupport.backend
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        assertTrue(AppTestSupport.idleUntil(20) { shadowOf(splash).peekNextStartedActivity() != null })
        val welcome = AppTestSupport.follow(splash, WelcomeScreen::class.java).get()
        assertEquals("English", welcome.binding.editText.text.toString())
        welcome.binding.editText.performClick()
        // Row 2 of the language dialog is the one read back as Deutsch.
        CoreUi.tapRow(CoreUi.dialogList(), 2)
        assertEquals("Deutsch", welcome.binding.editText.text.toString())
        welcome.binding.pushSettings.binding.editText.performClick()
        // Row 1 of the push dialog is the choice that the assertion below reads as push disabled.
        CoreUi.tapRow(CoreUi.dialogList(), 1)
        welcome.binding.nextBtn.binding.button.performClick()
        assertTrue(AppTestSupport.idleUntil(10) { shadowOf(welcome).peekNextStartedActivity() != null })
        assertTrue(welcome.isFinishing)
        // The default here is true, so false can only come from a value the welcome screen wrote.
        assertFalse(SharedPreferenceHelper.getPreferenceBoolean(PUSH_ENABLED, true))
        assertTrue(SharedPreferenceHelper.getPreferenceBoolean(DID_FINISH_WELCOME_SCREEN, false))
        val stored = CoreUi.post("api", mapOf("module" to "Home", "action" to "getForApp", "push_profile" to DeviceProfileHelper.getProfileId()))
        // The backend now answers this device's push profile with German menu text, so Next sent
        // the language along with the profile.
        assertTrue(stored.contains("\"menu_title\":\"Menü\""))

        val login = AppTestSupport.follow(welcome, BookingLoginScreen::class.java).get()
        assertEquals(View.VISIBLE, login.bexBinding!!.skipBtn.visibility)
        login.bexBinding!!.skipBtn.performClick()
        assertTrue(AppTestSupport.idleUntil(10) { shadowOf(login).peekNextStartedActivity() != null })
        AppTestSupport.follow(login, Dashboard::class.java)
        // The dashboard loads its translations in the language picked on the welcome screen.
        assertEquals("Menü", DataHelper.translations["menu_title"])
    }

    /** A device language that no configured language matches: nothing is preselected and Next keeps that language. */
    @Test
    fun unmatchedDeviceLanguageIsKeptOnNext() {
        // Set before the splash is built, so the welcome screen starts from a device language that
        // matches no configured one.
        Locale.setDefault(Locale.FRENCH)
        AppTestSupport.backend
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        assertTrue(AppTestSupport.idleUntil(20) { shadowOf(splash).peekNextStartedActivity() != null })
        val welcome = AppTestSupport.follow(splash, WelcomeScreen::class.java).get()
        // Because nothing matched, no language is preselected and the field stays empty.
        assertEquals("", welcome.binding.editText.text.toString())
        welcome.binding.nextBtn.binding.button.performClick()
        assertTrue(AppTestSupport.idleUntil(10) { shadowOf(welcome).peekNextStartedActivity() != null })
        assertEquals("fr", LanguageHelper.getCurrentLanguage())
    }
}
