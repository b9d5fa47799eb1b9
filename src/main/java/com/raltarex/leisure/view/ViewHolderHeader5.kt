/*
 * Binds a header row that shows a swipeable image slider built from the item's child items, with a
 * shared border image laid over it. bindData hands item.items to the nested slider adapter, whose
 * view holders fill two labels, an image and text colors from each child's data and design maps.
 * Tapping a slide opens that child's action, while tapping the row root opens the parent item's
 * action.
 */
package com.raltarex.leisure.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.smarteist.autoimageslider.SliderViewAdapter
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.Header5Binding
import com.raltarex.leisure.databinding.Header5SliderBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class ViewHolderHeader5(var binding: Header5Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        binding.slider.setSliderAdapter(ImageSliderAdapter(item.items))
        // The border file comes from the global design settings rather than from the item, so
        // every header of this kind shows the same border.
        binding.borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.header))
        // Infinite looping is switched off only when there is exactly one slide; with any other
        // count this call is skipped.
        if (item.items.size == 1)
            binding.slider.setInfiniteAdapterEnabled(false)
        binding.root.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }

    /**
     * Feeds the slider from a fixed list of child items; getCount follows the list size, so an
     * empty list shows no slides.
     */
    class ImageSliderAdapter(var list: List<DynamicDataItem>) :
        SliderViewAdapter<ImageSliderAdapter.ViewHolder>() {
        override fun getCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            // attachToRoot is false because the slider adds the inflated view itself.
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.header_5_slider, parent, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // Each label reads its own key from the child's data map, so a missing key leaves that
            // label with null text.
            viewHolder.binding.label1.text = list[position].data["label_1"]
            viewHolder.binding.label2.text = list[position].data["label_2"]
            // Set the Image
            viewHolder.binding.imageViewMain.loadImage(list[position].data["img"] ?: "")
            // Set Text Color
            DesignHelper.setTextColor(viewHolder.binding.label1, list[position].design["label_1"]?.text_color?.color_1)
            // A child with no design entry for a label passes a null color through the safe calls.
            DesignHelper.setTextColor(viewHolder.binding.label2, list[position].design["label_2"]?.text_color?.color_1)

            // The listener captures the position given at bind time and opens that child's action,
            // not the parent's.
            viewHolder.binding.root.setOnClickListener {
                NavigationHelper.openAction(list[position].action)
            }
        }

        /**
         * Wraps one inflated header_5_slider view and binds it once, when the holder is
         * constructed.
         */
        class ViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
            var binding: Header5SliderBinding = Header5SliderBinding.bind(itemView)
        }
    }
}
