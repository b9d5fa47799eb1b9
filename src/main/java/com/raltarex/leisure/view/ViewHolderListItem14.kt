/*
 * Binds a DynamicDataItem to a row with two HTML labels and an image. Data strings fill the views,
 * and design entries set the label colors and the base background. The image container's corner
 * radius comes from DataHelper. Unlike ViewHolderListItem13, no view is hidden here, and a click
 * on the root opens item.action.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem14Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem14(var binding: ListItem14Binding) :
    RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {

        // Both labels are HTML; a missing value sets the text to null.
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.label2.text = item.data["label_2"]?.fromHtml()

        binding.image.loadImage(item.data["img"] ?: "")
        // Only the image container is rounded, using the shared default radius rather than
        // anything from the item.
        DesignHelper.setCardCornerRadius(binding.imageContainer, DataHelper.design.default_corner_radius)

        DesignHelper.setTextColor(binding.label1, item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setTextColor(binding.label2, item.design["label_2"]?.text_color?.color_1)

        // The row background comes from the item's "base" design entry.
        DesignHelper.setBackgroundColor(binding.parentView, item.design["base"]?.background_color)
        // Rebinding replaces this listener, so it always opens the action of the item bound last.
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }

}
