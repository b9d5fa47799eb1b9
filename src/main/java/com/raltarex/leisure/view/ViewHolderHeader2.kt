/*
 * Renders a header row as a carousel of captioned images. bindData hands the child items to a new
 * ImageSliderAdapter, loads the shared header border and sends taps on the row to the item's
 * action. Each slide shows the child's "label_1" text with its "img" image, colors the text from
 * the child's design entry, and opens the child's action when tapped.
 */
package com.raltarex.leisure.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.smarteist.autoimageslider.SliderViewAdapter
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.Header2Binding
import com.raltarex.leisure.databinding.Header2SliderBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class ViewHolderHeader2(var binding: Header2Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        binding.slider.setSliderAdapter(ImageSliderAdapter(item.items))
        binding.borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.header))
        // Looping is switched off only when exactly one slide exists, since a single image has
        // nothing to cycle to.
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
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.header_2_slider, parent, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.binding.label1.text = list[position].data["label_1"]
            viewHolder.binding.image.loadImage(list[position].data["img"] ?: "")
            // The safe-call chain yields null when the child has no "label_1" design, no
            // text_color or no color_1; what a null color does is left to setTextColor.
            DesignHelper.setTextColor(viewHolder.binding.label1, list[position].design["label_1"]?.text_color?.color_1)
            viewHolder.binding.root.setOnClickListener {
                NavigationHelper.openAction(list[position].action)
            }
        }

        class ViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
            var binding: Header2SliderBinding = Header2SliderBinding.bind(itemView)
        }
    }


}
