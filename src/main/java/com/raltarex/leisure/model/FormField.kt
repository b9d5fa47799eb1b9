package com.raltarex.leisure.model

/**
 * localData holds the user's answer: one option string, or a list of them for a multiple select.
 */
class FormField {
    var type = ""
    var label = ""
    var localData: Any? = null
    var configOptions: Map<String, String?>? = null
    var dataOptions: Any? = null
}
