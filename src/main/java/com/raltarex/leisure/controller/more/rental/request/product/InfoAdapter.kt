/*
 * Turns a loosely typed features value into rows. A Map gives a label and an optional icon;
 * anything else is shown as its text.
 */
package com.raltarex.leisure.controller.more.rental.request.product

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RentalProductDetailInfoListItemBinding
import nl.alverex.api.Router
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

/**
 * The product's features: each a {"label", "icon"} object or a plain text.
 */
class InfoAdapter(data: Any?) : RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    /**
     * Anything that is not a List, null included, becomes an empty list, and the adapter then
     * shows no rows.
     */
    val features = data as? List<*> ?: listOf<Any>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = RentalProductDetailInfoListItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(globalContext.layoutInflater.inflate(R.layout.rental_product_detail_info_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feature = features[position]
        if (feature is Map<*, *>) {
            // A missing label gives null text. The icon is loaded through Router.getMediaUrl only
            // when the map's icon is a String.
            holder.binding.label.text = feature["label"]?.toString()
            (feature["icon"] as? String)?.let { holder.binding.icon.loadImage(Router.getMediaUrl(it)) }
        } else {
            // Plain entries show their toString; for example, the string Wifi shows as Wifi.
            holder.binding.label.text = feature.toString()
        }
    }

    override fun getItemCount(): Int = features.size
}
