/*
 * A screen that summarises a rental request before the user enters their details. It shows the
 * start and end days from RentalHelper's stored times, lists the option sections, and totals the
 * cart products and options plus deposits and, if configured, transaction costs. onCreate binds
 * and styles the views, then defaultOnCreate sets the content view and fills in the data. On
 * continue, the activity adds itself to RentalHelper.wizard and opens UserDataScreen, and
 * onDestroy takes it back out of the wizard.
 */
package com.raltarex.leisure.controller.more.rental.request.options

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.rental.request.UserDataScreen
import com.raltarex.leisure.databinding.RentalOptionsOverviewBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper

import java.text.SimpleDateFormat
import java.util.Calendar

import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toPrice

class OptionsOverview : LeisureActivity() {

    lateinit var binding: RentalOptionsOverviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned first, because setupStaticDesign, setupDesign and
        // defaultOnCreate all read its views.
        binding = RentalOptionsOverviewBinding.bind(layoutInflater.inflate(R.layout.rental_options_overview, null))
        setupStaticDesign(
            binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle
        )
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.rental_overview_option_label, true)
        setupDesign()
        defaultOnCreate()
    }

    fun setupDesign() {
        DesignHelper.setBackgroundColor(binding.view4, DataHelper.defaultColors.primary_color)
        DesignHelper.setIconTint(binding.backgroundImageStart, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView30, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setIconTint(binding.backgroundImageEnd, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView33, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setTextColor(binding.textView31, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView32, DataHelper.defaultColors.primary_color.color_1)
    }

    /**
     * The content view is only set here, after both design passes have styled the detached
     * binding.
     */
    fun defaultOnCreate() {
        setContentView(binding.root)
        // start and end times are stored in seconds
        var calendar = Calendar.getInstance()
        // Multiplying converts seconds to milliseconds, so a stored 3600 becomes 3600000 ms.
        calendar.timeInMillis = RentalHelper.startTime * 1000
        // "EEE" gives the abbreviated weekday and "dd MMMM" gives a two-digit day with the full
        // month name, both in the default locale.
        binding.textView30.text =
            SimpleDateFormat("EEE").format(calendar.time)
        binding.textView31.text =
            SimpleDateFormat("dd MMMM").format(calendar.time)

        // A fresh Calendar is used for the end time, so the start labels keep the values they were
        // formatted from.
        calendar = Calendar.getInstance()
        calendar.timeInMillis = RentalHelper.endTime * 1000

        binding.textView33.text =
            SimpleDateFormat("EEE").format(calendar.time)
        binding.textView32.text =
            SimpleDateFormat("dd MMMM").format(calendar.time)
        setupList()
        setupTotalAmount()
        // The activity registers in the wizard before launching the next screen and leaves it
        // again in onDestroy.
        binding.textView28.setOnClickListener {
            RentalHelper.wizard.add(this)
            globalContext.startActivity(
                Intent(globalContext, UserDataScreen::class.java)
            )
        }
    }

    fun setupList() {
        binding.optionsList.layoutManager = LinearLayoutManager(globalContext)
        binding.optionsList.adapter = OptionsSectionAdapter()
    }

    fun setupTotalAmount() {
        // Example: a product at 10.0 with amount 2 and deposit 5.0 gives subtotal 20 and deposit
        // 10, and an option at 3.0 with amount 1 raises the subtotal to 23, for a total of 33
        // without transaction costs.
        var subTotal = 0.0
        var deposit = 0.0
        RentalHelper.cartProducts.forEach {
            subTotal += (it.unit_price * it.amount)
            // Products whose deposit is null add nothing to the deposit.
            if (it.deposit != null) {
                deposit += (it.deposit!! * it.amount)
            }
        }
        // Options add to the subtotal only and never to the deposit.
        RentalHelper.cartOptions.forEach {
            subTotal += (it.unit_price * it.amount)
        }

        binding.subtotalLabel.text = subTotal.toPrice()
        binding.depositLabel.text = deposit.toPrice()
        // When enabled, the costs are shown from the config string and added to the total from its
        // double value; otherwise the row's visibility is left as the layout defines it.
        if (DataHelper.rentalConfiguration.transaction_costs_addition.boolean) {
            binding.transactionLayout.visibility = View.VISIBLE
            binding.transactionCosts.text = DataHelper.rentalConfiguration.transaction_costs.string.toPrice()
            binding.totalLabel.text = (subTotal + deposit + DataHelper.rentalConfiguration.transaction_costs.double).toPrice()
        } else {
            binding.totalLabel.text = (subTotal + deposit).toPrice()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RentalHelper.wizard.remove(this)
    }

}
