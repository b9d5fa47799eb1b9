/*
 * Shows the products of one day as rows, each with an image, a name, a unit price and a plus/minus
 * amount control. The amount buttons change the SandwichProduct objects directly and clear
 * BreadServiceHelper.repeatDays. Each change then redraws this list and asks the hosting overview
 * screen to recompute its total. Those click handlers cast globalContext to
 * CoreSandwichOrderOverview, so this adapter only works while that activity is the current
 * context; any other context makes the cast throw.
 */
package com.raltarex.leisure.controller.more.bread_service.request.third_screen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.BreadServiceOrderOverviewProductItemBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.SandwichProduct
import nl.alverex.api.Router
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class CoreOrderOverviewProductAdapter(var products: List<SandwichProduct>): RecyclerView.Adapter<CoreOrderOverviewProductAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = globalContext.layoutInflater.inflate(R.layout.bread_service_order_overview_product_item, parent, false)

        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Corner radius and control colours are applied again on every bind, so recycled rows
        // always match the current design settings.
        DesignHelper.setCardCornerRadius(holder.binding.cardView2, DataHelper.design.default_corner_radius)
        DesignHelper.setIconTint(holder.binding.controlPanel.amountBg, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.amount, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.plusBtn, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.minBtn, DataHelper.defaultColors.primary_color.color_1)

        // Rows alternate in colour: even positions (0, 2, 4…) get background_color_2 and odd
        // positions get background_color_1.
        if (position % 2 == 0)
            DesignHelper.setBackgroundColor(holder.binding.parentView, DataHelper.defaultColors.background_color_2)
        else
            DesignHelper.setBackgroundColor(holder.binding.parentView, DataHelper.defaultColors.background_color_1)

        // Only the first picture is shown, and only when the product has at least one; otherwise
        // the row's image is cleared.
        if (products[position].picture.stringarray.isNotEmpty())
            holder.binding.productImg.loadImage(Router.getMediaUrl(products[position].picture.stringarray[0]))
        else
            holder.binding.productImg.setImageDrawable(null)

        holder.binding.productLabel.text = products[position].name.string
        // The {PRICE} placeholder in the translated template is replaced with the product's price
        // string, for example "1.50" in "€ {PRICE} p/st".
        holder.binding.priceLabel.text = TranslationHelper.order_price_unit_label.replace("{PRICE}", products[position].price.string)

        holder.binding.controlPanel.amount.text = products[position].amount.toString()
        // The handler captures the position from bind time. notifyDataSetChanged rebinds every
        // row, so each handler and amount label is renewed after a change.
        holder.binding.controlPanel.plusBtn.setOnClickListener {
            BreadServiceHelper.repeatDays = false
            // This changes the shared product object, not a copy. The section adapter's filtered
            // list holds the same objects as BreadServiceHelper.selectedDays, which is what
            // calculateTotalPrice reads.
            products[position].amount++
            notifyDataSetChanged()

            (globalContext as CoreSandwichOrderOverview).calculateTotalPrice()
        }
        holder.binding.controlPanel.minBtn.setOnClickListener {
            // At zero the click does nothing and leaves repeatDays alone, so the amount never goes
            // negative. A product that reaches zero stays in this list and shows 0 until its
            // section is bound again.
            if (products[position].amount <= 0) return@setOnClickListener

            BreadServiceHelper.repeatDays = false
            products[position].amount--
            notifyDataSetChanged()

            (globalContext as CoreSandwichOrderOverview).calculateTotalPrice()
        }
    }

    override fun getItemCount(): Int = products.size

    /**
     * The binding is made once when the holder is created, so later binds reuse the view lookups.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding: BreadServiceOrderOverviewProductItemBinding
        init {
            binding = BreadServiceOrderOverviewProductItemBinding.bind(itemView)
        }
    }
}
