/*
 * Binds a DynamicDataItem to a tappable tile with an HTML label and an image; a tap starts
 * YoutubeFullScreen with the item's youtube value as the video extra.
 */
package com.raltarex.leisure.view

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.databinding.ListItem42Binding
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.controller.YoutubeFullScreen
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem42(var binding: ListItem42Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem>{
    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.image.loadImage(item.data["img"] ?: "")

        // The listener is replaced on each bind and captures the current item, so a recycled
        // holder opens the video of the item it now shows.
        binding.parentView.setOnClickListener {
            globalContext.startActivity(Intent(globalContext, YoutubeFullScreen::class.java).putExtra("video", item.data["youtube"]))
        }

        DesignHelper.setTextColor(binding.label1, item.design["label_1"]?.text_color?.color_1)
    }
}
