/*
 * Binds one dynamic list entry as a tappable button with an HTML label, an icon and a click that
 * runs the entry's action. The style is looked up in the design's button styles by the entry's
 * button_style, or else taken from the default button design.
 */
package com.raltarex.leisure.view

import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem26Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.loadImage

class  ViewHolderListItem26(var binding: ListItem26Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.image.loadImage(item.data["icon"] ?: "")
        // When the key has no style, the run block applies the default button design, so the label
        // and icon always share the chosen style's text color_1.
        DataHelper.design.button_style[item.button_style]?.let { btnStyle ->
            DesignHelper.setButtonStyle(binding.button, binding.gradient, btnStyle)
            DesignHelper.setTextColor(binding.label1, btnStyle.text_color.color_1)
            DesignHelper.setIconTint(binding.image, btnStyle.text_color.color_1)
        } ?: run {
            DataHelper.defaultColors.apply {
                DesignHelper.setButtonStyle(binding.button, binding.gradient, DataHelper.defaultButtonDesign)
                DesignHelper.setTextColor(binding.label1, DataHelper.defaultButtonDesign.text_color.color_1)
                DesignHelper.setIconTint(binding.image, DataHelper.defaultButtonDesign.text_color.color_1)
            }
        }
        binding.button.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }
}
