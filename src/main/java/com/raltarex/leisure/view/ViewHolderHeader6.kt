/*
 * Binds a header row with an HTML-formatted label, a thumbnail image and the shared header border.
 * Tapping the image starts a full-screen YouTube activity, while tapping elsewhere on the row
 * opens the item's action.
 */
package com.raltarex.leisure.view

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.Header6Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.controller.YoutubeFullScreen
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class ViewHolderHeader6(var binding: Header6Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.image.loadImage(item.data["img"] ?: "")
        binding.image.setOnClickListener {
            // The item's "youtube" value is passed as the "video" extra exactly as stored,
            // including null when the key is absent.
            globalContext.startActivity(Intent(globalContext, YoutubeFullScreen::class.java).putExtra("video", item.data["youtube"]))
        }
        // Same global border file as the other header rows, not taken from the item.
        binding.borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.header))
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }
}
