/*
 * Shows a list of DynamicDataItem entries in a RecyclerView, drawing each one with one of several
 * numbered layouts. getItemViewType turns an item's type into a number through the listItemTypes
 * map. onCreateViewHolder turns that number into an inflated layout, its binding and a matching
 * holder. onBindViewHolder then hands the item at the same position to that holder's bindData. All
 * three read dynamicItems by position, so the list must not change between RecyclerView's calls
 * without a matching notify.
 */
package com.raltarex.leisure.controller

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.ListItem12Binding
import com.raltarex.leisure.databinding.ListItem13Binding
import com.raltarex.leisure.databinding.ListItem14Binding
import com.raltarex.leisure.databinding.ListItem15Binding
import com.raltarex.leisure.databinding.ListItem1Binding
import com.raltarex.leisure.databinding.ListItem20Binding
import com.raltarex.leisure.databinding.ListItem21Binding
import com.raltarex.leisure.databinding.ListItem22Binding
import com.raltarex.leisure.databinding.ListItem24Binding
import com.raltarex.leisure.databinding.ListItem25Binding
import com.raltarex.leisure.databinding.ListItem26Binding
import com.raltarex.leisure.databinding.ListItem27Binding
import com.raltarex.leisure.databinding.ListItem29Binding
import com.raltarex.leisure.databinding.ListItem2Binding
import com.raltarex.leisure.databinding.ListItem30Binding
import com.raltarex.leisure.databinding.ListItem32Binding
import com.raltarex.leisure.databinding.ListItem33Binding
import com.raltarex.leisure.databinding.ListItem34Binding
import com.raltarex.leisure.databinding.ListItem35Binding
import com.raltarex.leisure.databinding.ListItem38Binding
import com.raltarex.leisure.databinding.ListItem3Binding
import com.raltarex.leisure.databinding.ListItem41Binding
import com.raltarex.leisure.databinding.ListItem42Binding
import com.raltarex.leisure.databinding.ListItem43Binding
import com.raltarex.leisure.databinding.ListItem4Binding
import com.raltarex.leisure.databinding.ListItem5Binding
import com.raltarex.leisure.databinding.ListItem6Binding
import com.raltarex.leisure.databinding.ListItem7Binding
import com.raltarex.leisure.model.DynamicDataItem
import com.raltarex.leisure.view.DefaultViewHolder
import com.raltarex.leisure.view.ViewHolderListItem
import com.raltarex.leisure.view.ViewHolderListItem1
import com.raltarex.leisure.view.ViewHolderListItem12
import com.raltarex.leisure.view.ViewHolderListItem13
import com.raltarex.leisure.view.ViewHolderListItem14
import com.raltarex.leisure.view.ViewHolderListItem15
import com.raltarex.leisure.view.ViewHolderListItem2
import com.raltarex.leisure.view.ViewHolderListItem20
import com.raltarex.leisure.view.ViewHolderListItem21
import com.raltarex.leisure.view.ViewHolderListItem22
import com.raltarex.leisure.view.ViewHolderListItem24
import com.raltarex.leisure.view.ViewHolderListItem25
import com.raltarex.leisure.view.ViewHolderListItem26
import com.raltarex.leisure.view.ViewHolderListItem27
import com.raltarex.leisure.view.ViewHolderListItem29
import com.raltarex.leisure.view.ViewHolderListItem3
import com.raltarex.leisure.view.ViewHolderListItem30
import com.raltarex.leisure.view.ViewHolderListItem32
import com.raltarex.leisure.view.ViewHolderListItem33
import com.raltarex.leisure.view.ViewHolderListItem34
import com.raltarex.leisure.view.ViewHolderListItem35
import com.raltarex.leisure.view.ViewHolderListItem38
import com.raltarex.leisure.view.ViewHolderListItem4
import com.raltarex.leisure.view.ViewHolderListItem41
import com.raltarex.leisure.view.ViewHolderListItem42
import com.raltarex.leisure.view.ViewHolderListItem43
import com.raltarex.leisure.view.ViewHolderListItem5
import com.raltarex.leisure.view.ViewHolderListItem6
import com.raltarex.leisure.view.ViewHolderListItem7

import com.raltarex.leisure.helper.listItemTypes

import nl.alverex.wemalibrary.globalContext

/**
 * dynamicItems is a var, but assigning a new list redraws nothing by itself, since RecyclerView
 * learns of changes only through the adapter's notify calls, which the caller has to make.
 */
class DynamicListItemAdapter(var dynamicItems: List<DynamicDataItem>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each branch inflates list_item_N, binds it with ListItemNBinding and wraps it in the
     * ViewHolderListItemN of the same number. The parent is passed so its layout params apply, but
     * attachToRoot is false because RecyclerView attaches the view itself. RecyclerView reuses a
     * holder only for items of the same view type, so a holder built for 13 is rebound only to
     * items that also return 13.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For example, if listItemTypes maps an item's type to 13, getItemViewType returns 13 and
        // this picks list_item_13 with ViewHolderListItem13. An item whose type is not in the map
        // gets 0 and falls into else. The numbers have gaps (8 to 11, 16 to 19 and 23 among them),
        // so a mapped value such as 9 also lands in else, which builds a ViewHolderListItem with
        // no arguments.
        return when (viewType) {
            1 -> ViewHolderListItem1(ListItem1Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_1, parent, false)))
            2 -> ViewHolderListItem2(ListItem2Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_2, parent, false)))
            3 -> ViewHolderListItem3(ListItem3Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_3, parent, false)))
            4 -> ViewHolderListItem4(ListItem4Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_4, parent, false)))
            5 -> ViewHolderListItem5(ListItem5Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_5, parent, false)))
            6 -> ViewHolderListItem6(ListItem6Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_6, parent, false)))
            7 -> ViewHolderListItem7(ListItem7Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_7, parent, false)))
            12 -> ViewHolderListItem12(ListItem12Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_12, parent, false)))
            13 -> ViewHolderListItem13(ListItem13Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_13, parent, false)))
            14 -> ViewHolderListItem14(ListItem14Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_14, parent, false)))
            15 -> ViewHolderListItem15(ListItem15Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_15, parent, false)))
            20 -> ViewHolderListItem20(ListItem20Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_20, parent, false)))
            21 -> ViewHolderListItem21(ListItem21Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_21, parent, false)))
            22 -> ViewHolderListItem22(ListItem22Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_22, parent, false)))
            24 -> ViewHolderListItem24(ListItem24Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_24, parent, false)))
            25 -> ViewHolderListItem25(ListItem25Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_25, parent, false)))
            26 -> ViewHolderListItem26(ListItem26Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_26, parent, false)))
            27 -> ViewHolderListItem27(ListItem27Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_27, parent, false)))
            29 -> ViewHolderListItem29(ListItem29Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_29, parent, false)))
            30 -> ViewHolderListItem30(ListItem30Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_30, parent, false)))
            32 -> ViewHolderListItem32(ListItem32Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_32, parent, false)))
            33 -> ViewHolderListItem33(ListItem33Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_33, parent, false)))
            34 -> ViewHolderListItem34(ListItem34Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_34, parent, false)))
            35 -> ViewHolderListItem35(ListItem35Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_35, parent, false)))
            38 -> ViewHolderListItem38(ListItem38Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_38, parent, false)))
            41 -> ViewHolderListItem41(ListItem41Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_41, parent, false)))
            42 -> ViewHolderListItem42(ListItem42Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_42, parent, false)))
            43 -> ViewHolderListItem43(ListItem43Binding.bind(globalContext.layoutInflater.inflate(R.layout.list_item_43, parent, false)))
            else -> ViewHolderListItem()
        }
    }

    /**
     * Every holder coming from onCreateViewHolder, the else case included, must be a
     * DefaultViewHolder, or this cast throws a ClassCastException. Its type argument is not
     * checked at runtime, so bindData must also accept a DynamicDataItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataHolder = (holder as DefaultViewHolder<DynamicDataItem>)
        // position indexes dynamicItems as it is now, so this is the same item getItemViewType
        // read to choose this holder's type, as long as the list has not changed in between.
        dataHolder.bindData(dynamicItems[position])
    }

    /**
     * An empty list gives zero rows, so RecyclerView calls neither onCreateViewHolder nor
     * onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return dynamicItems.size
    }

    /**
     * The ?: 0 gives every type missing from listItemTypes the value 0. No branch in
     * onCreateViewHolder matches 0, so such items fall back to the plain ViewHolderListItem.
     */
    override fun getItemViewType(position: Int): Int {
        return listItemTypes[dynamicItems[position].type] ?: 0
    }
}
