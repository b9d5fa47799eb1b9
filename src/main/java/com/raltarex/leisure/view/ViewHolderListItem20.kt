/*
 * Shows the item's child items as a horizontal list nested inside the outer row, with
 * CollectionAdapter building each child view.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.controller.CollectionAdapter
import com.raltarex.leisure.databinding.ListItem20Binding
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.getGlobalContext

class ViewHolderListItem20(var binding: ListItem20Binding) :
    RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        // A new adapter is made on every bind, so a recycled row drops the previous item's
        // children.
        binding.recyclerview.adapter = CollectionAdapter(item.items)

        // Returning false leaves touches unconsumed, so the nested list still handles its own
        // scrolling.
        binding.recyclerview.setOnTouchListener { view, event ->
            return@setOnTouchListener false
        }

        // Vertical scrolling is switched off so vertical drags stay with the outer list.
        binding.recyclerview.layoutManager = object : LinearLayoutManager(getGlobalContext(), HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

    }
}
