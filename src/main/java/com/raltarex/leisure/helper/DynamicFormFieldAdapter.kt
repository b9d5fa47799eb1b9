/*
 * Adapts a list of FormField models into RecyclerView rows, picking a field view class from each
 * model's type string. getItemViewType maps the type to an enum ordinal, onCreateViewHolder turns
 * that ordinal back into a view built by reflection, and onBindViewHolder passes the model to
 * views that implement DynamicFormField.
 */
package com.raltarex.leisure.helper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.leisure.model.FormField
import com.raltarex.leisure.view.formfield.AddressFormField
import com.raltarex.leisure.view.formfield.DateFormField
import com.raltarex.leisure.view.formfield.DynamicFormField
import com.raltarex.leisure.view.formfield.SelectFormField
import com.raltarex.leisure.view.formfield.TextFormField
import nl.alverex.wemalibrary.getGlobalContext

class DynamicFormFieldAdapter(var contentBlocks: List<FormField>) :
        RecyclerView.Adapter<DynamicFormFieldAdapter.ContentBlockViewHolder>() {

    enum class DynamicFormFieldType(val type: String, val viewclass: Class<out Any>) {
        SELECT("select", SelectFormField::class.java),
        DATE("date", DateFormField::class.java),
        TEXT("text", TextFormField::class.java),
        ADDRESS("location", AddressFormField::class.java);

        companion object {
            /**
             * Each type string is distinct, so the lookup is one-to-one: "location" gives ADDRESS.
             */
            private val types = DynamicFormFieldType.values().associateBy(DynamicFormFieldType::type)
            fun findByValue(value: String) = types[value]
        }
    }

    /**
     * The view stays untyped as `contentBlock` so onBindViewHolder can test at bind time whether
     * it implements DynamicFormField.
     */
    class ContentBlockViewHolder(v: Any) : RecyclerView.ViewHolder(v as View) {
        var contentBlock: Any = v
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentBlockViewHolder {
        // viewType is the enum ordinal produced by getItemViewType; an unknown type (4) gets a
        // plain View, as a failed construction does.
        val type = DynamicFormFieldType.values().getOrNull(viewType)
            ?: return ContentBlockViewHolder(View(getGlobalContext()))
        try {
            // Needs a public no-argument constructor; an instance that is not a View also fails,
            // at the cast inside the holder, and ends in the catch.
            val view = type.viewclass.getConstructor().newInstance()
            return ContentBlockViewHolder(view)
        } catch (e: Exception) {
            // If construction fails, a plain View is used in place of the field view, and binding
            // skips it.
            e.printStackTrace()
            return ContentBlockViewHolder(View(getGlobalContext()))
        }
    }

    override fun getItemCount() = contentBlocks.size
    override fun onBindViewHolder(holder: ContentBlockViewHolder, position: Int) {
        (holder.contentBlock as? DynamicFormField)?.setData(contentBlocks[position])
    }

    override fun getItemViewType(position: Int): Int {
        // "date" gives DATE, ordinal 1; an unmatched type such as "checkbox" gives 4, which
        // onCreateViewHolder cannot find among the four values.
        return DynamicFormFieldType.findByValue(contentBlocks[position].type)?.ordinal ?: 4
    }
}
