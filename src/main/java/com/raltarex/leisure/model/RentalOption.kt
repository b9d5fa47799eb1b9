package com.raltarex.leisure.model

/**
 * The extras offered for one product (_id, name) in the cart.
 */
class RentalOption {
    var _id = ""
    var name = ""
    var options: List<Option> = listOf()

    class Option {
        var id = ""
        var name = ""
        var unit_price = 0.0
        var image: List<String> = listOf()
        var available_items = 0
    }
}
