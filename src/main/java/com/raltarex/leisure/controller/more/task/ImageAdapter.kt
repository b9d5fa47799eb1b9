/*
 * Shows each LocalFile's path as an image. A click removes that item from the list passed in, so
 * the owner of that list sees the removal too.
 */
package com.raltarex.leisure.controller.more.task

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.TaskImageItemBinding
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

/**
 * The photos picked for the task; a tap takes a photo off the list again.
 */
class ImageAdapter(var images: MutableList<LocalFile>) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = TaskImageItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(globalContext.layoutInflater.inflate(R.layout.task_image_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.image.loadImage(images[position].path)
        holder.itemView.setOnClickListener {
            // The holder's current position is read at click time, not the position it was bound
            // with. After item 0 is removed, the item bound at 2 sits at 1, and removing index 2
            // would take a different photo.
            images.removeAt(holder.absoluteAdapterPosition)
            notifyItemRemoved(holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int = images.size
}
