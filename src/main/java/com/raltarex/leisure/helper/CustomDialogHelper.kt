/*
 * Builds and shows modal dialogs that all use one layout, AlertDialogBinding, inflated from
 * globalContext. Each method makes a new Dialog in the CustomDialog style and colours its toolbar,
 * title, background and buttons from DataHelper.defaultColors through DesignHelper. It then fills
 * in either a description or a RecyclerView of choices and wires the buttons, and only after that
 * sets the content view and shows the dialog. No state is kept between calls, and each dialog owns
 * its own binding. Results reach the caller through completion handlers, which run only from
 * button or list-row click listeners.
 */
package com.raltarex.leisure.helper

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.more.LanguageDialogChoiceAdapter
import com.raltarex.leisure.databinding.AlertDialogBinding
import com.raltarex.leisure.model.Language
import nl.alverex.wemalibrary.globalContext

object CustomDialogHelper {
    /**
     * Shows a one-button message. The close button dismisses the dialog first and then calls
     * completionHandler, so the handler runs with the dialog already gone.
     */
    fun showOkDialog(
        title: String,
        desc: String,
        completionHandler: () -> Unit = {},
    ) {
        val alertDialog = Dialog(globalContext, R.style.CustomDialog)
        val binding = AlertDialogBinding.inflate(globalContext.layoutInflater)

        DesignHelper.setBackgroundColor(binding.toolbarView, DataHelper.defaultColors.primary_color)
        DesignHelper.setTextColor(binding.title, DataHelper.defaultColors.primary_foreground_color.color_1)

        binding.title.text = title
        binding.desc.text = desc

        // secondBtn is never made visible here, so it keeps the visibility the layout gives it.
        binding.firstBtn.text = TranslationHelper.dialog_default_close_btn
        binding.firstBtn.visibility = View.VISIBLE
        binding.firstBtn.setOnClickListener {
            alertDialog.dismiss()
            completionHandler()
        }

        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)
        DesignHelper.setBackgroundColor(binding.firstBtn, DataHelper.defaultColors.background_color_2)
        // All six builders set these same three background colours, including secondBtn's even
        // where that button is not shown.
        DesignHelper.setBackgroundColor(binding.secondBtn, DataHelper.defaultColors.background_color_1)

        // With cancel disabled, the back key and outside taps do nothing, so the only way to close
        // the dialog is the close button. That means completionHandler cannot be skipped by
        // cancelling.
        alertDialog.setCancelable(false)
        alertDialog.setContentView(binding.root)
        alertDialog.show()
    }

    /**
     * Returns the dialog that is already showing, so the caller can dismiss it once its work ends.
     */
    fun showNoButtonDialog(
        title: String,
        desc: String,
        completionHandler: () -> Unit = {},
    ): Dialog {
        val alertDialog = Dialog(globalContext, R.style.CustomDialog)
        val binding = AlertDialogBinding.inflate(globalContext.layoutInflater)

        DesignHelper.setBackgroundColor(binding.toolbarView, DataHelper.defaultColors.primary_color)
        DesignHelper.setTextColor(binding.title, DataHelper.defaultColors.primary_foreground_color.color_1)

        binding.title.text = title
        binding.desc.text = desc

        // Only visibility is set; no text or click listener is attached to the hidden button.
        binding.firstBtn.visibility = View.GONE

        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)
        DesignHelper.setBackgroundColor(binding.firstBtn, DataHelper.defaultColors.background_color_2)
        DesignHelper.setBackgroundColor(binding.secondBtn, DataHelper.defaultColors.background_color_1)

        // Cancel is disabled and firstBtn is hidden, so only the caller closes it, through the
        // returned dialog; completionHandler is not called here.
        alertDialog.setCancelable(false)
        alertDialog.setContentView(binding.root)
        alertDialog.show()
        return alertDialog
    }

    /**
     * Yes/No confirmation. Only Yes calls completionHandler, after dismissing. No just dismisses,
     * so a refusal shows up only as the handler never running.
     */
    fun showAlertDialog(
        title: String,
        desc: String,
        completionHandler: () -> Unit = {},
    ) {
        val alertDialog = Dialog(globalContext, R.style.CustomDialog)
        val binding = AlertDialogBinding.inflate(globalContext.layoutInflater)

        DesignHelper.setBackgroundColor(binding.toolbarView, DataHelper.defaultColors.primary_color)
        DesignHelper.setTextColor(binding.title, DataHelper.defaultColors.primary_foreground_color.color_1)

        binding.title.text = title
        binding.desc.text = desc

        binding.firstBtn.text = TranslationHelper.settings_yes
        binding.firstBtn.visibility = View.VISIBLE
        binding.firstBtn.setOnClickListener {
            alertDialog.dismiss()
            completionHandler()
        }

        binding.secondBtn.text = TranslationHelper.settings_no
        binding.secondBtn.visibility = View.VISIBLE
        binding.secondBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)
        DesignHelper.setBackgroundColor(binding.firstBtn, DataHelper.defaultColors.background_color_2)
        DesignHelper.setBackgroundColor(binding.secondBtn, DataHelper.defaultColors.background_color_1)

        alertDialog.setCancelable(false)
        alertDialog.setContentView(binding.root)
        alertDialog.show()
    }

    /**
     * Single-choice list. Tapping a row calls completionHandler with that row's index and then
     * dismisses; this order is the reverse of showOkDialog's. Close dismisses without calling the
     * handler.
     */
    fun showChoiceDialog(
        choices: List<String>,
        title: String = TranslationHelper.dialog_default_select_title,
        completionHandler: (selectedIndex: Int) -> Unit
    ) {
        val alertDialog = Dialog(globalContext, R.style.CustomDialog)
        val binding = AlertDialogBinding.inflate(globalContext.layoutInflater)

        DesignHelper.setBackgroundColor(binding.toolbarView, DataHelper.defaultColors.primary_color)
        DesignHelper.setTextColor(binding.title, DataHelper.defaultColors.primary_foreground_color.color_1)

        binding.desc.visibility = View.GONE
        binding.title.text = title

        // The second argument is false here and true in showMultipleChoiceDialog. The callback
        // gets the index of the tapped row in choices.
        val adapter = CustomDialogChoiceAdapter(choices, false) { index ->
            completionHandler(index)
            alertDialog.dismiss()
        }

        binding.list.layoutManager = LinearLayoutManager(globalContext)
        binding.list.adapter = adapter

        // Long lists get a fixed height with an always visible scrollbar
        if (choices.count() > 9) {
            val layoutParams = binding.list.layoutParams
            // dpToPx turns the dp value into pixels, so the height scales with screen density.
            layoutParams.height = DesignHelper.dpToPx(490)
            binding.list.layoutParams = layoutParams
            binding.list.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            binding.list.isScrollbarFadingEnabled = false
        } else {
            // The height grows by 60dp per row: 5 choices give 300dp, and an empty list gives zero
            // height. The existing layoutParams are changed in place without being reassigned,
            // which still takes effect because the list has not been laid out yet.
            binding.list.layoutParams.height = choices.count() * DesignHelper.dpToPx(60)
        }

        binding.firstBtn.text = TranslationHelper.dialog_default_close_btn
        binding.firstBtn.visibility = View.VISIBLE
        binding.firstBtn.setOnClickListener { alertDialog.dismiss() }

        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)
        DesignHelper.setBackgroundColor(binding.firstBtn, DataHelper.defaultColors.background_color_2)
        DesignHelper.setBackgroundColor(binding.secondBtn, DataHelper.defaultColors.background_color_1)

        alertDialog.setCancelable(false)
        alertDialog.setContentView(binding.root)
        alertDialog.show()
    }

    /**
     * Multi-choice list. Rows carry no callback; the adapter keeps the selection itself. Only the
     * first button reports the result, and close returns nothing.
     */
    fun showMultipleChoiceDialog(
        choices: List<String>,
        title: String = TranslationHelper.dialog_default_select_title,
        completionHandler: (selectedIndexes: List<Int>) -> Unit = {}
    ) {
        val alertDialog = Dialog(globalContext, R.style.CustomDialog)
        val binding = AlertDialogBinding.inflate(globalContext.layoutInflater)

        DesignHelper.setBackgroundColor(binding.toolbarView, DataHelper.defaultColors.primary_color)
        DesignHelper.setTextColor(binding.title, DataHelper.defaultColors.primary_foreground_color.color_1)

        binding.desc.visibility = View.GONE
        binding.title.text = title

        // Without a click lambda, row taps never close the dialog; selections build up in the
        // adapter until firstBtn reads them.
        val adapter = CustomDialogChoiceAdapter(choices, true)

        binding.list.layoutManager = LinearLayoutManager(globalContext)
        binding.list.adapter = adapter

        // The confirm button reuses the default select-title text as its label.
        binding.firstBtn.text = TranslationHelper.dialog_default_select_title
        binding.firstBtn.visibility = View.VISIBLE
        binding.firstBtn.setOnClickListener {
            alertDialog.dismiss()
            // selectedValues is read when the button is tapped, so it reflects every toggle made
            // up to then. The dialog is dismissed before the handler runs.
            completionHandler(adapter.selectedValues)
        }

        binding.secondBtn.text = TranslationHelper.dialog_default_close_btn
        binding.secondBtn.visibility = View.VISIBLE
        binding.secondBtn.setOnClickListener { alertDialog.dismiss() }

        // Long lists get a fixed height with an always visible scrollbar
        if (choices.count() > 9) {
            val layoutParams = binding.list.layoutParams
            layoutParams.height = DesignHelper.dpToPx(490)
            binding.list.layoutParams = layoutParams
            binding.list.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            binding.list.isScrollbarFadingEnabled = false
        } else {
            binding.list.layoutParams.height = choices.count() * DesignHelper.dpToPx(60)
        }

        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)
        DesignHelper.setBackgroundColor(binding.firstBtn, DataHelper.defaultColors.background_color_2)
        DesignHelper.setBackgroundColor(binding.secondBtn, DataHelper.defaultColors.background_color_1)

        alertDialog.setCancelable(false)
        alertDialog.setContentView(binding.root)
        alertDialog.show()
    }

    /**
     * Language picker. Tapping a row passes that Language to completionHandler and then dismisses.
     * Unlike the other list dialogs, it sets no list height, so the list keeps the height the
     * layout gives it.
     */
    fun showLanguagePickerDialog(
        languages: List<Language>,
        selectedLanguage: Language?,
        completionHandler: (selectedLanguage: Language) -> Unit
    ) {
        val alertDialog = Dialog(globalContext, R.style.CustomDialog)
        val binding = AlertDialogBinding.inflate(globalContext.layoutInflater)

        DesignHelper.setBackgroundColor(binding.toolbarView, DataHelper.defaultColors.primary_color)
        DesignHelper.setTextColor(binding.title, DataHelper.defaultColors.primary_foreground_color.color_1)

        binding.desc.visibility = View.GONE
        // The title is not a parameter here; it is always the default select title.
        binding.title.text = TranslationHelper.dialog_default_select_title

        // The adapter hands back the tapped Language. selectedLanguage may be null, meaning none
        // is marked.
        val adapter = LanguageDialogChoiceAdapter(languages, selectedLanguage) { language ->
            completionHandler(language)
            alertDialog.dismiss()
        }

        binding.list.layoutManager = LinearLayoutManager(globalContext)
        binding.list.adapter = adapter

        binding.firstBtn.text = TranslationHelper.dialog_default_close_btn
        binding.firstBtn.visibility = View.VISIBLE
        // Close only dismisses, so completionHandler is not called and the caller's current
        // language is left as it was.
        binding.firstBtn.setOnClickListener { alertDialog.dismiss() }

        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)
        DesignHelper.setBackgroundColor(binding.firstBtn, DataHelper.defaultColors.background_color_2)
        DesignHelper.setBackgroundColor(binding.secondBtn, DataHelper.defaultColors.background_color_1)

        alertDialog.setCancelable(false)
        alertDialog.setContentView(binding.root)
        alertDialog.show()
    }
}
