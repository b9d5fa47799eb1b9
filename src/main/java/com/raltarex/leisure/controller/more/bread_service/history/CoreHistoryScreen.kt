/*
 * Activity that lists the bread service order history held in DataHelper.breadServiceResponse,
 * styling the background and toolbar through the shared LeisureActivity setup. It reads the
 * history as it stands and makes no request of its own.
 */
package com.raltarex.leisure.controller.more.bread_service.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.BreadServiceHistoryScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.wemalibrary.globalContext

class CoreHistoryScreen : LeisureActivity() {

    lateinit var binding: BreadServiceHistoryScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BreadServiceHistoryScreenBinding.bind(layoutInflater.inflate(R.layout.bread_service_history_screen, null))

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.order_history_nav_label, true)

        defaultOnCreate()

        setContentView(binding.root)
    }

    fun defaultOnCreate() {
        setupList()
    }

    private fun setupList() {
        // An empty history leaves the list without an adapter and shows the placeholder instead. A
        // non-empty one hands the rows to HistoryAdapter, which reads the same history list.
        if(DataHelper.breadServiceResponse.history.isNotEmpty()) {
            binding.historyList.layoutManager = LinearLayoutManager(globalContext)
            binding.historyList.adapter = HistoryAdapter()
        }else{
            binding.placeholder.visibility = View.VISIBLE
        }
    }
}
