package com.raltarex.leisure.model

/**
 * The placeOrder reply; its data holds the payment for the order.
 */
class PaymentUrlResponse {
    var data: PaymentUrlResponse? = null
    var id = ""
    var payment_url = ""
    var order_number = ""
    var pickup_text = ""
}
