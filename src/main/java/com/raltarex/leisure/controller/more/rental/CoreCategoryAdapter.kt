/*
 * Shows rental categories as list items with an image, a name and a starting price, and sends a
 * tap either into the in-app booking flow or to an external page. onCreateViewHolder inflates one
 * item view per holder, the holder binds it once, and onBindViewHolder fills the views and sets
 * the click listener. For internal categories the chosen entry is written to
 * RentalHelper.selectedCategory before DateTimeScreen starts.
 */
package com.raltarex.leisure.controller.more.rental

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.rental.request.DateTimeScreen
import com.raltarex.leisure.databinding.RentalCategoryListItemBinding
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.RentalConfiguration

import nl.alverex.api.Router
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.openUrl

class CoreCategoryAdapter(var category: List<RentalConfiguration.Category>) :
    RecyclerView.Adapter<CoreCategoryAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is made once per holder, so each later bind reuses the same view references.
         */
        var binding = RentalCategoryListItemBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // while leaving attaching to RecyclerView.
        val view = globalContext.layoutInflater.inflate(
            R.layout.rental_category_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first overview image is used, made into a full URL by Router.getMediaUrl, and
        // an empty array skips loading.
        if (category[position].overview_image.stringarray.isNotEmpty()) {
            holder.binding.imageView22.loadImage(
                Router.getMediaUrl(category[position].overview_image.stringarray[0])
            )
        }
        holder.binding.textView26.text = category[position].name.string
        // The {PRICE} placeholder gets the starting price, so a label "From {PRICE}" with price
        // "25" reads "From 25".
        holder.binding.textView27.text = TranslationHelper.rental_category_from_label.replace(
            "{PRICE}",
            category[position].starting_from_price.string
        )
        // The click reads absoluteAdapterPosition at tap time instead of the bound position, so a
        // moved holder still picks its current category.
        holder.binding.root.setOnClickListener {
            // Internal categories continue in the app, others open their external page
            if (category[holder.absoluteAdapterPosition].category_type.string == "internal") {
                RentalHelper.selectedCategory = category[holder.absoluteAdapterPosition]
                globalContext.startActivity(Intent(globalContext, DateTimeScreen::class.java))
            } else {
                openUrl(category[holder.absoluteAdapterPosition].external_url.string)
            }
        }
    }

    override fun getItemCount(): Int {
        return category.size
    }


}
