/*
 * Robolectric tests that drive the dashboard through PageUi and check where each tap leads: pages
 * opened from tabs and rows, a deeplink given to the splash screen, login and logout through the
 * booking API, an expired session, and links handed to the system viewer. Each test starts its own
 * dashboard and reaches pages only through taps or NavigationHelper.openAction. The checks read
 * DataHelper's cache and the fake backend in AppTestSupport, whose logged actions and sessions the
 * tests inspect or change.
 */
package com.raltarex.leisure.pages

import android.content.Intent
import android.view.View
import com.smarteist.autoimageslider.SliderView
import com.raltarex.app.Dashboard
import com.raltarex.app.SplashScreen
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.booking.BookingLoginScreen
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.NavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J6: the actions of items, tabs, nav-bar buttons, the drawer menu and deeplinks, and the rules of the calls behind them. */
@RunWith(RobolectricTestRunner::class)
class ActionsTest {
    /**
     * Logs in through the booking API and blocks until its callback runs; check throws
     * IllegalStateException when the callback has not come within the timeout.
     */
    private fun login(email: String) {
        var done = false
        Api.loginForBooking(mapOf("email" to email)) { done = true }
        check(idleUntil(10) { done })
    }

    /**
     * The programme page is not cached before tab 2 opens it. Afterwards the cached copy's title
     * is changed, and the page opened from the home row shows the new title, which proves it came
     * from the cache. Removing the "strand" entry from the cached "ontdek" data then forces a
     * fetch, after which the entry is back in the cache.
     */
    @Test
    fun openDynamicPageTakesTheCacheElseFetchesAndCachesIt() {
        val ui = PageUi()
        assertNull(DataHelper.getData("programma"))
        val program = ui.opens { ui.tab(2) }
        assertEquals("Programme", program.dataObject.config.navigation_bar.title)
        DataHelper.getData("programma")!!.config.navigation_bar.title = "from the cache"
        ui.opens { ui.tab(0) }
        assertEquals("from the cache", ui.opens { ui.click(ui.row("list_item_3").itemView, "Programme") }.dataObject.config.navigation_bar.title)
        ui.dash.onBackPressed()
        // The condition is never true, so this only lets the queued back navigation run until
        // idleUntil gives up.
        idleUntil(3) { false }
        DataHelper.getData("ontdek")!!.items.remove("strand")
        assertEquals("Strand", ui.opens { ui.click(ui.row("list_item_20").itemView, "Strand") }.dataObject.config.navigation_bar.title)
        assertNotNull(DataHelper.getItem("ontdek", "strand"))
    }

    @Test
    fun deeplinkOpensItsPageWhoseReloadActionsRunAndEveryActionIsLogged() {
        AppTestSupport.launchToDashboard()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // what the earlier screens started
        // Only the actions logged after this count are checked at the end, so the earlier launch
        // of the dashboard does not count.
        val logged = AppTestSupport.backend.loggedActions().size
        // The action JSON goes to the splash screen as the "action" extra, as a deeplink would
        // deliver it; its log_action is the name expected in the backend log.
        val action = """{"type":"open_dynamic_page","dataPath":"info","log_action":"push_info","call":{"module":"Page","action":"info"}}"""
        val splash = Robolectric.buildActivity(SplashScreen::class.java, Intent().putExtra("action", action)).setup().get()
        // The splash screen hands the action on by starting the next activity, which follow then
        // brings up as the dashboard.
        check(idleUntil(20) { shadowOf(splash).peekNextStartedActivity() != null })
        val ui = PageUi(AppTestSupport.follow(splash, Dashboard::class.java))
        check(idleUntil(10) { ui.page()?.dataObject?.config?.navigation_bar?.title == "Information" })
        val info = ui.page()!!
        // opens needs a new fragment instance, so the reload has to replace the page and not
        // merely rebind it.
        val reloaded = ui.opens { ui.click(info.requireView(), "Refresh") }
        assertEquals("Information", reloaded.dataObject.config.navigation_bar.title)
        // Clearing the adapter lets the wait below notice the menu reload, because the reload sets
        // a fresh adapter.
        BaseHelper.binding!!.menuList.adapter = null
        ui.click(ui.row("list_item_26").itemView, "Refresh menu")
        check(idleUntil(10) { BaseHelper.binding!!.menuList.adapter != null })
        assertEquals(DataHelper.navigation.menu.items.size, BaseHelper.binding!!.menuList.adapter!!.itemCount)
        // containsAll ignores order and any other logged actions; tab_home comes from the
        // dashboard's first tab.
        assertTrue(AppTestSupport.backend.loggedActions().drop(logged).containsAll(listOf("tab_home", "push_info", "info_reload")))
    }

    @Test
    fun logoutAsksThenCallsRunsTheFollowUpAndGoesHome() {
        val ui = PageUi()
        val menu = DataHelper.navigation.menu.items.size
        login("familie.jansen@example.nl")
        check(idleUntil(10) { DataHelper.navigation.menu.items.size == menu + 1 }) // the login's follow-up action reloads the menu
        val booking = ui.opens { ui.menu("My booking") }
        // The last row of the logged-in booking page is the logout row; it asks for confirmation
        // in a dialog first.
        ui.click(ui.row(booking.dataObject.data.size - 1).itemView, "Log out")
        val confirm = ShadowDialog.getLatestDialog()
        // first_btn is the dialog's confirming button; only after it does the call run and the
        // home page open.
        val home = ui.opens { confirm.findViewById<View>(R.id.first_btn).performClick() }
        assertEquals("De Duinhoeve", home.dataObject.config.navigation_bar.title)
        // The bottom bar's item ids are their indices (see PageUi.tab), so 0 is the first tab.
        assertEquals(0, BaseHelper.binding!!.bottomBar.selectedItemId)
        assertEquals(2, ui.navButtons(home))
        check(idleUntil(10) { DataHelper.navigation.menu.items.size == menu }) // the logout's follow-up action
        val loggedOut = ui.opens { ui.menu("My booking") }
        // With the session gone, the booking page offers a row that opens the booking login.
        assertTrue(loggedOut.dataObject.data.any { it.action.type == "open_booking_login" })
    }

    @Test
    fun anExpiredSessionShowsTheFirstTabAndOpensTheBookingLogin() {
        val ui = PageUi()
        login("m.devries@example.nl")
        idleUntil(3) { false }
        val home = ui.page()!!
        ui.opens { ui.click(ui.row("list_item_20").itemView, "Zwembad") }
        // From here the backend rejects the session that the login above created.
        AppTestSupport.backend.expireSessions()
        while (shadowOf(ui.dash).nextStartedActivity != null) Unit // what the login started before
        // No page opens here, so opens is not used; the screen starts the login activity instead.
        ui.menu("My booking")
        check(idleUntil(10) { shadowOf(ui.dash).peekNextStartedActivity() != null })
        assertEquals(BookingLoginScreen::class.java.name, shadowOf(ui.dash).nextStartedActivity.component!!.className)
        // The first tab's page is shown again, and it heads the first custom back stack, so the
        // Zwembad page is gone.
        assertSame(home, ui.fragment())
        assertSame(home, NavigationHelper.customBackStack[0]!!.first())
    }

    @Test
    fun urlsOpenInTheViewer() {
        val ui = PageUi()
        ui.opens { ui.tab(1) }
        ui.click(ui.row("list_item_22").itemView, "Vuurtoren")
        val page = shadowOf(ui.dash).nextStartedActivity
        // Comparing pairs shows both the action and the URL in one failure message.
        assertEquals(Intent.ACTION_VIEW to "https://www.example.org/vuurtoren", page.action to page.dataString)
        ui.menu("Website")
        val site = shadowOf(ui.dash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.example.org/duinhoeve", site.action to site.dataString)
        val info = ui.opens { NavigationHelper.openAction(DataHelper.mapData.items.first { it.action.dataPath == "info" }.action) }
        // The slide texts sit inside the header's SliderView; the loop climbs to the nearest
        // ancestor with a click listener, as PageUi.click does.
        var header: View = PageUi.all(info.requireView(), SliderView::class.java).first { "Bel ons" in PageUi.texts(it) }
        while (!header.hasOnClickListeners()) header = header.parent as View
        header.performClick() // the header "Bel ons" carries a tel: link
        val call = shadowOf(ui.dash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "tel:0222000111", call.action to call.dataString)
    }
}
