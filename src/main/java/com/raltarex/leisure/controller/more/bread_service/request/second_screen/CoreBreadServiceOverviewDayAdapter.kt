/*
 * Adapter over BreadServiceHelper.selectedDays, read live on every bind and count. Each day is
 * drawn in primary colours when its selected flag is set. A tap moves the flag to the tapped day
 * and records that day's index on the screen and the day itself as BreadServiceHelper.daySelected.
 * It then redraws this strip and the screen's product list, so the product list follows the chosen
 * day.
 */
package com.raltarex.leisure.controller.more.bread_service.request.second_screen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.BreadServiceOverviewDayItemBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toReadableDateWithoutYear

/**
 * Strip of the chosen days; a tap makes that day the one whose products the screen shows.
 */
class CoreBreadServiceOverviewDayAdapter(var screen: CoreBreadServiceProductScreen) : RecyclerView.Adapter<CoreBreadServiceOverviewDayAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = BreadServiceOverviewDayItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(globalContext.layoutInflater.inflate(R.layout.bread_service_overview_day_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = BreadServiceHelper.selectedDays[position]
        holder.binding.dayLabel.text = day.date.toReadableDateWithoutYear()

        val colors = DataHelper.defaultColors
        DesignHelper.setCardBackgroundColor(holder.binding.dayCardview, null, if (day.selected) colors.primary_color else colors.background_color_2)
        DesignHelper.setTextColor(holder.binding.dayLabel, if (day.selected) colors.primary_foreground_color.color_1 else DataHelper.design.text_style["text_default"]?.color)

        holder.itemView.setOnClickListener {
            // Only the first flagged day is cleared. At most one day stays flagged as long as
            // every change of selection goes through this handler.
            BreadServiceHelper.selectedDays.firstOrNull { it.selected }?.selected = false
            screen.selectedPosition = holder.absoluteAdapterPosition
            // daySelected is the same object as the list entry, so setting selected on it marks
            // the entry in the list.
            BreadServiceHelper.daySelected = BreadServiceHelper.selectedDays[screen.selectedPosition]
            BreadServiceHelper.daySelected.selected = true
            notifyDataSetChanged()
            screen.binding.productList.adapter?.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = BreadServiceHelper.selectedDays.size
}
