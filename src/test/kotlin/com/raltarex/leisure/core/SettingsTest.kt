/*
 * Opens the settings screen from the dashboard drawer, then checks its info rows, the push switch
 * and what saving does in three language cases. openSettings forces the lazy dashboard launch,
 * taps the open_settings menu item and waits until a SettingsScreen sits in R.id.mainFragment. In
 * the language-change test, saving ends the process: CoreUi.stopAtProcessEnd turns that end into a
 * thrown ProcessEnd. The test finds it in the cause chain, then checks the data, the stored
 * choices and the restart intent. The locale is saved when the test instance is built and restored
 * after each test, because one test switches to French.
 */
package com.raltarex.leisure.core

import android.content.Intent
import com.raltarex.app.SplashScreen
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.SettingsScreen
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.INSTALL_DATE
import com.raltarex.leisure.helper.PUSH_ENABLED
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.controller.LanguageHelper
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

/** J7: settings from the drawer: info rows, push switch saved, a language change clears the data and restarts the app in a new process. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val locale = Locale.getDefault()
    @After fun restoreLocale() = Locale.setDefault(locale)

    private val dash by lazy { AppTestSupport.launchToDashboard().visible().get() }

    private fun openSettings(): SettingsScreen {
        // Reading the lazy property launches the dashboard before the menu tap needs its views.
        dash
        CoreUi.tapMenu("open_settings")
        assertTrue(AppTestSupport.idleUntil(10) { dash.supportFragmentManager.findFragmentById(R.id.mainFragment) is SettingsScreen })
        return dash.supportFragmentManager.findFragmentById(R.id.mainFragment) as SettingsScreen
    }

    @Test
    fun infoRowsAndPushSavedInSameLanguage() {
        val s = openSettings()
        with(s.binding) {
            assertEquals("English", editText.text.toString())
            assertEquals(TranslationHelper.settings_version_no_label, versionNo.label1.text.toString())
            assertEquals("2.0.5", versionNo.label2.text.toString())
            // The install-date row formats the stored INSTALL_DATE milliseconds as day, full month
            // name and year in the default locale; a missing value reads as "0", which is the
            // epoch.
            assertEquals(SimpleDateFormat("d MMMM yyyy").format(SharedPreferenceHelper.getPreferenceString(INSTALL_DATE, "0").toLong()), instalDate.label2.text.toString())
            assertEquals(DeviceProfileHelper.getProfileId(), wmId.label2.text.toString())
            assertTrue(deviceInfo.label2.text.startsWith("Android "))
            // Push starts off, so one click turns it on before the save.
            assertFalse(pushSwitch.isChecked)
            pushSwitch.performClick()
            saveBtn.binding.button.performClick()
        }
        assertEquals(TranslationHelper.settings_succes_snackbar, CoreUi.snackbarText(dash))
        assertTrue(SharedPreferenceHelper.getPreferenceBoolean(PUSH_ENABLED, false))
        // Saving in the current language keeps the configured data, unlike the language change
        // below, which clears it.
        assertTrue(DataHelper.data.hasConfiguredData)
    }

    @Test
    fun languageChangeRestartsInANewProcess() {
        val s = openSettings()
        s.binding.editText.performClick()
        // Row 2 of the language list is the one the next line reads back as Deutsch.
        CoreUi.tapRow(CoreUi.dialogList(), 2)
        assertEquals("Deutsch", s.binding.editText.text.toString())
        s.binding.pushSwitch.performClick()
        s.binding.saveBtn.binding.button.performClick()
        // The idle loop can never succeed, so the save is expected to end the process while it
        // runs. If no ProcessEnd is in the cause chain, the original throwable is rethrown. If
        // nothing is thrown, end is null and the !! below fails the test.
        val end = try {
            CoreUi.stopAtProcessEnd { AppTestSupport.idleUntil(10) { false } }; null
        } catch (e: Throwable) {
            generateSequence(e) { it.cause }.filterIsInstance<CoreUi.ProcessEnd>().firstOrNull() ?: throw e
        }
        // Status 0 is a normal process exit.
        assertEquals(0, end!!.status)
        // Where the process ends: data cleared, choices stored, the launcher started on a fresh task.
        assertFalse(DataHelper.data.hasConfiguredData)
        assertEquals("de", LanguageHelper.getCurrentLanguage())
        assertTrue(SharedPreferenceHelper.getPreferenceBoolean(PUSH_ENABLED, false))
        val restart = shadowOf(dash).nextStartedActivity
        assertEquals(SplashScreen::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The backend now answers this device's home request with German menu text, so the
        // language choice also reached the server.
        val stored = CoreUi.post("api", mapOf("module" to "Home", "action" to "getForApp", "push_profile" to DeviceProfileHelper.getProfileId()))
        assertTrue(stored.contains("\"menu_title\":\"Menü\""))
    }

    /** The current language is not a configured one and none is picked: save keeps it and stores the push choice. */
    @Test
    fun saveWithoutAConfiguredLanguageKeepsTheCurrentOne() {
        dash
        // Set after the dashboard is up, so only the settings screen starts from a device language
        // that matches no configured one.
        Locale.setDefault(Locale.FRENCH)
        val s = openSettings()
        // No configured language matches French, so the field stays empty.
        assertEquals("", s.binding.editText.text.toString())
        s.binding.pushSwitch.performClick()
        s.binding.saveBtn.binding.button.performClick()
        assertEquals(TranslationHelper.settings_succes_snackbar, CoreUi.snackbarText(dash))
        assertTrue(SharedPreferenceHelper.getPreferenceBoolean(PUSH_ENABLED, false))
        assertEquals("fr", LanguageHelper.getCurrentLanguage())
    }
}
