/*
 * Base activity for the app's screens. On create it colours the status bar from the static
 * navigation bar settings. It offers design and toolbar setup methods that do nothing until
 * BaseHelper reports that the app is initialised. On every resume it checks the shared state and,
 * if that state is gone, restarts the whole app from its launcher activity.
 */
package com.raltarex.leisure

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.globalContext

open class LeisureActivity: ApplicationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = globalContext.getWindow()

        // The status bar colour set below is only drawn when this flag is on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        try {
            // A colour string that cannot be parsed throws, and the catch swallows it, so the
            // status bar keeps its default colour.
            window.statusBarColor = Color.parseColor(DataHelper.staticNavigationBar.background_color.color_1)
        } catch (e: Exception) {}
    }

    fun setupStaticDesign(parentView: View, borderImage: ImageView? = null, toolbar: Toolbar? = null, toolbarTitle: TextView? = null) {
        // Before initialisation the design data is not ready, so the call is skipped and no error
        // is raised.
        if (BaseHelper.appIsInitialised) {
            DesignHelper.setupStaticDesign(parentView, borderImage, toolbar, toolbarTitle)
        }
    }

    fun setupStaticToolbar(toolbarText: TextView? = null, title: String? = null, showBackButton: Boolean = true) {
        if (BaseHelper.appIsInitialised) {
            DesignHelper.setupStaticToolbar(toolbarText, title, showBackButton)
        }
    }

    override fun onResume() {
        super.onResume()

        // Restart from the launcher activity when the app state is missing
        if (!BaseHelper.appIsInitialised || !DataHelper.data.hasConfiguredData) {
            val packageManager: PackageManager = globalContext.getPackageManager()
            val intent: Intent? = packageManager.getLaunchIntentForPackage(globalContext.getPackageName())
            val componentName = intent?.component
            // This throws if the package has no launch intent. Otherwise it builds an intent that
            // clears the task and starts the launcher component as its root.
            val mainIntent = Intent.makeRestartActivityTask(componentName!!)
            globalContext.startActivity(mainIntent)
            // Ending the process means all static helper state is rebuilt from scratch when the
            // relaunched activity starts.
            Runtime.getRuntime().exit(0)
        }
    }
}
