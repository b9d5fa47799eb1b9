/*
 * Adapter that lists paynl_payment_methods from the loaded bread service response as rows with an
 * icon, a name and a checkbox. The selection lives outside the adapter in
 * BreadServiceHelper.paynlSelectedPaymentMethod and is compared by id on each bind, so it survives
 * rebinding. A tap stores the tapped method and redraws every row.
 */
package com.raltarex.leisure.controller.more.bread_service.request.paynl

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RentalPaymentMethodItemBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

/**
 * Pay.nl methods of the bread service; the tapped one becomes BreadServiceHelper.paynlSelectedPaymentMethod.
 */
class CorePaymentMethodAdapter : RecyclerView.Adapter<CorePaymentMethodAdapter.ViewHolder>() {

    val methods = DataHelper.breadServiceResponse.paynl_payment_methods

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = RentalPaymentMethodItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(globalContext.layoutInflater.inflate(R.layout.rental_payment_method_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val method = methods[position]
        holder.binding.imageView26.loadImage(method.icon)
        holder.binding.textView43.text = method.name
        DesignHelper.setBackgroundColor(holder.binding.parentView, if (position % 2 == 0) DataHelper.defaultColors.background_color_2 else DataHelper.defaultColors.background_color_1)

        // Comparing ids rather than objects means a method from a freshly loaded list still shows
        // as checked. With no selection, no row is checked.
        val checked = BreadServiceHelper.paynlSelectedPaymentMethod?.id == method.id
        holder.binding.checkBox.loadImage(if (checked) R.drawable.checked_option else R.drawable.unchecked_option)
        DesignHelper.setIconTint(holder.binding.checkBox, if (checked) DataHelper.defaultColors.primary_color.color_1 else DataHelper.defaultColors.background_color_2.color_1)

        holder.itemView.setOnClickListener {
            // The position is read at tap time, because the position captured at bind can be stale
            // after the list changes.
            BreadServiceHelper.paynlSelectedPaymentMethod = methods[holder.absoluteAdapterPosition]
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = methods.size
}
