package com.raltarex.leisure.controller.more.bread_service.request

import android.content.Intent
import com.raltarex.leisure.controller.more.bread_service.history.CoreHistoryDetailScreen
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

/**
 * Shows the paid order as completed once the bread data (with the new order in its history) is
 * reloaded; close ends the wizard and opens the newest order.
 */
class DescriptionAndTitleResponseHandler(var screen: CoreOrderCompletionScreen) : (String?) -> Unit {
    override fun invoke(error: String?) {
        DialogHelper.hideProgressDialog()
        screen.binding.titleStatus.text = TranslationHelper.bread_complete_title_label
        screen.binding.descriptionStatus.text = TranslationHelper.bread_complete_description_label
        screen.binding.closeBtn.setOnClickListener {
            BreadServiceHelper.wizard.forEach { it.finish() }
            screen.finish()
            if (DataHelper.breadServiceResponse.history.isNotEmpty()) {
                DataHelper.passedIntentData = DataHelper.breadServiceResponse.history[0]
                globalContext.startActivity(Intent(globalContext, CoreHistoryDetailScreen::class.java))
            }
        }
    }
}
