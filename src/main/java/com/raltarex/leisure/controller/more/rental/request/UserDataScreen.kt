/*
 * Collects the renter's name, e-mail, phone and place, prefilled from RentalHelper.customer, which
 * outlives this screen. The next button checks the entries in a fixed order and writes all four
 * values back only when every check passes. The screen joins RentalHelper.wizard only at that
 * moment, just before OrderOverviewScreen starts. onDestroy removes it from the wizard whether or
 * not it was added.
 */
package com.raltarex.leisure.controller.more.rental.request

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.rental.request.order_overview.OrderOverviewScreen
import com.raltarex.leisure.databinding.RentalUserDataScreenBinding
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isValidEmail
import nl.alverex.wemalibrary.isValidPhone
import nl.alverex.wemalibrary.showCustomSnackbar

/**
 * Asks the renter's details, keeps them in RentalHelper.customer and goes on to the order overview.
 */
class UserDataScreen : LeisureActivity() {

    lateinit var binding: RentalUserDataScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RentalUserDataScreenBinding.bind(layoutInflater.inflate(R.layout.rental_user_data_screen, null))
        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.rental_user_data_title, true)
        defaultOnCreate()
    }

    fun defaultOnCreate() {
        setContentView(binding.root)

        // Values from an earlier order in this session are offered again.
        RentalHelper.customer.let {
            binding.name.setValue(it.name)
            binding.email.setValue(it.email)
            binding.phone.setValue(it.phone)
            binding.place.setValue(it.place)
        }

        binding.nextBtn.setOnClickListener {
            when {
                // Name and place only need to be non-empty. E-mail and phone are checked by format
                // through the library checks on the inner edit texts. The first failing check
                // decides which snackbar is shown.
                binding.name.value == "" || binding.place.value == "" ->
                    showCustomSnackbar(TranslationHelper.recreatheek_registration_empty_snackbar, INFO, Gravity.TOP)
                !binding.email.binding.editText.isValidEmail() ->
                    showCustomSnackbar(TranslationHelper.recreatheek_registration_invalid_email_snackbar, INFO, Gravity.TOP)
                !binding.phone.binding.editText.isValidPhone() ->
                    showCustomSnackbar(TranslationHelper.recreatheek_registration_invalid_phone_snackbar, INFO, Gravity.TOP)
                else -> {
                    // The customer is changed only here, so leaving after a failed check keeps the
                    // earlier values in RentalHelper.customer.
                    RentalHelper.customer.name = binding.name.value
                    RentalHelper.customer.email = binding.email.value
                    RentalHelper.customer.phone = binding.phone.value
                    RentalHelper.customer.place = binding.place.value
                    RentalHelper.wizard.add(this)
                    // The overview is started from globalContext, not from this activity.
                    globalContext.startActivity(Intent(globalContext, OrderOverviewScreen::class.java))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RentalHelper.wizard.remove(this)
    }
}
