/*
 * Fills a row with one label: HTML-parsed text with its colour from item.design, the base
 * background from item.design["base"], and a tap handler that passes item.action to
 * NavigationHelper.openAction.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem32Binding
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.fromHtml

class ViewHolderListItem32(var binding: ListItem32Binding) :
    RecyclerView.ViewHolder(binding.root),
    DefaultViewHolder<DynamicDataItem> {

    /**
     * Missing keys leave the label empty and the colours at the DesignHelper default.
     */
    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()
        DesignHelper.setTextColor(
            binding.label1,
            item.design["label_1"]?.text_color?.color_1
        )
        DesignHelper.setBackgroundColor(
            binding.parentView,
            item.design["base"]?.background_color
        )
        // The listener captures this bind's item, so rebinding a recycled holder replaces it with
        // the new item's action.
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }
}
