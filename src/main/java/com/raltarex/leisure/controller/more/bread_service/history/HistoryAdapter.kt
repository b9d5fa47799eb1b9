/*
 * RecyclerView adapter that renders one row per entry of DataHelper.breadServiceResponse.history,
 * reading that list directly on every bind and count. Rows alternate background colours and show
 * the order title, date and price. A tap hands the entry to CoreHistoryDetailScreen through
 * DataHelper.passedIntentData and then starts it.
 */
package com.raltarex.leisure.controller.more.bread_service.history

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.BreadServiceHistoryItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toPrice

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: BreadServiceHistoryItemBinding = BreadServiceHistoryItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = globalContext.layoutInflater.inflate(R.layout.bread_service_history_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions take background_color_1 and odd ones take background_color_2, so rows 0,
        // 2 and 4 share one colour and rows 1 and 3 the other.
        if(holder.absoluteAdapterPosition%2 == 0){
            holder.binding.parentView.setBackgroundColor(Color.parseColor(DataHelper.defaultColors.background_color_1.color_1))
        }else{
            holder.binding.parentView.setBackgroundColor(Color.parseColor(DataHelper.defaultColors.background_color_2.color_1))
        }

        // The {ORDER_NUMBER} token in the translated template is replaced by the order number, so
        // order 42 shows 42 wherever the token stood.
        holder.binding.itemTitle.text = TranslationHelper.order_history_order_title_label.replace("{ORDER_NUMBER}", DataHelper.breadServiceResponse.history[position].order_number.toString())
        holder.binding.date.text = DataHelper.breadServiceResponse.history[position].date
        holder.binding.price.text = DataHelper.breadServiceResponse.history[position].total_price.toPrice()

        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time rather than the bound position, so the entry
            // matches the row's current place. It is stored before the activity starts because the
            // detail screen reads it in onCreate.
            DataHelper.passedIntentData = DataHelper.breadServiceResponse.history[holder.adapterPosition]
            globalContext.startActivity(Intent(globalContext, CoreHistoryDetailScreen::class.java))
        }
    }

    override fun getItemCount(): Int {
        return DataHelper.breadServiceResponse.history.size
    }
}
