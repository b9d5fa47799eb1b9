/*
 * Binds a DynamicDataItem to a card with two HTML labels and an image, applies the app-wide
 * default corner radius and the item's design colours, and opens item.action on tap.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem7Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem7(var binding: ListItem7Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem>{
    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.label2.text = item.data["label_2"]?.fromHtml()

        // A missing img key passes an empty string instead of null to loadImage.
        binding.imageView.loadImage(item.data["img"] ?: "")
        DesignHelper.setTextColor(binding.label1, item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setTextColor(binding.label2, item.design["label_2"]?.text_color?.color_1)
        // The radius goes to binding.image, while the picture itself is loaded into
        // binding.imageView.
        DesignHelper.setCardCornerRadius(binding.image, DataHelper.design.default_corner_radius)
        DesignHelper.setBackgroundColor(binding.parentViewCard, item.design["base"]?.background_color)

        binding.root.setOnClickListener{
            NavigationHelper.openAction(item.action)
        }
    }
}
