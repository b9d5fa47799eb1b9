/*
 * Lets the user pick sandwich amounts for each requested day, one day at a time, and then moves on
 * to the order overview. All order state lives in BreadServiceHelper: selectedDays holds each day
 * with its products, daySelected is the day shown, and repeatDays mirrors the repeat switch. The
 * product adapter changes amounts on daySelected and calls back setupTotalAmount and, when
 * repeating, setupSelectedProductsToAllDays. The next button steps selectedPosition through the
 * days until the last one, or goes straight to the overview while repeating.
 */
package com.raltarex.leisure.controller.more.bread_service.request.second_screen

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.bread_service.request.third_screen.CoreSandwichOrderOverview
import com.raltarex.leisure.databinding.BreadServiceProductScreenBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.SandwichProduct
import java.util.Locale
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar

class CoreBreadServiceProductScreen : LeisureActivity() {

    /**
     * Set in onCreate before defaultOnCreate runs, because defaultOnCreate already reads its
     * views.
     */
    lateinit var binding: BreadServiceProductScreenBinding

    var totalPrice = 0.0
    /**
     * Index in selectedDays of the day being edited; it starts at 0 to match defaultOnCreate,
     * which always selects the first day.
     */
    var selectedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BreadServiceProductScreenBinding.bind(layoutInflater.inflate(R.layout.bread_service_product_screen, null))

        defaultOnCreate()

        setupStaticDesign(binding.parentView,binding.borderImage,binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle,TranslationHelper.bread_overview_nav_label,true)

        // Starts at zero; setupTotalAmount replaces this text once an amount changes.
        binding.totalPrice.text = TranslationHelper.order_price_tax_label.replace("{PRICE}","0,00")

        super.setContentView(binding.root)
    }

    fun defaultOnCreate(){
        // Registers this screen in the shared wizard list until defaultOnDestroy removes it.
        BreadServiceHelper.wizard.add(this)

        // Clears whichever day was left selected, so that only one day carries the flag.
        // selectedDays must hold at least one day, or the index 0 below throws.
        BreadServiceHelper.selectedDays.firstOrNull { it.selected }?.selected = false
        BreadServiceHelper.selectedDays[0].selected = true

        BreadServiceHelper.daySelected = BreadServiceHelper.selectedDays[0]
        // With a single day there is nothing to scroll through or repeat, so the day list and
        // repeat switch give way to a plain date label.
        if (BreadServiceHelper.selectedDays.size == 1){
            binding.dayList.visibility = View.GONE
            binding.dayLabel.visibility = View.VISIBLE
            binding.dayLabel.text = BreadServiceHelper.daySelected.date

            binding.repeatSwitch.visibility = View.GONE
            binding.repeatLabel.visibility = View.GONE
        }

        setupLists()
        setupListeners()
    }

    private fun setupLists(){
        binding.dayList.layoutManager = LinearLayoutManager(globalContext,LinearLayoutManager.HORIZONTAL, false)
        binding.dayList.adapter = CoreBreadServiceOverviewDayAdapter(this)

        binding.productList.layoutManager = GridLayoutManager(globalContext, 2)
        binding.productList.adapter = CoreProductAdapter(this)
    }

    fun setupTotalAmount(){
        // Reset before summing, otherwise each call would add on top of the last total. For
        // example, 2 × 1.5 plus 1 × 2.0 gives 5,00.
        totalPrice = 0.0
        // Sums over every day, not just the one shown, so the total covers the whole order.
        BreadServiceHelper.selectedDays.forEach { day ->
            day.products.filter { it.amount > 0 }.forEach { product ->
                totalPrice += (product.amount.toDouble() * product.price.double)
            }
        }
        // The Dutch locale gives a comma as decimal separator, so 5.0 becomes 5,00.
        binding.totalPrice.text = (TranslationHelper.order_price_tax_label).replace("{PRICE}",String.format(Locale("nl", "NL"), "%.2f", totalPrice))
    }

    private fun setupListeners(){
        binding.repeatSwitch.setOnCheckedChangeListener { _, isChecked ->
            BreadServiceHelper.repeatDays = isChecked
            // Turning repeat on copies the shown day's products onto the other days; turning it
            // off leaves those copies as they are.
            if (isChecked){
                setupSelectedProductsToAllDays()
            }
            binding.dayList.adapter?.notifyDataSetChanged()
        }

        binding.nextBtn.setOnClickListener {
            // Without repeat, each press moves one day forward. For 3 days the position goes 0, 1,
            // 2, and the next press tries to check out.
            if (!BreadServiceHelper.repeatDays){
                if (BreadServiceHelper.selectedDays.size > selectedPosition + 1){
                    selectedPosition++
                    BreadServiceHelper.selectedDays.firstOrNull { it.selected }?.selected = false
                    BreadServiceHelper.selectedDays[selectedPosition].selected = true
                    BreadServiceHelper.daySelected = BreadServiceHelper.selectedDays[selectedPosition]

                    binding.dayList.adapter?.notifyDataSetChanged()
                    binding.productList.adapter?.notifyDataSetChanged()
                }
                else{

                    // Checks out only when at least one day has a product with an amount above 0.
                    val orders = BreadServiceHelper.selectedDays.filter { selectedDay ->
                        selectedDay.products.any { product ->
                            product.amount > 0
                        }
                    }

                    if (orders.isNotEmpty()){
                        startActivity(Intent(this, CoreSandwichOrderOverview::class.java))
                    }
                    else{
                        showCustomSnackbar(TranslationHelper.bread_payment_no_products_snackbar, INFO, Gravity.TOP)
                    }
                }
            }
            else{

                // While repeating, every day matches the shown one, so checkout is allowed from
                // any day without stepping through the others.
                val orders = BreadServiceHelper.selectedDays.filter { selectedDay ->
                    selectedDay.products.any { product ->
                        product.amount > 0
                    }
                }

                if (orders.isNotEmpty()){
                    startActivity(Intent(this, CoreSandwichOrderOverview::class.java))
                }
                else{
                    showCustomSnackbar(TranslationHelper.bread_payment_no_products_snackbar, INFO, Gravity.TOP)
                }

            }
        }
    }

    fun setupSelectedProductsToAllDays(){
        BreadServiceHelper.selectedDays.forEach {day ->
            if (!day.selected){
                day.products.clear()
                BreadServiceHelper.daySelected.products.forEach { product ->
                    val sandwichProduct = SandwichProduct(product).apply {
                        this.amount = product.amount
                    }
                    day.products.add(sandwichProduct)
                }
            }
            // Runs once per day inside the loop; the last run sees all the copies.
            setupTotalAmount()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        defaultOnDestroy()
    }

    override fun onResume() {
        super.onResume()
        defaultOnResume()
    }

    fun defaultOnDestroy(){
        BreadServiceHelper.wizard.remove(this)
    }

    fun defaultOnResume(){
        // Restores the switch from shared state. If this changes its checked state, the listener
        // set in setupListeners fires and copies the products again.
        binding.repeatSwitch.isChecked = BreadServiceHelper.repeatDays

        // Fresh adapters pick up changes made to the shared days while another screen was on top.
        setupLists()
    }
}
