package com.raltarex.leisure.model

/**
 * A placed order as shown in the history; the amounts come as display texts.
 */
class RentalOrderDetailItem {
    var pickup_text = ""
    var category_label = ""
    var subtotal = ""
    var deposit = ""
    var total = ""
    var product: List<RentalProductToSend> = listOf()
    var extra: List<RentalProductToSend> = listOf()
}
