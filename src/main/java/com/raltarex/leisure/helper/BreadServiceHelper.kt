package com.raltarex.leisure.helper

import com.raltarex.leisure.core.model.SandwichDay
import com.raltarex.leisure.model.CheckoutResponse
import com.raltarex.leisure.model.PaymentMethod
import com.raltarex.leisure.model.TimeSlot
import nl.alverex.wemalibrary.ApplicationActivity

/**
 * Process-wide state for one bread order; every screen of the order flow reads and changes it.
 */
object BreadServiceHelper {
    var selectedDays = mutableListOf<SandwichDay>()
    var daySelected = SandwichDay()
    var repeatDays = false

    var wizard = mutableListOf<ApplicationActivity>()

    var selectedTimeslot: TimeSlot? = null
    var selectedPaymentMethod: String? = null
    var selectedTransferMethod: String? = null
    var paynlSelectedPaymentMethod: PaymentMethod? = null
    var checkoutResponse: CheckoutResponse? = null

    var customer_email = ""
    var customer_name = ""
    var reservation_id = ""
    var accomodation = ""

    /**
     * Forgets the previous order; the screens still open in wizard are kept.
     */
    fun startOver() {
        selectedDays.clear()
        daySelected = SandwichDay()
        repeatDays = false
        selectedTimeslot = null
        selectedPaymentMethod = null
        selectedTransferMethod = null
        paynlSelectedPaymentMethod = null
        checkoutResponse = null
        customer_email = ""
        customer_name = ""
        reservation_id = ""
        accomodation = ""
    }
}
