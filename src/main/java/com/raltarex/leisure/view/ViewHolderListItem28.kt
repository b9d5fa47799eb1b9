/*
 * Holds the list item 28 layout; bind leaves every view as inflated.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem28Binding

class ViewHolderListItem28(var binding: ListItem28Binding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
    }
}
