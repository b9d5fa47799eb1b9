/*
 * Binds a DynamicDataItem with one HTML label and an image into a row whose whole card gets the
 * shared corner radius. The label color comes from the item's design map, and a tap opens the
 * item's action.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.CollectionItem3Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class CollectionItem3(var binding: CollectionItem3Binding) : RecyclerView.ViewHolder(binding.root),
    DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        // A missing label_1 gives null text.
        binding.label1.text = item.data["label_1"]?.fromHtml()
        // A missing img key falls back to an empty string.
        binding.image.loadImage(item.data["img"] ?: "")

        DesignHelper.setCardCornerRadius(binding.parentView, DataHelper.design.default_corner_radius)

        DesignHelper.setTextColor(
            binding.label1,
            item.design["label_1"]?.text_color?.color_1
        )
        // Setting the listener on every bind keeps taps tied to the item shown now.
        binding.root.setOnClickListener { NavigationHelper.openAction(item.action) }
    }
}
