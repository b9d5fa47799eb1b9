/*
 * Row holder for ListItem17Binding whose bind() changes nothing, so the inflated layout shows
 * unchanged.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem17Binding

class ViewHolderListItem17(var binding: ListItem17Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
    }

}
