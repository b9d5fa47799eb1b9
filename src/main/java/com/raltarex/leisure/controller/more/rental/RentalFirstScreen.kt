/*
 * Fragment for the rental start page: a header, a description, a two-column grid of categories and
 * a button to the rental history. onCreateView inflates and styles the fixed parts from
 * DataHelper's config and design, then onViewCreated calls defaultOnCreate, which shows a progress
 * dialog and asks Api for the rental configuration. On a passing login check the callback stores
 * the result in DataHelper.rentalConfiguration and only then calls setupList, which reads that
 * shared value, so the store must come first. When login is required and there is no active
 * reservation, a dialog is shown and closing it pops the back stack.
 */
package com.raltarex.leisure.controller.more.rental

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.rental.history.HistoryOverview
import com.raltarex.leisure.databinding.RentalCategoryOverviewBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.TranslationHelper

import nl.alverex.api.Router
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class RentalFirstScreen : ApplicationFragment() {

    lateinit var binding: RentalCategoryOverviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent and returned as the fragment's root view.
        binding =
            RentalCategoryOverviewBinding.bind(
                layoutInflater.inflate(
                    R.layout.rental_category_overview,
                    null
                )
            )
        // This header from the app config stays unless the rental configuration brings its own
        // header image in setupList.
        binding.imageView21.loadImage(
            DataHelper.config.header_image.rental
        )
        binding.linearLayoutCompat.setIcon(R.drawable.history)
        DesignHelper.setTextColor(
            binding.textView25,
            DataHelper.defaultColors.textcolor_on_image.color_1
        )
        binding.borderImage.loadImage(
            DataHelper.getFile(DataHelper.design.border_style.header)
        )
        DesignHelper.setBackgroundColor(
            binding.parentView,
            DataHelper.defaultColors.background_color_1
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultOnCreate()
    }

    fun defaultOnCreate() {
        DialogHelper.showProgressDialog()

        Api.getRentalConfiguration {
            // The dialog is hidden before the check, so it closes on both the rejected and the
            // accepted path.
            DialogHelper.hideProgressDialog()

            // Renting needs an active reservation when login is required
            if (it.rental_login_required && it.activeReservation == null) {
                CustomDialogHelper.showOkDialog(
                    TranslationHelper.dialog_no_booking_title,
                    TranslationHelper.dialog_no_booking_desc
                ) {
                    NavigationHelper.customPopBackStack()
                }
                // Returning here leaves DataHelper.rentalConfiguration and the list unset for a
                // user without a reservation.
                return@getRentalConfiguration
            }

            DataHelper.rentalConfiguration = it
            setupList()
        }

        // The history button works at once, without waiting for the configuration request.
        binding.linearLayoutCompat.setOnClickListener {
            globalContext.startActivity(Intent(globalContext, HistoryOverview::class.java))
        }

    }

    private fun setupList() {
        if (DataHelper.rentalConfiguration.header_image.isNotEmpty()) {
            binding.imageView21.loadImage(
                Router.getMediaUrl(DataHelper.rentalConfiguration.header_image[0])
            )
        }
        binding.description.text = fromHtml(DataHelper.rentalConfiguration.introduction.string)

        // A span count of 2 lays the categories out in two columns.
        binding.categoryList.layoutManager = GridLayoutManager(globalContext, 2)
        binding.categoryList.adapter =
            CoreCategoryAdapter(DataHelper.rentalConfiguration.category)
    }

}
