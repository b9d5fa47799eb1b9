/*
 * Lists RentalHelper.options as titled sections, each holding its own nested RecyclerView of that
 * entry's options. Each bind gives the nested list a new LinearLayoutManager and a new
 * OptionsAdapter, passing along the section position with the options.
 */
package com.raltarex.leisure.controller.more.rental.request.options

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RentalOptionsSectionItemBinding
import com.raltarex.leisure.helper.RentalHelper
import nl.alverex.wemalibrary.globalContext

/**
 * One section per entry of RentalHelper.options (a cart product and its extras); the section's
 * position is the localId its options are kept under.
 */
class OptionsSectionAdapter : RecyclerView.Adapter<OptionsSectionAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = RentalOptionsSectionItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(globalContext.layoutInflater.inflate(R.layout.rental_options_section_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.title.text = RentalHelper.options[position].name
        holder.binding.optionList.layoutManager = LinearLayoutManager(globalContext)
        holder.binding.optionList.adapter = OptionsAdapter(RentalHelper.options[position].options, position)
    }

    /**
     * The count and every bind read RentalHelper.options directly, so the rows shown are whatever
     * that shared list holds when they are laid out.
     */
    override fun getItemCount(): Int = RentalHelper.options.size
}
