/*
 * Shows four labelled inputs for one address form field and keeps that field's localData in sync
 * with them. setData first fills the inputs from an existing map, then attaches the FormField;
 * after that every edit rebuilds the whole map from all four inputs.
 */
package com.raltarex.leisure.view.formfield

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import com.raltarex.leisure.databinding.FormfieldAddressBinding
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.FormField

/**
 * An address in four fields; formField.localData becomes a map with the keys street, house_no,
 * zipcode and place.
 */
@SuppressLint("ViewConstructor")
class AddressFormField : DynamicFormField() {

    val binding = FormfieldAddressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These keys are also the keys of the address map stored in localData.
     */
    private val fields = mapOf("street" to binding.street, "house_no" to binding.houseNo, "zipcode" to binding.zipcode, "place" to binding.place)

    private var formField: FormField? = null

    init {
        binding.street.setLabel(TranslationHelper.stratech_street_label)
        binding.houseNo.setLabel(TranslationHelper.stratech_house_no_label)
        binding.zipcode.setLabel(TranslationHelper.stratech_zipcode_label)
        binding.place.setLabel(TranslationHelper.stratech_place_label)
        fields.values.forEach { field ->
            field.binding.editText.doAfterTextChanged { formField?.localData = fields.mapValues { it.value.value } }
        }
    }

    override fun setData(formField: FormField): AddressFormField {
        // Detached while filling, so the change callbacks fired by setValue do not overwrite
        // localData with a half-filled map.
        this.formField = null
        val address = formField.localData as? Map<*, *>
        // A missing or non-map localData leaves every input empty.
        fields.forEach { (key, field) -> field.setValue(address?.get(key)?.toString() ?: "") }
        this.formField = formField
        return this
    }
}
