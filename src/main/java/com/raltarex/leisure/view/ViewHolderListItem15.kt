/*
 * Binds a DynamicDataItem to a card with a title, a label-and-image block and a nested
 * RecyclerView of child items. bindData fills the top views from item.data and item.design and
 * then builds a new ItemAdapter over item.items. For each child, the adapter inflates
 * icon_label_layout and binds its icon, its label and one color used for both. A click on
 * parentView opens the parent item's action.
 */
package com.raltarex.leisure.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.IconLabelLayoutBinding
import com.raltarex.leisure.databinding.ListItem15Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DynamicDataItem
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class ViewHolderListItem15(var binding: ListItem15Binding) :
    RecyclerView.ViewHolder(binding.root), DefaultViewHolder<DynamicDataItem> {


    /**
     * Reads its list by position in onBindViewHolder and getItemCount, so the number of rows
     * equals items.count().
     */
    class ItemAdapter(var items: List<DynamicDataItem>) :
        RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The binding is created once for each inflated view, so later binds reuse it instead
             * of looking views up again.
             */
            var binding: IconLabelLayoutBinding = IconLabelLayoutBinding.bind(itemView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.icon_label_layout, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.icon.loadImage(items[position].data["icon"] ?: "")
            holder.binding.label.text = items[position].data["label_1"]?.fromHtml()
            DesignHelper.setTextColor(
                holder.binding.label,
                items[position].design["label_1"]?.text_color?.color_1
            )
            // The icon is tinted with the label's text color
            DesignHelper.setIconTint(
                holder.binding.icon,
                items[position].design["label_1"]?.text_color?.color_1
            )
        }

        override fun getItemCount(): Int {
            return items.count()
        }
    }

    override fun bindData(item: DynamicDataItem) {

        binding.label1.text = item.data["label_1"]?.fromHtml()
        binding.label2.label.text = item.data["label_2"]?.fromHtml()
        binding.label2.image.loadImage(item.data["img"] ?: "")

        DesignHelper.setTextColor(binding.label1, item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setTextColor(binding.label2.label, item.design["label_2"]?.text_color?.color_1)
        // Only the label2 block is rounded, with the shared default radius.
        DesignHelper.setCardCornerRadius(binding.label2.parentView, DataHelper.design.default_corner_radius)

        DesignHelper.setBackgroundColor(binding.parentView, item.design["base"]?.background_color, true)

        // A new adapter is built on every bind, so the nested list shows only this item's
        // children, and an empty item.items gives zero rows.
        binding.recyclerview.adapter = ItemAdapter(item.items)
        // The nested list is suppressed right after its adapter is set. RecyclerView then holds
        // back layout requests and ignores scrolling until suppressLayout(false) is called.
        binding.recyclerview.suppressLayout(true)
        // The listener goes on parentView, not on binding.root as in ViewHolderListItem13 and
        // ViewHolderListItem14.
        binding.parentView.setOnClickListener {
            NavigationHelper.openAction(item.action)
        }
    }

}
