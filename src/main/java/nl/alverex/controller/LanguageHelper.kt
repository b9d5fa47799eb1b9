package nl.alverex.controller

import android.content.res.Configuration
import java.util.Locale
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext

/** The app language chosen by the user (stored under "LANGUAGE"); the device language until one is chosen. */
object LanguageHelper {
    private const val LANGUAGE = "LANGUAGE"

    fun getCurrentLanguage(): String = SharedPreferenceHelper.getPreferenceString(LANGUAGE, Locale.getDefault().language)

    fun setNewLanguage(id: String) {
        SharedPreferenceHelper.savePreferenceString(LANGUAGE, id)
        val locale = Locale(id)
        Locale.setDefault(locale)
        val resources = globalContext.applicationContext.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
