/*
 * Placeholder holder backed by a bare View built from the global context; bindData does nothing,
 * so rows of this type show no content.
 */
package com.raltarex.leisure.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.globalContext

class ViewHolderListItem: RecyclerView.ViewHolder(View(globalContext)), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {/* Nothing to Bind*/}
}
