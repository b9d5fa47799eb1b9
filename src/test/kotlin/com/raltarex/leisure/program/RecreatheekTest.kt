/*
 * Walks the paid activity registration opened from the side menu through its chain of screens:
 * persons and time slot, questions, payment overview, an external checkout link and the completion
 * screen. Each screen is reached with follow() from the one before it. The payment is marked paid
 * on the test backend between two reads of the completion screen. The second test sends each step
 * with one field wrong or missing and expects a snackbar that names that field. It then starts the
 * question screen with an intent whose question list holds a type the app has no field for.
 */
package com.raltarex.leisure.program

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.raltarex.app.Dashboard
import com.raltarex.leisure.AppTestSupport.backend
import com.raltarex.leisure.AppTestSupport.follow
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.AppTestSupport.launchToDashboard
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.program.recreatheek.PaymentOverviewScreen
import com.raltarex.leisure.controller.more.program.recreatheek.QuestionScreen
import com.raltarex.leisure.controller.more.program.recreatheek.RegistrationCompletionScreen
import com.raltarex.leisure.controller.more.program.recreatheek.RegistrationFirstScreen
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.program.ProgramUi.choose
import com.raltarex.leisure.program.ProgramUi.snackbars
import com.raltarex.leisure.program.ProgramUi.tap
import com.raltarex.leisure.program.ProgramUi.texts
import com.raltarex.leisure.program.ProgramUi.views
import com.raltarex.leisure.view.formfield.SelectFormField
import com.raltarex.leisure.view.formfield.TextFormField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J20: a paid recreatheek activity from the side menu: persons, questions, payment overview, order, checkout, completion. */
@RunWith(RobolectricTestRunner::class)
class RecreatheekTest {
    private fun openFromMenu(dash: Dashboard): RegistrationFirstScreen {
        // Selects bottom bar item 4 and waits so the menu list is laid out before it is searched.
        views(dash.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = 4
        idleUntil(2) { false }
        // first() takes the first TextView anywhere under the menu list whose text matches; tap
        // then climbs to the nearest parent that takes clicks.
        tap(views(dash.findViewById(R.id.menu_list)).first { it is android.widget.TextView && Regex("Recreatheek|Activities|Aktivit").containsMatchIn(it.text) })
        return follow(dash, RegistrationFirstScreen::class.java).get()
    }

    private fun next(s: RegistrationFirstScreen) {
        tap(s.binding.nextBtn.binding.button)
        // Runs the main looper 800 ms so validation, and either the next screen's start or a
        // snackbar, are done before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    }

    private fun guest(s: RegistrationFirstScreen, index: Int, first: String, last: String) {
        val list = s.binding.personsList
        idleUntil(1) { list.findViewHolderForAdapterPosition(index) != null }
        // Clicking a person row selects it, and the test relies on the shared first and last name
        // fields then editing that person.
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        s.binding.firstName.setValue(first)
        s.binding.lastName.setValue(last)
    }

    private fun fields(list: RecyclerView): List<View> {
        // Waits until every adapter item has a child view, so the holder lookups below do not
        // return null for an unbound position.
        idleUntil(2) { list.childCount == list.adapter!!.itemCount }
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun twoPersonsAnswerPayAndSeeTheOrderUnpaidThenPaid() {
        val dash = launchToDashboard().get()
        val first = openFromMenu(dash)
        first.binding.personCount.binding.editText.performClick()
        choose(Regex("^2$"))
        guest(first, 0, "Anna", "Jansen")
        guest(first, 1, "Bram", "Jansen")
        first.binding.timeSlot.binding.editText.performClick()
        // Picks the 13:00 slot of a date written as two, two and four digits.
        choose(Regex("\\d{2}-\\d{2}-\\d{4} 13:00"))
        first.binding.email.setValue("anna@example.org")
        first.binding.phone.setValue("0612345678")
        next(first)
        val questions = follow(first, QuestionScreen::class.java).get()
        // Destructures the first two form rows in order: a select field and then a text field.
        val (swim, remark) = fields(questions.binding.formList)
        (swim as SelectFormField).binding.field.binding.editText.performClick()
        choose(Regex("^B$"))
        (remark as TextFormField).binding.field.binding.editText.setText("Bram zwemt goed")
        tap(questions.binding.nextBtn.binding.button)
        val overview = follow(questions, PaymentOverviewScreen::class.java).get()
        idleUntil(2) { overview.binding.paymentList.childCount == 2 }
        // The overview lists one payment row for each person, named by first and last name.
        assertTrue(texts(overview.binding.paymentList).joinToString().let { it.contains("Anna Jansen") && it.contains("Bram Jansen") })
        assertTrue(overview.binding.totalPrice.text.contains("25,00"))

        tap(overview.binding.nextBtn.binding.button)
        // The checkout leaves as an ACTION_VIEW intent; check waits for it before it is taken off
        // the queue below.
        check(idleUntil(10) { shadowOf(overview).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        val checkout = shadowOf(overview).nextStartedActivity.data!!
        // Its URL must start with the backend's base url followed by pay/, and its last path
        // segment serves as the payment id below.
        assertTrue(checkout.toString().startsWith(overview.getString(R.string.iapp_url) + "pay/"))
        val done = follow(overview, RegistrationCompletionScreen::class.java)
        idleUntil(10) { done.get().binding.titleStatus.text.isNotEmpty() }
        assertEquals(TranslationHelper.recreatheek_payment_pending_title, done.get().binding.titleStatus.text.toString())

        // After the backend marks the payment paid, pausing and resuming the completion screen
        // makes it read the status again.
        backend.setPaymentPaid(checkout.lastPathSegment!!)
        done.pause().resume()
        idleUntil(10) { done.get().binding.titleStatus.text.toString() != TranslationHelper.recreatheek_payment_pending_title }
        assertEquals(TranslationHelper.recreatheek_complete_title_label, done.get().binding.titleStatus.text.toString())
        tap(done.get().binding.closeBtn.binding.button)
        // Close must finish every screen of the flow, the first one included.
        assertTrue(listOf(first, questions, overview, done.get()).all { it.isFinishing })
    }

    @Test
    fun eachMissingOrWrongFieldIsNamed() {
        val dash = launchToDashboard().get()
        val first = openFromMenu(dash)
        first.binding.personCount.binding.editText.performClick()
        choose(Regex("^2$"))
        guest(first, 0, "Anna", "Jansen")
        next(first)
        // Person 2 has no name yet, so the snackbar's {INDEX} is 2.
        assertEquals(TranslationHelper.recreatheek_guest_empty_snackbar.replace("{INDEX}", "2"), snackbars(first).last())
        guest(first, 1, "Bram", "Jansen")
        next(first)
        // With both names given, the next missing field is the time slot; each later fix uncovers
        // the next error in turn: email, then phone.
        assertEquals(TranslationHelper.recreatheek_registration_first_fill_field_snackbar.replace("{FIELD_NAME}", TranslationHelper.recreatheek_registration_timeslot), snackbars(first).last())
        first.binding.timeSlot.binding.editText.performClick()
        choose(Regex("13:00"))
        first.binding.email.setValue("anna@")
        next(first)
        assertEquals(TranslationHelper.recreatheek_registration_invalid_email_snackbar, snackbars(first).last())
        first.binding.email.setValue("anna@example.org")
        first.binding.phone.setValue("bel me")
        next(first)
        assertEquals(TranslationHelper.recreatheek_registration_invalid_phone_snackbar, snackbars(first).last())
        first.binding.phone.setValue("0612345678")
        next(first)
        val questions = follow(first, QuestionScreen::class.java).get()
        fields(questions.binding.formList)
        tap(questions.binding.nextBtn.binding.button)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // With no answer given, the snackbar names the question labelled Zwemdiploma.
        assertEquals(TranslationHelper.recreatheek_registration_first_fill_field_snackbar.replace("{FIELD_NAME}", "Zwemdiploma"), snackbars(questions).last())
        // takeIf gives null both when nothing was started and when another screen was started, so
        // this fails only if the payment overview was started.
        assertEquals(null, shadowOf(questions).peekNextStartedActivity()?.component?.className?.takeIf { it == PaymentOverviewScreen::class.java.name })

        // a question of a type the app has no field for gets an empty row
        val action = JsonParser.parseString(questions.intent.getStringExtra("action")).asJsonObject
        // The unknown question is put first in the question array, and the edited action is handed
        // to a new question screen.
        action.getAsJsonObject("data").getAsJsonArray("questions").asList().add(0, JsonParser.parseString("""{"type": "signature", "label": "Handtekening"}"""))
        val odd = Robolectric.buildActivity(QuestionScreen::class.java, Intent(questions.intent).putExtra("action", action.toString())).setup().get()
        // The screen must still bind a row at position 0 for the unknown type.
        assertTrue(idleUntil(2) { odd.binding.formList.findViewHolderForAdapterPosition(0) != null })
    }
}
