/*
 * Two-level list for the detail of a past order. The outer adapter binds one section per
 * SandwichDayToSend, with its readable date and a nested ProductAdapter. The inner adapter renders
 * each product row read-only. Name and picture come from the currently loaded
 * DataHelper.breadServiceResponse items, matched by _id. Amount and price come from the order
 * itself, so an item missing from the loaded list shows an empty name next to its ordered amount.
 */
package com.raltarex.leisure.controller.more.bread_service.history

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.BreadServiceOrderOverviewProductItemBinding
import com.raltarex.leisure.databinding.BreadServiceOrderOverviewSectionItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.ProductToSend
import com.raltarex.leisure.model.SandwichDayToSend
import nl.alverex.api.Router
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.toReadableDateWithoutYear

/**
 * Read-only day sections of a past order: the date and the products ordered for it.
 */
class CoreHistoryDetailSectionAdapter(var days: List<SandwichDayToSend>) : RecyclerView.Adapter<CoreHistoryDetailSectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(globalContext.layoutInflater.inflate(R.layout.bread_service_order_overview_section_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Lines with an amount of zero or less are dropped. A day left with none shows the
        // placeholder instead of rows.
        val products = days[position].product.filter { it.amount > 0 }
        holder.binding.dayLabel.text = days[position].date.toReadableDateWithoutYear()
        // Every bind creates a new layout manager and adapter, so a recycled section shows this
        // day's products and not a previous day's.
        holder.binding.productList.layoutManager = LinearLayoutManager(globalContext)
        holder.binding.productList.adapter = ProductAdapter(products)
        holder.binding.placeholder.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = days.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = BreadServiceOrderOverviewSectionItemBinding.bind(itemView)
    }

    class ProductAdapter(var products: List<ProductToSend>) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.bread_service_order_overview_product_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val product = products[position]
            // The order only keeps ids; name and picture come from the loaded product list.
            val item = DataHelper.breadServiceResponse.items.firstOrNull { it._id == product._id }
            DesignHelper.setCardCornerRadius(holder.binding.cardView2, DataHelper.design.default_corner_radius)
            // Rows alternate backgrounds: positions 0 and 2 take background_color_2, positions 1
            // and 3 take background_color_1.
            DesignHelper.setBackgroundColor(holder.binding.parentView, if (position % 2 == 0) DataHelper.defaultColors.background_color_2 else DataHelper.defaultColors.background_color_1)
            // Only the first picture is loaded, and only when a matching item with a picture
            // exists.
            item?.picture?.stringarray?.firstOrNull()?.let { holder.binding.productImg.loadImage(Router.getMediaUrl(it)) }
            holder.binding.productLabel.text = item?.name?.string ?: ""
            // The {PRICE} token in the translated template is replaced with the order's price
            // string. For example, the template "€ {PRICE}" with price "1.50" gives "€ 1.50".
            holder.binding.priceLabel.text = TranslationHelper.order_price_unit_label.replace("{PRICE}", product.price)
            DesignHelper.setIconTint(holder.binding.controlPanel.amountBg, DataHelper.defaultColors.primary_color.color_1)
            DesignHelper.setTextColor(holder.binding.controlPanel.amount, DataHelper.defaultColors.primary_foreground_color.color_1)
            holder.binding.controlPanel.amount.text = product.amount.toString()
            // INVISIBLE rather than GONE hides the plus and minus buttons but keeps their space,
            // so the amount stays where the layout places it.
            holder.binding.controlPanel.plusBtn.visibility = View.INVISIBLE
            holder.binding.controlPanel.minBtn.visibility = View.INVISIBLE
        }

        override fun getItemCount(): Int = products.size

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var binding = BreadServiceOrderOverviewProductItemBinding.bind(itemView)
        }
    }
}
