/*
 * Checks feature screens reached from the dashboard menu or bottom bar: the task request form, the
 * countdown calendar with and without a booking, car bingo, and the map with its legend. Each test
 * launches to the dashboard, opens a screen with openFromMenu or a tab click, and waits for a new
 * fragment with a view in R.id.mainFragment. Rows are found by their visible text after lay forces
 * a 1080 by 1920 layout, then walked up to the RecyclerView child that takes the click. Effects on
 * the server are checked by reading the test backend's private stored lists by reflection.
 */
package com.raltarex.leisure.modules

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.raltarex.app.Dashboard
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.DynamicScreen
import com.raltarex.leisure.controller.more.calendar.CalendarScreen
import com.raltarex.leisure.controller.more.car_bingo.CarBingoScreen
import com.raltarex.leisure.controller.more.map.MapScreen
import com.raltarex.leisure.controller.more.rental.RentalFirstScreen
import com.raltarex.leisure.controller.more.task.RequestTaskScreen
import com.raltarex.leisure.helper.TranslationHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.time.Duration
import nl.alverex.api.Router
import nl.alverex.wemalibrary.DeviceProfileHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ModulesTest {

    /**
     * Pre-order list of v followed by all of its descendants.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * isShown leaves out views that are hidden themselves or sit under a hidden ancestor, so the
     * text of GONE blocks is not returned.
     */
    private fun texts(v: View) = all(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun lay(root: View): View {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return root
    }

    /** The list row under [root] that shows [text], after a layout pass (so lists make their rows). */
    private fun row(root: View, text: String): View {
        // Throws NoSuchElementException when no TextView shows exactly text. The upward walk
        // throws ClassCastException if it reaches a parent that is not a View before finding a
        // RecyclerView.
        var v = all(lay(root)).first { it is TextView && it.text.toString() == text }
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun tapRow(root: View, text: String) {
        row(root, text).performClick()
        // The condition never holds, so this idles for the full one-unit limit and lets work
        // posted by the click run.
        idleUntil(1) { false }
    }

    private fun screen(dash: Dashboard): Fragment? = dash.supportFragmentManager.findFragmentById(R.id.mainFragment)

    private fun openFromMenu(dash: Dashboard, title: String): Fragment {
        val before = screen(dash)
        tapRow(dash.findViewById(R.id.menu_list), title)
        // The wait's result is not asserted; if the screen never changes, the old fragment is
        // returned and the caller's cast fails instead.
        idleUntil(10) { screen(dash) !== before && screen(dash)?.view != null }
        return screen(dash)!!
    }

    private fun choose(text: String) = tapRow(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /**
     * Reads the backend's private list field with the given name, such as tasks, by reflection.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stored(name: String): List<JsonObject> =
        AppTestSupport.backend.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(AppTestSupport.backend) as List<JsonObject>

    @Test
    fun taskRequestInfoRowThenFormWithTwoPhotosIsSent() {
        val dash = AppTestSupport.launchToDashboard().get()
        // Granted up front, so calling and picking photos run without permission prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val task = openFromMenu(dash, "Report an issue") as RequestTaskScreen
        val b = task.binding

        b.type.binding.editText.performClick()
        choose("Emergency")
        // An info category such as Emergency shows the reception block with its number instead of
        // the form. Clicking that block starts ACTION_CALL with tel: followed by the number,
        // spaces kept.
        assertEquals(View.VISIBLE, b.receptionLayout.visibility)
        assertEquals(View.GONE, b.formLayout.visibility)
        assertEquals("0222 000 111", b.textView20.text.toString())
        b.callingLayout.performClick()
        val call = shadowOf(dash).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0222 000 111", call.data.toString())

        // an info category without a number: no call row
        b.type.binding.editText.performClick()
        choose("Lost and found")
        assertEquals(View.VISIBLE, b.receptionLayout.visibility)
        assertEquals(View.GONE, b.callingLayout.visibility)

        // a form category after an info one: the reception block goes
        b.type.binding.editText.performClick()
        choose("Technical fault")
        assertEquals(View.GONE, b.receptionLayout.visibility)
        assertEquals(View.VISIBLE, b.formLayout.visibility)
        b.description.value = "De kraan in de badkamer drupt."
        // without a title the backend refuses the task and the user is told so
        val before = stored("tasks").size
        b.sendBtn.binding.button.performClick()
        assertTrue(idleUntil(20) { "Er is iets fout gegaan" in texts(dash.window.decorView) })
        assertEquals(before, stored("tasks").size)
        assertTrue(task.isResumed)
        b.taskTitle.value = "Lekkende kraan"
        // Each round clicks add image, takes the chooser intent, registers an 8 by 8 PNG under a
        // content Uri and returns that Uri as the result. After both rounds the image list holds
        // two items.
        for (i in 1..2) {
            b.addImgBtn.performClick()
            val chooser = shadowOf(dash).nextStartedActivityForResult
            val photo = Uri.parse("content://photos/$i")
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(dash.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
            shadowOf(dash).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(photo))
            idleUntil(1) { false }
        }
        assertEquals(2, b.imageList.adapter!!.itemCount)

        b.sendBtn.binding.button.performClick()
        assertTrue(idleUntil(20) { stored("tasks").any { it["title"].asString == "Lekkende kraan" } })
        val sent = stored("tasks").last { it["title"].asString == "Lekkende kraan" }
        // The sent task carries the category id of the chosen form category, the description, the
        // device's push profile and an image count of 2.
        assertEquals("t-tech", sent["task_category"].asString)
        assertEquals("De kraan in de badkamer drupt.", sent["description"].asString)
        assertEquals(DeviceProfileHelper.getProfileId(), sent["push_profile"].asString)
        assertEquals(2, sent["images"].asInt)
        assertTrue(idleUntil(10) { "Je melding is verstuurd!" in texts(dash.window.decorView) })
    }

    @Test
    fun countdownCalendarForAFutureArrival() {
        val dash = AppTestSupport.launchToDashboard().get()
        var linked = false
        // The flag is set only when the booking login's callback runs.
        Api.loginForBooking(mapOf("email" to "a.bakker@example.de")) { linked = true }
        assertTrue(idleUntil(10) { linked })
        var cal = openFromMenu(dash, "Countdown") as CalendarScreen
        assertTrue(idleUntil(10) { cal.binding.calendarList.adapter != null })
        assertEquals("Countdown", cal.binding.toolbar.toolbarTitle.text.toString())
        // Whole days until arrival, cut off by integer division over 86,400,000 ms: an arrival 3.9
        // days away gives 3, which the two day digits of the flip timer must show as 03.
        val days = (cal.activeReservation.arrival_ts * 1000 - System.currentTimeMillis()) / 86_400_000
        val clock = listOf(com.asp.fliptimerviewlibrary.R.id.firstDigitDays, com.asp.fliptimerviewlibrary.R.id.secondDigitDays)
            .joinToString("") { cal.binding.countdown.findViewById<View>(it).findViewById<TextView>(com.asp.fliptimerviewlibrary.R.id.frontUpperText).text }
        assertEquals("%02d".format(days), clock)
        assertEquals(12, cal.activeReservation.nights_left)

        val list = cal.binding.calendarList
        // Day 5 can't take a sticker, and the screen says so in visible text.
        tapRow(list, "5")
        assertTrue("Het is niet mogelijk om een stikker op deze dag te plakken" in texts(dash.window.decorView))

        val chime = Router.getMediaUrl("files/chime.wav")
        // Registers a 2000 ms duration with no preparation delay for the chime URL, so the shadow
        // player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chime), ShadowMediaPlayer.MediaInfo(2000, 0))
        tapRow(list, "18")
        assertTrue(cal.mediaPlayer!!.isPlaying)
        assertEquals(DataSource.toDataSource(chime), shadowOf(cal.mediaPlayer).dataSource)
        assertEquals(View.VISIBLE, cal.binding.replayBtn.visibility)
        assertEquals("Hoor je de zee al?", cal.binding.titleLabel.text.toString())
        // Replay once the sound has ended: the ended player is released, a new one plays.
        val ended = cal.mediaPlayer!!
        // Three seconds of looper time let the 2000 ms sound run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(false, ended.isPlaying)
        cal.binding.replayBtn.performClick()
        idleUntil(1) { false }
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ended).state)
        assertTrue(cal.mediaPlayer!!.isPlaying)

        val played = mutableListOf<String>()
        // A dynamic proxy records each YouTubePlayer call as its name plus its first argument.
        // Boolean methods return false and all others return null.
        cal.youtubePlayer = Proxy.newProxyInstance(YouTubePlayer::class.java.classLoader, arrayOf(YouTubePlayer::class.java)) { _, m, args ->
            played += m.name + (args?.firstOrNull()?.let { " $it" } ?: ""); if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as YouTubePlayer
        tapRow(list, "12")
        assertEquals(listOf("loadVideo M7lc1UVf-VE", "play"), played)
        // A video day clears the media player and shows the YouTube view.
        assertEquals(null, cal.mediaPlayer)
        assertEquals(View.VISIBLE, cal.binding.youtubePlayer.visibility)

        cal = openFromMenu(dash, "Countdown") as CalendarScreen
        assertTrue(idleUntil(10) { cal.binding.calendarList.adapter != null })
        // After reopening, stickers show on days 12 and 18, which played media, but not on day 5,
        // which was refused, or day 20, which was never tapped.
        val stickers = listOf("5", "12", "18", "20").map { row(cal.binding.calendarList, it).findViewById<View>(R.id.sticker).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE), stickers)
    }

    @Test
    fun countdownCalendarWithoutABookingTellsSoAndGoesBack() {
        val dash = AppTestSupport.launchToDashboard().get()
        val home = screen(dash)
        openFromMenu(dash, "Countdown") as CalendarScreen
        // Without a booking, the screen opens a dialog that carries the no-booking title.
        assertTrue(idleUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(TranslationHelper.dialog_no_booking_title in texts(dialog.window!!.decorView))
        // The first button must bring back a screen of the same class as the home screen.
        dialog.findViewById<View>(R.id.first_btn).performClick()
        assertTrue(idleUntil(10) { screen(dash)?.javaClass == home?.javaClass && screen(dash)?.view != null })
    }

    @Test
    fun carBingoMarksAreKeptAndRefreshClearsThem() {
        val dash = AppTestSupport.launchToDashboard().get()
        var bingo = openFromMenu(dash, "Car bingo") as CarBingoScreen
        // Reads each row's overlay_check visibility from whichever bingo screen the variable
        // currently holds.
        fun marked() = listOf("Red car", "Tractor", "Motorbike").map { row(bingo.binding.bingoList, it).findViewById<View>(R.id.overlay_check).visibility == View.VISIBLE }
        assertEquals(listOf(false, false, false), marked())
        tapRow(bingo.binding.bingoList, "Red car")
        tapRow(bingo.binding.bingoList, "Motorbike")
        assertEquals(listOf(true, false, true), marked())

        // Reopening keeps the marks, so they outlive the screen; after a refresh, a reopened
        // screen shows none, so the refresh clears the stored marks too.
        bingo = openFromMenu(dash, "Car bingo") as CarBingoScreen
        assertEquals(listOf(true, false, true), marked())
        bingo.binding.refreshBtn.performClick()
        assertEquals(listOf(false, false, false), marked())
        bingo = openFromMenu(dash, "Car bingo") as CarBingoScreen
        assertEquals(listOf(false, false, false), marked())
    }

    @Test
    fun mapTabShowsAPinPerItemWhoseTapOpensItsActionAndTheLegend() {
        val dash = AppTestSupport.launchToDashboard().get()
        // Bottom-bar item ids are tab indexes; id 3 opens the map.
        dash.findViewById<View>(R.id.bottom_bar).findViewById<View>(3).performClick()
        assertTrue(idleUntil(10) { screen(dash) is MapScreen && screen(dash)?.view != null })
        val map = screen(dash) as MapScreen
        lay(map.binding.root)
        // Pins are the views with a contentDescription, keyed by it; exactly the five item names
        // must appear.
        val pins = all(map.binding.mapParent).filter { it.contentDescription != null }.associateBy { it.contentDescription.toString() }
        assertEquals(setOf("Reception", "Swimming pool", "Restaurant De Kombuis", "Bike rental", "Beach access"), pins.keys)
        assertTrue(map.binding.map.width > 0)
        // A pin's centre, translationX plus half its width, must sit at 0.88 of the map width
        // within one pixel; with a 1000 px map, that is 880.
        assertEquals(0.88f * map.binding.map.width, pins["Beach access"]!!.translationX + pins["Beach access"]!!.width / 2f, 1f)

        map.binding.legendBtn.performClick()
        // the drawer slides in as it is drawn
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        // Twenty steps of 50 ms looper time, each followed by a full layout and a draw onto a 1080
        // by 1920 bitmap, give the drawer one second to open.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); lay(dash.window.decorView).draw(canvas) }
        assertTrue(map.binding.legendDrawer.isDrawerOpen(GravityCompat.END))
        assertEquals(5, map.binding.legendList.adapter!!.itemCount)
        // row throws if any pin's name is missing from the legend list.
        pins.keys.forEach { row(map.binding.legendList, it) }
        tapRow(map.binding.legendList, "Swimming pool")
        assertTrue(idleUntil(10) { screen(dash) is DynamicScreen })

        dash.findViewById<View>(R.id.bottom_bar).findViewById<View>(3).performClick()
        assertTrue(idleUntil(10) { screen(dash) is MapScreen })
        // Tapping the Bike rental pin must open its action, the rental screen.
        all((screen(dash) as MapScreen).binding.mapParent).first { it.contentDescription == "Bike rental" }.performClick()
        assertTrue(idleUntil(10) { screen(dash) is RentalFirstScreen })
    }
}
