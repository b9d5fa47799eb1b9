/*
 * Shows an HTML label on a background colour taken from the item's "base" design entry.
 */
package com.raltarex.leisure.view

import com.raltarex.leisure.databinding.ListItem38Binding
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.model.DynamicDataItem

import androidx.recyclerview.widget.RecyclerView

import nl.alverex.wemalibrary.fromHtml

class ViewHolderListItem38(var binding: ListItem38Binding) : RecyclerView.ViewHolder(binding.root),DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        // No text colour or click handling is applied here, so the label keeps its layout colour.
        binding.label1.setText(item.data["label_1"]?.fromHtml())
        DesignHelper.setBackgroundColor(binding.parentView,item.design["base"]?.background_color)

    }
}
