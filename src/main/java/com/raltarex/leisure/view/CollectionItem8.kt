/*
 * Binds a DynamicDataItem into a card with a title, an icon-and-label header, and a nested list of
 * the item's children. bindData fills the card from the item's data and design maps and from
 * shared defaults, then hands item.items to ItemAdapter. ItemAdapter inflates one
 * icon_label_layout row per child and binds that child's icon and label_1. Each child's label_1
 * design color tints both its text and its icon.
 */
package com.raltarex.leisure.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.CollectionItem8Binding
import com.raltarex.leisure.databinding.IconLabelLayoutBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class CollectionItem8(var binding: CollectionItem8Binding) : RecyclerView.ViewHolder(binding.root),
    DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.label2.label.text = item.data["label_2"]?.fromHtml()

        // A new adapter is built on every bind, so a recycled card shows the current item's
        // children, not the previous item's.
        binding.recyclerview.adapter = ItemAdapter(item.items)

        // The header image sits in the included label2 layout, next to its label.
        binding.label2.image.loadImage(item.data["img"] ?: "")

        DesignHelper.setTextColor(
            binding.label1,
            item.design["label_1"]?.text_color?.color_1
        )

        DesignHelper.setTextColor(
            binding.label2.label,
            item.design["label_2"]?.text_color?.color_1
        )

        DesignHelper.setCardCornerRadius(binding.parentView, DataHelper.design.default_corner_radius)
        // Both the outer card and the header card get the same default radius.
        DesignHelper.setCardCornerRadius(binding.label2.parentView, DataHelper.design.default_corner_radius)

        // The card background comes from the item's base design entry, which is null when that
        // entry is missing.
        DesignHelper.setBackgroundColor(binding.parentView, item.design["base"]?.background_color)

        // The app-wide background_color_2 is applied through cardParent and gradientView whatever
        // the item's design says.
        DesignHelper.setCardBackgroundColor(
            binding.cardParent,
            binding.gradientView,
            DataHelper.defaultColors.background_color_2
        )

        binding.root.setOnClickListener { NavigationHelper.openAction(item.action) }
    }

    class ItemAdapter(var items: List<DynamicDataItem>) :
        RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.icon_label_layout, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.icon.loadImage(items[position].data["icon"] ?: "")
            holder.binding.label.text = items[position].data["label_1"]?.fromHtml()

            DesignHelper.setTextColor(
                holder.binding.label,
                items[position].design["label_1"]?.text_color?.color_1
            )
            // The icon is tinted with label_1's text color, so the icon and label match.
            DesignHelper.setIconTint(
                holder.binding.icon,
                items[position].design["label_1"]?.text_color?.color_1
            )
        }

        override fun getItemCount(): Int {
            // The row count follows the list given at construction, which is empty when the item
            // has no children.
            return items.size
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The binding is created once per holder and reused on every onBindViewHolder call.
             */
            var binding = IconLabelLayoutBinding.bind(itemView)
        }
    }
}
