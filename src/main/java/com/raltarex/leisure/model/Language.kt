/*
 * Holds id, label and icon strings for one language, all empty by default.
 */
package com.raltarex.leisure.model

class Language {
    var id = ""
    var label = ""
    var icon = ""
}
