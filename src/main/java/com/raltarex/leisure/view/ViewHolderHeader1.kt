/*
 * Shows a header row as an image carousel: bindData gives the slider a fresh ImageSliderAdapter
 * over the item's child items, draws the header border image and sends taps on the row to the
 * item's action. The adapter inflates one slide per child, loads that child's "img" value and
 * opens that child's action when the slide is tapped.
 */
package com.raltarex.leisure.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.smarteist.autoimageslider.SliderViewAdapter
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.Header1Binding
import com.raltarex.leisure.databinding.Header1SliderBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class ViewHolderHeader1(var binding: Header1Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        binding.slider.setSliderAdapter(ImageSliderAdapter(item.items))
        binding.borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.header))
        // With exactly one slide there is nothing to loop through, so looping is turned off; zero
        // or several slides leave the setting as it is.
        if (item.items.size == 1) {
            binding.slider.isInfiniteAdapterEnabled = false
        }
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }

    class ImageSliderAdapter(var list: List<DynamicDataItem>) : SliderViewAdapter<ImageSliderAdapter.ViewHolder>() {

        override fun getCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.header_1_slider, parent, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // A missing or null "img" loads an empty string.
            viewHolder.binding.imageView2.loadImage(list[position].data["img"] ?: "")
            // The lambda captures position at bind time, so a tap opens the action of the child
            // shown on this slide.
            viewHolder.binding.root.setOnClickListener {
                NavigationHelper.openAction(list[position].action)
            }
        }

        class ViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
            var binding: Header1SliderBinding = Header1SliderBinding.bind(itemView)
        }
    }
}
