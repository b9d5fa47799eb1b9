/*
 * Binds one DynamicDataItem to a card row. HTML strings from item.data fill up to four labels and
 * an image, and entries in item.design give each label's text color and the colored label's
 * background. Whether the colored label, label2 and label3 are visible depends on whether their
 * data strings are null or empty, and label3's top padding changes with label2's visibility.
 * Corner radii and the main card background come from DataHelper, not from the item, and a click
 * on the root opens item.action through NavigationHelper.
 */
package com.raltarex.leisure.view

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem13Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem13(var binding: ListItem13Binding) : RecyclerView.ViewHolder(binding.root),
    DefaultViewHolder<DynamicDataItem> {

    /**
     * Each visibility and padding value touched here is set on both branches, so a recycled holder
     * keeps none of them from an earlier item.
     */
    override fun bindData(item: DynamicDataItem) {

        // A label_4 that is missing is treated the same as an empty one.
        val label4 = item.data["label_4"]

        // The colored label is only shown when label_4 has content
        if (!label4.isNullOrEmpty()) {
            binding.coloredLabel.parentView.isVisible = true
            binding.coloredLabel.label1.text = label4.fromHtml()
        } else
            binding.coloredLabel.parentView.isVisible = false

        binding.label1.text = item.data["label_1"]?.fromHtml()
        // A missing img is passed to loadImage as an empty string, never null.
        binding.image.loadImage(item.data["img"] ?: "")

        if (!item.data["label_2"].isNullOrEmpty()) {
            binding.label2.isVisible = true
            binding.label2.text = item.data["label_2"]?.fromHtml()
            // Resetting the padding to zero clears the 10dp top padding a recycled view may still
            // carry from an item without label_2.
            binding.label3.setPadding(0, 0, 0, 0)
        } else {
            binding.label2.isVisible = false
            // With label_2 hidden, label3 gets top padding from DesignHelper.dpToPx(10) in its
            // place.
            binding.label3.setPadding(0, DesignHelper.dpToPx(10), 0, 0)
        }

        // label3's visibility is decided separately from its padding, so the padding set above
        // still applies while label3 is hidden.
        if (!item.data["label_3"].isNullOrEmpty()) {
            binding.label3.isVisible = true
            binding.label3.text = item.data["label_3"]?.fromHtml()
        } else
            binding.label3.isVisible = false

        // Both cards use the same radius from DataHelper.design, whatever the item contains.
        DesignHelper.setCardCornerRadius(binding.parentViewCard, DataHelper.design.default_corner_radius)
        DesignHelper.setCardCornerRadius(binding.coloredLabel.parentView, DataHelper.design.default_corner_radius)

        DesignHelper.setTextColor(binding.label1, item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setTextColor(binding.label2, item.design["label_2"]?.text_color?.color_1)
        DesignHelper.setTextColor(binding.label3, item.design["label_3"]?.text_color?.color_1)

        DesignHelper.setTextColor(
            binding.coloredLabel.label1,
            item.design["label_4"]?.text_color?.color_1
        )
        DesignHelper.setCardBackgroundColor(
            binding.coloredLabel.parentView,
            binding.coloredLabel.gradientView,
            item.design["label_4"]?.background_color
        )

        // The main card takes DataHelper.defaultColors.background_color_2, so item.design cannot
        // change it; only the colored label's background follows item.design["label_4"].
        DesignHelper.setCardBackgroundColor(
            binding.parentViewCard,
            binding.gradientView,
            DataHelper.defaultColors.background_color_2
        )

        // The listener is replaced on every bind and captures this item's action, so a recycled
        // holder opens the current item's action.
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }

}
