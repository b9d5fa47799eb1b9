/*
 * Shows the options that can be added to one rental cart entry, identified by localId, with each
 * option's image, name, unit price and a quantity control. Quantities are not stored in the
 * adapter: each bind reads them from RentalHelper.cartOptions by option id and localId. The plus
 * and minus buttons change them through RentalHelper. Every change then rebinds all rows so the
 * amounts are read again, and it asks the hosting OptionsOverview to recompute its total.
 */
package com.raltarex.leisure.controller.more.rental.request.options

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RentalOptionsItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.model.RentalOption

import nl.alverex.api.Router
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.toPrice

class OptionsAdapter(
    var options: List<RentalOption.Option>,
    var localId: Int
) : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

    var amount = hashMapOf<Int, Int>()


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RentalOptionsItemBinding = RentalOptionsItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = globalContext.layoutInflater.inflate(R.layout.rental_options_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The control panel colours are applied again on every bind, so recycled views always get
        // the current theme colours.
        DesignHelper.setIconTint(
            holder.binding.controlPanel.amountBg,
            DataHelper.defaultColors.primary_color.color_1
        )

        DesignHelper.setTextColor(
            holder.binding.controlPanel.amount,
            DataHelper.defaultColors.primary_foreground_color.color_1
        )

        DesignHelper.setTextColor(
            holder.binding.controlPanel.plusBtn,
            DataHelper.defaultColors.primary_color.color_1
        )

        DesignHelper.setTextColor(
            holder.binding.controlPanel.minBtn,
            DataHelper.defaultColors.primary_color.color_1
        )

        // Here even positions get background_color_2; for example, row 0 uses colour 2 and row 1
        // uses colour 1.
        if (position % 2 == 0) {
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

        // Only the first image is loaded, and an option with an empty image list triggers no load.
        if (options[position].image.isNotEmpty()) {
            holder.binding.imageView24.loadImage(Router.getMediaUrl(options[position].image.first()))
        }
        holder.binding.optionName.setText(options[position].name)
        holder.binding.price.setText(options[position].unit_price.toPrice())

        // A cart entry matches only when both the option id and the localId match, and the localId
        // is compared as a String; for example, localId 4 matches entries whose localId is "4".
        val cartOption = RentalHelper.cartOptions.firstOrNull {
            it.id == options[position].id && it.localId == localId.toString()
        }

        // An option with no matching cart entry is shown as quantity "0".
        if (cartOption != null) {
            holder.binding.controlPanel.amount.setText(cartOption.amount.toString())
        } else {
            holder.binding.controlPanel.amount.setText("0")
        }

        // notifyDataSetChanged rebinds every row, so the new amount is read back from cartOptions.
        // The cast means globalContext must be the OptionsOverview activity when the button is
        // tapped.
        holder.binding.controlPanel.plusBtn.setOnClickListener {
            RentalHelper.addOptionQuantity(options[holder.absoluteAdapterPosition], localId.toString())
            notifyDataSetChanged()
            (globalContext as OptionsOverview).setupTotalAmount()
        }

        holder.binding.controlPanel.minBtn.setOnClickListener {
            // The guard reads the amount shown in the text view, which bind always sets to an
            // integer. At 0 the tap does nothing, so the quantity cannot be lowered further
            // through this button.
            if (holder.binding.controlPanel.amount.text.toString().toInt() > 0) {
                RentalHelper.removeOptionQuantity(options[holder.absoluteAdapterPosition], localId.toString())
                notifyDataSetChanged()
                (globalContext as OptionsOverview).setupTotalAmount()
            }
        }

    }

    override fun getItemCount(): Int {
        return options.size
    }
}
