/*
 * Shows a list of Language items in a RecyclerView, each row with a label, an icon and a check
 * mark that appears only on the row whose id matches selectedLanguage. Tapping a row passes that
 * row's Language to completionHandler, but the adapter itself neither changes selectedLanguage nor
 * redraws any row.
 */
package com.raltarex.leisure.controller.more

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.LanguageListItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.model.Language
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class LanguageDialogChoiceAdapter(var values: List<Language>, var selectedLanguage: Language?, var completionHandler: (Language) -> Unit = {}): RecyclerView.Adapter<LanguageDialogChoiceAdapter.ViewHolder>() {

    var selectedValues = mutableListOf<Int>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: LanguageListItemBinding = LanguageListItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = globalContext.layoutInflater.inflate(R.layout.language_list_item, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        DesignHelper.setIconTint(holder.binding.selectedImg, DataHelper.defaultColors.primary_color.color_1)
        holder.binding.root.setOnClickListener {

            // The position is read at tap time instead of using the bound position, so the handler
            // gets the item that currently sits at this row even if the list shifted after
            // binding.
            completionHandler(values[holder.absoluteAdapterPosition])
            selectedValues.clear()
        }

        // Rows are recycled, so the check mark is hidden first; otherwise a row reused from the
        // selected item would keep showing it.
        holder.binding.selectedImg.visibility = View.GONE

        if(selectedLanguage != null){
            if(values[position].id == selectedLanguage?.id){
                holder.binding.selectedImg.visibility = View.VISIBLE
            }
        }

        holder.binding.label1.text = values[position].label
        holder.binding.label1.visibility = View.VISIBLE
        holder.binding.languageIcon.loadImage(values[position].icon)

    }
}
