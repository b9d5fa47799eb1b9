/*
 * Binds a DynamicDataItem into a row with two HTML labels and an image. The shared corner radius
 * goes on the image container rather than the whole card. Each label takes its color from its own
 * key in the item's design map, and tapping the row opens the item's action.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.CollectionItem2Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class CollectionItem2(var binding: CollectionItem2Binding) : RecyclerView.ViewHolder(binding.root),
    DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        // A missing key gives null text, which clears the view.
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.label2.text = item.data["label_2"]?.fromHtml()
        // An absent img key becomes an empty string before loadImage.
        binding.image.loadImage(item.data["img"] ?: "")

        DesignHelper.setCardCornerRadius(binding.imageContainer, DataHelper.design.default_corner_radius)

        DesignHelper.setTextColor(
            binding.label1,
            item.design["label_1"]?.text_color?.color_1
        )
        // label_2 reads its own design key, so the two labels can be colored independently.
        DesignHelper.setTextColor(
            binding.label2,
            item.design["label_2"]?.text_color?.color_1
        )
        // The listener captures the current item, and binding again replaces it.
        binding.root.setOnClickListener { NavigationHelper.openAction(item.action) }
    }
}
