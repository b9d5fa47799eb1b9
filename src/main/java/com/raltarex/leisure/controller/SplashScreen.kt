/*
 * Launch activity that shows the splash image, keeps any deep-link action from its intent, and
 * routes onward through doCalls. Online, doCalls runs BaseHelper.setupApp, and its callback opens
 * the dashboard or WelcomeScreen and then finishes this activity. Offline, it reads the stored
 * access system and shows a retry dialog, adding a key button when stored key data exists.
 * Retrying calls doCalls again, so the dialogs and doCalls loop until a network is found.
 */
package com.raltarex.leisure.controller

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.google.gson.Gson
import com.raltarex.leisure.databinding.SplashscreenBinding
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DID_FINISH_WELCOME_SCREEN
import com.raltarex.leisure.helper.INSTALL_DATE
import com.raltarex.leisure.helper.KEY_ACCESS
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.SaltoHelper
import com.raltarex.leisure.helper.TapKeyHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.AccessSystem
import com.raltarex.leisure.model.Action

import java.util.Date

import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.isNetworkAvailable
import nl.alverex.wemalibrary.loadImage

open class SplashScreen : ApplicationActivity() {

    lateinit var binding: SplashscreenBinding

    /**
     * doCalls does nothing while this is false.
     */
    var firebaseMessagingConfigured: Boolean = true
    var accessSystem = AccessSystem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashscreenBinding.inflate(layoutInflater)
        binding.splashImg.loadImage(BaseHelper.splashScreenDrawable)
        setContentView(binding.root)
        // The JSON Action is stored in DataHelper, so it is still available after this activity
        // finishes.
        if (intent.getStringExtra("action") != null) {
            DataHelper.deeplinkAction = Gson().fromJson(intent.getStringExtra("action"), Action::class.java)
        }
    }

    fun doCalls() {
        if (firebaseMessagingConfigured) {
            if (isNetworkAvailable()) {
                BaseHelper.setupApp {
                    // The dashboard opens only when the callback value is false and the welcome
                    // screen was finished before; all other cases go to WelcomeScreen. The !!
                    // throws if open_dashboard is missing from the navigation map.
                    if (!it && SharedPreferenceHelper.getPreferenceBoolean(DID_FINISH_WELCOME_SCREEN, false)) {
                        startActivity(Intent(this@SplashScreen, NavigationHelper.navigation["open_dashboard"]!!::class.java))
                        finish()
                    } else {
                        // The install date is written as epoch milliseconds each time this branch
                        // runs, replacing any earlier value.
                        SharedPreferenceHelper.savePreferenceString(INSTALL_DATE, Date().time.toString())
                        startActivity(Intent(this@SplashScreen, WelcomeScreen::class.java))
                        finish()
                    }
                }
            } else {
                accessSystem = Gson().fromJson(
                    SharedPreferenceHelper.getPreferenceString(
                        KEY_ACCESS,
                        "{}"
                    ), AccessSystem::class.java
                )
                // The key button is offered when TABKEY_USER_ID is stored, or when the type is
                // salto with at least one key. For example, salto with two keys and no user id
                // gives showKeyDialog, while salto with no keys and no user id gives
                // showNormalDialog.
                if (SharedPreferenceHelper.getPreferenceString("TABKEY_USER_ID", "") == "" && (accessSystem.type != "salto" || accessSystem.keys.isEmpty())) {
                    showNormalDialog()
                } else {
                    showKeyDialog()
                }
            }
        }
    }

    fun showKeyDialog() {
        CustomDialogHelper.showChoiceDialog(
            mutableListOf(
                TranslationHelper.dialog_no_internet_retry_btn,
                TranslationHelper.dialog_no_internet_key_btn
            ),
            TranslationHelper.dialog_no_internet_title
        ) {
            // Index 0 is retry and any other index is the key button, matching the order of the
            // list above.
            if (it == 0) {
                if (isNetworkAvailable()) {
                    DialogHelper.showProgressDialog()
                    doCalls()
                } else {
                    DialogHelper.showProgressDialog()
                    // Still offline: the progress dialog shows for 200 ms, then the same choice
                    // dialog is shown again.
                    Handler().postDelayed({
                        DialogHelper.hideProgressDialog()
                        showKeyDialog()
                    }, 200)
                }
            } else {
                // This uses the accessSystem read in doCalls; any type other than salto goes to
                // TapKey.
                if (accessSystem.type == "salto") {
                    SaltoHelper.startSaltoProcess()
                } else {
                    TapKeyHelper.triggerAndShowKeys()
                }
            }
        }
    }

    fun showNormalDialog() {
        CustomDialogHelper.showChoiceDialog(
            mutableListOf(
                TranslationHelper.dialog_no_internet_retry_btn
            ),
            TranslationHelper.dialog_no_internet_title
        ) {
            // There is only one button, so the chosen index is not checked.
            if (isNetworkAvailable()) {
                DialogHelper.showProgressDialog()
                doCalls()
            } else {
                DialogHelper.showProgressDialog()
                Handler().postDelayed({
                    DialogHelper.hideProgressDialog()
                    showNormalDialog()
                }, 200)
            }
        }
    }
}
