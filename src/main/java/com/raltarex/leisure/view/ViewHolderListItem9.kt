/*
 * Holds a ListItem9 layout with no item data to bind; bind does nothing.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem9Binding

class ViewHolderListItem9(var binding: ListItem9Binding) : RecyclerView.ViewHolder(binding.root){
    fun bind(){}
}
