/*
 * Fragment that draws DataHelper.mapData. It loads the map image from the file DataHelper resolves
 * for the map's url and adds one pin ImageView per item to mapParent. It fills the legend drawer
 * with the same items in the same order, and pins and legend rows both go to
 * NavigationHelper.openAction. Pin positions are recomputed in a layout listener, because they
 * depend on the map view's measured size.
 */
package com.raltarex.leisure.controller.more.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.ListItem1Binding
import com.raltarex.leisure.databinding.MapScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.ConfigMap
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

/**
 * The park map from config.map: the map image with a pin per item at its map_location ("x" and
 * "y" as fractions of the image's width and height); a pin or legend row opens the item's action.
 */
class MapScreen : ApplicationFragment() {

    lateinit var binding: MapScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MapScreenBinding.bind(layoutInflater.inflate(R.layout.map_screen, null))
        DesignHelper.setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        DesignHelper.setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.map_title, true)
        // Runs after binding is assigned, because defaultOnCreate reads its views.
        defaultOnCreate()
        return binding.root
    }

    fun defaultOnCreate() {
        val mapData = DataHelper.mapData
        binding.map.loadImage(DataHelper.getFile(mapData.url))
        // Pins and the legend are built from the same items list, so pin i and legend row i open
        // the same action.
        placePins(mapData.items)

        binding.legendList.layoutManager = LinearLayoutManager(globalContext)
        binding.legendList.adapter = LegendAdapter(mapData.items)
        binding.legendBtn.setOnClickListener { binding.legendDrawer.openDrawer(GravityCompat.END) }
    }

    private fun placePins(items: List<ConfigMap.MapPinPoint>) {
        // Pins are 32dp squares, converted to pixels for the current screen density.
        val size = DesignHelper.dpToPx(32)
        val pins = items.map { item ->
            ImageView(globalContext).also { pin ->
                pin.setImageBitmap(DesignHelper.pinPointBitmap)
                pin.contentDescription = item.title
                pin.setOnClickListener { NavigationHelper.openAction(item.action) }
                // Each pin is added at mapParent's origin and moved only by translation, which the
                // layout listener sets.
                binding.mapParent.addView(pin, ViewGroup.LayoutParams(size, size))
            }
        }
        // The map's size is known only once its image is in, so the pins follow every layout.
        binding.map.addOnLayoutChangeListener { map, _, _, _, _, _, _, _, _ ->
            pins.forEachIndexed { i, pin ->
                pin.translationX = (items[i].map_location["x"] ?: 0.0).toFloat() * map.width - size / 2f
                // Subtracts the full pin height, so the pin's bottom edge sits on the point. For
                // example, y 0.25 on an 800px-high map with a 96px pin gives 200 - 96 = 104.
                pin.translationY = (items[i].map_location["y"] ?: 0.0).toFloat() * map.height - size
            }
        }
    }

    class LegendAdapter(var items: List<ConfigMap.MapPinPoint>) : RecyclerView.Adapter<LegendAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var binding = ListItem1Binding.bind(itemView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.list_item_1, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.label1.text = items[position].title
            // Only the first of the row's three labels is used.
            holder.binding.label2.visibility = View.GONE
            holder.binding.label3.visibility = View.GONE
            // The item is looked up at tap time, so the action matches the row currently shown.
            holder.itemView.setOnClickListener { NavigationHelper.openAction(items[holder.absoluteAdapterPosition].action) }
        }

        override fun getItemCount(): Int = items.size
    }
}
