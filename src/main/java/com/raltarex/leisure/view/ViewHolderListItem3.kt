/*
 * Fills a list row from a DynamicDataItem. It sets three HTML-parsed labels, an image, text
 * colours per label from item.design, a card background on the third label's included layout and a
 * base background. A tap on the whole row opens item.action. Row data and design come from the
 * item's maps, but the corner radius comes from the shared DataHelper.design.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem3Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem3(var binding: ListItem3Binding) :
    RecyclerView.ViewHolder(binding.root),
    DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        // A missing key gives null text.
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.label2.text = item.data["label_2"]?.fromHtml()
        binding.label3.label1.text = item.data["label_3"]?.fromHtml()

        // With no "img" key, an empty string is passed to loadImage instead of null.
        binding.img.loadImage(item.data["img"] ?: "")
        // The radius goes on binding.image, not binding.img, and uses the app-wide design value
        // instead of a per-item one.
        DesignHelper.setCardCornerRadius(
            binding.image,
            DataHelper.design.default_corner_radius
        )
        DesignHelper.setTextColor(
            binding.label1,
            item.design["label_1"]?.text_color?.color_1
        )
        DesignHelper.setTextColor(
            binding.label2,
            item.design["label_2"]?.text_color?.color_1
        )
        DesignHelper.setTextColor(
            binding.label3.label1,
            item.design["label_3"]?.text_color?.color_1
        )
        DesignHelper.setCardBackgroundColor(
            binding.label3.parentView,
            binding.label3.gradientView,
            item.design["label_3"]?.background_color,
        )
        DesignHelper.setBackgroundColor(
            binding.parentView,
            item.design["base"]?.background_color
        )

        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }
}
