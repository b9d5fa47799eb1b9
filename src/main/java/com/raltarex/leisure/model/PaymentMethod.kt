/*
 * Holds id, name and icon strings of a payment method, all empty by default.
 */
package com.raltarex.leisure.model

class PaymentMethod {
    var id = ""
    var name = ""
    var icon = ""
}
