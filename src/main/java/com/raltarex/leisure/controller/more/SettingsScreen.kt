/*
 * Fragment screen where the user picks a language and toggles push notifications, and sees
 * read-only details: app version, install date, profile id and device. onViewCreated styles the
 * language field and the switch, loads the current language into selectedLanguage, fills the info
 * rows and wires the save button. The picker only changes selectedLanguage locally, and nothing is
 * sent until save. Save sends a push profile to the API, then either stores the new language and
 * restarts the app, or fetches data again and confirms with a snackbar.
 */
package com.raltarex.leisure.controller.more

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.SettingsScreenBinding
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.INSTALL_DATE
import com.raltarex.leisure.helper.PUSH_ENABLED
import com.raltarex.leisure.helper.restartApp
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Language
import com.raltarex.leisure.model.PushProfile
import java.text.SimpleDateFormat
import java.util.Date
import nl.alverex.api.ApiHelper
import nl.alverex.controller.LanguageHelper
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.showCustomSnackbar

class SettingsScreen : ApplicationFragment() {
    var _binding: SettingsScreenBinding? = null
    /**
     * Throws if read while _binding is still null, so it must only be used after onCreateView has
     * run.
     */
    val binding get() = _binding!!
    var selectedLanguage: Language? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SettingsScreenBinding.bind(layoutInflater.inflate(R.layout.settings_screen, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // setupLanguageListener must run before any save, because the save handler reads the
        // selectedLanguage it sets.
        setupChooseLanguageDesign()
        setupSwitchDesign()
        setupLanguageListener()
        setupInfoLabels()

        // selectedLanguage is set by setupLanguageListener or by the picker; without either the
        // current language is kept. A language change drops cached data and restarts the app.
        // Otherwise data is fetched again and a success snackbar is shown.
        binding.saveBtn.setOnClickListener {
            val pushProfile = PushProfile.LeisurePushProfile()
            val languageId = selectedLanguage?.id ?: LanguageHelper.getCurrentLanguage()
            pushProfile.language = languageId
            pushProfile.receive_notifications = binding.pushSwitch.isChecked
            DialogHelper.showProgressDialog()
            ApiHelper.updateDeviceProfile(pushProfile) {
                DialogHelper.hideProgressDialog()
                // This check runs before setNewLanguage, so getCurrentLanguage still returns the
                // old language here; storing the language earlier would make a change look like no
                // change.
                if(LanguageHelper.getCurrentLanguage() != languageId){
                    DataHelper.clearData()
                    SharedPreferenceHelper.savePreferenceBoolean(PUSH_ENABLED, binding.pushSwitch.isChecked)
                    LanguageHelper.setNewLanguage(languageId)
                    restartApp()
                    // restartApp keeps the process, and TranslationHelper read its texts once: end it so the restart reads the new language.
                    Runtime.getRuntime().exit(0)
                }else{
                    // The push preference and language are stored only once the data refetch calls
                    // back.
                    BaseHelper.getData(true){
                        SharedPreferenceHelper.savePreferenceBoolean(PUSH_ENABLED, binding.pushSwitch.isChecked)
                        LanguageHelper.setNewLanguage(languageId)
                        showCustomSnackbar(
                            TranslationHelper.settings_succes_snackbar,
                            SUCCESS,
                            Gravity.TOP
                        )
                    }
                }
            }
        }
        // With no stored PUSH_ENABLED value the switch starts off.
        binding.pushSwitch.isChecked = SharedPreferenceHelper.getPreferenceBoolean(
            PUSH_ENABLED, false)

        DesignHelper.setupStaticNavigation(binding.border, binding.toolbar.parentViewToolbar, binding.toolbar
            .toolbarTitle)

        binding.toolbar.toolbarTitle.setText(TranslationHelper.settings_title)
    }

    private fun setupChooseLanguageDesign() {
        // When no "text_default" style is configured, the field keeps its layout styling.
        val fontModel = DataHelper.design.text_style["text_default"]
        if(fontModel != null){

            binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontModel.size)
            DesignHelper.setTextColor(binding.editText, fontModel.color)
            DesignHelper.setTextTypeFace(binding.editText, fontModel.downloadedFile)
        }
    }


    private fun setupInfoLabels(){
        val installDate = Date()

        // If INSTALL_DATE was never stored, the current time is used, so the screen shows today. A
        // stored value that is not a number makes toLong throw NumberFormatException.
        val preference = SharedPreferenceHelper.getPreferenceString(
            INSTALL_DATE, Date().time.toString()
        )
        val installDateLong = preference.toLong()

        installDate.time = installDateLong


            binding.versionNo.label1.text = TranslationHelper.settings_version_no_label
            binding.versionNo.label2.text = BaseHelper.getAppBuildVersion()
            binding.instalDate.label1.text = TranslationHelper.settings_install_date_label
            // SimpleDateFormat accepts a Long as epoch milliseconds and prints day, full month
            // name and year in the default locale.
            binding.instalDate.label2.text = SimpleDateFormat("d MMMM yyyy").format(installDateLong)
            binding.wmId.label1.text = TranslationHelper.settings_wmid_label
            binding.wmId.label2.text = DeviceProfileHelper.getProfileId()
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val version: String = Build.VERSION.RELEASE
            // This avoids naming the maker twice. With manufacturer "Maker" and model "Maker 5"
            // the model is shown alone, while model "5" becomes "Maker 5". The check is
            // case-sensitive.
            val deviceName = if (model.startsWith(manufacturer)) {
                model
            } else {
                "$manufacturer $model"
            }
            binding.deviceInfo.label1.setText(TranslationHelper.settings_device_info_label)
            binding.deviceInfo.label2.text = "Android $version" + "\n" + deviceName
        }

    private fun setupLanguageListener() {
        // Takes the first configured language whose id equals the current one. If none matches,
        // firstOrNull yields null and indexOf(null) gives -1, so selectedLanguage stays null and
        // the field stays empty.
        val languageIndex = DataHelper.config.language.indexOf(DataHelper.config.language.filter {
            it.id == LanguageHelper.getCurrentLanguage()
        }.firstOrNull())

        if(languageIndex != -1){
            selectedLanguage = DataHelper.config.language[languageIndex]
            binding.editText.setText(selectedLanguage!!.label)
            binding.countryIcon.loadImage(selectedLanguage!!.icon)
        }

        binding.editText.setOnClickListener {
            // Passes the current selection so the picker can mark it. The callback updates only
            // the field and icon here.
            CustomDialogHelper.showLanguagePickerDialog(
                DataHelper.config.language,
                selectedLanguage
            ) { language ->
                selectedLanguage = language
                binding.editText.setText(selectedLanguage!!.label)
                binding.countryIcon.loadImage(selectedLanguage!!.icon)
            }
        }
    }


    private fun setupSwitchDesign() {
        // Color.parseColor throws IllegalArgumentException if a configured color string cannot be
        // parsed.
        val thumbOnColor = Color.parseColor(DataHelper.defaultColors.primary_color.color_1)
        val thumbOffColor = Color.parseColor(DataHelper.defaultColors.background_color_2.color_1)

        // A ColorStateList uses the first state set that matches, so checked maps to the primary
        // color and every other state to the background color.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked), // Checked state
                intArrayOf(-android.R.attr.state_checked) // Unchecked state
            ),
            intArrayOf(
                thumbOnColor,
                thumbOffColor
            ))

        // Only the track is tinted; the thumb keeps its default tint.
        binding.pushSwitch.trackTintList = colorStateList
        val fontModel = DataHelper.design.text_style["text_default"]
        if(fontModel != null){

            binding.pushSwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontModel.size)
            DesignHelper.setTextColor(binding.pushSwitch, fontModel.color)
            // The span covers the whole translated label, from 0 to its length, and the same
            // downloadedFile is then also applied as the switch typeface.
            val spannable = SpannableStringBuilder(TranslationHelper.settings_push_label)
            spannable.setSpan(
                fontModel.downloadedFile,
                0,
                spannable.length,
                0
            )
            binding.pushSwitch.text = spannable
            DesignHelper.setTextTypeFace(binding.pushSwitch, fontModel.downloadedFile)
        }
    }
}
