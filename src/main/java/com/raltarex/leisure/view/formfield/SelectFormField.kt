/*
 * Shows a form field whose value is picked from the FormField's dataOptions list. When the
 * "multiple" entry of configOptions reads as true, a multi-select dialog lets the user pick
 * several entries; otherwise a choice dialog picks one. setData first shows any saved localData,
 * then sets the label and installs the click listener. Each dialog callback writes both the shown
 * text and formField.localData, so the FormField object carries the answer out. selectedPositions
 * keeps the indexes from the latest pick.
 */
package com.raltarex.leisure.view.formfield

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import com.raltarex.leisure.databinding.FormfieldSelectBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.model.FormField
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.showCustomSnackbar

@SuppressLint("ViewConstructor")
class SelectFormField : DynamicFormField() {

    val binding = FormfieldSelectBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Indexes into dataOptions from the last dialog pick. It starts empty, and setData does not
     * rebuild it from saved localData.
     */
    var selectedPositions = mutableListOf<Int>()

    override fun setData(formField: FormField): SelectFormField {
        // When localData is null, the field shows nothing. On the single-choice paths, localData's
        // toString() is shown as is.
        formField.localData?.let { localData ->

            if(formField.configOptions != null){
                if(formField.configOptions!!["multiple"] != null){
                    if(formField.configOptions!!["multiple"].toBoolean()){
                        try {
                            // The result keeps dataOptions order and drops saved entries that are
                            // no longer offered. For example, options [A, B, C] with saved [C, A]
                            // show "A, C". A failed cast leaves the value unset.
                            binding.field.setValue((formField.dataOptions as List<String>).filter { (localData as List<String>).contains(it)}.toString().replace("[", "").replace("]", ""))
                        } catch (_: Exception) {
                        }
                    }else{
                        binding.field.setValue(localData.toString())
                    }
                }else{
                    binding.field.setValue(localData.toString())
                }
            }else{
                binding.field.setValue(localData.toString())
            }

        }

        binding.field.setLabel(formField.label)

        binding.field.setupCustomClickListener {

            if(formField.configOptions != null){
                if(formField.configOptions!!["multiple"] != null){

                    if(formField.configOptions!!["multiple"].toBoolean()){

                        DialogHelper.showMultiSelectDialog(
                            (formField.dataOptions as List<String>).toMutableList()
                        ) { multiSelected ->
                            try {

                                // multiSelected holds indexes into dataOptions, not the strings
                                // themselves.
                                selectedPositions = multiSelected.toMutableList()

                                binding.field.setValue(
                                    (formField.dataOptions as List<String>).filterIndexed { index, _ -> multiSelected.contains(index) }.toString().replace("[", "").replace("]", ""))

                                // Stores a List<String>, the same shape that the multiple branch
                                // near the top casts localData back to.
                                formField.localData = (formField.dataOptions as List<String>).filterIndexed { index, _ -> multiSelected.contains(index) }

                            } catch (e: java.lang.Exception) {
                                // Any failure here, such as dataOptions not being a list of
                                // strings, leaves both the shown value and localData unchanged.
                                showCustomSnackbar("Er is iets fout gegaan", INFO, Gravity.TOP)
                            }
                        }
                        // return to prevent the below works
                        return@setupCustomClickListener
                    }
                }
            }


            // This dialog is reached when configOptions or its "multiple" entry is missing or not
            // true. It stores the chosen string itself, not a list.
            CustomDialogHelper.showChoiceDialog(
                (formField.dataOptions as List<String>).toMutableList()
            ) { selected ->
                selectedPositions = mutableListOf(selected)
                binding.field.setValue((formField.dataOptions as List<String>)[selected])
                formField.localData = (formField.dataOptions as List<String>)[selected]
            }
        }


        // Returns this so callers can chain after setting data.
        return this
    }
}
