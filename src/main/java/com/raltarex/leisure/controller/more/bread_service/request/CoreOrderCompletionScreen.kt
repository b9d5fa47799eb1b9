/*
 * Shows the outcome of a bread service order once the wizard ends. onCreate inflates the layout
 * and colours the background, status texts and close button from DataHelper.defaultColors, then
 * runs defaultOnCreate before setting the content view. defaultOnCreate reads the shared state in
 * BreadServiceHelper. An online payment with a stored checkout response is first checked for a
 * paid status, while any other order goes straight to reloading the sandwich response. Depending
 * on the path, the close button either just finishes this screen or closes every activity in
 * BreadServiceHelper.wizard and opens the newest history entry.
 */
package com.raltarex.leisure.controller.more.bread_service.request

import android.content.Intent
import android.os.Bundle
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.bread_service.history.CoreHistoryDetailScreen
import com.raltarex.leisure.databinding.BreadServiceOrderCompletionScreenBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class CoreOrderCompletionScreen : LeisureActivity() {

    lateinit var binding: BreadServiceOrderCompletionScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BreadServiceOrderCompletionScreenBinding.bind(layoutInflater.inflate(R.layout.bread_service_order_completion_screen, null))
        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.primary_color)

        DesignHelper.setTextColor(binding.titleStatus, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setTextColor(binding.descriptionStatus, DataHelper.defaultColors.primary_foreground_color.color_1)

        DesignHelper.setTextColor(binding.closeBtn.binding.label1, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setCardBackgroundColor(binding.closeBtn.binding.button, binding.closeBtn.binding.gradient, DataHelper.defaultColors.primary_foreground_color)

        defaultOnCreate()

        setContentView(binding.root)
    }

    fun defaultOnCreate() {
        // Both conditions must hold; an online method without a checkout response, like any other
        // method, takes the else branch with no status check.
        if (BreadServiceHelper.checkoutResponse != null && BreadServiceHelper.selectedPaymentMethod == "online") {
            DialogHelper.showProgressDialog()

            // This code hides the progress dialog only on the not-paid path; on the paid path
            // hiding it is left to DescriptionAndTitleResponseHandler.
            Api.getCheckoutStatus(BreadServiceHelper.checkoutResponse!!.id, "BreadService") {
                // Only the exact status text "paid" counts as success; every other status shows
                // the same payment error.
                if (it == "paid") {
                    Api.getSandwichResponse(DescriptionAndTitleResponseHandler(this))
                } else {
                    // show error message
                    DialogHelper.hideProgressDialog()

                    binding.imageView19.loadImage(R.drawable.cross)
                    binding.titleStatus.text = TranslationHelper.bread_payment_error_title_label
                    binding.descriptionStatus.text = TranslationHelper.bread_payment_error_description_label
                    // On the error path closing finishes only this screen, so the earlier wizard
                    // screens stay on the back stack.
                    binding.closeBtn.setOnClickListener { finish() }
                }
            }
        } else {
            DialogHelper.showProgressDialog()

            Api.getSandwichResponse {
                DialogHelper.hideProgressDialog()

                binding.closeBtn.setOnClickListener {
                    // Finishing every registered wizard screen first clears the order steps, so
                    // the detail screen opened next does not return to them.
                    BreadServiceHelper.wizard.forEach { it.finish() }
                    finish() // end current activity

                    // history[0] is taken as the order to show; with an empty history no detail
                    // screen opens and the user simply leaves the flow.
                    if (DataHelper.breadServiceResponse.history.isNotEmpty()) {
                        DataHelper.passedIntentData = DataHelper.breadServiceResponse.history[0]
                        globalContext.startActivity(Intent(globalContext, CoreHistoryDetailScreen::class.java))
                    }
                }
            }
        }
    }
}
