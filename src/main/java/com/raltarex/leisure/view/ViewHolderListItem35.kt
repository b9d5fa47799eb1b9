/*
 * Binds a list row whose single label shows HTML that may contain ordered or unordered lists,
 * which the framework's HTML parser would not indent or number. Binding sets colours, then
 * rewrites the list tags off the main thread and parses the result on the UI thread with
 * MyTagHandler, which prefixes each item with a bullet or its number. The label's tag links the
 * background work to the item the holder is currently bound to, since RecyclerView reuses holders.
 */
package com.raltarex.leisure.view

import android.text.Editable
import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.databinding.ListItem35Binding
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.model.DynamicDataItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.alverex.wemalibrary.globalContext

import org.xml.sax.XMLReader

class ViewHolderListItem35(var binding: ListItem35Binding) : RecyclerView.ViewHolder(binding.root),DefaultViewHolder<DynamicDataItem>{
    override fun bindData(item: DynamicDataItem) {
        DesignHelper.setTextColor(binding.label1,item.design["label_1"]?.text_color?.color_1)
        DesignHelper.setBackgroundColor(binding.parentView,item.design["base"]?.background_color)
        // The tag holds the bound item's text, so a pending rewrite of an earlier item posts nothing.
        binding.label1.tag = item.data["label_1"]
        // A recycled holder would otherwise keep the previous row's text when this item has no
        // label.
        if (item.data["label_1"] == null) binding.label1.text = ""
        item.data["label_1"]?.let {
            // Each bind starts its own coroutine on the IO dispatcher, so several rewrites for one
            // holder can be in flight at once.
            CoroutineScope(Dispatchers.IO).launch {
                // Rename list tags so they are passed to MyTagHandler instead of the built-in handling
                var newUpdateData = it.replace("<ol>","<xol>")
                newUpdateData = newUpdateData.replace("</ol>","</xol>")
                newUpdateData = newUpdateData.replace("<ul>","<xul>")
                newUpdateData = newUpdateData.replace("</ul>","</xul>")
                newUpdateData = newUpdateData.replace("<li>","<xli>")
                newUpdateData = newUpdateData.replace("</li>","</xli>")
                globalContext.runOnUiThread {
                    // A new handler is made for every parse because it keeps list state between
                    // calls.
                    if (binding.label1.tag == it) binding.label1.text = Html.fromHtml(newUpdateData, null, MyTagHandler())
                }

            }
        }

        // Autolinking is only switched off here; when autolink is true the mask is left unchanged.
        if (!item.config.autolink){
            binding.label1.setAutoLinkMask(0)
        }
    }

    /**
     * Tracks the enclosing list type, whether the next list-item call is an opening, and the next
     * item number.
     */
    class MyTagHandler : Html.TagHandler {
        var parent: String? = null
        var first = true
        var index = 1

        override fun handleTag(
            opening: Boolean,
            tag: String,
            output: Editable,
            xmlReader: XMLReader?
        ) {
            // Both opening and closing list tags reset the state, so numbering restarts at 1 for
            // each list.
            if (tag == "xul" || tag == "xol") {
                parent = tag
                first = true
                index = 1
            }
            // Each list item is reported twice (open and close); only the first call adds a prefix
            if (tag == "xli"){
                // For "<xol><xli>a</xli><xli>b</xli></xol>": the first opening appends "     1.  "
                // and sets index to 2; its closing sets first back to true; the second opening
                // appends a newline and then "     2.  ".
                if (first){
                    if (index != 1){
                        output.append("\n")
                    }
                    if (parent == "xul"){
                        output.append("     \u2022  ")
                    }
                    if (parent == "xol"){
                        output.append("     $index.  ")
                    }
                    index++
                    first = false
                }else{
                    first = true
                }

            }
        }

    }
}
