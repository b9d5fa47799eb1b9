/*
 * Robolectric tests of the server-driven pages: every toolbar style, header type and row type the
 * app handles must appear on some page and match that page's data, refreshes must fetch new rows,
 * and rebinding a row holder must reset what it shows. Pages are reached through PageUi taps, a
 * map pin's action and the drawer menu. Some checks reach private fields of the support libraries
 * by reflection, and some write stale text into an adapter's items so that a refetch shows up.
 */
package com.raltarex.leisure.pages

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.DynamicListItemAdapter
import com.raltarex.leisure.controller.more.SettingsScreen
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import com.raltarex.leisure.pages.PageUi.Companion.texts
import com.raltarex.leisure.view.ViewHolderListItem13
import com.raltarex.leisure.view.ViewHolderListItem29
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J5: the server-driven pages, from the dashboard's first tab through taps, tabs, the map's pin and the drawer menu. */
@RunWith(RobolectricTestRunner::class)
class DynamicPagesTest {
    @Test
    fun everyToolbarHeaderAndRowTypeShowsItsPageData() {
        val ui = PageUi()
        val seen = mutableSetOf<String>()
        // Checks one page against its data and records its toolbar style, header type and the
        // types of its rows, their children and grandchildren, for the coverage check at the end.
        fun check(s: com.raltarex.leisure.controller.DynamicScreen) {
            ui.checkPage(s)
            seen += s.dataObject.config.navigation_bar.style
            seen += s.dataObject.config.header.type
            seen += s.dataObject.data.flatMap { listOf(it.type) + it.items.map { c -> c.type } + it.items.flatMap { c -> c.items.map { g -> g.type } } }
        }
        check(ui.page()!!) // home: navigation_1, header_1
        check(ui.opens { ui.click(ui.row("list_item_20").itemView, "Zwembad") }) // navigation_6, header_5
        // Back to the home page, so the next row tap opens another page from the same list.
        ui.dash.onBackPressed()
        idleUntil(3) { false }
        check(ui.opens { ui.click(ui.row("list_item_20").itemView, "Restaurant") }) // header_4
        val explore = ui.opens { ui.tab(1) } // navigation_2, header_2
        check(explore)
        check(ui.opens { ui.click(ui.row("list_item_21").itemView, "Strand") }) // header_3
        ui.dash.onBackPressed()
        idleUntil(3) { false }
        check(ui.opens { ui.click(ui.row("list_item_21").itemView, "Boswachterij") }) // header_6
        check(ui.opens { ui.tab(2) }) // navigation_3
        check(ui.opens { NavigationHelper.openAction(DataHelper.mapData.items.first { it.action.dataPath == "info" }.action) }) // the map pin: navigation_4
        check(ui.opens { ui.menu(DataHelper.navigation.menu.items[0].title) }) // the booking page: navigation_5
        // Every type the app handles, 28 row types, 6 toolbar styles, 6 header types and 4
        // collection types, must have shown up on at least one of the pages above.
        val handled = listOf(1, 2, 3, 4, 5, 6, 7, 12, 13, 14, 15, 20, 21, 22, 24, 25, 26, 27, 29, 30, 32, 33, 34, 35, 38, 41, 42, 43).map { "list_item_$it" } +
            (1..6).flatMap { listOf("navigation_$it", "header_$it") } + listOf(1, 2, 3, 8).map { "collection_item_$it" }
        // Subtracting leaves the unseen types, so a failure names exactly those.
        assertEquals(listOf<String>(), handled - seen)
    }

    @Test
    fun navBarButtonsPullToRefreshAndAutoRefresh() {
        val ui = PageUi()
        val home = ui.page()!!
        // The home page's toolbars carry two menu items: the text button and the icon button used
        // below.
        assertEquals(2, ui.navButtons(home))
        // pull to refresh: the list is fetched again and shows the server's rows
        (ui.list().adapter as DynamicListItemAdapter).dynamicItems[1].data["label_1"] = "stale"
        // The change is rebound into view so that the refresh can be seen to replace it.
        ui.list().adapter!!.notifyItemChanged(1)
        assertTrue(texts(ui.row(1).itemView).contains("stale"))
        val swipe = home.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        // The listener is read from the private field mListener by reflection and called directly;
        // the screen ends the refresh by clearing isRefreshing, which the wait below polls.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        check(idleUntil(10) { !swipe.isRefreshing })
        // Only the first text of the row is compared; "Vandaag" is what the server sends for it.
        assertEquals(listOf("Vandaag"), texts(ui.row(1).itemView).take(1))
        // the text button opens the drawer menu, the icon button the settings
        ui.click(home.requireView(), home.dataObject.config.navigation_bar.items[1].text)
        // One second of looper time lets the drawer start to open.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The drawer is the only child with RIGHT gravity; single throws when there is none or
        // more than one.
        val drawer = BaseHelper.binding!!.drawerLayout.let { d -> (0 until d.childCount).map { d.getChildAt(it) }.single { (it.layoutParams as DrawerLayout.LayoutParams).gravity == Gravity.RIGHT } }
        assertTrue(DrawerLayout.LayoutParams::class.java.getDeclaredField("openState").apply { isAccessible = true }.getInt(drawer.layoutParams) != 0) // opening or open
        PageUi.all(home.requireView(), androidx.appcompat.widget.Toolbar::class.java).first { it.menu.size() > 0 }.menu.getItem(0).actionView!!.performClick()
        check(idleUntil(5) { ui.fragment() is SettingsScreen })
        // auto refresh: each return to the explore page fetches it again, once the page is set up
        val explore = ui.opens { ui.tab(1) }
        // Only pages whose data_behavior type is auto_refresh are refetched when the screen comes
        // back.
        assertEquals("auto_refresh", explore.dataObject.config.data_behavior.type)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val row = explore.dataObject.data.indexOfFirst { it.type == "list_item_2" }
        (ui.list().adapter as DynamicListItemAdapter).dynamicItems[row].data["label_1"] = "stale"
        // The refetch installs a new adapter, so a different instance means the page was loaded
        // again.
        val before = ui.list().adapter
        // Pausing and resuming the dashboard is the return to the page that triggers the auto
        // refresh.
        ui.controller.pause().resume()
        check(idleUntil(10) { ui.list().adapter !== before })
        assertTrue(texts(ui.row(row).itemView).contains("Zwembad"))
    }

    /** A row holder bound again for another item shows that item: the coloured label comes back, a day list without an active day shows no content. */
    @Test
    fun reboundRowsShowTheirNewItem() {
        val ui = PageUi()
        // A Gson round trip gives a deep copy, so the edits below leave the page's own data
        // untouched.
        fun copy(item: DynamicDataItem) = Gson().fromJson(Gson().toJson(item), DynamicDataItem::class.java)
        val restaurant = ui.opens { ui.click(ui.row("list_item_20").itemView, "Restaurant") }
        val menu = restaurant.dataObject.data.first { it.type == "list_item_13" }
        val row13 = ui.row("list_item_13") as ViewHolderListItem13
        // Binding first with an empty label_4 hides the coloured label; binding the real item must
        // show it again.
        row13.bindData(copy(menu).apply { data["label_4"] = "" })
        row13.bindData(menu)
        assertEquals(View.VISIBLE, row13.binding.coloredLabel.parentView.visibility)

        val info = ui.opens { NavigationHelper.openAction(DataHelper.mapData.items.first { it.action.dataPath == "info" }.action) }
        val days = info.dataObject.data.first { it.type == "list_item_29" }
        val row29 = ui.row("list_item_29") as ViewHolderListItem29
        // The day list fills its nested list on a later pass, so the test waits for content before
        // rebinding.
        check(idleUntil(5) { (row29.binding.contentList.adapter?.itemCount ?: 0) > 0 })
        // With no child active, the rebound row must drop the content it showed before.
        row29.bindData(copy(days).apply { items.forEach { it.data["active"] = "false" } })
        assertEquals(0, row29.binding.contentList.adapter?.itemCount ?: 0)
    }
}
