/*
 * Shows the outcome of a recreatheek registration after checkout, using the colors from
 * DataHelper.defaultColors. onResume picks the state. With no ProgramHelper.paymentResponse it
 * goes straight to the paid state; otherwise it calls Api.getCheckoutStatusForRecreatheek for that
 * payment and shows whatever status comes back. The screen sits in ProgramHelper.wizard from
 * onCreate to onDestroy, and its close button calls ProgramHelper.finishWizard.
 */
package com.raltarex.leisure.controller.more.program.recreatheek

import android.os.Bundle
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.RecreatheekRegistrationCompletionScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.ProgramHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.loadImage

/**
 * Last step: shows the registration's payment state, read again each time the guest comes back
 * from the checkout; close ends the whole flow.
 */
class RegistrationCompletionScreen : LeisureActivity() {

    lateinit var binding: RecreatheekRegistrationCompletionScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecreatheekRegistrationCompletionScreenBinding.bind(layoutInflater.inflate(R.layout.recreatheek_registration_completion_screen, null))
        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.primary_color)
        DesignHelper.setTextColor(binding.titleStatus, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setTextColor(binding.descriptionStatus, DataHelper.defaultColors.primary_foreground_color.color_1)
        ProgramHelper.wizard.add(this)
        binding.closeBtn.setOnClickListener { ProgramHelper.finishWizard() }
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The elvis return runs showStatus("paid") and then leaves onResume, so no status call is
        // made when there is no payment response.
        val payment = ProgramHelper.paymentResponse ?: return showStatus("paid")
        DialogHelper.showProgressDialog()
        // The payment id goes along with the activity_id and program_id read from
        // ProgramHelper.registrationToSend, where RegistrationFirstScreen put them. The progress
        // dialog stays up until this callback runs.
        Api.getCheckoutStatusForRecreatheek(payment.id, ProgramHelper.registrationToSend.activity_id, ProgramHelper.registrationToSend.program_id) {
            DialogHelper.hideProgressDialog()
            showStatus(it)
        }
    }

    private fun showStatus(status: String) {
        // Only "paid", "open" and "pending" get the checked image. Open and pending share the
        // pending texts. Any other value, such as "failed" or an empty string, shows the cross and
        // the incomplete texts.
        when (status) {
            "paid" -> {
                binding.imageView19.loadImage(R.drawable.checked_option)
                binding.titleStatus.text = TranslationHelper.recreatheek_complete_title_label
                binding.descriptionStatus.text = TranslationHelper.recreatheek_complete_description_label
            }
            "open", "pending" -> {
                binding.imageView19.loadImage(R.drawable.checked_option)
                binding.titleStatus.text = TranslationHelper.recreatheek_payment_pending_title
                binding.descriptionStatus.text = TranslationHelper.recreatheek_payment_pending_description
            }
            else -> {
                binding.imageView19.loadImage(R.drawable.cross)
                binding.titleStatus.text = TranslationHelper.recreatheek_incomplete_title_label
                binding.descriptionStatus.text = TranslationHelper.recreatheek_incomplete_description_label
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProgramHelper.wizard.remove(this)
    }
}
