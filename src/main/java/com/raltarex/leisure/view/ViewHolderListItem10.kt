/*
 * Holds the ListItem10 binding; bind takes no item data and has an empty body.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem10Binding

class ViewHolderListItem10(var binding: ListItem10Binding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {

    }
}
