package com.raltarex.leisure.model

/**
 * One cart line of a product or an option. localId ties an option to the cart line it was chosen
 * for; deposit is null for options.
 */
class RentalProductToSend(
    var id: String = "",
    var name: String = "",
    var amount: Int = 0,
    var unit_price: Double = 0.0,
    var deposit: Double? = null,
    var image: String? = null,
    var localId: String? = null,
    var available_items: Int? = null
)
