/*
 * Lists Tapkey locks, dimming those the BLE lock scanner does not report nearby and triggering a
 * nearby lock when its row is tapped. Proximity is read once per bind, so a row shows the state
 * from when it was last bound.
 */
package com.raltarex.leisure.controller.key.tapkey

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tapkey.mobile.concurrent.CancellationTokens
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.KeyDialogItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TapKeyHelper
import net.tpky.mc.model.Lock
import nl.alverex.wemalibrary.globalContext

class KeyDialogAdapter (var keys : List<Lock>) : RecyclerView.Adapter<KeyDialogAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder {
        return ViewHolder(
                globalContext.layoutInflater.inflate(
                        R.layout.key_dialog_item,
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.keyName.text = keys[position].title

        // check if lock in range
        if (TapKeyHelper.bleLockScanner!!.isLockNearby(keys[position].physicalLockId)) {
            // Alpha is reset to full because a recycled holder may still carry the 0.5 of a
            // distant lock.
            holder.binding.keyName.alpha = 1f

            DesignHelper.setTextColor(holder.binding.keyName, DataHelper.defaultColors.primary_color.color_1)

            holder.binding.root.setOnClickListener {
                // The lock is triggered with CancellationTokens.None, a token that is never
                // cancelled.
                TapKeyHelper.triggerLock(keys[position].physicalLockId, CancellationTokens.None)
            }
        } else {
            holder.binding.keyName.alpha = 0.5f

            // The empty listener replaces one left by an earlier nearby lock on a recycled holder,
            // so tapping a dimmed row does nothing.
            holder.binding.root.setOnClickListener {}
        }
    }

    override fun getItemCount() = keys.size

    class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {
        var binding : KeyDialogItemBinding = KeyDialogItemBinding.bind(itemView)
    }
}
