/*
 * Lets the user confirm a payment method before paying for a rental. It shows the method list,
 * adds up the subtotal and deposit from the cart, and on Next either reopens a checkout URL
 * already received or sends a new order through Api.placeRentalOrder and opens the returned
 * payment_url in a browser. Before leaving it sets checkoutOpened, and when the user comes back
 * onResume moves on to PaymentSuccesScreen. While the checkout is open the activity sits in
 * RentalHelper.wizard, and onDestroy takes it out again.
 */
package com.raltarex.leisure.controller.more.rental.request.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.RentalPaymentMethodScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.RentalOrderToSend
import java.text.SimpleDateFormat
import java.util.Calendar
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar

class PaymentMethodScreen : LeisureActivity() {

    lateinit var binding: RentalPaymentMethodScreenBinding;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent here and only set as content in defaultOnCreate,
        // after the design and toolbar setup.
        binding = RentalPaymentMethodScreenBinding.bind(layoutInflater.inflate(R.layout.rental_payment_method_screen, null))
        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.rental_payment_method_title, true)


        defaultOnCreate()

    }

    fun defaultOnCreate() {
        setContentView(binding.root)

        binding.paymentList.layoutManager = LinearLayoutManager(globalContext)
        binding.paymentList.adapter = PaymentMethodAdapter()

        val startCalendar: Calendar = Calendar.getInstance()
        // RentalHelper times are in seconds, so 90 becomes 90000 milliseconds.
        startCalendar.timeInMillis = RentalHelper.startTime * 1000L


        val endCalendar: Calendar = Calendar.getInstance()
        endCalendar.timeInMillis = RentalHelper.endTime * 1000L

        // This must run before any tap, because the order built below reads subtotal and deposit.
        setupTotalAmount()


        binding.nextBtn.setOnClickListener {

            if(RentalHelper.selectedPaymentMethod != null) {

                // A checkout response kept from an earlier tap is reused, so a second tap opens
                // the same payment page and places no new order.
                if(RentalHelper.checkoutResponse != null) {

                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(RentalHelper.checkoutResponse!!.payment_url)
                    RentalHelper.wizard.add(this)
                    checkoutOpened = true
                    globalContext.startActivity(browserIntent)

                }else {

                    DialogHelper.showProgressDialog()

                    val rentalOrderToSend = RentalOrderToSend()
                    // The not-null assertion throws if no category was chosen earlier in the flow.
                    rentalOrderToSend.category = RentalHelper.selectedCategory!!._id
                    rentalOrderToSend.period_end_ts = RentalHelper.endTime
                    rentalOrderToSend.period_start_ts = RentalHelper.startTime
                    // The dates are formatted as day-month-year in the device's default time zone,
                    // from the same seconds that are sent as the _ts fields.
                    rentalOrderToSend.period_end = SimpleDateFormat("dd-MM-yyyy").format(endCalendar.time)
                    rentalOrderToSend.period_start = SimpleDateFormat("dd-MM-yyyy").format(startCalendar.time)
                    rentalOrderToSend.push_profile = DeviceProfileHelper.getProfileId()
                    rentalOrderToSend.customer = RentalHelper.customer
                    rentalOrderToSend.subtotal = subtotal
                    // The total is the one the overview showed, with the transaction costs when added.
                    rentalOrderToSend.total = subtotal + deposit + if (DataHelper.rentalConfiguration.transaction_costs_addition.boolean) DataHelper.rentalConfiguration.transaction_costs.double else 0.0
                    rentalOrderToSend.deposit = deposit
                    rentalOrderToSend.product = RentalHelper.cartProducts
                    rentalOrderToSend.extra = RentalHelper.cartOptions

                    // A null payload counts as failure; the progress dialog is hidden in both
                    // cases.
                    Api.placeRentalOrder(rentalOrderToSend) { payloadData ->

                        DialogHelper.hideProgressDialog()

                        if (payloadData != null) {

                            // The response is stored so later taps reuse this checkout instead of
                            // ordering again.
                            RentalHelper.checkoutResponse = payloadData

                            val browserIntent = Intent(Intent.ACTION_VIEW)
                            browserIntent.data = Uri.parse(payloadData.payment_url)
                            RentalHelper.wizard.add(this@PaymentMethodScreen)
                            checkoutOpened = true
                            globalContext.startActivity(browserIntent)

                        } else {

                            showCustomSnackbar(TranslationHelper.rental_something_went_wrong_snackbar, INFO, Gravity.TOP)
                        }
                    }
                }

            }else {

                showCustomSnackbar(TranslationHelper.rental_select_payment_method_snackbar, INFO, Gravity.TOP)
            }


        }

    }

    /**
     * True only between opening the browser checkout and the next onResume.
     */
    var checkoutOpened = false

    // Back from the checkout in the browser: the success screen reads the payment state.
    override fun onResume() {
        super.onResume()
        if (checkoutOpened) {
            // The flag is cleared first so later resumes do not open the success screen again.
            checkoutOpened = false
            startActivity(Intent(this, PaymentSuccesScreen::class.java))
        }
    }

    var deposit: Double = 0.0
    var subtotal: Double = 0.0

    /**
     * Adds to the current values rather than resetting them. For example, a product at 10.0 with
     * amount 3 and deposit 5.0 gives a subtotal of 30 and a deposit of 15, and an option at 2.5
     * with amount 2 brings the subtotal to 35. Products without a deposit add none, and options
     * never add to the deposit.
     */
    fun setupTotalAmount() {

        for (product in RentalHelper.cartProducts) {
            // Summe des Preises über alle Produkte
            subtotal += product.unit_price * product.amount
            product.deposit?.let { deposit += it * product.amount }
        }

        for (option in RentalHelper.cartOptions) {
            subtotal += option.unit_price * option.amount
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps RentalHelper.wizard from holding this activity after it is destroyed.
        RentalHelper.wizard.remove(this)
    }
}
