/*
 * Binds a DynamicDataItem to a card with three HTML labels, where the third sits in a nested
 * binding with its own parent and gradient view. Text colours come from the label_1 to label_3
 * design entries, the card background comes from base, and a tap opens item.action.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem6Binding
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml

class ViewHolderListItem6(var binding: ListItem6Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem>{
    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.label2.text = item.data["label_2"]?.fromHtml()
        binding.label3.label1.text = item.data["label_3"]?.fromHtml()

        DesignHelper.setTextColor(binding.label1, item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setTextColor(binding.label2, item.design["label_2"]?.text_color?.color_1)
        DesignHelper.setTextColor(binding.label3.label1, item.design["label_3"]?.text_color?.color_1)
        // Only the nested label gets a card background; both its parent view and its gradient view
        // are handed to setCardBackgroundColor with label_3's background colour.
        DesignHelper.setCardBackgroundColor(binding.label3.parentView, binding.label3.gradientView, item.design["label_3"]?.background_color)
        DesignHelper.setBackgroundColor(binding.parentViewCard, item.design["base"]?.background_color)

        binding.root.setOnClickListener{
            NavigationHelper.openAction(item.action)
        }
    }
}
