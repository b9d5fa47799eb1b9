/*
 * Shows a row of day tabs above a content list. bindData builds a DayAdapter over the item's
 * visible children and fills contentList with the active day's children. Each day keeps its active
 * flag as the string "active" in its data map. Tapping a day rewrites those flags in the model and
 * rebinds every tab, and binding the active tab replaces contentList's adapter with that day's
 * children.
 */
package com.raltarex.leisure.view

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.DynamicListItemAdapter
import com.raltarex.leisure.databinding.CollectionItem7Binding
import com.raltarex.leisure.databinding.ListItem29Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.collectionItemTypes
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.globalContext
import kotlin.math.roundToInt

class  ViewHolderListItem29(var binding: ListItem29Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    /**
     * Starts as an empty item and is replaced in bindData.
     */
    var item: DynamicDataItem = DynamicDataItem()

    inner class DayAdapter(items: List<DynamicDataItem>) : RecyclerView.Adapter<DayAdapter.ViewHolder>() {
        // Hidden days are dropped here, so positions, the count and the active search all use this
        // filtered list, and a hidden active day is never shown.
        var items: List<DynamicDataItem> = items.filter { !it.config.hidden }

        inner class ViewHolder(var binding: CollectionItem7Binding) : RecyclerView.ViewHolder(binding.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = globalContext
                .layoutInflater
                .inflate(R.layout.collection_item_7, parent, false)
            return ViewHolder(CollectionItem7Binding.bind(view))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.binding.label1.text = items[position].data["label_1"]
            DesignHelper.setCardCornerRadius(viewHolder.binding.background, DataHelper.design.default_corner_radius)
            DataHelper.defaultButtonDesign.apply {
                DesignHelper.setCardCornerRadius(viewHolder.binding.background, corner_radius)
            }
            // parseBoolean is true only for "true" in any case, so a missing or other value counts
            // as inactive.
            if (java.lang.Boolean.parseBoolean(items[position].data["active"])) {
                DataHelper.defaultButtonDesign.apply {
                    DesignHelper.setButtonStyle(viewHolder.binding.background, viewHolder.binding.gradientView, this)
                    DesignHelper.setTextColor(viewHolder.binding.label1, text_color.color_1)
                    // Here binding is the outer holder's ListItem29Binding, so binding the active
                    // tab swaps the content list below the tabs.
                    binding.contentList.adapter = DynamicListItemAdapter(items[viewHolder.adapterPosition].items)
                }
            }
            else {
                // 0 dip converts to 0 px at any density, so inactive tabs get no border.
                viewHolder.binding.background.strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 0f, globalContext.resources.displayMetrics
                ).roundToInt()
                viewHolder.binding.background.strokeColor = Color.TRANSPARENT
                val fontDesign = DataHelper.design.text_style["button"]

                (fontDesign)?.let {
                    DesignHelper.setTextColor(viewHolder.binding.label1, fontDesign.color)
                }
                DesignHelper.setCardBackgroundColor(viewHolder.binding.background, viewHolder.binding.gradientView, DataHelper.defaultColors.background_color_2)
            }

            // Only one day is active at a time: deactivate the current one and activate the clicked one
            viewHolder.binding.background.setOnClickListener {
                // A day tapped before the relayout after notifyDataSetChanged has no position yet.
                if (viewHolder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Example: with days A (active) and B, tapping B sets A's flag to "false" and B's
                // to "true", and the full rebind shows B's children in contentList. Tapping the
                // active day clears and then sets the same flag.
                items.firstOrNull { java.lang.Boolean.parseBoolean(it.data["active"]) }?.let { it.data["active"] = "false" }
                items[viewHolder.absoluteAdapterPosition].data["active"] = "true"
                notifyDataSetChanged()
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The view type is looked up by the day's type, or 0 when the map has none;
            // onCreateViewHolder ignores it and always inflates collection_item_7.
            return collectionItemTypes[items[position].type] ?: 0
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    override fun bindData(item: DynamicDataItem) {
        this.item = item
        binding.dayList.adapter = DayAdapter(item.items)
        // contentList shows this item's active day (or nothing) until that day is bound.
        binding.contentList.adapter = DynamicListItemAdapter((binding.dayList.adapter as DayAdapter).items
            .firstOrNull { java.lang.Boolean.parseBoolean(it.data["active"]) }?.items ?: listOf())
    }
}
