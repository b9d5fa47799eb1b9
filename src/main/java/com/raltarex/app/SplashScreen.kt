/*
 * Shows the splash screen, sets shared startup values and registers the dashboard screen before
 * asking Google Play's in-app update service whether a newer build exists. If an update is
 * available, an immediate update flow starts and doCalls is not reached. If no update is
 * available, doCalls runs. If the check fails, doCalls runs only on debuggable builds, so other
 * builds stay on the splash screen.
 */
package com.raltarex.app

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.NavigationHelper

class SplashScreen: com.raltarex.leisure.controller.SplashScreen() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the shared values are already set when the parent
        // class's creation code runs.
        BaseHelper.initBaseHelper(60, "2.0.5", com.raltarex.papillon.R.drawable.splashscreen, com.raltarex.leisure.R.mipmap.ic_launcher)

        super.onCreate(savedInstanceState)

        // Later lookups of "open_dashboard" in the shared navigation map return this one Dashboard
        // instance.
        NavigationHelper.navigation["open_dashboard"] = Dashboard()

        checkForUpdate()
    }

    private fun checkForUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        Log.d("UPDATER1", "Checking for updates")

        fun callback(appUpdateInfo: AppUpdateInfo) {
            Log.d("UPDATER2", appUpdateInfo.updateAvailability().toString())
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Returning here keeps doCalls from running while the immediate update takes over
                // the screen; 0 is the request code.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 0)
                return
            }
            doCalls()
        }

        appUpdateInfoTask.addOnSuccessListener(::callback)
        appUpdateInfoTask.addOnFailureListener {
            // Only debuggable builds continue when the update check fails
            if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
            {
                doCalls()
            }
        }
    }
}
