/*
 * Screen that shows the order overview: a list of sections for the selected days, a running total
 * price, and a button that opens method selection. The nested product adapters call
 * calculateTotalPrice through globalContext after each amount change, which keeps the total label
 * up to date. Both the adapters and the total read BreadServiceHelper.selectedDays.
 */
package com.raltarex.leisure.controller.more.bread_service.request.third_screen

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.bread_service.request.CoreMethodSelectionScreen
import com.raltarex.leisure.databinding.BreadServiceOrderOverviewBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.wemalibrary.globalContext
import java.util.Locale

class CoreSandwichOrderOverview: LeisureActivity() {
    lateinit var binding: BreadServiceOrderOverviewBinding

    var totalPrice: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be assigned before the setup calls below, because all of them read
        // its views.
        binding = BreadServiceOrderOverviewBinding.bind(layoutInflater.inflate(R.layout.bread_service_order_overview, null))
        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.bread_overview_nav_label, true)

        defaultOnCreate()
        setContentView(binding.root)
    }

    fun defaultOnCreate() {
        // The screen registers itself in BreadServiceHelper.wizard before the list is built.
        BreadServiceHelper.wizard.add(this)
        setupList()
        calculateTotalPrice()

        binding.nextBtn.setOnClickListener {
            //Open next
            startActivity(Intent(this, CoreMethodSelectionScreen::class.java))
        }
    }

    private fun setupList() {
        binding.productList.layoutManager = LinearLayoutManager(globalContext)
        binding.productList.adapter = CoreOrderOverviewSectionAdapter()
    }

    /**
     * Sums amount × unit price over every product with a positive amount in every selected day.
     * For example, 2 × 1.50 + 1 × 3.25 gives 6.25. The Dutch locale uses a comma as the decimal
     * separator, so this shows as "6,25".
     */
    fun calculateTotalPrice() {
        // The total is reset first because this method runs again after every amount change and
        // would otherwise keep adding to the old sum.
        totalPrice = 0.0

        for (day in BreadServiceHelper.selectedDays) {
            for (product in day.products.filter { it.amount > 0 }) {
                totalPrice += product.amount * product.price.double
            }
        }
        // Two decimals, as the price itself (the label holds the currency sign).
        binding.totalPrice.text = TranslationHelper.order_price_tax_label.replace("{PRICE}", String.format(Locale("nl", "NL"), "%.2f", totalPrice))
    }

}
