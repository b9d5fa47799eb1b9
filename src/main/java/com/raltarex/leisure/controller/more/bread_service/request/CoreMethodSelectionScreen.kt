/*
 * Lets the guest choose a payment method, a transfer method and, for pick-up, a time slot for the
 * bread order built earlier in the wizard, while showing a running total, and then submits it.
 * onCreate prepares the binding and design. defaultOnCreate registers the screen in
 * BreadServiceHelper.wizard (onDestroy removes it), fills the fields and wires the next button.
 * The choice dialogs write the three nullable selection fields and trigger setupTotalAmount, which
 * rebuilds totalPrice from BreadServiceHelper.selectedDays. On next, an online order either
 * fetches a checkout and sends the order with its id, or, when the payment source is "Pay", hands
 * the selections to CorePaymentMethodScreen; any other method sends the order directly.
 */
package com.raltarex.leisure.controller.more.bread_service.request

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import com.google.gson.internal.LinkedTreeMap
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.bread_service.request.paynl.CorePaymentMethodScreen
import com.raltarex.leisure.databinding.BreadServiceMethodSelectionScreenBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.ProductOrderRequest
import com.raltarex.leisure.model.ProductToSend
import com.raltarex.leisure.model.SandwichDayToSend
import com.raltarex.leisure.model.TimeSlot

import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isNotEmpty
import nl.alverex.wemalibrary.showCustomSnackbar
import nl.alverex.wemalibrary.toPrice

class CoreMethodSelectionScreen: LeisureActivity() {

    lateinit var binding: BreadServiceMethodSelectionScreenBinding
    /**
     * Holds the key from payment_methods.stringarray, not the translated label, so comparisons
     * against "online" work in any language.
     */
    var selectedPaymentMethod: String? = null
    /**
     * Holds the key from transfer_method.stringarray; "pick_up" enables the time slot and
     * "delivery" can add delivery costs.
     */
    var selectedTransferMethod: String? = null
    /**
     * Only used for "pick_up"; the transfer watcher clears it when another method is chosen.
     */
    var selectedTimeslot: TimeSlot? = null

    /**
     * Holds only the sum of amount times price over the selected products. Delivery and
     * transaction costs are added to the displayed text alone, and this bare value is what goes
     * into total_price and the checkout call.
     */
    var totalPrice: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BreadServiceMethodSelectionScreenBinding.bind(layoutInflater.inflate(R.layout.bread_service_method_selection_screen, null))

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.bread_payment_nav_label, true)

        defaultOnCreate()

        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()

        defaultOnDestroy()
    }
    
    /**
     * Pairs with the add in defaultOnCreate, so the wizard list holds only screens that still
     * exist.
     */
    private fun defaultOnDestroy() {
        BreadServiceHelper.wizard.remove(this)
    }

    fun defaultOnCreate() {
        setContentView(R.layout.bread_service_method_selection_screen)

        BreadServiceHelper.wizard.add(this)

        // Runs before setupFields so a total shows even with no method chosen;
        // setDefaultSelectionIfNeeded may then recompute it.
        setupTotalAmount()
        setupFields()

        // Without a login, the guest's contact and stay details are collected here because they
        // travel with the order.
        if (DataHelper.breadServiceResponse.bread_service_login_not_required) {
            binding.email.visibility = View.VISIBLE
            binding.name.visibility = View.VISIBLE

            binding.accomodation.visibility = View.VISIBLE
            binding.reservationNo.visibility = View.VISIBLE
        }

        binding.nextBtn.setOnClickListener {
            if (DataHelper.breadServiceResponse.bread_service_login_not_required) {
                // Missing input just returns without feedback. Only email and name are required;
                // accommodation and reservation number may stay empty.
                if (!binding.email.binding.editText.isNotEmpty()) return@setOnClickListener
                if (!binding.name.binding.editText.isNotEmpty()) return@setOnClickListener
            }

            if (selectedPaymentMethod == null) return@setOnClickListener
            if (selectedTransferMethod == null) return@setOnClickListener
            // Example: "pick_up" without a slot shows the snackbar, while "delivery" without a
            // slot passes and later sends timeslot as "".
            if (selectedTransferMethod == "pick_up" && selectedTimeslot == null) {
                showCustomSnackbar(TranslationHelper.bread_payment_select_pickup_time_snackbar, INFO, Gravity.TOP)
                return@setOnClickListener
            }

            DialogHelper.showProgressDialog()

            if (selectedPaymentMethod == "online" && DataHelper.breadServiceResponse.bread_service_payment_source != "Pay") {
                // The checkout is stored in BreadServiceHelper so the completion callback in
                // createAndSendRequest can open its URL; its id is then sent as pay_id.
                Api.getCheckoutUrlForBreadService("", "", totalPrice.toString()) { checkout ->
                    BreadServiceHelper.checkoutResponse = checkout.data
                    BreadServiceHelper.selectedPaymentMethod = selectedPaymentMethod
                    createAndSendRequest(checkout.data!!.id)
                }
            } else if (selectedPaymentMethod == "online" && DataHelper.breadServiceResponse.bread_service_payment_source == "Pay") {
                // For this source the order is not sent from here. The selections and, without
                // login, the guest details go through BreadServiceHelper to
                // CorePaymentMethodScreen.
                BreadServiceHelper.selectedTimeslot = selectedTimeslot
                BreadServiceHelper.selectedPaymentMethod = selectedPaymentMethod
                BreadServiceHelper.selectedTransferMethod = selectedTransferMethod

                if (DataHelper.breadServiceResponse.bread_service_login_not_required) {
                    BreadServiceHelper.customer_email = binding.email.value
                    BreadServiceHelper.customer_name = binding.name.value

                    BreadServiceHelper.reservation_id = binding.reservationNo.value
                    BreadServiceHelper.accomodation = binding.accomodation.value
                }

                globalContext.startActivity(Intent(globalContext, CorePaymentMethodScreen::class.java))
            } else {
                // Offline methods send with the default empty pay id.
                createAndSendRequest()
            }
        }
    }

    /**
     * Requires selectedPaymentMethod and selectedTransferMethod to be non-null; the next button
     * checks both, and any other caller would hit the !! below.
     */
    fun createAndSendRequest(mollieId: String = "") {
        val request = ProductOrderRequest().apply {
            total_price = totalPrice.toString()
            push_profile = DeviceProfileHelper.getProfileId()
            payment_method = selectedPaymentMethod!!
            transfer_method = selectedTransferMethod!!
            timeslot = selectedTimeslot?.id ?: ""
            pay_id = mollieId
            // Starts as an empty list so the !! on delivery_schedule below cannot fail.
            delivery_schedule = arrayListOf()

            if (DataHelper.breadServiceResponse.bread_service_login_not_required) {
                customer_email = binding.email.value
                customer_name = binding.name.value
                reservation_id = binding.reservationNo.value
                accomodation = binding.accomodation.value
            }

            // Only products with a positive amount are sent per day
            BreadServiceHelper.selectedDays.forEach { sandwichDay ->
                val daySchedule = SandwichDayToSend().apply {
                    date = sandwichDay.date
                    sandwichDay.products.filter { it.amount > 0 }.forEach {
                        // Example: a day with amounts 2, 0 and 1 sends two entries. A day whose
                        // products are all zero still adds an entry with its date and no products.
                        product.add(ProductToSend(_id = it._id, amount = it.amount, price = it.price.string))
                    }
                }

                delivery_schedule!!.add(daySchedule)
            }
        }

        Api.sendSandwichRequest(request) {
            // Only an online order with a checkoutResponse opens the checkout URL in an external
            // viewer, over the completion screen that reads its state when the guest comes back.
            globalContext.startActivity(Intent(globalContext, CoreOrderCompletionScreen::class.java))
            if (BreadServiceHelper.checkoutResponse != null && selectedPaymentMethod == "online") {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(BreadServiceHelper.checkoutResponse!!.checkoutURL)
                globalContext.startActivity(intent)
            }
        }
    }

    private fun setupFields() {
        // Labels come from dataOptions keyed by the stringarray entries. The picked index maps
        // back to the key at the same position, so both lists must stay aligned; a key missing
        // from dataOptions shows as the text "null".
        binding.paymentMethod.setupCustomClickListener { view ->
            val data = DataHelper.breadServiceResponse.payment_methods.dataOptions as LinkedTreeMap<String, String>
            val choices = DataHelper.breadServiceResponse.payment_methods.stringarray.map { item -> data[item].toString() }.toMutableList()

            CustomDialogHelper.showChoiceDialog(choices, completionHandler = handler@ { index ->
                binding.paymentMethod.value = choices[index]
                selectedPaymentMethod = DataHelper.breadServiceResponse.payment_methods.stringarray[index]

                // Changing the payment method can add or remove the transaction costs.
                setupTotalAmount()
            })
        }

        binding.serviceMethod.setupCustomClickListener { view ->
            val data = DataHelper.breadServiceResponse.transfer_method.dataOptions as LinkedTreeMap<String, String>
            val choices = DataHelper.breadServiceResponse.transfer_method.stringarray.map { item -> data[item].toString() }.toMutableList()

            CustomDialogHelper.showChoiceDialog(choices, completionHandler = handler@ { index ->
                selectedTransferMethod = DataHelper.breadServiceResponse.transfer_method.stringarray[index]
                binding.serviceMethod.value = choices[index]
            })
        }

        // Reacting to text changes means the single-option preselection in
        // setDefaultSelectionIfNeeded also triggers these updates.
        binding.serviceMethod.binding.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (selectedTransferMethod == "pick_up") {
                    binding.timeSlot.visibility = View.VISIBLE
                } else {
                    binding.timeSlot.visibility = View.GONE
                    // Cleared so a slot picked for pick-up is not sent with another transfer
                    // method.
                    selectedTimeslot = null
                    binding.timeSlot.value = ""
                }

                if (selectedTransferMethod == "delivery" && DataHelper.breadServiceResponse.bread_service_delivery_costs_addition.boolean) {
                    binding.deliveryCostsLayout.visibility = View.VISIBLE
                    binding.deliveryCosts.text = DataHelper.breadServiceResponse.bread_service_delivery_costs.double.toPrice()
                } else {
                    binding.deliveryCostsLayout.visibility = View.GONE
                }

                setupTotalAmount()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        binding.timeSlot.setupCustomClickListener { view ->
            val timeslots = DataHelper.breadServiceResponse.timeslots.map { timeslot -> timeslot.label }.toMutableList()

            CustomDialogHelper.showChoiceDialog(timeslots, completionHandler = handler@ { index ->
                selectedTimeslot = DataHelper.breadServiceResponse.timeslots[index]
                binding.timeSlot.value = selectedTimeslot?.label ?: ""
            })
        }

        setDefaultSelectionIfNeeded()
    }

    private fun setDefaultSelectionIfNeeded() {
        // With exactly one option it is preselected; with zero or several options the guest must
        // choose.
        if (DataHelper.breadServiceResponse.transfer_method.stringarray.size == 1) {
            val data = DataHelper.breadServiceResponse.transfer_method.dataOptions as LinkedTreeMap<String, String>
            val choices = DataHelper.breadServiceResponse.transfer_method.stringarray.map { item -> data[item].toString() }.toMutableList()

            selectedTransferMethod = DataHelper.breadServiceResponse.transfer_method.stringarray[0]
            binding.serviceMethod.value = choices[0]
        }

        if (DataHelper.breadServiceResponse.payment_methods.stringarray.size == 1) {
            val data = DataHelper.breadServiceResponse.payment_methods.dataOptions as LinkedTreeMap<String, String>
            val choices = DataHelper.breadServiceResponse.payment_methods.stringarray.map { item -> data[item].toString() }.toMutableList()

            selectedPaymentMethod = DataHelper.breadServiceResponse.payment_methods.stringarray[0]
            binding.paymentMethod.value = choices[0]

            // Needed here because the payment field has no text watcher, unlike the transfer
            // field.
            setupTotalAmount()
        }
    }

    /**
     * Example: 2 × 1.50 plus 1 × 0.75 gives a totalPrice of 3.75. With "online", the transaction
     * flag on, source "Pay" and costs of 0.35, the display shows 4.10. Adding "delivery" with its
     * flag on and costs of 2.00 shows 6.10, yet totalPrice stays 3.75.
     */
    fun setupTotalAmount() {
        totalPrice = 0.0

        BreadServiceHelper.selectedDays.forEach {
            it.products.filter { product -> product.amount > 0 }.forEach { product ->
                totalPrice += (product.amount * product.price.double)
            }
        }

        // Transaction costs appear only for an online payment with the addition flag set and
        // source "Pay".
        if (selectedPaymentMethod == "online") {
            if (DataHelper.breadServiceResponse.bread_service_transaction_costs_addition.boolean && DataHelper.breadServiceResponse.bread_service_payment_source == "Pay") {
                binding.transactionLayout.visibility = View.VISIBLE
                binding.transactionCosts.text = DataHelper.breadServiceResponse.bread_service_transaction_costs.string.toPrice()
                binding.totalPrice.text = (totalPrice + DataHelper.breadServiceResponse.bread_service_transaction_costs.double).toPrice()
            } else {
                binding.transactionLayout.visibility = View.GONE
                binding.totalPrice.text = totalPrice.toPrice()
            }
        } else {
            binding.transactionLayout.visibility = View.GONE
            binding.totalPrice.text = totalPrice.toPrice()
        }

        // Overwrites the text set above. The inner branch adds both costs when both apply;
        // otherwise only the delivery costs are added.
        if (selectedTransferMethod == "delivery" && DataHelper.breadServiceResponse.bread_service_delivery_costs_addition.boolean) {
            binding.totalPrice.text = (totalPrice + DataHelper.breadServiceResponse.bread_service_delivery_costs.double).toPrice()

            if (selectedPaymentMethod == "online" && DataHelper.breadServiceResponse.bread_service_transaction_costs_addition.boolean && DataHelper.breadServiceResponse.bread_service_payment_source == "Pay") {
                binding.transactionLayout.visibility = View.VISIBLE
                binding.transactionCosts.text = DataHelper.breadServiceResponse.bread_service_transaction_costs.string.toPrice()
                binding.totalPrice.text = (totalPrice + DataHelper.breadServiceResponse.bread_service_transaction_costs.double + DataHelper.breadServiceResponse.bread_service_delivery_costs.double).toPrice()
            }
        }
    }
}
