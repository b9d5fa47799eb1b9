/*
 * Holds the inflated ListItem19 layout for a RecyclerView row; its bind method sets nothing.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem19Binding

class ViewHolderListItem19(var binding: ListItem19Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        
    }
}
