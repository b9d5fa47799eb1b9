/*
 * Robolectric tests of the start. One launch ends on the dashboard, with the bottom bar, the first
 * tab's page and the side menu built from what the backend replacement serves. In the other, a
 * font the backend cannot serve must not stop the app from reaching the dashboard.
 */
package com.raltarex.leisure

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.raltarex.leisure.controller.DynamicScreen
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.TranslationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /** J1: the launcher activity checks for updates, loads the config and opens the dashboard: tabs from the config, tab 0's page from the backend's data. */
    @Test
    fun launchOpensDashboardWithTabsAndFirstPage() {
        val dash = AppTestSupport.launchToDashboard().get()
        val bar = BaseHelper.binding!!.bottomBar
        // The tab titles come from the config, in its order.
        assertEquals(listOf("Home", "Explore", "Programme", "Map", "More"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        // The first tab's menu item id is 0.
        assertEquals(0, bar.selectedItemId)
        // The first page is attached some time after the dashboard resumes, so the test waits for
        // it.
        assertTrue(AppTestSupport.idleUntil(5) { dash.supportFragmentManager.findFragmentById(R.id.mainFragment) is DynamicScreen })
        val page = dash.supportFragmentManager.findFragmentById(R.id.mainFragment) as DynamicScreen
        // Tab 0's own back stack holds only this page.
        assertEquals(listOf(page), NavigationHelper.customBackStack[0])
        val home = DataHelper.getData("home")!!
        assertTrue(home.data.isNotEmpty())
        // The page's list has one row for each data item of the home page.
        assertEquals(home.data.size, page.requireView().findViewById<RecyclerView>(R.id.dynamic_list).adapter!!.itemCount)
        assertEquals(TranslationHelper.menu_title, BaseHelper.binding!!.title.text.toString())
        assertEquals(DataHelper.navigation.menu.items.size, BaseHelper.binding!!.menuList.adapter!!.itemCount)
    }

    /** A font the backend can't serve: the start goes on to the dashboard without it. */
    @Test
    fun missingFontDoesNotStopTheStart() {
        // Reads the backend's private park config through reflection and edits it in place, so the
        // next launch is served the changed design.
        val park = AppTestSupport.backend.javaClass.getDeclaredField("park").apply { isAccessible = true }.get(AppTestSupport.backend) as JsonObject
        val label = park.getAsJsonObject("design").getAsJsonObject("text_style").getAsJsonObject("label")
        val url = label["url"].asString
        label.addProperty("url", "/files/fonts/Missing.ttf")
        try {
            AppTestSupport.launchToDashboard()
            // A font that failed to download leaves no file behind for the label style.
            assertNull(DataHelper.design.text_style["label"]!!.downloadedFile)
        } finally {
            // Restores the font address, because the same backend instance serves the tests that
            // follow.
            label.addProperty("url", url)
        }
    }
}
