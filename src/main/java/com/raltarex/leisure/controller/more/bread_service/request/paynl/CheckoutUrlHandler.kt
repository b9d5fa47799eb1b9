package com.raltarex.leisure.controller.more.bread_service.request.paynl

import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.model.CheckoutResponse

/**
 * Keeps the created Pay.nl checkout and places the order with its id.
 */
class CheckoutUrlHandler(var screen: CorePaymentMethodScreen) : (CheckoutResponse) -> Unit {
    override fun invoke(response: CheckoutResponse) {
        val checkout = response.data ?: response
        BreadServiceHelper.checkoutResponse = checkout
        screen.createAndSendRequest(checkout.id)
    }
}
