package com.raltarex.leisure.program

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltarex.app.Dashboard
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What the program tests see and tap: views found by their text, the latest dialog, snackbars, the program tab. */
object ProgramUi {
    fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    fun text(root: View, re: Regex): TextView? = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && re.containsMatchIn(it.text) }

    fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /** Taps the nearest clickable view holding a shown text that matches [re]. */
    fun tap(root: View, re: Regex) = tap(text(root, re) ?: error("no '$re' among ${texts(root)}"))

    /** Taps [view] or the nearest parent that takes taps. */
    fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idleUntil(1) { false }
    }

    /** The row (card) that holds [view]. */
    fun row(view: View): View {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /** Another guest's request, sent straight to the backend. */
    fun post(vararg p: Pair<String, String>): JsonObject {
        val c = URL(RuntimeEnvironment.getApplication().getString(R.string.iapp_url) + "api").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(p.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Picks [re] in the choice dialog that is open. */
    fun choose(re: Regex) {
        idleUntil(2) { text(dialogRoot(), re) != null }
        tap(dialogRoot(), re)
    }

    /** The texts of every dialog on screen. */
    fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    fun snackbars(a: Activity) = views(a.window.decorView).filter { it.id == com.google.android.material.R.id.snackbar_text }.map { (it as TextView).text.toString() }.toList()

    /** Taps the program tab and waits for the page to show its day tabs. */
    fun openProgram(dash: Dashboard): RecyclerView {
        views(dash.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = 2
        check(idleUntil(20) { dayList(dash) != null }) { "no program page" }
        return dayList(dash)!!
    }

    fun dayList(a: Activity) = views(a.findViewById(R.id.mainFragment)).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.day_list && it.isShown }

    /** A row that can still be joined shows the spots left. */
    val open = Regex("Nog \\d+ plekken")

    /** Opens each day of the program until one lists [title] open to join; gives the title's view. */
    fun findActivity(a: Activity, title: Regex, days: IntProgression = 0 until dayList(a)!!.adapter!!.itemCount): View {
        for (day in days) {
            val list = dayList(a)!!
            list.scrollToPosition(day)
            idleUntil(1) { list.findViewHolderForAdapterPosition(day) != null }
            list.findViewHolderForAdapterPosition(day)!!.itemView.performClick()
            idleUntil(1) { false }
            views(a.findViewById(R.id.mainFragment)).filterIsInstance<TextView>().firstOrNull { it.isShown && title.containsMatchIn(it.text) && text(row(it), open) != null }?.let { return it }
        }
        error("$title is on no day")
    }

    /** Pulls the shown page down to reload it, as the guest does. */
    fun pullToRefresh(a: Activity) {
        val swipe = views(a.findViewById(R.id.mainFragment)).filterIsInstance<SwipeRefreshLayout>().first()
        val list = a.findViewById<RecyclerView>(R.id.dynamic_list)
        val old = list.adapter
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        check(idleUntil(10) { list.adapter !== old && dayList(a) != null }) { "the page did not reload" }
    }
}
