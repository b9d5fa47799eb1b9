/*
 * Drives the program page's filter through the whole dashboard under Robolectric. The test opens
 * the filter screen from an image in the toolbar, picks a week and an age range in choice dialogs,
 * saves, and then reads back what the reloaded page shows. program() visits every day tab and
 * keeps only the titles that match the two watched activities. It also returns the first day's tab
 * label, so the chosen week can be checked against LocalDate.now(). The saved filter must survive
 * a trip to another tab, and the remove button must bring back the unfiltered program with an
 * empty week field.
 */
package com.raltarex.leisure.program

import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.raltarex.app.Dashboard
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.AppTestSupport.launchToDashboard
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.program.ProgramFilterScreen
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.program.ProgramUi.choose
import com.raltarex.leisure.program.ProgramUi.dayList
import com.raltarex.leisure.program.ProgramUi.openProgram
import com.raltarex.leisure.program.ProgramUi.tap
import com.raltarex.leisure.program.ProgramUi.texts
import com.raltarex.leisure.program.ProgramUi.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J19: the program's week and age filter, from the program page's filter button back to the page it reloads. */
@RunWith(RobolectricTestRunner::class)
class ProgramFilterTest {
    /**
     * Each pattern accepts three alternative titles, so a match does not depend on which of them
     * the page shows.
     */
    private val hunt = Regex("Speurtocht|treasure hunt|Schnitzeljagd")
    private val swim = Regex("Zwemspelletjes|Pool games|Wasserspiele")

    private fun openFilter(dash: Dashboard): ProgramFilterScreen {
        // The filter button is the shown, clickable ImageView with a Toolbar among its ancestors,
        // and ImageButtons in the toolbar are passed over; first() throws if no such view exists.
        tap(views(dash.findViewById(R.id.mainFragment)).filterIsInstance<ImageView>().first {
            it !is ImageButton && it.isShown && it.hasOnClickListeners() && generateSequence(it.parent) { p -> p.parent }.any { p -> p is Toolbar }
        })
        // check fails the test if the filter screen has not replaced the main fragment within the
        // wait, before the cast below could throw.
        check(idleUntil(5) { dash.supportFragmentManager.findFragmentById(R.id.mainFragment) is ProgramFilterScreen })
        return dash.supportFragmentManager.findFragmentById(R.id.mainFragment) as ProgramFilterScreen
    }

    /** The activity titles of every day shown, and the first day's tab label. */
    private fun program(dash: Dashboard): Pair<String, Set<String>> {
        // Waits both for the filter screen to leave and for a day list to appear, so titles come
        // from the reloaded page and not from the one shown before saving.
        check(idleUntil(10) { dash.supportFragmentManager.findFragmentById(R.id.mainFragment) !is ProgramFilterScreen && dayList(dash) != null })
        val titles = mutableSetOf<String>()
        val days = dayList(dash)!!
        for (day in 0 until days.adapter!!.itemCount) {
            // Each day is scrolled into view first, because a RecyclerView only has view holders
            // for laid-out positions, and the !! below would fail on a day that is off screen.
            days.scrollToPosition(day)
            idleUntil(1) { days.findViewHolderForAdapterPosition(day) != null }
            days.findViewHolderForAdapterPosition(day)!!.itemView.performClick()
            idleUntil(1) { false }
            // Texts are read from the day list's parent so the selected day's activity rows are
            // included; the set keeps a title shown on several days only once.
            titles += texts(days.parent as android.view.View).filter { hunt.containsMatchIn(it) || swim.containsMatchIn(it) }
        }
        // Scrolls back to the first day so its tab label can be read for the date checks.
        days.scrollToPosition(0)
        idleUntil(1) { days.findViewHolderForAdapterPosition(0) != null }
        // The first shown text of the first day tab is its label, which the assertions expect to
        // end in a space and the day of the month.
        return texts(days.findViewHolderForAdapterPosition(0)!!.itemView).first() to titles
    }

    @Test
    fun weekAndAgeSavedShowOnlyThoseItemsAndCancelShowsAllAgain() {
        val dash = launchToDashboard().get()
        openProgram(dash)
        val today = LocalDate.now()
        // Unfiltered, the page starts on today: on the 7th the first tab label must end with " 7".
        assertTrue(program(dash).first.endsWith(" " + today.dayOfMonth))

        var filter = openFilter(dash)
        filter.binding.firstFilter.binding.editText.performClick()
        choose(Regex("^Volgende week$"))
        filter.binding.secondFilter.binding.editText.performClick()
        choose(Regex("^4-12 jaar$"))
        tap(filter.binding.sendBtn.binding.button)
        val (firstDay, titles) = program(dash)
        // With the week filter the first tab is seven days ahead, e.g. " 14" when today is the
        // 7th; only one watched title, the hunt, passes the age filter.
        assertTrue(firstDay.endsWith(" " + today.plusWeeks(1).dayOfMonth))
        assertEquals(1, titles.size)
        assertTrue(hunt.containsMatchIn(titles.first()))
        BaseHelper.binding!!.bottomBar.selectedItemId = 0 // another tab and back: the tab still shows the filtered program
        // Waiting for the day list to vanish proves that the other tab really replaced the program
        // page before it is opened again.
        check(idleUntil(10) { dayList(dash) == null })
        openProgram(dash)
        // The reopened page must show the same first day and the same titles, so the filter is
        // kept while the guest is away.
        assertEquals(firstDay to titles, program(dash))

        filter = openFilter(dash)
        // The filter screen shows the saved choices again, and its remove button carries the
        // cancel label.
        assertEquals("Volgende week", filter.binding.firstFilter.value)
        assertEquals("4-12 jaar", filter.binding.secondFilter.value)
        assertEquals(TranslationHelper.program_cancel_filters_btn, filter.binding.removeFilterBtn.text.toString())
        tap(filter.binding.removeFilterBtn.binding.button)
        val (allFirstDay, all) = program(dash)
        assertTrue(allFirstDay.endsWith(" " + today.dayOfMonth))
        // After the filter is removed, both watched activities are back and the page starts on
        // today again.
        assertTrue(all.any { swim.containsMatchIn(it) } && all.any { hunt.containsMatchIn(it) })
        assertEquals("", openFilter(dash).binding.firstFilter.value)
    }
}
