/*
 * Shows a login form for the configured booking system, then either returns to the caller or opens
 * the dashboard. onCreate decodes an optional JSON Action from the "action" extra and attaches the
 * launching intent to it as custom_intent. It then picks a form by reservation system type:
 * username and password for STRATECH and CATC, or email only for BEX, CAMPINGCARE and TOMMY. For
 * any other type it finishes, opening the dashboard first if launched from the welcome screen.
 * Both forms wire skip and next the same way and end in goToNextScreen, so action must be set
 * before either setup method runs.
 */
package com.raltarex.leisure.controller.more.booking

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.BookingBexLoginScreenBinding
import com.raltarex.leisure.databinding.BookingStratechLoginScreenBinding
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.BEX
import com.raltarex.leisure.helper.CAMPINGCARE
import com.raltarex.leisure.helper.CATC
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.STRATECH
import com.raltarex.leisure.helper.TOMMY
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.BexLoginModel
import com.raltarex.leisure.model.StratechLoginModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.isNotEmpty
import nl.alverex.wemalibrary.loadImage

class BookingLoginScreen : LeisureActivity() {

    /**
     * Only one of the two bindings is ever set, depending on which setup method onCreate chose.
     */
    var binding : BookingStratechLoginScreenBinding? = null
    var bexBinding : BookingBexLoginScreenBinding? = null
    var action: Action? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getStringExtra("action")?.let { data ->
            try {
                // Keeping the launching intent on the action lets later checks read its extras;
                // without an "action" extra, action stays null and the welcome-screen flag is
                // treated as false everywhere.
                this.action = Gson().fromJson(data, Action::class.java).apply { custom_intent = intent }
            }catch (e: Exception){
                finish()
            }
        }

        if(DataHelper.config.reservation_system.type == STRATECH || DataHelper.config.reservation_system.type == CATC){
            setupLoginScreen()
        }else if(DataHelper.config.reservation_system.type == BEX || DataHelper.config.reservation_system.type == CAMPINGCARE || DataHelper.config.reservation_system.type == TOMMY){
            setupEmailScreen()
        }else{
            if(this.action?.custom_intent != null){
                if(this.action?.custom_intent!!.getBooleanExtra("came_from_welcome_screen", false)){
                    // The dashboard class comes from the navigation map by key, and the !! throws
                    // if "open_dashboard" is not registered.
                    startActivity(Intent(this, NavigationHelper.navigation["open_dashboard"]!!::class.java))
                    finish()
                }else{
                    finish()
                }
            }else{
                finish()
            }
        }
    }

    private fun setupEmailScreen(){
        // The layout is inflated with no parent and only becomes visible through the
        // setContentView call at the end.
        bexBinding = BookingBexLoginScreenBinding.bind(layoutInflater.inflate(R.layout.booking_bex_login_screen, null))

        bexBinding!!.imageView3.loadImage(DataHelper.config.header_image.login)
        bexBinding!!.logo.loadImage(DataHelper.config.header_image.logo_white)

        if(action?.custom_intent != null){
            if(action?.custom_intent!!.getBooleanExtra("came_from_welcome_screen", false)){
                // The skip button appears only when arriving from the welcome screen, letting the
                // user continue without logging in.
                bexBinding!!.skipBtn.visibility = View.VISIBLE
                DesignHelper.setTextColor(bexBinding!!.skipBtn, DataHelper.defaultColors.textcolor_on_image.color_1)

                bexBinding!!.skipBtn.setOnClickListener {
                    DialogHelper.showProgressDialog()
                    goToNextScreen()
                }
            }
        }

        bexBinding!!.nextBtn.setOnClickListener {
            // A tap with an empty email is ignored, with no message shown.
            if(bexBinding!!.email.binding.editText.isNotEmpty()){
                DialogHelper.showProgressDialog()
                // The progress dialog stays up until goToNextScreen, which runs as the login
                // callback.
                Api.loginForBooking(BexLoginModel(bexBinding!!.email.value)){
                    goToNextScreen()
                }
            }
        }

        // An empty navigation border style means no border image is loaded.
        if(DataHelper.design.border_style.navigation != ""){
            bexBinding!!.borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.navigation))
        }

        // Color.parseColor throws IllegalArgumentException if the configured colour string is
        // malformed.
        bexBinding!!.parentView.setBackgroundColor(Color.parseColor(DataHelper.defaultColors.background_color_1.color_1))
        setContentView(bexBinding!!.root)
    }

    private fun setupLoginScreen() {

        binding = BookingStratechLoginScreenBinding.bind(layoutInflater.inflate(R.layout.booking_stratech_login_screen, null))

        binding!!.imageView3.loadImage(DataHelper.config.header_image.login)
        binding!!.logo.loadImage(DataHelper.config.header_image.logo_white)

        if(action?.custom_intent != null){
            if(action?.custom_intent!!.getBooleanExtra("came_from_welcome_screen", false)){
                binding!!.skipBtn.visibility = View.VISIBLE
                DesignHelper.setTextColor(binding!!.skipBtn, DataHelper.defaultColors.textcolor_on_image.color_1)

                binding!!.skipBtn.setOnClickListener {
                    DialogHelper.showProgressDialog()
                    goToNextScreen()
                }
            }
        }

        binding!!.nextBtn.setOnClickListener {
            // Both the user name and the password must be non-empty before a login request is
            // sent.
            if(binding!!.userName.binding.editText.isNotEmpty()){
                if(binding!!.userPass.binding.editText.isNotEmpty()){
                    DialogHelper.showProgressDialog()
                    Api.loginForBooking(StratechLoginModel(binding!!.userName.value, binding!!.userPass.value)){
                        goToNextScreen()
                    }
                }
            }
        }

        if(DataHelper.design.border_style.navigation != ""){
            binding!!.borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.navigation))
        }

        binding!!.parentView.setBackgroundColor(Color.parseColor(DataHelper.defaultColors.background_color_1.color_1))
        setContentView(binding!!.root)

    }

    fun goToNextScreen(){
        if(action?.custom_intent != null){
            if(action?.custom_intent!!.getBooleanExtra("came_from_welcome_screen", false)){

                // From the welcome screen, data are loaded first and the dashboard is opened only
                // in the callback. The return keeps the finish below from running, so the activity
                // stays open until the callback finishes it.
                BaseHelper.getData(false){
                    startActivity(Intent(this, NavigationHelper.navigation["open_dashboard"]!!::class.java))
                    finish()
                }
                return
            }
        }
        // In every other case this closes the screen and returns to whatever launched it.
        DialogHelper.hideProgressDialog()
        finish()
    }

}
