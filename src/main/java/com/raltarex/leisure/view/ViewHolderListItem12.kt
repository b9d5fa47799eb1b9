/*
 * Binds a two-label list row with HTML text, per-label text colors and a "base" background from
 * the item's design map; tapping the row opens the item's action.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem12Binding
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.fromHtml

class ViewHolderListItem12(var binding: ListItem12Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        // A missing label key leaves the text null, since fromHtml runs only on a present value.
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.label2.text = item.data["label_2"]?.fromHtml()
        // Set Colors
        DesignHelper.setTextColor(binding.label1, item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setTextColor(binding.label2, item.design["label_2"]?.text_color?.color_1)
        // The background is applied to parentView, using the "base" design entry; a missing entry
        // passes null.
        DesignHelper.setBackgroundColor(binding.parentView, item.design["base"]?.background_color)
        // Set Click Listener
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }
}
