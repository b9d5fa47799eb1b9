/*
 * Builds a header row whose slider pages through captioned image slides, using the header_3_slider
 * layout for each slide. bindData creates a new adapter over the item's children on every bind,
 * loads the shared header border and routes row taps to the item's action. The adapter fills each
 * slide from the child's "img" and "label_1" data, tints the caption from the child's design map
 * and opens the child's action when a slide is tapped.
 */
package com.raltarex.leisure.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.smarteist.autoimageslider.SliderViewAdapter
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.Header3Binding
import com.raltarex.leisure.databinding.Header3SliderBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class ViewHolderHeader3(var binding: Header3Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        binding.slider.setSliderAdapter(ImageSliderAdapter(item.items))
        binding.borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.header))
        if (item.items.size == 1) {
            binding.slider.isInfiniteAdapterEnabled = false
        }
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }

    /**
     * Holds the child items; getCount returns their number, so the slider shows one page per child
     * and none for an empty list.
     */
    class ImageSliderAdapter(var list: List<DynamicDataItem>) : SliderViewAdapter<ImageSliderAdapter.ViewHolder>() {
        override fun getCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.header_3_slider, parent, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // A missing "label_1" leaves the label empty.
            viewHolder.binding.label1.text = list[position].data["label_1"]
            viewHolder.binding.image.loadImage(list[position].data["img"] ?: "")
            DesignHelper.setTextColor(viewHolder.binding.label1, list[position].design["label_1"]?.text_color?.color_1)
            // position is fixed when the slide is bound, so the listener reads the same child
            // whose image and caption were just set.
            viewHolder.binding.root.setOnClickListener {
                NavigationHelper.openAction(list[position].action)
            }
        }

        class ViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
            var binding: Header3SliderBinding = Header3SliderBinding.bind(itemView)
        }
    }
}
