/*
 * Shows a dynamic item's children as an image slider. bindData hands the children to a new
 * ImageSliderAdapter, which inflates one slide layout per page. Each slide is filled from that
 * child's label_1, label_2 and img entries and its label design colors, and tapping a slide opens
 * the images full screen.
 */
package com.raltarex.leisure.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.smarteist.autoimageslider.SliderViewAdapter
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.ListItem27Binding
import com.raltarex.leisure.databinding.ListItem27SliderBinding
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.openFullScreen

class  ViewHolderListItem27(var binding: ListItem27Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        // A new adapter is set on each bind, so a recycled holder never keeps the previous item's
        // slides.
        binding.slider.setSliderAdapter(ImageSliderAdapter(item.items))
    }

    class ImageSliderAdapter(var list: List<DynamicDataItem>) :
        SliderViewAdapter<ImageSliderAdapter.ViewHolder>() {

        override fun getCount(): Int {
            return list.size
        }

        class ViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
            var binding: ListItem27SliderBinding = ListItem27SliderBinding.bind(itemView)
        }

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            // Passing false leaves attaching the view to the slider; the holder binds the inflated
            // view once, at construction.
            return ViewHolder(globalContext.layoutInflater
                .inflate(R.layout.list_item_27_slider, parent, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.binding.label1.text = list[position].data["label_1"]
            viewHolder.binding.label2.text = list[position].data["label_2"]
            viewHolder.binding.imageView2.loadImage(list[position].data["img"] ?: "")
            // The color comes from the child's design entry for the same key; a missing entry or
            // text_color passes null.
            DesignHelper.setTextColor(viewHolder.binding.label1, list[position].design["label_1"]?.text_color?.color_1)
            DesignHelper.setTextColor(viewHolder.binding.label2, list[position].design["label_2"]?.text_color?.color_1)

            viewHolder.binding.root.setOnClickListener {
                // Passes every child's image, not only this one. A child without an "img" entry
                // passes an empty string, as in the bind above.
                viewHolder.binding.imageView2.openFullScreen(list.map { it.data["img"] ?: "" })
            }
        }
    }
}
