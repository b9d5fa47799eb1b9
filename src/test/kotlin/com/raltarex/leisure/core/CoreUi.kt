package com.raltarex.leisure.core

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.R
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.Permission

/** Test helpers for the core jobs: rows of lists and dialogs, the drawer, snackbars, raw backend requests, the app's process end. */
object CoreUi {
    fun tapRow(list: RecyclerView, index: Int) {
        list.scrollToPosition(index)
        check(AppTestSupport.idleUntil(3) { list.findViewHolderForAdapterPosition(index) != null }) { "row $index not shown" }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    fun dialogList(): RecyclerView = (ShadowDialog.getLatestDialog() as Dialog).findViewById(R.id.list)

    fun dialogRows(): List<String> = dialogList().let { l ->
        AppTestSupport.idleUntil(3) { l.childCount == l.adapter!!.itemCount }
        (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.label_1).text.toString() }
    }

    /** Opens the drawer and taps the menu row whose action has [type]. */
    fun tapMenu(type: String) {
        BaseHelper.openMenu()
        tapRow(BaseHelper.binding!!.menuList, DataHelper.navigation.menu.items.indexOfFirst { it.action.type == type })
    }

    fun snackbarText(activity: Activity): String? {
        AppTestSupport.idleUntil(3) { activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    /** A form POST to the backend replacement, as the app sends it; returns the body. */
    fun post(path: String, params: Map<String, String>): String {
        AppTestSupport.backend
        val c = URL(RuntimeEnvironment.getApplication().getString(R.string.iapp_url) + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { o -> o.write(params.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }
    }

    class ProcessEnd(val status: Int) : SecurityException("process end $status")

    /** Runs [block]; where the app ends its process (Runtime.exit) the block stops with [ProcessEnd] instead. */
    fun <T> stopAtProcessEnd(block: () -> T): T {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ProcessEnd(status)
        })
        try { return block() } finally { System.setSecurityManager(null) }
    }
}
