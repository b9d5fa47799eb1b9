/*
 * Shows one selectable card per RecreatheekPerson, labelled with the guest label and the row's
 * 1-based number. The adapter keeps the highlighted row's index in selected. Binding gives that
 * row the default button design and every other row a plain card. A tap sends the row's position
 * to RegistrationFirstScreen.setupGuest, then moves the highlight and redraws the rows.
 */
package com.raltarex.leisure.controller.more.program.recreatheek

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RecreatheekPersonListItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.RecreatheekPerson
import nl.alverex.wemalibrary.globalContext
import kotlin.math.roundToInt

class PersonAdapter(
    var persons: List<RecreatheekPerson>,
    var callback: RegistrationFirstScreen,
) : RecyclerView.Adapter<PersonAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first guest is highlighted before any tap.
     */
    var selected = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RecreatheekPersonListItemBinding = RecreatheekPersonListItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = globalContext.layoutInflater.inflate(R.layout.recreatheek_person_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        DesignHelper.setCardCornerRadius(holder.binding.background, DataHelper.design.default_corner_radius)
        if (position == selected) {
            val buttonStyle = DataHelper.defaultButtonDesign
            DesignHelper.setButtonStyle(holder.binding.background, holder.binding.gradientView, buttonStyle)
            DesignHelper.setTextColor(holder.binding.label1, buttonStyle.text_color.color_1)
        } else {
            val buttonStyle = DataHelper.defaultButtonDesign
            // Replaces the design corner radius set above with the button's own radius, so
            // unselected cards match button shape.
            DesignHelper.setCardCornerRadius(holder.binding.background, buttonStyle.corner_radius)
            // Zero dp converts to zero px, which clears any stroke a recycled selected card still
            // carries.
            holder.binding.background.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, globalContext.resources.displayMetrics).roundToInt()
            holder.binding.background.strokeColor = Color.TRANSPARENT
            DataHelper.design.text_style["button"]?.let { fontModel ->
                DesignHelper.setTextColor(holder.binding.label1, fontModel.color)
            }
            DesignHelper.setCardBackgroundColor(holder.binding.background, holder.binding.gradientView, DataHelper.defaultColors.background_color_2)
        }
        // Only the position feeds the label, so row 0 reads as the guest label followed by 1.
        holder.binding.label1.text = TranslationHelper.recreatheek_guest_label + " " + (position + 1)
        holder.itemView.setOnClickListener {
            // Reads the position when tapped rather than capturing the bound one, because rows can
            // move after binding; setupGuest runs before selected changes.
            callback.setupGuest(holder.absoluteAdapterPosition)
            selected = holder.absoluteAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return persons.size
    }
}
