/*
 * Mirrors a bread-service reply: time slots, products, order history, a date range, and cost and
 * payment settings. The nested data field lets the same shape wrap itself, so a reply can carry
 * its payload under data with error beside it.
 */
package com.raltarex.leisure.model

import com.raltarex.leisure.core.model.SandwichDay
import nl.alverex.model.DefaultData

class BreadServiceResponse {

    var data: BreadServiceResponse? = null
    var error: String? = null

    var timeslots: List<TimeSlot> = listOf()
    var items: List<SandwichProduct> = listOf()
    var bread_service_login_not_required = false
    var bread_service_payment_source = ""
    var dateRange: List<SandwichDay> = listOf()
    var bread_service_transaction_costs = DefaultData()
    var bread_service_transaction_costs_addition = DefaultData()
    var bread_service_delivery_costs = DefaultData()
    var bread_service_delivery_costs_addition = DefaultData()
    var paynl_payment_methods: List<PaymentMethod> = listOf()
    var payment_methods = DefaultData()
    var transfer_method = DefaultData()
    var history: List<ProductOrderRequest> = listOf()

}
