/*
 * Binds a DynamicDataItem to a card with an HTML label and an image. The card gets the app-wide
 * default corner radius, the label and card background take colours from the item's label_1 and
 * base design entries, and a tap opens item.action.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem5Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem5(var binding: ListItem5Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem>{
    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.imageView.loadImage(item.data["img"] ?: "")
        DesignHelper.setCardCornerRadius(binding.image, DataHelper.design.default_corner_radius)

        DesignHelper.setTextColor(binding.label1, item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setBackgroundColor(binding.parentViewCard, item.design["base"]?.background_color)

        // The listener is set again on every bind, so a recycled holder opens the action of the
        // item it currently shows.
        binding.root.setOnClickListener{
            NavigationHelper.openAction(item.action)
        }
    }
}
