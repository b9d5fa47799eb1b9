/*
 * Row holder for ListItem16Binding whose bind() changes nothing, so the inflated layout shows
 * unchanged.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem16Binding

class ViewHolderListItem16(var binding: ListItem16Binding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
    }

}
