/*
 * Loads the guest's rental history once, in onCreate, behind a progress dialog, and fills the list
 * when the API callback returns. The content view is set before the request starts.
 */
package com.raltarex.leisure.controller.more.rental.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.RentalHistoryOverviewBinding
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

/**
 * The guest's rental orders; a row opens its detail.
 */
class HistoryOverview : LeisureActivity() {

    lateinit var binding: RentalHistoryOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RentalHistoryOverviewBinding.bind(layoutInflater.inflate(R.layout.rental_history_overview, null))
        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.rental_history_title_label, true)
        defaultOnCreate()
    }

    fun defaultOnCreate() {
        setContentView(binding.root)

        DialogHelper.showProgressDialog()
        Api.getRentalHistory { history ->
            DialogHelper.hideProgressDialog()
            // An empty history shows the placeholder, and the list still gets an adapter, with
            // zero rows.
            binding.placeholder.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
            // The layout manager and adapter are attached only inside the callback, so the list
            // stays empty until the response arrives.
            binding.historyList.layoutManager = LinearLayoutManager(globalContext)
            binding.historyList.adapter = HistoryAdapter(history)
        }
    }
}
