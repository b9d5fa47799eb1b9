/*
 * Shows a labelled date input that reacts to taps instead of typing and mirrors its text into the
 * bound FormField's localData.
 */
package com.raltarex.leisure.view.formfield

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import com.raltarex.leisure.databinding.FormfieldDateBinding
import com.raltarex.leisure.model.FormField
import nl.alverex.wemalibrary.DialogHelper

/**
 * A date field: a tap opens the date picker, and the picked date text is written into
 * formField.localData.
 */
@SuppressLint("ViewConstructor")
class DateFormField : DynamicFormField() {

    val binding = FormfieldDateBinding.inflate(LayoutInflater.from(context), this, true)

    private var formField: FormField? = null

    init {
        binding.field.binding.editText.doAfterTextChanged { formField?.localData = it.toString() }
        // The edit text is made non-focusable here, so no keyboard opens and a tap goes straight
        // to the picker.
        binding.field.setupCustomClickListener { DialogHelper.showDatePickerView(binding.field.binding.editText) }
    }

    override fun setData(formField: FormField): DateFormField {
        // Cleared while the label and value are set, so the change fired by setValue does not
        // write into the previous field.
        this.formField = null
        binding.field.setLabel(formField.label)
        binding.field.setValue(formField.localData?.toString() ?: "")
        this.formField = formField
        return this
    }
}
