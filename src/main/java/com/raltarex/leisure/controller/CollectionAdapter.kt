/*
 * RecyclerView adapter that shows a list of DynamicDataItem. getItemViewType turns each item's
 * type into a number through collectionItemTypes. onCreateViewHolder inflates the matching layout
 * for 1, 2, 3 or 8, and any other number gets a ViewHolderListItem. onBindViewHolder passes the
 * item at that position to the holder. items is read again on every call, so replacing the list
 * changes what later calls see.
 */
package com.raltarex.leisure.controller

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.CollectionItem1Binding
import com.raltarex.leisure.databinding.CollectionItem2Binding
import com.raltarex.leisure.databinding.CollectionItem3Binding
import com.raltarex.leisure.databinding.CollectionItem8Binding
import com.raltarex.leisure.model.DynamicDataItem
import com.raltarex.leisure.view.CollectionItem1
import com.raltarex.leisure.view.CollectionItem2
import com.raltarex.leisure.view.CollectionItem3
import com.raltarex.leisure.view.CollectionItem8
import com.raltarex.leisure.view.DefaultViewHolder
import com.raltarex.leisure.view.ViewHolderListItem
import com.raltarex.leisure.helper.collectionItemTypes
import nl.alverex.wemalibrary.globalContext

class CollectionAdapter(var items: List<DynamicDataItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layouts are inflated with the shared global inflater. attachToRoot is false because
        // RecyclerView attaches each row itself.
        return when(viewType) {
            1 -> {
                CollectionItem1(CollectionItem1Binding.bind(globalContext.getLayoutInflater().inflate(R.layout.collection_item_1, parent, false)))
            }
            2 -> {
                CollectionItem2(CollectionItem2Binding.bind(globalContext.getLayoutInflater().inflate(R.layout.collection_item_2, parent, false)))
            }
            3 -> {
                CollectionItem3(CollectionItem3Binding.bind(globalContext.getLayoutInflater().inflate(R.layout.collection_item_3, parent, false)))
            }
            8 -> {
                CollectionItem8(CollectionItem8Binding.bind(globalContext.getLayoutInflater().inflate(R.layout.collection_item_8, parent, false)))
            }
            else -> {
                // This covers every unmapped number, including the 0 that getItemViewType returns
                // for unknown types.
                ViewHolderListItem()
            }
        }
    }

    /**
     * Each holder made above must be a DefaultViewHolder<DynamicDataItem>, or this cast throws at
     * bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as DefaultViewHolder<DynamicDataItem>).bindData(items[position])

    override fun getItemCount() = items.size

    /**
     * For example, if an item's type has no entry in collectionItemTypes, the result is 0, which
     * falls to the else branch and produces ViewHolderListItem.
     */
    override fun getItemViewType(position: Int) = collectionItemTypes[items[position].type] ?: 0
}
