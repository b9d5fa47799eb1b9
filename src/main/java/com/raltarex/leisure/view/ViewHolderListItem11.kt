/*
 * Holds the ListItem11 binding; bind takes no item data and has an empty body.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem11Binding

class ViewHolderListItem11(var binding: ListItem11Binding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {

    }
}
