/*
 * Row holder for ListItem18Binding whose bind() changes nothing, so the inflated layout shows
 * unchanged.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem18Binding

class ViewHolderListItem18(var binding: ListItem18Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
    }

}
