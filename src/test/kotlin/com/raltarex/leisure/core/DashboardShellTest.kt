package com.raltarex.leisure.core

import android.view.View
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.DynamicScreen
import com.raltarex.leisure.controller.more.SettingsScreen
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.Action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4: the dashboard shell: a back stack per tab, reselect pops to the tab root, back pops then goes to tab 0 then exits; the drawer's rows. */
@RunWith(RobolectricTestRunner::class)
class DashboardShellTest {
    private val dash by lazy { AppTestSupport.launchToDashboard().visible().get() }
    private val bar get() = BaseHelper.binding!!.bottomBar
    private fun top() = dash.supportFragmentManager.findFragmentById(R.id.mainFragment)
    private fun settle(cond: () -> Boolean) = assertTrue(AppTestSupport.idleUntil(10, cond))
    private fun tab(i: Int) = bar.findViewById<View>(i).performClick()

    @Test
    fun tabStacksReselectAndBack() {
        settle { top() is DynamicScreen }
        val home = top()
        tab(1)
        settle { top() is DynamicScreen && top() !== home }
        val explore = top()
        assertEquals(listOf(explore), NavigationHelper.customBackStack[1])
        CoreUi.tapMenu("open_settings")
        settle { top() is SettingsScreen }
        assertEquals(2, NavigationHelper.customBackStack[1]!!.size)
        tab(1) // reselect: back to the tab's root
        settle { top() === explore }
        assertEquals(listOf(explore), NavigationHelper.customBackStack[1])
        CoreUi.tapMenu("open_settings")
        settle { top() is SettingsScreen }
        dash.onBackPressed() // pops
        settle { top() === explore }
        dash.onBackPressed() // tab root → tab 0
        settle { top() === home }
        assertEquals(0, bar.selectedItemId)
        dash.onBackPressed() // tab 0 root → exit
        assertTrue(dash.isFinishing)
    }

    @Test
    fun goHomeShowsAFreshTabZero() {
        settle { top() is DynamicScreen }
        CoreUi.tapMenu("open_settings") // onto tab 0's stack
        settle { top() is SettingsScreen }
        tab(1)
        settle { top() is DynamicScreen }
        NavigationHelper.goToHomeAndClearBackstack()
        settle { top() is DynamicScreen && NavigationHelper.customBackStack[0]!!.size == 1 }
        assertEquals(0, bar.selectedItemId)
        assertSame(top(), NavigationHelper.customBackStack[0]!!.single())
    }

    /** Home without tab 0's prepared page: an empty screen until the page is fetched again; a tab id that has no stack is not tracked. */
    @Test
    fun homeWithoutItsPageAndATabWithoutStack() {
        settle { top() is DynamicScreen }
        DataHelper.data.data.remove(DataHelper.navigation.tabbar.items[0].action.dataPath)
        NavigationHelper.goToHomeAndClearBackstack()
        settle { (top() as? DynamicScreen)?.dataObject_ != null }
        NavigationHelper.navigate(Action().also { it.type = "open_settings" }, 9)
        settle { top() is SettingsScreen }
    }
}
