/*
 * Shows each entry of RentalHelper.cartProducts as a row with image, name, unit price and amount,
 * with row backgrounds alternating by position. The shared cart list is the only data source, so
 * edits made here are seen by any other code reading RentalHelper.cartProducts. When an
 * OrderOverviewScreen callback is given, the plus and minus buttons change the cart amounts in
 * place, redraw every row and ask the screen to recompute its totals. When the callback is null,
 * both buttons are hidden and the list is read-only.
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
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.api.Router
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.showCustomSnackbar
import nl.alverex.wemalibrary.toPrice

class OrderOverviewProductAdapter(var callback: OrderOverviewScreen?) : RecyclerView.Adapter<OrderOverviewProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = globalContext.layoutInflater.inflate(R.layout.rental_options_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        DesignHelper.setIconTint(holder.binding.controlPanel.amountBg, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.amount, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.plusBtn, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.minBtn, DataHelper.defaultColors.primary_color.color_1)

        // Even positions use background_color_2 and odd ones background_color_1, so row 0 gets
        // color 2, row 1 gets color 1, row 2 gets color 2 again.
        if (position%2 == 0) DesignHelper.setBackgroundColor(holder.binding.parentView, DataHelper.defaultColors.background_color_2) else DesignHelper.setBackgroundColor(holder.binding.parentView, DataHelper.defaultColors.background_color_1)

        // An image is loaded only when the entry has one; the stored value is turned into a full
        // media address by Router first.
        RentalHelper.cartProducts[position].image?.let { holder.binding.imageView24.loadImage(Router.getMediaUrl(it)) }
        holder.binding.optionName.text = RentalHelper.cartProducts[position].name
        holder.binding.price.text = RentalHelper.cartProducts[position].unit_price.toPrice()
        holder.binding.controlPanel.amount.text = RentalHelper.cartProducts[position].amount.toString()

        if (callback != null) {
            // Clicks read holder.absoluteAdapterPosition at click time instead of the bound
            // position, because the listener outlives this bind.
            holder.binding.controlPanel.plusBtn.setOnClickListener {
                // Only allow increasing up to the number of available items of the product
                RentalHelper.products.firstOrNull { p -> p._id == RentalHelper.cartProducts[holder.absoluteAdapterPosition].id }?.let {
                    // The cap comes from the product in RentalHelper.products with the same id:
                    // with amount 3 and available_items 3 a click shows the snackbar instead of
                    // raising the amount. If no product matches, the click does nothing.
                    if(RentalHelper.cartProducts[holder.absoluteAdapterPosition].amount < it.available_items){
                        RentalHelper.cartProducts[holder.absoluteAdapterPosition].amount++
                        notifyDataSetChanged()
                        // Totals on the screen depend on these amounts, so they are recomputed
                        // after every change.
                        callback?.setupTotalAmount()
                    } else showCustomSnackbar(TranslationHelper.rental_limited_quantity_snackbar.replace("{NUMBER}", " ${it.available_items}"), INFO, Gravity.TOP)
                }
            }

            holder.binding.controlPanel.minBtn.setOnClickListener {
                // The amount stops at zero, and a row at zero stays in the list.
                if (RentalHelper.cartProducts[holder.absoluteAdapterPosition].amount > 0) {
                    RentalHelper.cartProducts[holder.absoluteAdapterPosition].amount--
                }
                // The redraw and total refresh run even when the amount was already zero and did
                // not change.
                notifyDataSetChanged()
                callback?.setupTotalAmount()
            }
        } else {
            // Without a callback there is nowhere to report total changes, so editing is turned
            // off.
            holder.binding.controlPanel.minBtn.visibility = View.GONE
            holder.binding.controlPanel.plusBtn.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = RentalHelper.cartProducts.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = RentalOptionsItemBinding.bind(itemView)
    }
}
