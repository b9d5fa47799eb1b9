/*
 * Lets the user pick an online payment method and shows the order total before handing off to an
 * external checkout page. defaultOnCreate registers the activity in BreadServiceHelper.wizard,
 * fills the list with CorePaymentMethodAdapter and computes totalPrice from the selected days.
 * onDestroy removes the activity from the wizard again, so the list holds only screens that still
 * exist. The next button reads the chosen method from BreadServiceHelper. While no checkout
 * response is stored, a press asks Api for a checkout URL; once one is stored, later presses
 * reopen that URL. createAndSendRequest turns the same shared selection into a
 * ProductOrderRequest.
 */
package com.raltarex.leisure.controller.more.bread_service.request.paynl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.BreadServicePaymentMethodScreenBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.ProductOrderRequest
import com.raltarex.leisure.model.ProductToSend
import com.raltarex.leisure.model.SandwichDayToSend
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.globalContext

class CorePaymentMethodScreen : LeisureActivity() {

    lateinit var binding: BreadServicePaymentMethodScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BreadServicePaymentMethodScreenBinding.bind(layoutInflater.inflate(R.layout.bread_service_payment_method_screen, null))

        defaultOnCreate()

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.bread_service_payment_method_title, true)

        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()

        defaultOnDestroy()
    }

    fun defaultOnCreate() {
        BreadServiceHelper.wizard.add(this)

        binding.paymentList.layoutManager = LinearLayoutManager(globalContext)
        binding.paymentList.adapter = CorePaymentMethodAdapter()

        setupTotalAmount()

        binding.nextBtn.setOnClickListener {
            // go to the pay-nl checkout
            if (BreadServiceHelper.paynlSelectedPaymentMethod != null) {
                if (BreadServiceHelper.checkoutResponse == null) {
                    // totalPrice is sent as Double.toString, so 5.25 becomes "5.25" and 0.0
                    // becomes "0.0".
                    Api.getCheckoutUrlForBreadService(BreadServiceHelper.paynlSelectedPaymentMethod!!.id, BreadServiceHelper.selectedTransferMethod, totalPrice.toString(), CheckoutUrlHandler(this))
                } else {
                    // ACTION_VIEW lets the platform choose a browser or app to show the stored
                    // checkout URL.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(BreadServiceHelper.checkoutResponse!!.checkoutURL)
                    globalContext.startActivity(intent)
                }
            }
        }
    }

    /**
     * setupTotalAmount must fill this before createAndSendRequest or the checkout call reads it;
     * defaultOnCreate does this.
     */
    var totalPrice = 0.0
    fun createAndSendRequest(payId: String = "") {
        val request = ProductOrderRequest()
        request.total_price = totalPrice.toString()
        request.push_profile = DeviceProfileHelper.getProfileId()
        // Both selections are required here; a null payment or transfer method throws
        // NullPointerException before anything is sent.
        request.payment_method = BreadServiceHelper.selectedPaymentMethod!!
        request.transfer_method = BreadServiceHelper.selectedTransferMethod!!
        // If no timeslot was chosen, an empty id is sent.
        request.timeslot = BreadServiceHelper.selectedTimeslot?.id ?: ""
        request.pay_id = payId
        request.delivery_schedule = mutableListOf()

        // Guest contact and stay details are sent only when login is not required.
        if (DataHelper.breadServiceResponse.bread_service_login_not_required) {
            request.customer_email = BreadServiceHelper.customer_email
            request.customer_name = BreadServiceHelper.customer_name
            request.reservation_id = BreadServiceHelper.reservation_id
            request.accomodation = BreadServiceHelper.accomodation
        }

        // Each selected day yields one schedule entry. If none of its products has an amount above
        // zero, that entry is still added with an empty product list.
        for (day in BreadServiceHelper.selectedDays) {
            val sendDay = SandwichDayToSend()
            sendDay.date = day.date

            for (product in day.products.filter { it.amount > 0 }) {
                sendDay.product.add(ProductToSend(product._id, product.amount, product.price.string))
            }

            request.delivery_schedule!!.add(sendDay)
        }

        Api.sendSandwichRequest(request, SandwichRequestCallback)
    }

    fun setupTotalAmount() {
        // Resetting first keeps repeated calls from adding onto an earlier total.
        totalPrice = 0.0

        for (day in BreadServiceHelper.selectedDays) {
            for (product in day.products.filter { it.amount > 0 }) {
                // For example, 2 × 1.50 plus 1 × 2.25 gives 5.25; the filter skips products with
                // an amount of 0 or less.
                totalPrice += (product.amount * product.price.double)
            }
        }
    }

    fun defaultOnDestroy() {
        BreadServiceHelper.wizard.remove(this)
    }
}
