package com.raltarex.leisure.model

import nl.alverex.model.DefaultData

class RentalConfiguration {
    var rental_login_required = false
    var activeReservation: ActiveReservation? = null
    var header_image: List<String> = listOf()
    var introduction = DefaultData()
    var maximum_days_upfront = DefaultData()
    var transaction_costs = DefaultData()
    var transaction_costs_addition = DefaultData()
    var category: List<Category> = listOf()
    var paymentMethods: List<PaymentMethod> = listOf()

    /**
     * category_type "internal" is booked in the app, any other opens external_url. A
     * rental_period_type of "day" rents whole days from pick_up_time to return_time ("HH:mm").
     */
    class Category {
        var _id = ""
        var name = DefaultData()
        var overview_image = DefaultData()
        var starting_from_price = DefaultData()
        var category_type = DefaultData()
        var external_url = DefaultData()
        var rental_period_type = DefaultData()
        var pick_up_time = DefaultData()
        var return_time = DefaultData()
        var allow_same_day_rental = DefaultData()
    }

    class PaymentMethod {
        var id = ""
        var name = ""
        var icon = ""
    }
}
