/*
 * Wraps optional data holding nullable payment_status and status strings; either level may be
 * null.
 */
package com.raltarex.leisure.model

class CheckoutStatus {
    var data: Data? = null

    class Data {
        var payment_status: String? = null
        var status: String? = null
    }
}
