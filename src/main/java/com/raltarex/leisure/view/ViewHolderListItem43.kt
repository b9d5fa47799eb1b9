/*
 * Sets the row's parent view height from the item's height value, given in dp; nothing else is
 * bound.
 */
package com.raltarex.leisure.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem43Binding
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.model.DynamicDataItem

class ViewHolderListItem43(var binding: ListItem43Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem>{
    override fun bindData(item: DynamicDataItem) {
        val layoutParam: ViewGroup.LayoutParams = binding.parentView.layoutParams

        // "48" becomes dpToPx(48.0); a non-numeric value throws NumberFormatException, and with no
        // height key the current height stays.
        item.data["height"]?.let{ height ->
            layoutParam.height = DesignHelper.dpToPx(height.toDouble())
        }
        binding.parentView.layoutParams = layoutParam
    }
}
