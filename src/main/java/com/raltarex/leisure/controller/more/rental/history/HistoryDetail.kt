/*
 * Activity that shows one rental order's details, taken from DataHelper.passedIntentData, which
 * the history list fills before starting it. It sets up the styling and toolbar first and then
 * fills the text fields. Products and extras are shown in two lists, each through
 * OrderOverviewOptionsAdapter, and the heading for extras is hidden when there are none. The
 * content view is attached only at the end of defaultOnCreate, after all bindings are filled.
 */
package com.raltarex.leisure.controller.more.rental.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.rental.request.order_overview.OrderOverviewOptionsAdapter
import com.raltarex.leisure.databinding.RentalHistoryDetailBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.RentalOrderDetailItem

import nl.alverex.wemalibrary.globalContext

class HistoryDetail: LeisureActivity() {

    lateinit var binding: RentalHistoryDetailBinding
    var orderDetail = RentalOrderDetailItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, and it becomes the screen's content only later,
        // in defaultOnCreate.
        binding = RentalHistoryDetailBinding.bind(layoutInflater.inflate(R.layout.rental_history_detail, null))

        // The cast needs a RentalOrderDetailItem to be stored here; any other value makes it
        // throw.
        orderDetail = DataHelper.passedIntentData as RentalOrderDetailItem

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.rental_history_title_label, true)

        defaultOnCreate()
    }

    fun setupDesign() {

    }

    /**
     * Needs orderDetail and binding to be set first, because every field and both lists are filled
     * from them.
     */
    fun defaultOnCreate() {

        binding.description.setText(orderDetail.pickup_text)
        binding.categoryName.setText(orderDetail.category_label)
        binding.subtotalLabel.setText(orderDetail.subtotal)
        binding.depositLabel.setText(orderDetail.deposit)
        binding.totalLabel.setText(orderDetail.total)



        binding.productList.layoutManager = LinearLayoutManager(globalContext)
        binding.productList.adapter = OrderOverviewOptionsAdapter(orderDetail.product, null)

        // Without extras, optionList gets no layout manager or adapter, and its heading label albl
        // is removed from the layout.
        if (orderDetail.extra.isNotEmpty()) {
            binding.optionList.layoutManager = LinearLayoutManager(globalContext)
            binding.optionList.adapter = OrderOverviewOptionsAdapter(orderDetail.extra, null)
        } else {
            binding.albl.visibility = View.GONE
        }

        // The content view is set only after everything is filled, so the screen first appears
        // with its data in place.
        setContentView(binding.root)
    }
}
