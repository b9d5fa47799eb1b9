/*
 * Exercises the TapKey and Salto key flows end to end against the test backend, driving
 * Robolectric's main looper with a poll bounded by real time. A test signs in through launch or
 * loginTo. Together these reset the process-wide key helpers, grant location and Bluetooth
 * permissions and wait until the menu holds an open_tapkey or open_salto item. The key dialog is
 * then opened through opened, which waits until the helper's dialog reference changes and the new
 * dialog shows. Offline paths rebuild the splash screen with no active network and reach the same
 * dialogs through its key button, where the copies stored during the online part are listed. The
 * row helpers force a layout pass so RecyclerViews create their children before their text is
 * read.
 */
package com.raltarex.leisure.keys

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.raltarex.app.Dashboard
import com.raltarex.app.SplashScreen
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.DynamicScreen
import com.raltarex.leisure.controller.MenuAdapter
import com.raltarex.leisure.controller.key.salto.SaltoKeyDialog
import com.raltarex.leisure.controller.key.tapkey.KeyScreen
import com.raltarex.leisure.controller.key.tapkey.TapKeyDialog
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.KEY_ACCESS
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.SaltoHelper
import com.raltarex.leisure.helper.TapKeyHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.AccessSystem
import com.raltarex.leisure.model.Action
import com.tapkey.mobile.concurrent.CancellationTokens
import nl.alverex.wemalibrary.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J9 (TapKey) and J10 (Salto) from the dashboard menu, the offline key button of the splash screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class KeysTest {
    /**
     * The description that both dialogs show when the keys fall outside the stay; several tests
     * compare the desc view against it.
     */
    private val unavailable = "Your keys are available from arrival until departure."
    /**
     * Matches the action type of either key menu item.
     */
    private val keyAction = Regex("open_(tapkey|salto)")

    /**
     * Each round advances the main looper by 100 ms of fake time and checks cond, then sleeps 10
     * ms of real time so background threads can progress. After the real-time deadline, cond is
     * checked one last time. With the default of 15, the poll takes at most about 15 seconds of
     * wall clock.
     */
    private fun waitFor(seconds: Int = 15, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return true
            Thread.sleep(10)
        }
        return cond()
    }

    /**
     * Collects the text of every TextView under v, depth first and in child order; any other leaf
     * view adds nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun rows(list: RecyclerView): List<View> {
        // A 1080 by 4000 pixel layout makes the RecyclerView create rows for the items that fit in
        // that height; only those rows are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun labels(list: RecyclerView) = rows(list).flatMap { texts(it) }

    /**
     * Clicks the first laid-out row that holds a TextView whose text is exactly label; throws
     * NoSuchElementException when no row has it.
     */
    private fun tap(list: RecyclerView, label: String) = rows(list).first { label in texts(it) }.performClick()

    /**
     * Null when there is no dialog or it has no R.id.title view.
     */
    private fun title(d: Dialog?) = d?.findViewById<TextView>(R.id.title)?.text?.toString()

    /** A returning user on the dashboard; the key helpers are process-wide objects, which a new app process starts empty. */
    private fun launch(): Dashboard {
        val dash = AppTestSupport.launchToDashboard().get()
        // Done after launchToDashboard, so no helper state left by the launch carries into the key
        // flow.
        TapKeyHelper.isInitialised = false
        TapKeyHelper.tapkeyServiceFactory = null
        TapKeyHelper.physicalLocks.clear()
        DataHelper.tabKeyUserId = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Bluetooth is reported as on, next to the permissions granted above.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        return dash
    }

    /** Links the device to the booking of [email] through the app's booking login; the menu reloads with the key item. */
    private fun loginTo(email: String): Dashboard {
        val dash = launch()
        // The callback is empty; the wait below detects completion by the menu gaining a key item
        // instead.
        Api.loginForBooking(mapOf("email" to email)) {}
        assertTrue(waitFor { menu().any { it.action.type.matches(keyAction) } })
        return dash
    }

    private fun menu() = (BaseHelper.binding!!.menuList.adapter as MenuAdapter).items

    /**
     * Taps the menu row by the title of the first key item; the menu must already hold such an
     * item, which loginTo ensures.
     */
    private fun openKeys() = tap(BaseHelper.binding!!.menuList, menu().first { it.action.type.matches(keyAction) }.title)

    /** Runs [action] and returns the new dialog [current] then shows. */
    private fun <D : Dialog> opened(current: () -> Dialog, action: () -> Unit): D {
        // The dialog is captured before action runs, so a dialog left from an earlier step is not
        // taken for the new one. The cast is unchecked because D is erased, so a wrong type shows
        // up as a ClassCastException where the caller uses the result.
        val old = current()
        action()
        assertTrue(waitFor { current() !== old && current().isShowing })
        @Suppress("UNCHECKED_CAST") return current() as D
    }

    /**
     * A getter, so each use reads the service and its shadow afresh.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    private val connectivity get() = shadowOf(manager)

    /** The app started again without network: the splash screen's key button opens the stored keys. */
    private fun offlineSplashKeyButton() {
        // Same helper reset as launch, for a cold start without network; unlike launch,
        // DataHelper.tabKeyUserId is left as it is.
        TapKeyHelper.isInitialised = false
        TapKeyHelper.tapkeyServiceFactory = null
        TapKeyHelper.physicalLocks.clear()
        // With no active network the splash goes to its offline dialog; the network stays absent
        // until a test restores it.
        connectivity.setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        assertTrue(waitFor { title(ShadowDialog.getLatestDialog()) == TranslationHelper.dialog_no_internet_title })
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.list), TranslationHelper.dialog_no_internet_key_btn)
    }

    @Test
    fun tapkeyOpensNearbyLockRefusesUnauthorizedAndWorksOffline() {
        val dash = loginTo("m.devries@example.nl")
        openKeys()
        assertTrue(waitFor { shadowOf(dash).peekNextStartedActivity()?.component?.className == KeyScreen::class.java.name })
        val keyScreen = AppTestSupport.follow(dash, KeyScreen::class.java).get()
        val keyLabel = keyScreen.binding.keyBtn.getChildAt(0) as TextView // the button shows as a coloured shape under its label
        // The key button's background must be a fully opaque colour that differs from its label's
        // text colour.
        assertTrue((keyScreen.binding.keyBtn.background as ColorDrawable).color.let { it != keyLabel.currentTextColor && Color.alpha(it) == 255 })

        val opened = opened<TapKeyDialog>({ TapKeyHelper.alertDialog }) { keyScreen.binding.keyBtn.performClick() }
        assertEquals(listOf("Lodge Zeewind 3", "Sanitairgebouw"), labels(opened.binding.keyList))
        // Opening the dialog has stored the TapKey user id under TABKEY_USER_ID.
        assertEquals("devries7002", SharedPreferenceHelper.getPreferenceString("TABKEY_USER_ID", ""))

        // The first lock opens: the key dialog and the progress dialog both close, and the latest
        // dialog is not the default error.
        tap(opened.binding.keyList, "Lodge Zeewind 3")
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(waitFor { !opened.isShowing && !progress.isShowing })
        assertFalse(title(ShadowDialog.getLatestDialog()) == TranslationHelper.dialog_default_error_title)

        val again = opened<TapKeyDialog>({ TapKeyHelper.alertDialog }) { keyScreen.binding.keyBtn.performClick() }
        // The second lock is refused: the default error dialog appears and the key dialog is
        // closed.
        tap(again.binding.keyList, "Sanitairgebouw")
        assertTrue(waitFor { title(ShadowDialog.getLatestDialog()) == TranslationHelper.dialog_default_error_title })
        assertFalse(again.isShowing)

        // A key store that can't be read: refresh drops the spinner and shows the error, on the key screen and offline.
        val keys = store.getString("devries7002", null)
        // keys holds the user's entry from before refreshFails overwrites it; writing it back at
        // once lets the offline dialog list both locks again.
        refreshFails(opened<TapKeyDialog>({ TapKeyHelper.alertDialog }) { keyScreen.binding.keyBtn.performClick() })
        store.edit().putString("devries7002", keys).commit()
        val offline = opened<TapKeyDialog>({ TapKeyHelper.alertDialog }) { offlineSplashKeyButton() }
        assertEquals(listOf("Lodge Zeewind 3", "Sanitairgebouw"), labels(offline.binding.keyList))
        refreshFails(offline)
    }

    /**
     * The shared preferences that refreshFails writes the user's key entry into before a refresh.
     */
    private val store get() = RuntimeEnvironment.getApplication().getSharedPreferences("tapkey_stand_in", android.content.Context.MODE_PRIVATE)

    private fun refreshFails(dialog: TapKeyDialog) {
        // The progress dialog is taken right after the click, so refresh must show it before
        // returning; the wait then needs it gone and the default error on top.
        store.edit().putString("devries7002", "[{}]").commit()
        dialog.binding.refresh.performClick()
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(waitFor { !progress.isShowing && title(ShadowDialog.getLatestDialog()) == TranslationHelper.dialog_default_error_title })
    }

    /**
     * Reads the backend's private logs list by reflection; getDeclaredField throws if Backend has
     * no field of that name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun backendLogs() = Backend::class.java.getDeclaredField("logs").apply { isAccessible = true }.get(AppTestSupport.backend) as List<JsonObject>

    @Test
    fun saltoOpensRejectsLogsFailureAndWorksOffline() {
        val dash = loginTo("familie.jansen@example.nl")
        val dialog = opened<SaltoKeyDialog>({ SaltoHelper.dialog }) { openKeys() }
        val keys = listOf("Chalet Helmgras 12", "Slagboom hoofdingang", "Fietsenstalling")
        assertEquals(keys, labels(dialog.binding.keyList))
        assertEquals(TranslationHelper.salto_dialog_description, dialog.binding.desc.text.toString())

        // The first Salto key opens: the progress dialog goes away, but unlike TapKey the key
        // dialog stays open.
        tap(dialog.binding.keyList, "Chalet Helmgras 12")
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(waitFor { !progress.isShowing })
        assertTrue(dialog.isShowing)

        tap(dialog.binding.keyList, "Slagboom hoofdingang")
        assertTrue(waitFor { title(ShadowDialog.getLatestDialog()) == TranslationHelper.dialog_key_rejected_title })
        ShadowDialog.getLatestDialog().dismiss()

        tap(dialog.binding.keyList, "Fietsenstalling")
        // The third key fails. The backend must log a logAccessControlError with the lock's
        // message and error code 7, the dialog closes, and a DynamicScreen whose dataObject
        // argument mentions Receptie is added.
        assertTrue(waitFor { backendLogs().any { it["action"].asString == "logAccessControlError" && it["error"].asString == "Slot niet bereikbaar" && it["error_code"].asString == "7" } })
        assertFalse(dialog.isShowing)
        assertTrue(waitFor { dash.supportFragmentManager.fragments.any { it is DynamicScreen && "Receptie" in it.requireArguments().getString("dataObject")!! } })

        // Offline the key button shows the stored copy; here one from an earlier visit that held only the first key.
        val stored = Gson().fromJson(SharedPreferenceHelper.getPreferenceString(KEY_ACCESS, ""), AccessSystem::class.java)
        // apply trims the parsed copy to its first key before it is serialised and saved back
        // under KEY_ACCESS.
        SharedPreferenceHelper.savePreferenceString(KEY_ACCESS, Gson().toJson(stored.apply { this.keys = this.keys.take(1) }))
        // Kept so the same network can be restored after the offline part.
        val network = manager.activeNetworkInfo
        val offline = opened<SaltoKeyDialog>({ SaltoHelper.dialog }) { offlineSplashKeyButton() }
        assertEquals(keys.take(1), labels(offline.binding.keyList))
        // The trimmed copy is inside the stay, so the unavailable text must not appear.
        assertFalse(offline.binding.desc.text.toString() == unavailable)

        // Back online, refresh asks the backend again and lists the keys it answers.
        connectivity.setActiveNetworkInfo(network)
        offline.binding.refresh.performClick()
        // After a refresh, the list must again hold all three keys the backend answers with.
        assertTrue(waitFor { labels(offline.binding.keyList) == keys })
    }

    @Test
    fun saltoKeysOutsideTheStayStayUnavailableOnlineAndOffline() {
        loginTo("a.bakker@example.de")
        val online = opened<SaltoKeyDialog>({ SaltoHelper.dialog }) { openKeys() }
        assertEquals(unavailable, online.binding.desc.text.toString())
        // Dismissed so that only the offline dialog is showing while opened waits.
        online.dismiss()

        val offline = opened<SaltoKeyDialog>({ SaltoHelper.dialog }) { offlineSplashKeyButton() }
        assertEquals(unavailable, offline.binding.desc.text.toString())
    }

    @Test
    fun tapkeyUnavailableGivesEmptyDialogAndAFailedTriggerDropsTheSpinner() {
        // Without a booking (e.g. a push action opens the keys), TapKey is unavailable: no token, no key screen, an empty dialog.
        val dash = launch()
        // The key action is opened directly, with no booking login beforehand.
        val dialog = opened<TapKeyDialog>({ TapKeyHelper.alertDialog }) { NavigationHelper.openAction(Action().apply { type = "open_tapkey" }) }
        assertEquals(listOf<String>(), labels(dialog.binding.keyList))
        assertEquals(unavailable, dialog.binding.desc.text.toString())
        // Drains every queued started intent; generateSequence stops at the first null, and no
        // drained intent may target KeyScreen.
        assertFalse(generateSequence { shadowOf(dash).nextStartedActivity }.any { it.component?.className == KeyScreen::class.java.name })

        // A lock that cannot be reached rejects the trigger.
        TapKeyHelper.initTabKeyNoInternet {}
        // The spinner must be showing synchronously after the trigger, and must drop once the
        // default error is shown.
        TapKeyHelper.triggerLock("TK-LOCK-GONE", CancellationTokens.None)
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        assertTrue(waitFor { !progress.isShowing && title(ShadowDialog.getLatestDialog()) == TranslationHelper.dialog_default_error_title })
    }
}
