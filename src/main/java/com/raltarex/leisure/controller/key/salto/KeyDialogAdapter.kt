/*
 * Lists Salto keys in a RecyclerView, showing each key's label in the primary colour and opening
 * that key's door when its row is tapped. Rows are inflated from key_dialog_item and bound through
 * the KeyDialogItemBinding kept in each ViewHolder, while the adapter reads the keys list on every
 * bind and every tap.
 */
package com.raltarex.leisure.controller.key.salto

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.KeyDialogItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.SaltoHelper
import com.raltarex.leisure.model.SaltoKey
import nl.alverex.wemalibrary.globalContext

class KeyDialogAdapter (var keys : List<SaltoKey>) : RecyclerView.Adapter<KeyDialogAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        return ViewHolder(
                globalContext.layoutInflater.inflate(
                        R.layout.key_dialog_item,
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.keyName.text = keys[position].label

        DesignHelper.setTextColor(holder.binding.keyName, DataHelper.defaultColors.primary_color.color_1)

        holder.binding.root.setOnClickListener {
            // The key is looked up by absoluteAdapterPosition at tap time, not by the bind-time
            // position, so a recycled or shifted row opens the key it currently shows.
            SaltoHelper.openDoor(keys[holder.absoluteAdapterPosition])
        }
    }

    override fun getItemCount() = keys.size

    class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {
        var binding : KeyDialogItemBinding = KeyDialogItemBinding.bind(itemView)
    }
}
