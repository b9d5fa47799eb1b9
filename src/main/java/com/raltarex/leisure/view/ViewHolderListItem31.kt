/*
 * Wraps a ListItem31Binding root as a RecyclerView row. Its bind() takes no item and sets nothing.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem31Binding

class ViewHolderListItem31(var binding: ListItem31Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {

    }
}
