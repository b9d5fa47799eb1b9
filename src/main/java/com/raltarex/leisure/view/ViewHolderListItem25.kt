/*
 * Fills a tappable card row with an HTML label and an icon taken from the item's data map. Both
 * are coloured from the item's label_1 style or, failing that, from the app-wide title_small
 * style. The card's background and corner radius come from the item's base design, and a zero
 * radius is replaced by the default from DataHelper.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem25Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem25(var binding: ListItem25Binding) :
    RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()
        // A missing icon key passes an empty string to loadImage.
        binding.image.loadImage(item.data["icon"] ?: "")

        // With a label_1 style, its text colour tints both the icon and the label. Without one,
        // the icon is tinted and the label coloured from the title_small font colour, as the
        // label's own default.
        if (item.design["label_1"] != null) {
            DesignHelper.setIconTint(
                binding.image, item.design["label_1"]?.text_color?.color_1
            )

            DesignHelper.setTextColor(
                binding.label1,
                item.design["label_1"]?.text_color?.color_1
            )
        } else {
            // If title_small is also absent, no colour is set, so the icon and label keep whatever
            // the layout or a previous bind left.
            DataHelper.design.text_style["title_small"]?.let {
                DesignHelper.setIconTint(
                    binding.image,
                    it.color
                )
                DesignHelper.setTextColor(binding.label1, it.color)
            }
        }

        DesignHelper.setCardBackgroundColor(
            binding.parentViewCard, binding.gradientView, item.design["base"]?.background_color
        )

        // Zero counts as unset: a base radius of 0 becomes the default, while 8 stays 8. With no
        // base entry, cornerRadius is null.
        val cornerRadius = item.design["base"]?.let {
            if (it.corner_radius == 0) {
                DataHelper.design.default_corner_radius
            } else {
                it.corner_radius
            }
        }
        DesignHelper.setCardCornerRadius(
            binding.parentViewCard,
            cornerRadius
        )

        // The listener is replaced on each bind, so a recycled row opens only the latest item's
        // action.
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }
}
