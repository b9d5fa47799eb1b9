/*
 * Lists one section for each day in BreadServiceHelper.selectedDays, showing the day's date above
 * a nested list of that day's products. Only products with an amount above zero are shown, and a
 * placeholder appears when a day has none. The adapter has no copy of its own and reads the shared
 * helper state on every bind.
 */
package com.raltarex.leisure.controller.more.bread_service.request.third_screen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.BreadServiceOrderOverviewSectionItemBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toReadableDateWithoutYear

class CoreOrderOverviewSectionAdapter: RecyclerView.Adapter<CoreOrderOverviewSectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = globalContext.layoutInflater.inflate(R.layout.bread_service_order_overview_section_item, parent, false)

        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //Set date
        holder.binding.dayLabel.text = BreadServiceHelper.selectedDays[position].date.toReadableDateWithoutYear()

        //Set product list
        holder.binding.productList.layoutManager = LinearLayoutManager(globalContext)
        // A new product adapter is created on each bind. filter builds a new list but keeps the
        // same product objects, so amount changes made in the nested list reach selectedDays.
        holder.binding.productList.adapter = CoreOrderOverviewProductAdapter(BreadServiceHelper.selectedDays[position].products.filter { it.amount > 0 }.toMutableList())

        //Show placeholder if necessary
        holder.binding.placeholder.visibility = View.GONE
        // The placeholder is first reset to GONE because holders are recycled. Without that reset,
        // a day with products could keep the placeholder left from an earlier empty day.
        if (BreadServiceHelper.selectedDays[position].products.filter { it.amount > 0 }.isEmpty())
            holder.binding.placeholder.visibility = View.VISIBLE
    }

    /**
     * The section count follows selectedDays directly, so that list must not change without this
     * adapter being notified.
     */
    override fun getItemCount(): Int = BreadServiceHelper.selectedDays.size

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding: BreadServiceOrderOverviewSectionItemBinding
        init {
            binding = BreadServiceOrderOverviewSectionItemBinding.bind(itemView)
        }
    }
}
