/*
 * Activity that shows one past bread service order. It takes the order left in
 * DataHelper.passedIntentData, lists its delivery schedule sections, totals the ordered products
 * and fills in the payment, transfer and timeslot fields. The order must be stored there before
 * launch, as HistoryAdapter does, or the cast in defaultOnCreate fails.
 */
package com.raltarex.leisure.controller.more.bread_service.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.BreadServiceHistoryDetailScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.ProductOrderRequest
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toPrice

class CoreHistoryDetailScreen : LeisureActivity() {

    lateinit var binding: BreadServiceHistoryDetailScreenBinding

    var totalPrice = 0.0
    lateinit var order: ProductOrderRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            BreadServiceHistoryDetailScreenBinding.bind(layoutInflater.inflate(R.layout.bread_service_history_detail_screen, null))

        defaultOnCreate()

        setupStaticDesign(
            binding.parentView,
            binding.borderImage,
            binding.toolbar.parentViewToolbar,
            binding.toolbar.toolbarTitle
        )
        setupStaticToolbar(
            binding.toolbar.toolbarTitle,
            TranslationHelper.product_overview_nav_label,
            true
        )

        setContentView(binding.root)
    }

    fun defaultOnCreate() {
        // The cast throws if passedIntentData holds anything other than a ProductOrderRequest,
        // including null.
        order = (DataHelper.passedIntentData as ProductOrderRequest)

        setupList()
        calculateTotalPrice()
        // A null label leaves the layout's default text in place.
        order.payment_label?.let {
            binding.paymentMethod.text = it
        }
        order.transfer_label?.let {
            binding.transferMethod.text = it
            // The timeslot row is filled only for the pickup transfer; any other label hides it,
            // and a null label leaves it untouched.
            if(it == "pickup") {
                binding.timeslot.text = order.timeslot

            }else {
                binding.timeslotLayout.visibility = View.GONE
            }
        }
    }

    private fun setupList() {
        binding.productList.layoutManager = LinearLayoutManager(globalContext)
        // delivery_schedule is asserted non-null here, so an order without one fails before the
        // total is computed.
        binding.productList.adapter  = CoreHistoryDetailSectionAdapter(order.delivery_schedule!!)
    }

    fun calculateTotalPrice() {
        // The total is reset first so a repeated call does not add onto an earlier sum. Only
        // products with a positive amount count: amount 2 at price 1.50 plus amount 1 at 2.25
        // gives 5.25.
        totalPrice = 0.0
        order.delivery_schedule?.forEach {section ->
            section.product.filter { product ->
                product.amount > 0
            }.forEach {product ->
                totalPrice+=(product.amount * (product.price.toDouble()))
            }
        }
        binding.totalPrice.text = totalPrice.toPrice()
    }
}
