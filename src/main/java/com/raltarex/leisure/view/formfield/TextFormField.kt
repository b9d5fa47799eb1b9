/*
 * Binds a labelled text input to one FormField, writing each edit into its localData; setData
 * refills the input whenever another field is shown.
 */
package com.raltarex.leisure.view.formfield

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import com.raltarex.leisure.databinding.FormfieldTextBinding
import com.raltarex.leisure.model.FormField

/**
 * A free-text field; the typed text is written into formField.localData.
 */
@SuppressLint("ViewConstructor")
class TextFormField : DynamicFormField() {

    val binding = FormfieldTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var formField: FormField? = null

    init {
        binding.field.binding.editText.doAfterTextChanged { formField?.localData = it.toString() }
    }

    override fun setData(formField: FormField): TextFormField {
        // Detached first so the change event from setValue is not written into the old field.
        this.formField = null
        binding.field.setLabel(formField.label)
        binding.field.setValue(formField.localData?.toString() ?: "")
        this.formField = formField
        return this
    }
}
