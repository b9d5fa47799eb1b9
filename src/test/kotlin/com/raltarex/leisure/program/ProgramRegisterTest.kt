/*
 * Exercises registration for a free program activity against the backend. A test finds the
 * activity's row on the program page, opens its register screen, fills in persons, contact fields
 * and a departure, and sends. register() clicks the button and waits until the screen finishes or
 * a new snackbar appears, so each check reads the outcome of that one send. The spots left are
 * read from the row before and after registering, and a reopened screen must show the stored
 * registration. Other tests check the caps on the person count, missing names and departure, and
 * what happens when another guest's requests use up the spots.
 */
package com.raltarex.leisure.program

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.raltarex.app.Dashboard
import com.raltarex.leisure.AppTestSupport.follow
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.AppTestSupport.launchToDashboard
import com.raltarex.leisure.controller.more.program.iapp.RegisterScreen
import com.raltarex.leisure.databinding.NameRegistrationFieldBinding
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.program.ProgramUi.choose
import com.raltarex.leisure.program.ProgramUi.findActivity
import com.raltarex.leisure.program.ProgramUi.openProgram
import com.raltarex.leisure.program.ProgramUi.row
import com.raltarex.leisure.program.ProgramUi.snackbars
import com.raltarex.leisure.program.ProgramUi.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J18: a free program activity, from the program tab to the registration the backend keeps. */
@RunWith(RobolectricTestRunner::class)
class ProgramRegisterTest {
    private val walk = Regex("Boswandeling|Forest walk|Waldwanderung")
    private val swim = Regex("Zwemspelletjes|Pool games|Wasserspiele")

    /**
     * Takes the first run of digits in the row's open-spots text, e.g. a text holding 12 gives 12;
     * it throws if the row no longer shows that text.
     */
    private fun spotsLeft(row: View) = Regex("\\d+").find(ProgramUi.text(row, ProgramUi.open)!!.text)!!.value.toInt()

    private fun open(dash: Dashboard, title: Regex, days: IntProgression? = null): RegisterScreen {
        // Without days, findActivity searches every day of the program; with days, only those
        // days, in the given order.
        tap(if (days == null) findActivity(dash, title) else findActivity(dash, title, days))
        // The tap starts the register screen, and follow yields it for the test to fill.
        return follow(dash, RegisterScreen::class.java).get()
    }

    /**
     * Gives one binding per row of the names list, in row order; the tests expect one row per
     * person counted.
     */
    private fun names(s: RegisterScreen) = (0 until s.binding.namesList.childCount).map { DataBindingUtil.getBinding<NameRegistrationFieldBinding>(s.binding.namesList.getChildAt(it))!! }

    private fun fill(s: RegisterScreen, vararg persons: Pair<String, String>) {
        // The count is set first so the names list has a row for each person; zip then fills only
        // as many rows as both sides have.
        s.binding.personCount.binding.editText.setText(persons.size.toString())
        names(s).zip(persons).forEach { (b, p) -> b.name.setValue(p.first); b.lastName.setValue(p.second) }
        s.binding.phone.setValue("0612345678")
        s.binding.email.setValue("anna@example.org")
        s.binding.campName.setValue("B12")
    }

    private fun register(s: RegisterScreen) {
        // Snackbar texts are captured before the click so the wait below can tell a new message
        // from an old one.
        val before = snackbars(s)
        s.binding.registerBtn.binding.button.performClick()
        // Ends when the screen finishes after a success or when the snackbar list changes after a
        // refusal.
        idleUntil(10) { s.isFinishing || snackbars(s) != before }
        // Runs the main looper a further 300 ms so UI work posted after the response is done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun registersTwoPersonsWithDepartureThenChangesTheRegistration() {
        val ctl = launchToDashboard()
        val dash = ctl.get()
        openProgram(dash)
        // Spots left before registering; the later checks expect this number to drop by one per
        // person.
        val before = spotsLeft(row(findActivity(dash, walk)))
        var s = open(dash, walk)
        fill(s, "Anna" to "Jansen", "Bram" to "Jansen")
        assertEquals(2, s.binding.namesList.childCount)
        s.binding.departure.binding.editText.performClick()
        // The departure dialog's option containing "zwembad" is picked, and the reopened screen
        // must show it again.
        choose(Regex("zwembad"))
        register(s)
        assertTrue(s.isFinishing)
        assertEquals(listOf(TranslationHelper.program_register_snackbar), snackbars(s))

        // Pausing and resuming the dashboard, then pulling to refresh, reloads the program so the
        // row shows the backend's new count.
        ctl.pause().resume()
        ProgramUi.pullToRefresh(dash)
        // Two persons are registered, so e.g. 20 spots become 18.
        assertEquals(before - 2, spotsLeft(row(findActivity(dash, walk))))
        s = open(dash, walk)
        // A stored registration turns the button into its change label and fills the form from the
        // backend.
        assertEquals(TranslationHelper.program_register_change_btn, s.binding.registerBtn.text.toString())
        assertEquals("2", s.binding.personCount.value)
        assertEquals(listOf("Anna", "Bram"), names(s).map { it.name.value })
        assertEquals("B12", s.binding.campName.value)
        assertTrue(s.binding.departure.value.contains("zwembad"))
        // The change replaces the registration and is not added to it: the total drop is 3, not 2
        // + 3.
        fill(s, "Anna" to "Jansen", "Bram" to "Jansen", "Cas" to "de Vries")
        register(s)
        assertTrue(s.isFinishing)

        ctl.pause().resume()
        ProgramUi.pullToRefresh(dash)
        assertEquals(before - 3, spotsLeft(row(findActivity(dash, walk))))
    }

    @Test
    fun personCountIsCappedAndEveryNameIsNeeded() {
        val dash = launchToDashboard().get()
        openProgram(dash)
        val s = open(dash, walk)
        // Typing 31 must open the dialog with the maximum label.
        s.binding.personCount.binding.editText.setText("31")
        idleUntil(1) { false }
        assertTrue(ProgramUi.dialogTexts().contains(TranslationHelper.dialog_program_register_max_label))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        s.binding.personCount.binding.editText.setText("3")
        // One above the activity's own limit opens the max-left dialog with {MAXPERSONS} filled
        // in; the count and the names list are clamped, e.g. a limit of 6 typed as 7 leaves 6
        // rows.
        s.binding.personCount.binding.editText.setText(s.animationDataObject.max_persons.plus(1).toString())
        idleUntil(1) { false }
        assertTrue(ProgramUi.dialogTexts().contains(TranslationHelper.program_register_max_left_snackbar.replace("{MAXPERSONS}", s.animationDataObject.max_persons.toString())))
        assertEquals(s.animationDataObject.max_persons.toString(), s.binding.personCount.value)
        assertEquals(s.animationDataObject.max_persons, s.binding.namesList.childCount)
        ShadowDialog.getLatestDialog().dismiss()

        // One person lacks a last name, so the empty-name snackbar appears and the screen stays
        // open.
        fill(s, "Anna" to "Jansen", "Bram" to "", "Cas" to "Jansen")
        register(s)
        assertFalse(s.isFinishing)
        assertEquals(listOf(TranslationHelper.recreatheek_registration_empty_snackbar), snackbars(s))
        // Every name given, but no departure time picked.
        fill(s, "Anna" to "Jansen", "Bram" to "Jansen", "Cas" to "Jansen")
        register(s)
        assertFalse(s.isFinishing)
        assertEquals(TranslationHelper.recreatheek_registration_first_fill_field_snackbar.replace("{FIELD_NAME}", TranslationHelper.program_departure_time_label), snackbars(s).last())
    }

    @Test
    fun tooFewSpotsLeftIsToldAndNothingIsRegistered() {
        val dash = launchToDashboard().get()
        openProgram(dash)
        // Swim is searched on days 6 down to 1, so the latest of those days that lists it as open
        // is used.
        val s = open(dash, swim, 6 downTo 1)
        fill(s, "Anna" to "Jansen", "Bram" to "Jansen")
        val d = s.animationDataObject
        var guest = 0
        // Registers n placeholder persons straight at the backend under a fresh push profile on
        // each call, so each call counts as a separate guest; n = 2 gives a two-element JSON
        // array.
        fun others(n: Int) = ProgramUi.post("module" to "AnimationProgram", "action" to "register", "push_profile" to "other-${guest++}", "runTimeID" to d.runtimeID,
            "registrationDate" to d.registrationDate, "persons" to (1..n).joinToString(",", "[", "]") { """{"firstName":"X","lastName":"Y"}""" })
        // Asks the backend how many spots remain for this run on this date.
        fun left() = ProgramUi.post("module" to "AnimationProgram", "action" to "getSpotsLeftForDate", "runTimeID" to d.runtimeID, "registrationDate" to d.registrationDate)
            .getAsJsonObject("data").get("leftSpots").asInt
        // Fills the run until exactly one spot is left, with never more than max_persons per
        // request: e.g. 10 left with a limit of 6 registers 6, then 3, leaving 1.
        while (left() > 1) others(minOf(left() - 1, d.max_persons))
        register(s)
        assertFalse(s.isFinishing)
        // Two persons against one spot: the refusal names the single remaining spot between its
        // pre and post labels.
        assertEquals(TranslationHelper.program_register_left_pre_label + " 1 " + TranslationHelper.program_register_left_post_label, snackbars(s).last())

        // Another guest takes the last spot, so even one person is refused with the full snackbar,
        // and zero spots remain.
        others(1)
        fill(s, "Anna" to "Jansen")
        register(s)
        assertFalse(s.isFinishing)
        assertEquals(TranslationHelper.program_register_full_snackbar, snackbars(s).last())
        assertEquals(0, left())
    }
}
