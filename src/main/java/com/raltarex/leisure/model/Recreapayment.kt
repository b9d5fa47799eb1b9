package com.raltarex.leisure.model

/**
 * The Recreatheek placeOrder reply; data holds the payment id and checkout URL.
 */
class Recreapayment {
    var error: String? = null
    var data: CheckoutResponse? = null
}
