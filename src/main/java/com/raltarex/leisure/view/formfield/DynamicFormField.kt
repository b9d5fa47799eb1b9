package com.raltarex.leisure.view.formfield

import android.annotation.SuppressLint
import android.widget.LinearLayout
import com.raltarex.leisure.model.FormField
import nl.alverex.wemalibrary.getGlobalContext

/**
 * A form field view built by reflection (hence the no-argument constructor) on the current
 * screen; setData shows a FormField and writes the answer back into its localData.
 */
@SuppressLint("ViewConstructor")
abstract class DynamicFormField : LinearLayout(getGlobalContext()) {

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    abstract fun setData(formField: FormField): DynamicFormField
}
