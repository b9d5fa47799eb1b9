/*
 * Binds a DynamicDataItem to an icon-and-label row. The icon URL and HTML label come from
 * item.data, the line mode comes from item.config, and both colours come from the item's label_1
 * design, with the app-wide text_default_colored style passed as a second colour.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem41Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem41(var binding: ListItem41Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem>{
    override fun bindData(item: DynamicDataItem) {
        binding.icon.loadImage(item.data["icon"] ?: "")
        binding.label.text = item.data["label_1"]?.fromHtml()

        // Switches the label to multi-line; otherwise it is set back to the layout's single line.
        if(item.config.multiline){
            binding.label.isSingleLine = false
        } else {
            // This branch is needed because RecyclerView reuses holders; without it, a row bound
            // earlier as multiline would stay multiline.
            binding.label.isSingleLine = true
        }

        DesignHelper.setIconTint(binding.icon, item.design["label_1"]?.text_color?.color_1, DataHelper.design.text_style["text_default_colored"]?.color)
        DesignHelper.setTextColor(binding.label, item.design["label_1"]?.text_color?.color_1, DataHelper.design.text_style["text_default_colored"]?.color)
    }
}
