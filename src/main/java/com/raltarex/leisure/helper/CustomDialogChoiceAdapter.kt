/*
 * Shows a list of string choices and marks each row whose position is in selectedValues with a
 * tinted check image. In multiple-choice mode a tap toggles that position and redraws the list,
 * and the caller reads selectedValues for the result. In single-choice mode a tap passes the row's
 * position to completionHandler and clears selectedValues.
 */
package com.raltarex.leisure.helper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.ListItem17Binding
import nl.alverex.wemalibrary.globalContext

class CustomDialogChoiceAdapter(var values: List<String>, var multipleChoice: Boolean, var completionHandler: (Int) -> Unit = {}) : RecyclerView.Adapter<CustomDialogChoiceAdapter.ViewHolder>() {
    // Stores row positions, not the strings. Toggling keeps each position in the list at most
    // once.
    var selectedValues = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = globalContext.layoutInflater.inflate(R.layout.list_item_17, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = values.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding = ListItem17Binding.bind(itemView)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.label1.text = values.get(position)
        DesignHelper.setIconTint(holder.binding.selectedImg, DataHelper.defaultColors.primary_color.color_1)
        if (selectedValues.contains(position)) {
            holder.binding.selectedImg.visibility = View.VISIBLE
        } else {
            holder.binding.selectedImg.visibility = View.GONE
        }
        // The listener is replaced on every bind.
        holder.binding.root.setOnClickListener {
            if (multipleChoice) {
                if (selectedValues.contains(position)) {
                    // Removes the position as a value, not the element at that index.
                    selectedValues.remove(position)
                } else {
                    selectedValues.add(position)
                }
                notifyDataSetChanged()
            } else {
                completionHandler(holder.absoluteAdapterPosition)
                // This clear does not redraw the list, so visible check marks stay until the rows
                // are bound again.
                selectedValues.clear()
            }
        }
    }

}
