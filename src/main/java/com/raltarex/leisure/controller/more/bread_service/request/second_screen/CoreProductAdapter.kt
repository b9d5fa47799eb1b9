/*
 * Shows the products of the currently shown day in a two-column grid, each with picture, name,
 * price, an optional description dialog and plus and minus buttons. Each row reads
 * BreadServiceHelper.daySelected.products by position on every bind. So after the screen switches
 * days and calls notifyDataSetChanged, the grid shows the new day's products. Amount changes are
 * written straight into the shared product and then reported to the screen through callback. The
 * screen redraws the total and, while repeating, copies the day onto all the others.
 */
package com.raltarex.leisure.controller.more.bread_service.request.second_screen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.BreadServiceProductItemBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.api.Router
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.toPrice

/**
 * callback is the owning screen; its setupTotalAmount and setupSelectedProductsToAllDays are
 * called after each amount change.
 */
class CoreProductAdapter(var callback: CoreBreadServiceProductScreen) : RecyclerView.Adapter<CoreProductAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = BreadServiceProductItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(globalContext.layoutInflater.inflate(R.layout.bread_service_product_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Colours and corner radius come from the shared design settings and are reapplied on
        // every bind.
        DesignHelper.setCardCornerRadius(holder.binding.cardView, DataHelper.design.default_corner_radius)
        DesignHelper.setIconTint(holder.binding.controlPanel.amountBg, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.amount, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.plusBtn, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.minBtn, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.price, DataHelper.defaultColors.textcolor_on_image.color_1)

        // Only the first picture is shown. With no pictures, the row's image is cleared.
        if (BreadServiceHelper.daySelected.products[position].picture.stringarray.isNotEmpty())
            holder.binding.imgOverview.loadImage(Router.getMediaUrl(BreadServiceHelper.daySelected.products[position].picture.stringarray[0]))
        else
            holder.binding.imgOverview.setImageDrawable(null)

        holder.binding.productName.text = BreadServiceHelper.daySelected.products[position].name.string
        holder.binding.price.text = BreadServiceHelper.daySelected.products[position].price.string.toPrice()

        // The info icon appears only when there is a description; the dialog shows it as plain
        // text after HTML conversion.
        if (BreadServiceHelper.daySelected.products[position].description.string.isNotEmpty()){
            holder.binding.imageView8.visibility = View.VISIBLE
            holder.binding.imageView8.setOnClickListener {
                CustomDialogHelper.showOkDialog(
                    TranslationHelper.dialog_bread_service_desc_title,
                    BreadServiceHelper.daySelected.products[position].description.string.fromHtml().toString()
                )
            }
        }
        else{
            // Hiding it here matters because a recycled row may still show the icon from another
            // product.
            holder.binding.imageView8.visibility = View.GONE
        }

        holder.binding.controlPanel.amount.text = BreadServiceHelper.daySelected.products[position].amount.toString()

        holder.binding.controlPanel.plusBtn.setOnClickListener {
            // Redraws all rows, then the total, then copies to the other days if repeat is on;
            // that copy recomputes the total once more. The listener uses the position captured at
            // bind time.
            BreadServiceHelper.daySelected.products[position].amount++
            notifyDataSetChanged()
            callback.setupTotalAmount()
            if (BreadServiceHelper.repeatDays)
                callback.setupSelectedProductsToAllDays()
        }

        holder.binding.controlPanel.minBtn.setOnClickListener {
            // Keeps amounts at zero or above. A press at 0 does nothing, so no redraw or total
            // update happens.
            if (BreadServiceHelper.daySelected.products[position].amount > 0){
                BreadServiceHelper.daySelected.products[position].amount--
                notifyDataSetChanged()
                callback.setupTotalAmount()
                if (BreadServiceHelper.repeatDays)
                    callback.setupSelectedProductsToAllDays()
            }
        }
    }

    override fun getItemCount(): Int {
        // The row count follows the shown day, so it changes whenever daySelected does.
        return BreadServiceHelper.daySelected.products.size
    }

}
