/*
 * Binds a clickable list row that shows an HTML label coloured by the item's design, on the item's
 * background. A separate preview view gets its size, colour and typeface from the app-wide
 * "text_default" style, not from the item.
 */
package com.raltarex.leisure.view

import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem36Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.fromHtml

class ViewHolderListItem36(var binding: ListItem36Binding) : RecyclerView.ViewHolder(binding.root),
    DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        setupDesign()
        // A missing label sets null, which the TextView shows as empty.
        binding.label1.text = item.data["label_1"]?.fromHtml()
        DesignHelper.setTextColor(binding.label1,item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setBackgroundColor(binding.parentView,item.design["base"]?.background_color)

        // The listener is replaced on every bind, so a click opens the action of the item bound at
        // that moment.
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }

    private fun setupDesign() {
        // With no "text_default" style, preview1 keeps its layout size, colour and font; the size
        // is read as sp.
        DataHelper.design.text_style["text_default"]?.also { style ->
            binding.preview1.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.size)
            DesignHelper.setTextColor(binding.preview1, style.color)
            DesignHelper.setTextTypeFace(binding.preview1, style.downloadedFile)
        }
    }


}
