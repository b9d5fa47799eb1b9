/*
 * Fills a menu list from NavigationItem entries, showing each one's title and icon and styling
 * each row by its position through DesignHelper. Tapping a row passes its action to
 * NavigationHelper, then updates BaseHelper's selected position and closes the menu.
 */
package com.raltarex.leisure.controller

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.MenuItemBinding
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.NavigationItem

import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class MenuAdapter(var items: MutableList<NavigationItem>) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = MenuItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = globalContext.layoutInflater.inflate(R.layout.menu_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textView2.text = items[position].title
        holder.binding.imageView.loadImage(items[position].icon)
        // Styles are looked up by row position, not by item, and a null result skips all three
        // styling calls.
        val menuItemStyle = DesignHelper.getMenuItemStyle(position)
        if (menuItemStyle != null) {
            DesignHelper.setButtonStyle(holder.binding.menuItemCard, holder.binding.gradientView, menuItemStyle)

            DesignHelper.setTextColor(holder.binding.textView2, menuItemStyle.text_color.color_1)
            DesignHelper.setIconTint(holder.binding.imageView, menuItemStyle.text_color.color_1)
        }
        // The click reads absoluteAdapterPosition at tap time, not the position captured at
        // binding, so the action matches the row's place when it is tapped. The menu stack is
        // cleared before openAction runs, and the selection is updated before closeMenu.
        holder.itemView.setOnClickListener {
            NavigationHelper.clearMenuStack()
            NavigationHelper.openAction(items[holder.absoluteAdapterPosition].action)
            BaseHelper.setupSelectedPosition(holder.absoluteAdapterPosition)
            BaseHelper.closeMenu()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
