package com.raltarex.leisure.model

/**
 * The placeOrder reply; its data holds the payment for the order.
 */
class PaymentUrlResponse {
    lateinit var data: PaymentUrlResponse
    var id = ""
    var payment_url = ""
    var order_number = ""
    var pickup_text = ""
}
