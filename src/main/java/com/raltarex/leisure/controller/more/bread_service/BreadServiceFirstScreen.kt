/*
 * Fragment that opens the bread service: it styles the header, fetches the sandwich response with
 * a progress dialog showing, and on success fills a six-column day grid. The next button copies
 * the loaded item list into every selected day as fresh SandwichProduct objects, orders the days
 * by date and opens the product screen. The history button opens the order history. On a failed
 * load the message appears in an OK dialog and the screen pops back, and the next button is
 * rebound to pop back as well. Day selection is read from BreadServiceHelper.selectedDays.
 */
package com.raltarex.leisure.controller.more.bread_service

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.bread_service.history.CoreHistoryScreen
import com.raltarex.leisure.controller.more.bread_service.request.second_screen.CoreBreadServiceProductScreen
import com.raltarex.leisure.databinding.BreadServiceFirstScreenBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.SandwichProduct
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.showCustomSnackbar

class BreadServiceFirstScreen : ApplicationFragment() {

    lateinit var binding: BreadServiceFirstScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent and its root is returned for the fragment to
        // attach.
        binding = BreadServiceFirstScreenBinding.bind(layoutInflater.inflate(R.layout.bread_service_first_screen, null))

        binding.img.loadImage(DataHelper.config.header_image.bread_service)
        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)

        BreadServiceHelper.startOver()
        defaultOnCreate()

        DesignHelper.setTextColor(binding.defaultTitle, DataHelper.defaultColors.textcolor_on_image.color_1)

        return binding.root
    }

    fun defaultOnCreate() {
        // The load only starts here, while the click handlers below are attached at once, whatever
        // the result.
        findBookingForDays()

        binding.historyBtn.setOnClickListener {
            globalContext.startActivity(Intent(globalContext, CoreHistoryScreen::class.java))
        }

        binding.nextBtn.setOnClickListener {
            // With no days selected, only a snackbar at the top appears and no screen is opened.
            if(BreadServiceHelper.selectedDays.isNotEmpty()) {
                // Each selected day's product list is cleared and rebuilt with one new
                // SandwichProduct per response item, so pressing next twice does not double the
                // list; for example, 2 days and 3 items give each day exactly 3 products.
                for (day in BreadServiceHelper.selectedDays) {
                    day.products.clear()
                    for (item in DataHelper.breadServiceResponse.items) {
                        day.products.add(SandwichProduct(item))
                    }
                }
                // sortBy reorders BreadServiceHelper.selectedDays in place before the product
                // screen starts.
                if (BreadServiceHelper.selectedDays.size > 1) {
                    BreadServiceHelper.selectedDays.sortBy { it.date }
                }
                globalContext.startActivity(Intent(globalContext, CoreBreadServiceProductScreen::class.java))
            }else{
                showCustomSnackbar(
                    TranslationHelper.bread_no_days_selected_snackbar,
                    INFO,
                    Gravity.TOP
                )
            }
        }
    }

    private fun findBookingForDays() {
        DialogHelper.showProgressDialog()

        // A null message means the response loaded without error
        Api.getSandwichResponse {
            // Both branches hide the progress dialog first, and only a null result builds the day
            // grid.
            if (it == null) {
                DialogHelper.hideProgressDialog()

                setupDayList()
            } else {
                DialogHelper.hideProgressDialog()
                // On failure the next button is rebound so it pops back instead of checking the
                // selected days; dismissing the dialog, which gets the message for both of its
                // text arguments, pops back too.
                binding.nextBtn.setOnClickListener{
                    NavigationHelper.customPopBackStack()
                }

                CustomDialogHelper.showOkDialog(it, it) {
                    NavigationHelper.customPopBackStack()
                }
            }
        }
    }

    private fun setupDayList() {
        // Six columns, so DayAdapter items flow in rows of six.
        binding.dayList.layoutManager = GridLayoutManager(globalContext, 6)
        binding.dayList.adapter = DayAdapter()
    }
}
