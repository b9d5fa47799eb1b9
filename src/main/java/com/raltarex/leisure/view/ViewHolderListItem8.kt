/*
 * Holds a ListItem8 layout with no item data to bind; bind does nothing.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem8Binding

class ViewHolderListItem8(var binding: ListItem8Binding) : RecyclerView.ViewHolder(binding.root){
    fun bind(){}
}
