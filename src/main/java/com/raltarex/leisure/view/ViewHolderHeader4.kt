/*
 * Shows a header row as a carousel where each slide carries an image, a caption and a
 * call-to-action button. bindData installs a new adapter over the item's children, rewinds the
 * slider to page 0, loads the header border and wires row taps to the item's action. For each
 * slide, the adapter sets "label_1" as the caption and "label_2" as the button text, styles the
 * button from DataHelper's default button design, and opens the child's action on tap.
 */
package com.raltarex.leisure.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.smarteist.autoimageslider.SliderViewAdapter
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.Header4Binding
import com.raltarex.leisure.databinding.Header4SliderBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem

import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class ViewHolderHeader4(var binding: Header4Binding) : RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {
    override fun bindData(item: DynamicDataItem) {
        binding.slider.setSliderAdapter(ImageSliderAdapter(item.items))
        // A recycled holder may still be on a later page from its previous item; resetting to 0
        // makes each newly bound carousel start on its first slide.
        binding.slider.currentPagePosition = 0
        binding.borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.header))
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
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.header_4_slider, parent, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.binding.label1.text = list[position].data["label_1"]
            viewHolder.binding.buttonLabel.text = list[position].data["label_2"]
            viewHolder.binding.imageViewMain.loadImage(list[position].data["img"] ?: "")
            // Every slide uses the same default button design rather than a per-child entry, and
            // the button text color comes from that design's color_1.
            val buttonStyle = DataHelper.defaultButtonDesign
            DesignHelper.setButtonStyle(viewHolder.binding.button, viewHolder.binding.gradientView, buttonStyle)
            DesignHelper.setTextColor(viewHolder.binding.buttonLabel, buttonStyle.text_color.color_1)
            DesignHelper.setTextColor(viewHolder.binding.label1, list[position].design["label_1"]?.text_color?.color_1)

            viewHolder.binding.root.setOnClickListener {
                NavigationHelper.openAction(list[position].action)
            }
        }

        class ViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
            var binding: Header4SliderBinding = Header4SliderBinding.bind(itemView)
        }
    }


}
