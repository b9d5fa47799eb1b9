package com.raltarex.leisure.model

import nl.alverex.model.DefaultData

/**
 * amount is the local order count; the copy constructor starts it at 0.
 */
class SandwichProduct() {
    var _id = ""
    var amount = 0
    var name = DefaultData()
    var description = DefaultData()
    var price = DefaultData()
    var picture = DefaultData()

    constructor(other: SandwichProduct) : this() {
        _id = other._id
        name = other.name
        description = other.description
        price = other.price
        picture = other.picture
    }
}
