/*
 * Shows a scrollable list of past rental orders, one row per item in history, with a translated
 * order label, the date and the total. Rows alternate between two background colours by position.
 * Tapping a row shows a progress dialog, fetches that order's details through
 * Api.getRentalHistoryItem, stores the result in DataHelper.passedIntentData and only then starts
 * HistoryDetail, which reads that shared field in its onCreate.
 */
package com.raltarex.leisure.controller.more.rental.history

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.ListItem1Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.RentalOrderOverviewItem

import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class HistoryAdapter(var history: List<RentalOrderOverviewItem>) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ListItem1Binding = ListItem1Binding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = globalContext.layoutInflater.inflate(R.layout.list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every "{ORDER_NO}" in the translated template is replaced with the row's order_number,
        // so the translation decides where the number appears in the text.
        holder.binding.label1.setText(
            TranslationHelper.rental_history_item_label.replace(
                "{ORDER_NO}",
                history[position].order_number
            )
        )
        holder.binding.label2.setText(history[position].order_date)
        holder.binding.label3.setText(history[position].total)

        // Odd positions get background_color_2 and even ones background_color_1; for example, row
        // 3 gets colour 2 and row 4 gets colour 1.
        if (position % 2 != 0) {
            DesignHelper.setBackgroundColor(
                holder.binding.parentView,
                DataHelper.defaultColors.background_color_2
            )
        } else {
            DesignHelper.setBackgroundColor(
                holder.binding.parentView,
                DataHelper.defaultColors.background_color_1
            )
        }

        // The order is looked up through absoluteAdapterPosition when the tap happens, not through
        // the bound position, so the row used is the one at that place at click time.
        holder.itemView.setOnClickListener {
            DialogHelper.showProgressDialog()
            Api.getRentalHistoryItem(
                history[holder.absoluteAdapterPosition]._id
            ) {
                DialogHelper.hideProgressDialog()
                // This must be set before startActivity, because HistoryDetail casts this field to
                // RentalOrderDetailItem as soon as it is created.
                DataHelper.passedIntentData = it
                globalContext.startActivity(Intent(globalContext, HistoryDetail::class.java))
            }
        }
    }

    override fun getItemCount(): Int {
        return history.size
    }
}
