package com.raltarex.leisure.model

/**
 * Same type nests itself, so the payload can sit under data.
 */
class CheckoutResponse {
    var data: CheckoutResponse? = null
    var id = ""
    var checkoutURL = ""
}
