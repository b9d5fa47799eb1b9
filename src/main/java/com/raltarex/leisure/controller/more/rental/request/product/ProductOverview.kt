/*
 * Lists the rental products for the chosen category and period, shows running cart totals, and
 * starts the next step of the rental request. Each onResume rebuilds the product grid and
 * recomputes subtotal, deposit and total from RentalHelper.cartProducts. The proceed tap fetches
 * options for the cart items. When they arrive, this activity is registered in RentalHelper.wizard
 * and the flow goes to the options screen or straight to user data. onDestroy removes the activity
 * from the wizard again.
 */
package com.raltarex.leisure.controller.more.rental.request.product

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.rental.request.UserDataScreen
import com.raltarex.leisure.controller.more.rental.request.options.OptionsOverview
import com.raltarex.leisure.databinding.RentalProductOverviewScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar
import nl.alverex.wemalibrary.toPrice

class ProductOverview : LeisureActivity() {
    lateinit var binding: RentalProductOverviewScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RentalProductOverviewScreenBinding.bind(layoutInflater.inflate(R.layout.rental_product_overview_screen, null))

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        // Throws if no category has been selected in RentalHelper before this screen opens; the
        // category name fills the title placeholder.
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.rental_select_item_nav_label.replace("{CATEGORY_NAME}", RentalHelper.selectedCategory!!.name.string, false), true)
        setupDesign()

        defaultOnCreate()
    }

    /**
     * Colours the start and end date badges: weekday text in the foreground colour over
     * primary-tinted backgrounds, and the day-month lines in the primary colour.
     */
    fun setupDesign() {
        DesignHelper.setBackgroundColor(binding.view4, DataHelper.defaultColors.primary_color)

        DesignHelper.setIconTint(binding.backgroundImageStart, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView30, DataHelper.defaultColors.primary_foreground_color.color_1)

        DesignHelper.setIconTint(binding.backgroundImageEnd, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView33, DataHelper.defaultColors.primary_foreground_color.color_1)

        DesignHelper.setTextColor(binding.textView31, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView32, DataHelper.defaultColors.primary_color.color_1)
    }

    fun defaultOnCreate() {
        setContentView(binding.root)

        val dateInstance = Calendar.getInstance()
        // startTime is treated as seconds and scaled to milliseconds, so 60 becomes 60,000 ms.
        // "EEE" yields a short weekday name and "dd MMMM" a day with the full month name, both in
        // the default locale.
        dateInstance.setTimeInMillis(RentalHelper.startTime * 1000)
        binding.textView30.text = SimpleDateFormat("EEE").format(dateInstance.time)
        binding.textView31.text = SimpleDateFormat("dd MMMM").format(dateInstance.time)

        val dateInstance2 = Calendar.getInstance()
        dateInstance2.setTimeInMillis(RentalHelper.endTime * 1000)
        binding.textView33.text = SimpleDateFormat("EEE").format(dateInstance2.time)
        binding.textView32.text = SimpleDateFormat("dd MMMM").format(dateInstance2.time)

        // Proceeding needs at least one cart item; with an empty cart only a snackbar is shown.
        binding.textView28.setOnClickListener {
            if (RentalHelper.cartProducts.isNotEmpty()) {
                DialogHelper.showProgressDialog()

                // Sends the ids of all cart products together with the category id and the rental
                // period; the callback receives the options found for them.
                Api.getOptionsForRentalProducts(RentalHelper.cartProducts.map { it.id }, RentalHelper.selectedCategory!!._id, RentalHelper.startTime, RentalHelper.endTime) { options ->
                    RentalHelper.options = options

                    DialogHelper.hideProgressDialog()
                    // Registered in the wizard only once the options arrive, just before moving
                    // on; defaultOnDestroy removes it again.
                    RentalHelper.wizard.add(this)

                    // An empty options list skips the options step and goes straight to the user
                    // data screen.
                    if (options.isNotEmpty()) {
                        startActivity(Intent(globalContext, OptionsOverview::class.java))
                    }
                    else {
                        startActivity(Intent(globalContext, UserDataScreen::class.java))
                    }
                }
            }
            else {
                showCustomSnackbar(TranslationHelper.rental_add_product_snackbar, INFO, Gravity.TOP)
            }
        }
    }

    /**
     * Called on every resume, so a fresh ProductAdapter replaces the old one each time; with no
     * products the placeholder is shown instead of the grid.
     */
    private fun setupList() {
        if(RentalHelper.products.isNotEmpty()) {
            binding.productList.layoutManager = GridLayoutManager(globalContext, 2)
            binding.productList.adapter = ProductAdapter(this@ProductOverview)
        }
        else {
            binding.placeholder.visibility = View.VISIBLE
        }
    }

    fun setupTotalAmount() {
        var sum = 0.0
        var deposit = 0.0

        // Worked example: 2 of an item at 10.0 with deposit 5.0, plus 1 at 4.0 with no deposit,
        // gives a subtotal of 24.0 and a deposit of 10.0. Products whose deposit is null add
        // nothing to the deposit.
        for(product in RentalHelper.cartProducts) {
            sum += product.amount * product.unit_price

            val productDeposit = product.deposit
            if (productDeposit != null) {
                deposit += product.amount * productDeposit
            }
        }

        binding.subtotalLabel.text = sum.toPrice()
        binding.depositLabel.text = deposit.toPrice()

        // In the example above the total is 34.0. The configured transaction costs are added, and
        // their row is made visible, only when this flag is set.
        if (DataHelper.rentalConfiguration.transaction_costs_addition.boolean) {
            binding.transactionLayout.visibility = View.VISIBLE
            // The label formats the string form of the costs, while the total below adds their
            // double form.
            binding.transactionCosts.text = DataHelper.rentalConfiguration.transaction_costs.string.toPrice()

            //sum + deposit + transactionCosts
            binding.totalLabel.text = (sum + deposit + DataHelper.rentalConfiguration.transaction_costs.double).toPrice()
        }
        else {
            //sum + deposit
            binding.totalLabel.text = (sum + deposit).toPrice()
        }
    }

    override fun onResume() {
        super.onResume()

        defaultOnResume()
    }

    /**
     * Runs on every return to this screen, so the grid and totals follow the current contents of
     * RentalHelper.cartProducts.
     */
    fun defaultOnResume() {
        setupList()
        setupTotalAmount()
    }

    override fun onDestroy() {
        super.onDestroy()

        defaultOnDestroy()
    }

    fun defaultOnDestroy() {
        // Undoes the wizard registration made when proceeding to the next step.
        RentalHelper.wizard.remove(this)
    }
}
