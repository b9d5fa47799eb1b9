/*
 * Holds shared state for a multi-step flow: startWizard sets the program data and clears any
 * earlier payment, and finishWizard finishes each registered activity, then empties the list.
 * registrationToSend is never reset here.
 */
package com.raltarex.leisure.helper

import com.raltarex.leisure.model.CheckoutResponse
import com.raltarex.leisure.model.ProgramDataObject
import com.raltarex.leisure.model.RecreatheekRegistrationToSend
import nl.alverex.wemalibrary.ApplicationActivity

object ProgramHelper {
    var paymentResponse: CheckoutResponse? = null
    var animationData: ProgramDataObject = ProgramDataObject()
    var registrationToSend = RecreatheekRegistrationToSend()
    var wizard = mutableListOf<ApplicationActivity>()
    fun startWizard(animationData: ProgramDataObject) {
        ProgramHelper.animationData = animationData
        paymentResponse = null
    }
    fun finishWizard() {
        ProgramHelper.animationData = ProgramDataObject()
        wizard.forEach { it.finish() }
        wizard.clear()
    }
}
