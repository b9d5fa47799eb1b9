/*
 * An order request built from plain mutable fields: strings default to empty and is_paid to false,
 * while the payment method, delivery schedule, products and labels stay null until set.
 */
package com.raltarex.leisure.model

class ProductOrderRequest {
    var push_profile = ""
    var total_price = ""
    var payment_method: String? = null
    var timeslot = ""
    var pay_id = ""
    var is_paid = false
    var customer_email = ""
    var customer_name = ""
    var accomodation = ""
    var reservation_id = ""
    var delivery_schedule: MutableList<SandwichDayToSend>? = null
    var product: List<ProductToSend>? = null
    var order_number: String? = null
    var date: String? = null
    var transfer_method : String? = null
    var payment_label : String? = null
    var transfer_label : String? = null
}
