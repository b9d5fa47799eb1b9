/*
 * Shows the days from item.items in dayList, and the content of whichever day is marked active in
 * contentList. DayAdapter reads each day's text from that child's data map but takes every colour
 * from the outer item's config.item_style. That is why DayAdapter is an inner class and why
 * bindData stores item before creating the adapter. Tapping a day rewrites the "active" flags in
 * the shared data maps and rebinds every day.
 */
package com.raltarex.leisure.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.controller.DynamicListItemAdapter
import com.raltarex.leisure.databinding.CollectionItem6Binding
import com.raltarex.leisure.databinding.ListItem30Binding
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.collectionItemTypes
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.globalContext

class ViewHolderListItem30(var binding: ListItem30Binding) :
    RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {

    var item: DynamicDataItem = DynamicDataItem()

    override fun bindData(item: DynamicDataItem) {
        this.item = item

        binding.dayList.adapter = DayAdapter(item.items)
    }

    inner class DayAdapter(var items: List<DynamicDataItem>) :
        RecyclerView.Adapter<DayAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(CollectionItem6Binding
                .bind(globalContext.layoutInflater
                    .inflate(R.layout.collection_item_6, parent, false)))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.label1.text = items[position].data["label_1"]
            holder.binding.label2.text = items[position].data["label_2"]

            // Normal styling is applied on every bind, so a recycled holder that last showed the
            // active day does not keep the active colours.
            DesignHelper.setTextColor(
                holder.binding.label1,
                item.config.item_style.normal.text_color.color_1
            )
            DesignHelper.setTextColor(
                holder.binding.label2,
                item.config.item_style.normal.text_color.color_1
            )
            DesignHelper.setCardBackgroundColor(
                holder.binding.background,
                holder.binding.gradientView,
                item.config.item_style.normal.background_color
            )

            // A missing value, or any value other than "true", counts as inactive. Only label1's
            // colour changes, so label2 keeps the normal colour.
            if (items[position].data["active"].toBoolean()) {
                DesignHelper.setTextColor(
                    holder.binding.label1,
                    item.config.item_style.active.text_color.color_1
                )
                DesignHelper.setCardBackgroundColor(
                    holder.binding.background,
                    holder.binding.gradientView,
                    item.config.item_style.active.background_color
                )

                // Here binding is the outer row's binding, so the active day's own child items
                // fill the outer contentList.
                binding.contentList.adapter = DynamicListItemAdapter(items[position].items)
            }

            // Make the tapped day the only active one
            holder.binding.background.setOnClickListener {
                // Clears the first active day, if there is one. Example: with days A (active) and
                // B, tapping B sets A to "false" and B to "true". The full rebind then shows B's
                // items in contentList.
                items.find { it.data["active"].toBoolean() }?.data?.set("active", "false")

                items[holder.adapterPosition].data["active"] = "true"
                notifyDataSetChanged()
            }

        }

        override fun getItemViewType(position: Int): Int {
            return collectionItemTypes[items[position].type] ?: 0
        }

        inner class ViewHolder(var binding: CollectionItem6Binding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
