/*
 * Fills a grid cell for each entry in DataHelper.carBingo.items with its first image and name, and
 * marks found items with a coloured check overlay. Found items are stored as a single preference
 * string under "CARBINGO", each _id followed by "|". A click appends the item's id and calls
 * notifyItemChanged, so the cell rebinds and shows the check.
 */
package com.raltarex.leisure.controller.more.car_bingo

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.CarBingoListItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper

import nl.alverex.api.Router
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class CarBingoAdapter() : RecyclerView.Adapter<CarBingoAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CarBingoListItemBinding = CarBingoListItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = globalContext.layoutInflater.inflate(
            R.layout.car_bingo_list_item,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first image is shown; items without images clear the cell's image.
        if (DataHelper.carBingo.items[position].image.stringarray.isNotEmpty()) {
            holder.binding.carBingoImg.loadImage(Router.getMediaUrl(DataHelper.carBingo.items[position].image.stringarray[0]))
        } else {
            holder.binding.carBingoImg.setImageDrawable(null)
        }
        holder.binding.carBingoTitle.text = DataHelper.carBingo.items[position].name.string
        // Reset first because recycled views may carry the check from a previously bound item.
        holder.binding.overlayCheck.isVisible = false
        // Substring test on the stored string: with "a1|b2|", id b2 matches because "b2|" occurs
        // in it.
        if (SharedPreferenceHelper.getPreferenceString("CARBINGO", "").contains(DataHelper.carBingo.items[holder.absoluteAdapterPosition]._id + "|")) {
            holder.binding.overlayCheck.isVisible = true
            holder.binding.overlayCheckBg.isVisible = true
            DesignHelper.setBackgroundColor(
                holder.binding.overlayCheckBg,
                DataHelper.defaultColors.primary_color
            )
        }
        holder.itemView.setOnClickListener {
            // Repeated clicks append the same id again. The check stays shown because contains
            // only needs one occurrence.
            SharedPreferenceHelper.savePreferenceString(
                "CARBINGO",
                SharedPreferenceHelper.getPreferenceString(
                    "CARBINGO",
                    ""
                ) + DataHelper.carBingo.items[holder.absoluteAdapterPosition]._id + "|"
            )
            notifyItemChanged(holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        // Item count follows DataHelper.carBingo.items and is read again on every call.
        return DataHelper.carBingo.items.size
    }
}
