/*
 * Completion callback for the welcome screen's device-profile update. It saves the push choice and
 * the finished-welcome flag, hides the progress dialog that WelcomeScreen opened, and then opens
 * either the dashboard or the booking login before finishing that screen.
 */
package com.raltarex.leisure.controller

import android.content.Intent

import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DID_FINISH_WELCOME_SCREEN
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.PUSH_ENABLED
import com.raltarex.leisure.model.Action

import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper

internal class WelcomeFinishAction(val screen: WelcomeScreen) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.putExtra("came_from_welcome_screen", true)

        SharedPreferenceHelper.savePreferenceBoolean(PUSH_ENABLED, screen.pushEnabled)
        // With this flag saved, SplashScreen can skip WelcomeScreen on later starts.
        SharedPreferenceHelper.savePreferenceBoolean(DID_FINISH_WELCOME_SCREEN, true)

        DialogHelper.hideProgressDialog()
        // The intent carrying came_from_welcome_screen is used only in the login branch.
        if (DataHelper.config.reservation_system.hide_login_on_first_start) {
            screen.startActivity(Intent(screen, NavigationHelper.navigation["open_dashboard"]!!::class.java))
            screen.finish()
        } else {
            NavigationHelper.openAction(Action("open_booking_login", intent))
            screen.finish()
        }
    }
}
