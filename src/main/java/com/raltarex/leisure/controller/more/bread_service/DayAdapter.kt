/*
 * RecyclerView adapter over the bread service's dateRange. Each cell parses its yyyy-MM-dd date to
 * show the day of the month and the short weekday. Its colours depend on whether
 * BreadServiceHelper.selectedDays contains the day. A tap toggles that membership and rebinds
 * every cell, so selection state lives in the shared helper and not in the adapter.
 */
package com.raltarex.leisure.controller.more.bread_service

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.BreadServiceDayItemBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import java.text.SimpleDateFormat
import nl.alverex.wemalibrary.globalContext

/**
 * Grid of the orderable days; a tap adds the day to BreadServiceHelper.selectedDays or takes it out.
 */
class DayAdapter : RecyclerView.Adapter<DayAdapter.ViewHolder>() {

    /**
     * Holds the list object present in breadServiceResponse when the adapter is created.
     */
    val days = DataHelper.breadServiceResponse.dateRange

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = BreadServiceDayItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(globalContext.layoutInflater.inflate(R.layout.bread_service_day_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = days[position]
        // parse throws on a string that does not match the pattern. The "d" format shows the day
        // without padding, for example 5 rather than 05.
        val date = SimpleDateFormat("yyyy-MM-dd").parse(day.date)!!
        holder.binding.dayNo.text = SimpleDateFormat("d").format(date)
        holder.binding.days.text = SimpleDateFormat("EEE").format(date)

        val selected = BreadServiceHelper.selectedDays.contains(day)
        val colors = DataHelper.defaultColors
        DesignHelper.setCardBackgroundColor(holder.binding.dayCardview, null, if (selected) colors.primary_color else colors.background_color_2)
        val textColor = if (selected) colors.primary_foreground_color.color_1 else DataHelper.design.text_style["text_default"]?.color
        DesignHelper.setTextColor(holder.binding.dayNo, textColor)
        DesignHelper.setTextColor(holder.binding.days, textColor)

        holder.binding.dayBtn.setOnClickListener {
            // remove returns false when the day was not selected, so this one line deselects a
            // selected day or else selects it. Matching uses the day's equals.
            if (!BreadServiceHelper.selectedDays.remove(day)) BreadServiceHelper.selectedDays.add(day)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = days.size
}
