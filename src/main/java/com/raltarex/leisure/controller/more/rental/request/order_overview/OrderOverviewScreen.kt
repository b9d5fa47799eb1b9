/*
 * Shows the final overview of a rental request: the rental start and end dates, the selected
 * category, the cart products, the merged cart options and the subtotal, deposit and total.
 * onCreate inflates and styles the layout, then defaultOnCreate sets the content, fills both lists
 * and computes the totals. setupTotalAmount runs once here and again from the product adapter
 * after each amount change. The continue button registers this screen in RentalHelper.wizard,
 * stores the merged options back as RentalHelper.cartOptions and opens PaymentMethodScreen.
 * onDestroy removes the screen from the wizard again.
 */
package com.raltarex.leisure.controller.more.rental.request.order_overview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.rental.request.payment.PaymentMethodScreen
import com.raltarex.leisure.databinding.RentalOrderOverviewBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.RentalProductToSend
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toPrice
import java.text.SimpleDateFormat
import java.util.Calendar

class OrderOverviewScreen : LeisureActivity() {
    lateinit var binding : RentalOrderOverviewBinding
    /**
     * Both totals are rebuilt from zero on every setupTotalAmount call.
     */
    var subtotal = 0.0
    var deposit = 0.0
    /**
     * Holds new copies of the cart options with one entry per id; the options adapter shows this
     * list and the continue button stores it back into RentalHelper.cartOptions.
     */
    var finalOptions = mutableListOf<RentalProductToSend>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent; it becomes the content view only later, in
        // defaultOnCreate.
        binding = RentalOrderOverviewBinding.bind(layoutInflater.inflate(R.layout.rental_order_overview, null))

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        // RentalHelper.selectedCategory must already be set; the !! throws if it is null.
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.rental_overview_title.replace("{CATEGORY_NAME}", RentalHelper.selectedCategory!!.name.string), true)

        setupDesign()
        defaultOnCreate()
    }

    fun setupDesign(){
        DesignHelper.setBackgroundColor(binding.view4, DataHelper.defaultColors.primary_color)

        DesignHelper.setIconTint(binding.backgroundImageStart, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView30, DataHelper.defaultColors.primary_foreground_color.color_1)

        DesignHelper.setIconTint(binding.backgroundImageEnd, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView33, DataHelper.defaultColors.primary_foreground_color.color_1)

        DesignHelper.setTextColor(binding.textView31, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView32, DataHelper.defaultColors.primary_color.color_1)
    }

    fun defaultOnCreate(){
        setContentView(binding.root)

        // Start and end times are stored in seconds
        val startCalendar = Calendar.getInstance()
        // Seconds are multiplied by 1000 to get milliseconds, so 90 seconds becomes 90,000 ms.
        startCalendar.timeInMillis = RentalHelper.startTime * 1000
        // "EEE" gives the short weekday name and "dd MMMM" gives the day with the full month name,
        // both in the device's default locale.
        binding.textView30.text = SimpleDateFormat("EEE").format(startCalendar.time)
        binding.textView31.text = SimpleDateFormat("dd MMMM").format(startCalendar.time)

        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = RentalHelper.endTime * 1000
        binding.textView33.text = SimpleDateFormat("EEE").format(endCalendar.time)
        binding.textView32.text = SimpleDateFormat("dd MMMM").format(endCalendar.time)

        binding.categoryName.text = RentalHelper.selectedCategory!!.name.string

        binding.productList.layoutManager = LinearLayoutManager(globalContext)
        // Passing this screen as the callback turns on the plus and minus buttons in the product
        // rows.
        binding.productList.adapter = OrderOverviewProductAdapter(this)

        if(RentalHelper.cartOptions.isNotEmpty()){
            // Merge cart options with the same id into a single entry
            for (item in RentalHelper.cartOptions) {
                // Two options with the same id and amounts 2 and 1 become one entry with amount 3.
                // The entry keeps the name, price and other fields of the first option with that
                // id.
                val product = finalOptions.firstOrNull { p -> p.id == item.id }

                if(product!= null) product.amount += item.amount
                else {
                    val rentalProductToSend = RentalProductToSend().apply {
                        name = item.name
                        id = item.id
                        amount = item.amount
                        unit_price = item.unit_price
                        deposit = item.deposit
                        image = item.image
                        available_items = item.available_items
                    }
                    finalOptions.add(rentalProductToSend)
                }
            }

            binding.optionList.layoutManager = LinearLayoutManager(globalContext)
            binding.optionList.adapter = OrderOverviewOptionsAdapter(finalOptions, this)
        } else {
            // With no options the option label and divider are hidden, and the option list gets no
            // adapter.
            binding.label.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        setupTotalAmount()

        binding.textView28.setOnClickListener {
            // The screen is added to the wizard before payment starts and removed in onDestroy.
            RentalHelper.wizard.add(this)
            RentalHelper.cartOptions = finalOptions

            globalContext.startActivity(Intent(globalContext, PaymentMethodScreen::class.java))
        }
    }

    fun setupTotalAmount(){
        subtotal = 0.0
        deposit = 0.0

        // Example: unit_price 10, amount 2, deposit 5 adds 20 to the subtotal and 10 to the
        // deposit. Products without a deposit add only to the subtotal.
        for (item in RentalHelper.cartProducts) {
            subtotal += (item.unit_price * item.amount)
            if(item.deposit != null) deposit += (item.amount * item.deposit!!)
        }

        // Options add to the subtotal only. Their copied deposit field is never added to the
        // deposit.
        for (item in finalOptions) {
            subtotal += (item.unit_price * item.amount)
        }

        binding.subtotalLabel.text = subtotal.toPrice()
        binding.depositLabel.text = deposit.toPrice()

        // The shown cost comes from the string field, but the total adds the double field.
        // Example: subtotal 20, deposit 10 and costs 2.5 give a total of 32.5.
        if(DataHelper.rentalConfiguration.transaction_costs_addition.boolean){
            binding.transactionCosts.visibility = View.VISIBLE
            binding.transactionCosts.text = DataHelper.rentalConfiguration.transaction_costs.string.toPrice()

            binding.totalLabel.text = (subtotal+deposit+DataHelper.rentalConfiguration.transaction_costs.double).toPrice()
        } else binding.totalLabel.text = (subtotal+deposit).toPrice()
    }

    override fun onDestroy() {
        super.onDestroy()

        RentalHelper.wizard.remove(this)
    }
}
