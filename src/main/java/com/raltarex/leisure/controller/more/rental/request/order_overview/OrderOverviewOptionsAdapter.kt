/*
 * A RecyclerView adapter for the option rows on the order overview, showing each option's image,
 * name, unit price and amount on alternating backgrounds. When a callback screen is given, the
 * plus and minus buttons change the amount directly on the RentalProductToSend objects in
 * finalOptions and then ask the callback to recompute its totals. With a null callback, both
 * buttons are hidden and the list is display-only. Amounts are kept between 0 and the option's
 * available_items.
 */
package com.raltarex.leisure.controller.more.rental.request.order_overview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RentalOptionsItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.RentalProductToSend

import nl.alverex.api.Router
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.showCustomSnackbar
import nl.alverex.wemalibrary.toPrice

class OrderOverviewOptionsAdapter(
    var finalOptions: List<RentalProductToSend>,
    var callback: OrderOverviewScreen?
) : RecyclerView.Adapter<OrderOverviewOptionsAdapter.ViewHolder>() {

    /**
     * The row is inflated through globalContext's inflater rather than the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = globalContext.layoutInflater.inflate(R.layout.rental_options_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        DesignHelper.setIconTint(holder.binding.controlPanel.amountBg, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.amount, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.plusBtn, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.minBtn, DataHelper.defaultColors.primary_color.color_1)
        // Even positions (0, 2, …) use background_color_2 and odd positions use
        // background_color_1, which gives striped rows.
        if (position % 2 == 0) {
            DesignHelper.setBackgroundColor(holder.binding.parentView, DataHelper.defaultColors.background_color_2)
        } else {
            DesignHelper.setBackgroundColor(holder.binding.parentView, DataHelper.defaultColors.background_color_1)
        }
        // An image is loaded only when the option has one.
        finalOptions[position].image?.let {
            holder.binding.imageView24.loadImage(Router.getMediaUrl(it))
        }
        holder.binding.optionName.text = finalOptions[position].name
        holder.binding.price.text = finalOptions[position].unit_price.toPrice()
        holder.binding.controlPanel.amount.text = finalOptions[position].amount.toString()
        if (callback != null) {
            holder.binding.controlPanel.plusBtn.setOnClickListener {
                // The position is read when the click happens, not captured at bind time, so the
                // click acts on the row's current item; the cap needs available_items to be set.
                // For example, an amount of 3 with 3 available shows the snackbar instead of
                // incrementing.
                if (finalOptions[holder.absoluteAdapterPosition].amount < finalOptions[holder.absoluteAdapterPosition].available_items!!) {
                    finalOptions[holder.absoluteAdapterPosition].amount += 1
                    // The whole list is refreshed, then the callback recomputes the price totals
                    // from the changed amounts.
                    notifyDataSetChanged()
                    callback?.let { it.setupTotalAmount() }
                } else {
                    // {NUMBER} is replaced by a space followed by the available count.
                    TranslationHelper.rental_limited_quantity_snackbar.replace(
                        "{NUMBER}",
                        " " + finalOptions[holder.absoluteAdapterPosition].available_items.toString()
                    ).showCustomSnackbar(INFO, Gravity.TOP)
                }
            }
            holder.binding.controlPanel.minBtn.setOnClickListener {
                // At 0 nothing is decremented, but the refresh and total recompute still run.
                if (finalOptions[holder.absoluteAdapterPosition].amount > 0) {
                    finalOptions[holder.absoluteAdapterPosition].amount -= 1
                }
                notifyDataSetChanged()
                callback?.let { it.setupTotalAmount() }
            }
        } else {
            holder.binding.controlPanel.minBtn.visibility = View.GONE
            holder.binding.controlPanel.plusBtn.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = finalOptions.size

    /**
     * The binding is created once per holder and reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RentalOptionsItemBinding = RentalOptionsItemBinding.bind(itemView)
    }
}
