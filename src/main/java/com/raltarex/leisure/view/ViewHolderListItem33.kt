/*
 * Styles a search bar from the app-wide "text_default" text style, setting its size in scaled
 * pixels, its colour and its downloaded typeface. The bound item itself is never read.
 */
package com.raltarex.leisure.view

import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem33Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.model.DynamicDataItem

class ViewHolderListItem33(var binding: ListItem33Binding) :
    RecyclerView.ViewHolder(binding.root),
    DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        setupDesign()
    }

    private fun setupDesign() {
        // If that style is absent, nothing is set and the layout's own text styling stays.
        DataHelper.design.text_style["text_default"]?.let {
            binding.searchbar.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.size)
            DesignHelper.setTextColor(binding.searchbar, it.color)
            DesignHelper.setTextTypeFace(binding.searchbar, it.downloadedFile)
        }
    }
}
