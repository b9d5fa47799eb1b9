/*
 * Pairs a date string with a mutable list of ProductToSend lines for that date.
 */
package com.raltarex.leisure.model

class SandwichDayToSend {
    var date = ""
    var product: MutableList<ProductToSend> = mutableListOf()
}
