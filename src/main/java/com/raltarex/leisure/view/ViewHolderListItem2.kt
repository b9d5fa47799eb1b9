/*
 * Fills a RecyclerView row from a DynamicDataItem. Three HTML labels and an image come from the
 * item's data map, while text and background colours come from its design map, keyed by the same
 * element names. The image corner radius is the app-wide default from DataHelper, and a tap on the
 * row hands the item's action to NavigationHelper.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem2Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem2(var binding: ListItem2Binding) :
    RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {

    override fun bindData(item: DynamicDataItem) {
        // A missing key leaves the label's text null rather than failing.
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.label2.text = item.data["label_2"]?.fromHtml()
        binding.label3.text = item.data["label_3"]?.fromHtml()
        binding.imageView.loadImage(item.data["img"] ?: "")
        // The radius is the global default, not a per-item value from the design map.
        DesignHelper.setCardCornerRadius(binding.image, DataHelper.design.default_corner_radius)

        DesignHelper.setTextColor(
            binding.label1,
            item.design["label_1"]?.text_color?.color_1
        )
        DesignHelper.setTextColor(
            binding.label2,
            item.design["label_2"]?.text_color?.color_1
        )
        DesignHelper.setTextColor(
            binding.label3,
            item.design["label_3"]?.text_color?.color_1
        )

        DesignHelper.setBackgroundColor(
            binding.parentView,
            item.design["base"]?.background_color
        )

        // The listener is replaced on each bind, so a recycled row opens only the latest item's
        // action.
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }
}
