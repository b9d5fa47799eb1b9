/*
 * Lists RentalHelper.products in a RecyclerView, each row showing image, name, unit price and the
 * quantity currently in RentalHelper.cartProducts. Plus and minus buttons change the cart through
 * RentalHelper, redraw every row and ask the ProductOverview callback to recompute its totals.
 * Tapping a row hands the product to ProductDetail through DataHelper.passedIntentData. The
 * adapter keeps no list of its own, so its count and positions always follow the shared product
 * list.
 */
package com.raltarex.leisure.controller.more.rental.request.product

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.ProductOverviewItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.RentalHelper

import nl.alverex.api.Router
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.toPrice

class ProductAdapter(var callback: ProductOverview) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ProductOverviewItemBinding
        init {
            binding = ProductOverviewItemBinding.bind(itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = globalContext.layoutInflater
            .inflate(R.layout.product_overview_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Colours and corner radius are reapplied on every bind because recycled views are reused.
        DesignHelper.setCardCornerRadius(holder.binding.cardView, DataHelper.design.default_corner_radius)

        DesignHelper.setIconTint(holder.binding.imageView8, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setIconTint(holder.binding.controlPanel.amountBg, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.amount, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.plusBtn, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(holder.binding.controlPanel.minBtn, DataHelper.defaultColors.primary_color.color_1)

        DesignHelper.setTextColor(holder.binding.price, DataHelper.defaultColors.textcolor_on_image.color_1)

        val imageSet = RentalHelper.products[position].overview_image.stringarray.isNotEmpty()

        // The first entry of overview_image is used as the picture, and an empty array skips
        // loading.
        if (imageSet)
            holder.binding.imgOverview.loadImage(Router.getMediaUrl(RentalHelper.products[position].overview_image.stringarray[0]))
        holder.binding.productName.text = RentalHelper.products[position].name.string
        holder.binding.price.text = RentalHelper.products[position].unit_price.toPrice()

        // The cart entry is matched by comparing its id with the product's _id, and a product with
        // no entry shows 0.
        val cartProd = RentalHelper.cartProducts.firstOrNull { it.id == RentalHelper.products[position]._id }

        if (cartProd != null) {
            holder.binding.controlPanel.amount.text = cartProd.amount.toString()
        } else {
            holder.binding.controlPanel.amount.text = "0"
        }

        holder.binding.controlPanel.plusBtn.setOnClickListener {
            // The position is read at click time rather than captured at bind time, so the click
            // acts on the row's current product.
            RentalHelper.addQuantity(RentalHelper.products[holder.absoluteAdapterPosition])
            // Every row is rebound so each quantity label reflects the updated cart.
            notifyDataSetChanged()
            callback.setupTotalAmount()
        }

        holder.binding.controlPanel.minBtn.setOnClickListener {
            RentalHelper.removeQuantity(RentalHelper.products[holder.absoluteAdapterPosition])
            notifyDataSetChanged()
            callback.setupTotalAmount()
        }

        holder.itemView.setOnClickListener {
            // The Intent carries no extras, and the product travels through the shared DataHelper
            // field instead.
            DataHelper.passedIntentData = RentalHelper.products[holder.absoluteAdapterPosition]
            globalContext.startActivity(Intent(globalContext, ProductDetail::class.java))
        }
    }

    /**
     * The count comes from the shared product list, so that list must not change without notifying
     * this adapter.
     */
    override fun getItemCount(): Int {
        return RentalHelper.products.size
    }
}
