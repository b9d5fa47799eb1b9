/*
 * Fills a card row that holds a title and a nested list. The title is HTML-parsed from item.data
 * and takes its colour from item.design. The card's corner radius and background come from
 * app-wide DataHelper values, not from the item. On each bind, item.items is handed to a new
 * DynamicListItemAdapter on binding.recyclerview.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.controller.DynamicListItemAdapter
import com.raltarex.leisure.databinding.ListItem34Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.fromHtml

class ViewHolderListItem34(var binding: ListItem34Binding) :
    RecyclerView.ViewHolder(binding.root),
    DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()

        DesignHelper.setCardCornerRadius(
            binding.parentViewCard,
            DataHelper.design.default_corner_radius
        )
        DesignHelper.setTextColor(
            binding.label1,
            item.design["label_1"]?.text_color?.color_1
        )
        DesignHelper.setCardBackgroundColor(
            binding.parentViewCard,
            binding.gradientView,
            DataHelper.defaultColors.background_color_2,
        )

        binding.recyclerview.adapter = DynamicListItemAdapter(item.items)
    }
}
