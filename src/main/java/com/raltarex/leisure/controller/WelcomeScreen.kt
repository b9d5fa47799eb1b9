/*
 * First-run activity where the user picks a language and a push-notification choice before
 * continuing. setupScreen styles the views from DataHelper's config and design, preselects a
 * language from the device locale, and wires up the language picker, the push choice dialog and
 * the Next button. Both choices are held in selectedLanguage and pushEnabled until Next applies
 * the language locally and sends both in a device profile through ApiHelper. Next then hands
 * completion to WelcomeFinishAction, which reads pushEnabled back from this screen.
 */
package com.raltarex.leisure.controller

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue

import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.WelcomeScreenBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Language
import com.raltarex.leisure.model.PushProfile

import java.util.Locale

import nl.alverex.api.ApiHelper
import nl.alverex.controller.LanguageHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.loadImage

class WelcomeScreen : LeisureActivity() {
    lateinit var binding: WelcomeScreenBinding
    var selectedLanguage: Language? = null
    /**
     * This starts true, so the push row shows yes until the user changes it; WelcomeFinishAction
     * saves the final value.
     */
    var pushEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WelcomeScreenBinding.bind(layoutInflater.inflate(R.layout.welcome_screen, null))
        setupInputDesign()
        setupScreen()
        setContentView(binding.root)
    }

    private fun setupInputDesign() {
        val fontText = DataHelper.design.text_style["text_default"]
        // Text size (in sp), color and typeface come from the text_default style; without that
        // style the field keeps its layout styling.
        if (fontText != null) {
            binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontText.size)
            DesignHelper.setTextColor(binding.editText, fontText.color)
            DesignHelper.setTextTypeFace(binding.editText, fontText.downloadedFile)
        }
    }

    private fun setupScreen() {
        binding.imageView3.loadImage(DataHelper.config.header_image.start_screen)
        // The field is not focusable, so a tap opens the language picker through the click
        // listener instead of a keyboard. The arrow drawable marks it as a dropdown.
        binding.editText.isFocusableInTouchMode = false
        binding.editText.isFocusable = false
        binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_edittext, 0)

        DesignHelper.setCardBackgroundColor(binding.cardView, binding.gradientView, DataHelper.defaultColors.background_color_2)
        DesignHelper.setCardCornerRadius(binding.cardView, DataHelper.design.default_corner_radius)

        binding.borderImage.loadImage(DataHelper.design.border_style.header)
        binding.logo.loadImage(DataHelper.config.header_image.logo_white)
        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)

        val fontTextAlpha = DataHelper.design.text_style["text_default_alpha"]
        if (fontTextAlpha != null) {
            // Color.parseColor throws IllegalArgumentException if the configured color string
            // cannot be parsed.
            binding.editText.setHintTextColor(Color.parseColor(fontTextAlpha.color))
        }

        // Preselects the configured language whose id equals the device language code. For
        // example, device "nl" matches id "nl". With no match, selectedLanguage stays null until
        // the picker is used, and Next keeps the current language.
        val locale = Locale.getDefault().language
        val defaultLanguage = DataHelper.config.language.firstOrNull {
            it.id == locale
        }
        if (defaultLanguage != null) {
            selectedLanguage = defaultLanguage

            binding.editText.setText(selectedLanguage!!.label)
            binding.countryIcon.loadImage(selectedLanguage!!.icon)
        }

        binding.editText.setOnClickListener {
            CustomDialogHelper.showLanguagePickerDialog(
                DataHelper.config.language,
                selectedLanguage
            ) { language ->
                selectedLanguage = language
                // The picker result replaces both the label and the icon, and it becomes the
                // language sent when Next is pressed.
                binding.editText.setText(language.label)
                binding.countryIcon.loadImage(language.icon)
            }
        }

        binding.pushSettings.value = if (pushEnabled) TranslationHelper.settings_yes else TranslationHelper.settings_no
        binding.pushSettings.setupCustomClickListener {
            CustomDialogHelper.showChoiceDialog(mutableListOf(TranslationHelper.settings_yes, TranslationHelper.settings_no)) {
                // Index 0 is yes and any other index is no.
                pushEnabled = it == 0
                binding.pushSettings.value = if (pushEnabled) TranslationHelper.settings_yes else TranslationHelper.settings_no
            }
        }

        binding.nextBtn.text = TranslationHelper.welcome_screen_next_btn
        binding.nextBtn.setOnClickListener {
            // The progress dialog stays up until WelcomeFinishAction hides it.
            DialogHelper.showProgressDialog()

            val newApiModel = PushProfile.LeisurePushProfile()
            // The locale match or the picker sets selectedLanguage; without either the current
            // language is kept.
            val languageId = selectedLanguage?.id ?: LanguageHelper.getCurrentLanguage()
            newApiModel.language = languageId
            newApiModel.receive_notifications = pushEnabled
            // The language is applied locally before the profile request is sent, not after it
            // returns.
            LanguageHelper.setNewLanguage(languageId)
            ApiHelper.updateDeviceProfile(newApiModel, WelcomeFinishAction(this@WelcomeScreen))
        }
    }
}
