/*
 * Shows the result of a rental payment by asking the API for the checkout status of the order in
 * RentalHelper.checkoutResponse and then filling either a success summary or a pending or
 * cancelled message. onCreate binds and styles the layout first, then defaultOnCreate sets the
 * content view and starts the status request behind a progress dialog. The paid path reads the
 * shared cart state in RentalHelper to list options and products and to compute totals. Both
 * RentalHelper.selectedCategory and RentalHelper.checkoutResponse must be set before this screen
 * starts, because both are read with !!.
 */
package com.raltarex.leisure.controller.more.rental.request.payment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.rental.request.order_overview.OrderOverviewOptionsAdapter
import com.raltarex.leisure.controller.more.rental.request.order_overview.OrderOverviewProductAdapter
import com.raltarex.leisure.databinding.RentalPaymentSuccesScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper

import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toPrice

class PaymentSuccesScreen : LeisureActivity() {
    lateinit var binding: RentalPaymentSuccesScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated without a parent and only attached later by setContentView in
        // defaultOnCreate, so styling here works on a detached hierarchy.
        binding = RentalPaymentSuccesScreenBinding.bind(layoutInflater.inflate(R.layout.rental_payment_succes_screen, null))

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        // Throws if no category was selected earlier in the rental flow.
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.rental_select_item_nav_label.replace("{CATEGORY_NAME}", RentalHelper.selectedCategory!!.name.string), true)
        DesignHelper.setCardBackgroundColor(binding.closeBtn.binding.button, binding.closeBtn.binding.gradient, DataHelper.defaultColors.primary_foreground_color)
        DesignHelper.setTextColor(binding.closeBtn.binding.label1, DataHelper.defaultColors.primary_color.color_1)
        defaultOnCreate()
    }

    /**
     * The progress dialog shown here is hidden only when the status callback runs.
     */
    fun defaultOnCreate() {
        setContentView(binding.root)
        DialogHelper.showProgressDialog()
        // The checkout status decides whether the success or the failure view is shown
        Api.getCheckoutStatus(RentalHelper.checkoutResponse!!.id, "RentalOrder") {
            DialogHelper.hideProgressDialog()

            // A status other than these three strings leaves the screen as inflated, with no close
            // handler set.
            when (it) {
                "paid" -> {
                    binding.reservationNo.text = TranslationHelper.rental_payment_success_subtitle.replace("{ORDER}", RentalHelper.checkoutResponse!!.order_number).fromHtml()
                    setupSuccessScreen()
                }

                "pending" -> {
                    binding.failureLayout.visibility = View.VISIBLE
                    binding.titleStatus.text = TranslationHelper.rental_payment_pending_title
                    binding.descriptionStatus.text = TranslationHelper.rental_payment_pending_description.fromHtml()
                    // Pending closes only this screen and keeps checkoutResponse and the wizard
                    // activities in place.
                    binding.closeBtn.setOnClickListener {
                        finish()
                    }
                }

                "cancelled" -> {
                    binding.failureLayout.visibility = View.VISIBLE
                    binding.titleStatus.text = TranslationHelper.rental_payment_cancelled_title
                    binding.descriptionStatus.text = TranslationHelper.rental_payment_cancelled_description.fromHtml()
                    binding.closeBtn.setOnClickListener {
                        // Cancelling clears the checkout and finishes each wizard activity, so the
                        // whole rental flow closes along with this screen.
                        RentalHelper.checkoutResponse = null

                        RentalHelper.wizard.forEach { it.finish() }
                        finish()
                    }
                }
            }
        }
    }
    private fun setupSuccessScreen() {
        binding.description.text = RentalHelper.checkoutResponse!!.pickup_text.fromHtml()
        binding.categoryName.text = RentalHelper.selectedCategory?.name?.string

        // With no options, the divider and albl are hidden and optionList gets no adapter.
        if (RentalHelper.cartOptions.isNotEmpty()) {
            binding.optionList.layoutManager = LinearLayoutManager(globalContext)
            binding.optionList.adapter = OrderOverviewOptionsAdapter(RentalHelper.cartOptions, null)
        } else {
            binding.divider.visibility = View.GONE
            binding.albl.visibility = View.GONE
        }

        binding.productList.layoutManager = LinearLayoutManager(globalContext)
        binding.productList.adapter = OrderOverviewProductAdapter(null)
        
        // Same teardown as the cancelled branch: clear the checkout, finish the wizard and then
        // this screen.
        binding.textView28.setOnClickListener {
            RentalHelper.checkoutResponse = null

            RentalHelper.wizard.forEach { it.finish() }
            finish()
        }

        setupTotalAmount()
    }
    /**
     * The subtotal sums amount times unit_price over products and options, and the deposit sums
     * amount times deposit over products only. For example, a product with amount 2, unit_price 10
     * and deposit 5 plus an option with amount 1 and unit_price 3 gives a subtotal of 23, a
     * deposit of 10 and a total of 33.
     */
    fun setupTotalAmount() {
        var totalAmount = 0.0
        var deposit = 0.0

        RentalHelper.cartProducts.forEach {
            totalAmount += it.amount * it.unit_price
            // A product without a deposit adds nothing to the deposit.
            if (it.deposit != null)
                deposit += it.amount * it.deposit!!
        }
        RentalHelper.cartOptions.forEach { totalAmount += it.amount * it.unit_price }

        binding.subtotalLabel.text = totalAmount.toPrice()
        binding.depositLabel.text = deposit.toPrice()
        binding.totalLabel.text = (totalAmount + deposit).toPrice()
    }
}
