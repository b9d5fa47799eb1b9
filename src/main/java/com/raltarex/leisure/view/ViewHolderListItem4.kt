/*
 * Binds a clickable card row with an image and two HTML labels. Each label gets its colour from
 * its own design entry, the card background comes from the item's "base" entry, and the corner
 * radius comes from the app-wide design.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem4Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem4(var binding: ListItem4Binding) : RecyclerView.ViewHolder(binding.root),DefaultViewHolder<DynamicDataItem>{

    override fun bindData(item: DynamicDataItem) {
        binding.label1.text  = item.data["label_1"]?.fromHtml()

        binding.label2.text  = item.data["label_2"]?.fromHtml()

        // A missing "img" entry is passed to loadImage as an empty string rather than null.
        binding.imageView.loadImage(item.data["img"] ?: "")

        // The corner radius goes on the image container, not on imageView, which receives the
        // picture.
        DesignHelper.setCardCornerRadius(binding.image,DataHelper.design.default_corner_radius)

        DesignHelper.setTextColor(binding.label1,item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setTextColor(binding.label2,item.design["label_2"]?.text_color?.color_1)

        DesignHelper.setBackgroundColor(binding.parentViewCard,item.design["base"]?.background_color)



       binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }


}
