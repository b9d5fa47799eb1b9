/*
 * Holds the inflated ListItem23 layout for a RecyclerView row; its bind method sets nothing.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem23Binding

class ViewHolderListItem23(var binding: ListItem23Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        
    }
}
