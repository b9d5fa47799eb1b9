/*
 * Gathers the rental category, the period as texts and timestamps, the customer's contact, the
 * money amounts and the product and extra cart lines of one outgoing order.
 */
package com.raltarex.leisure.model

/**
 * period_start/period_end are "dd-MM-yyyy"; the _ts fields are epoch seconds.
 */
class RentalOrderToSend {
    var category = ""
    var period_start = ""
    var period_end = ""
    var period_start_ts: Long = 0
    var period_end_ts: Long = 0
    var push_profile = ""
    var customer = Customer()
    /**
     * The three amounts are plain doubles; nothing here checks that total matches subtotal and
     * deposit.
     */
    var subtotal = 0.0
    var total = 0.0
    var deposit = 0.0
    var product: List<RentalProductToSend> = listOf()
    var extra: List<RentalProductToSend> = listOf()

    class Customer {
        var name = ""
        var email = ""
        var phone = ""
        var place = ""
    }
}
