package com.raltarex.leisure.controller.more.bread_service.request.paynl

import android.content.Intent
import android.net.Uri
import com.raltarex.leisure.controller.more.bread_service.request.CoreOrderCompletionScreen
import com.raltarex.leisure.helper.BreadServiceHelper
import nl.alverex.wemalibrary.globalContext

/**
 * Runs once the order is placed: the completion screen waits underneath while the checkout opens
 * in the browser, so the payment state is read when the guest comes back.
 */
object SandwichRequestCallback : () -> Unit {
    override fun invoke() {
        globalContext.startActivity(Intent(globalContext, CoreOrderCompletionScreen::class.java))
        globalContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(BreadServiceHelper.checkoutResponse!!.checkoutURL)))
    }
}
