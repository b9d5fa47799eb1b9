/*
 * Test helper that starts or takes a dashboard, finds the DynamicScreen shown in its main fragment
 * container and taps on it by visible text, by tab index or by drawer menu title. Taps that lead
 * to a page go through opens, which waits until a new fragment instance with a view is shown. Rows
 * are reached by forcing a layout of the RecyclerView so the holder for a position exists.
 * checkPage compares a shown page with its data: toolbar view ids, title, header labels, row
 * holder classes and row texts.
 */
package com.raltarex.leisure.pages

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.smarteist.autoimageslider.SliderView
import com.smarteist.autoimageslider.SliderViewAdapter
import com.raltarex.app.Dashboard
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.DynamicScreen
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.listItemTypes
import com.raltarex.leisure.model.DynamicDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController

/** What the user sees of the dynamic pages in the dashboard, and the taps on them. */
class PageUi(val controller: ActivityController<Dashboard> = AppTestSupport.launchToDashboard()) {
    /**
     * Each test drives this one dashboard; its controller is also used to pause and resume it.
     */
    val dash: Dashboard = controller.get()

    /**
     * Fails with the given message when no DynamicScreen with a view shows within the timeout.
     */
    init {
        check(idleUntil(15) { page() != null }) { "the dashboard shows no page" }
    }

    fun fragment() = dash.supportFragmentManager.findFragmentById(R.id.mainFragment)
    /**
     * A DynamicScreen counts as shown only once its view exists, which excludes a page still being
     * created.
     */
    fun page() = (fragment() as? DynamicScreen)?.takeIf { it.view != null }

    /** Runs [tap] and waits until a new page shows. */
    fun opens(tap: () -> Unit): DynamicScreen {
        // Identity is compared, so a reload that replaces a page with the same data still counts
        // as a new page.
        val before = fragment()
        tap()
        check(idleUntil(15) { fragment() !== before && page() != null }) { "no new page, still ${fragment()}" }
        return page()!!
    }

    /**
     * The bottom bar's item ids are their indices, so index 1 is the second tab.
     */
    fun tab(index: Int) = BaseHelper.binding!!.bottomBar.findViewById<View>(index).performClick()

    fun list(s: DynamicScreen = page()!!): RecyclerView = s.requireView().findViewById(R.id.dynamic_list)

    fun row(i: Int, s: DynamicScreen = page()!!) = at(list(s), i)

    /** Taps the drawer menu's row [title]. */
    fun menu(title: String) = click(at(BaseHelper.binding!!.menuList, DataHelper.navigation.menu.items.indexOfFirst { it.title == title }).itemView, title)

    /**
     * RecyclerView creates holders only during layout, so the list is scrolled to the position and
     * laid out at 1000 by 2000 pixels; a position that is still not laid out makes the !! throw.
     */
    fun at(rv: RecyclerView, i: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(i)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return rv.findViewHolderForAdapterPosition(i)!!
    }

    /**
     * A type that is not on the page gives index -1, which then fails in at.
     */
    fun row(type: String, s: DynamicScreen = page()!!) = row(s.dataObject.data.indexOfFirst { it.type == type }, s)

    /** Taps the nearest clickable view around the text [text] inside [root]. */
    fun click(root: View, text: String) {
        // Only an exact match of the whole text counts; the error lists the texts the view does
        // show.
        var v: View = all(root, TextView::class.java).firstOrNull { it.text.toString() == text } ?: error("'$text' not in ${texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * Counts the menu items of every toolbar on the page, so with two toolbars both add up.
     */
    fun navButtons(s: DynamicScreen = page()!!) = all(s.requireView(), Toolbar::class.java).sumOf { it.menu.size() }

    companion object {
        /**
         * Depth-first, parents before their children, including v itself when it is of type c.
         */
        fun <T : View> all(v: View, c: Class<T>): List<T> =
            (if (c.isInstance(v)) listOf(c.cast(v)!!) else listOf()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), c) } else listOf())

        /**
         * Only each TextView's own visibility is checked, not its parents'; hints count as texts,
         * and blank strings are dropped.
         */
        fun texts(v: View): List<String> = all(v, TextView::class.java).filter { it.visibility == View.VISIBLE }
            .flatMap { listOf(it.text.toString(), it.hint?.toString() ?: "") }.filter { it.isNotBlank() }

        /**
         * label_1 may hold HTML; it is turned into plain text and trimmed, and only its first line
         * is kept. A missing or empty label gives null.
         */
        fun label(item: DynamicDataItem) = item.data["label_1"]?.let { Html.fromHtml(it, 0).toString().trim().lines().first() }?.takeIf { it.isNotEmpty() }

        /**
         * Per toolbar style, the sorted entry names of the views with ids under top_layout,
         * outside the header, joined by spaces.
         */
        private val toolbarIds = mapOf("navigation_1" to "toolbar toolbar_icon", "navigation_2" to "collapsing_toolbar toolbarLayout toolbar_icon",
            "navigation_3" to "parent_view parent_view_toolbar toolbar_title", "navigation_4" to "parent_toolbar toolbar_icon",
            "navigation_5" to "parent_toolbar", "navigation_6" to "parent_view_toolbar toolbar_title")
    }

    /** The page's toolbar style, header and every row are those of its data, with the data's texts. */
    fun checkPage(s: DynamicScreen = page()!!) {
        val config = s.dataObject.config
        val root = s.requireView()
        // The header is the parent of border_image; its views are left out of the toolbar ids
        // below.
        val header = root.findViewById<View>(R.id.border_image).parent as View
        val top = root.findViewById<ViewGroup>(R.id.top_layout)
        // Only ids whose top byte is 0x7f, the app's own resources, stay; View.NO_ID is -1, so
        // views without an id drop out.
        val ids = (all(top, View::class.java) - top - all(header, View::class.java).toSet()).filter { it.id ushr 24 == 0x7f }.map { dash.resources.getResourceEntryName(it.id) }
        assertEquals(config.navigation_bar.style, toolbarIds[config.navigation_bar.style], ids.sorted().joinToString(" "))
        val title = config.navigation_bar.title
        // navigation_2 is the only style whose title is not checked.
        if (config.navigation_bar.style != "navigation_2") assertTrue("title $title", texts(root).contains(title) || all(root, Toolbar::class.java).any { it.title == title })
        val h = config.header
        // header_6 shows only one label; every other header must be a single slider with one page
        // per item, each item's label shown.
        if (h.type == "header_6") {
            assertTrue(texts(header).contains(label(h)))
        } else {
            val slider = all(header, SliderView::class.java).single()
            // The slider's adapter is read from its private field by reflection.
            assertEquals(h.type, h.items.size, (SliderView::class.java.getDeclaredField("adapter").apply { isAccessible = true }.get(slider) as SliderViewAdapter<*>).count)
            h.items.mapNotNull { label(it) }.forEach { assertTrue("${h.type} $it", texts(header).contains(it)) }
        }
        assertEquals(s.dataObject.data.size, list(s).adapter!!.itemCount)
        s.dataObject.data.forEachIndexed { i, item ->
            val holder = row(i, s)
            // The holder class name must be ViewHolderListItem followed by listItemTypes' value
            // for the row's type; in the tests, list_item_13 rows are held by
            // ViewHolderListItem13.
            assertEquals(item.type, "ViewHolderListItem" + listItemTypes[item.type], holder.javaClass.simpleName)
            // the search bar (list_item_33) shows no label of its own
            val expected = listOfNotNull(label(item).takeIf { item.type != "list_item_33" }) + item.items.mapNotNull { label(it) } +
                item.items.filter { it.data["active"] == "true" }.flatMap { c -> c.items.mapNotNull { label(it) } }
            // nested lists (list_item_30's day content) fill in on a later layout pass
            var shown = listOf<String>()
            // Polls, taking the row again on each try, until every expected label is contained in
            // some shown text; substring matching lets a label sit inside a longer text.
            idleUntil(5) { shown = texts(row(i, s).itemView); expected.all { e -> shown.any { it.contains(e) } } }
            // A timeout of the poll above is not fatal by itself; these asserts then name the
            // first missing label together with the texts shown.
            expected.forEach { assertTrue("${item.type}: '$it' not in $shown", shown.any { t -> t.contains(it) }) }
        }
    }
}
