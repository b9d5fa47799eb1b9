/*
 * Shows the payment methods from the rental configuration as a list, one row per entry, with its
 * icon, name, an alternating background and a check mark. The chosen method is not kept in the
 * adapter but in RentalHelper.selectedPaymentMethod. A tap writes that field and redraws every
 * row, and PaymentMethodScreen reads the same field when the order is placed. Row count and row
 * content both index DataHelper.rentalConfiguration.paymentMethods directly, so that list must
 * stay the same while the adapter is shown.
 */
package com.raltarex.leisure.controller.more.rental.request.payment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RentalPaymentMethodItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.RentalHelper
import kotlin.math.roundToInt
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class PaymentMethodAdapter : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>(){

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding = RentalPaymentMethodItemBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            globalContext.layoutInflater.inflate(R.layout.rental_payment_method_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.imageView26.loadImage(DataHelper.rentalConfiguration.paymentMethods[position].icon)

        holder.binding.textView43.text = DataHelper.rentalConfiguration.paymentMethods[position].name

        // Even positions get background_color_2 and odd ones background_color_1, so rows 0, 2 and
        // 4 share one colour and rows 1 and 3 the other.
        if (position % 2 == 0) {
            DesignHelper.setBackgroundColor(holder.binding.parentView, DataHelper.defaultColors.background_color_2)
        } else {
            DesignHelper.setBackgroundColor(holder.binding.parentView, DataHelper.defaultColors.background_color_1)
        }

        // Every row is first reset to the unchecked icon and tint because holders are reused;
        // without this a recycled row could keep an earlier check mark.
        val checkbox = holder.binding.checkBox
        checkbox.loadImage(R.drawable.unchecked_option)
        checkbox.setColorFilter(getUncheckedColor())

        // Only the row whose method equals the stored selection gets the checked icon, so with no
        // selection every row stays unchecked.
        if (RentalHelper.selectedPaymentMethod != null && RentalHelper.selectedPaymentMethod == DataHelper.rentalConfiguration.paymentMethods[position]) {
            checkbox.loadImage(R.drawable.checked_option)
            DesignHelper.setIconTint(checkbox, DataHelper.defaultColors.primary_color.color_1)
        }

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not the one captured at bind time, so the
            // tap still picks the right entry after rows move.
            RentalHelper.selectedPaymentMethod = DataHelper.rentalConfiguration.paymentMethods[holder.absoluteAdapterPosition]
            // All rows are redrawn so the previously checked row loses its mark as well.
            notifyDataSetChanged()
        }

    }

    /**
     * Darkens color_1 of background_color_2 by scaling each channel by 0.7 and rounding. For
     * example, a channel of 200 becomes 140 and 255 becomes 179. Color.rgb returns an opaque
     * colour, and parseColor throws if the configured string cannot be parsed.
     */
    private fun getUncheckedColor(): Int {
        // Die Basis-Grundfarbe

        val baseColor = android.graphics.Color.parseColor(DataHelper.defaultColors.background_color_2.color_1)

        // Reduziere die Helligkeit um 30%
        val red = (android.graphics.Color.red(baseColor) * 0.7f).roundToInt().coerceAtMost(255)
        val green = (android.graphics.Color.green(baseColor) * 0.7f).roundToInt().coerceAtMost(255)
        val blue = (android.graphics.Color.blue(baseColor) * 0.7f).roundToInt().coerceAtMost(255)

        return android.graphics.Color.rgb(red, green, blue)
    }

    override fun getItemCount(): Int {
        return DataHelper.rentalConfiguration.paymentMethods.size
    }
}
