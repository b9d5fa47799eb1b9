package com.raltarex.leisure.core.model

import com.raltarex.leisure.model.SandwichProduct

/**
 * An orderable day; date is "yyyy-MM-dd", so sorting by text sorts by date.
 */
class SandwichDay {
    var date = ""
    var products: MutableList<SandwichProduct> = mutableListOf()
    var selected = false
}
