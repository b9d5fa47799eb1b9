/*
 * Key-value storage in the private "wemalibrary" preferences file, which the app's other helpers
 * read and write through these typed accessors.
 */
package nl.alverex.wemalibrary

import android.content.Context
import android.content.SharedPreferences

object SharedPreferenceHelper {
    const val DEVICE_TOKEN_ID = "DEVICE_TOKEN_ID"
    const val SESSION_TOKEN = "SESSION_TOKEN"

    /**
     * The file is looked up again on each access, through the application context of
     * globalContext.
     */
    private val preferences: SharedPreferences
        get() = globalContext.applicationContext.getSharedPreferences("wemalibrary", Context.MODE_PRIVATE)

    /**
     * A stored null also falls back to the default.
     */
    fun getPreferenceString(key: String, default: String): String = preferences.getString(key, default) ?: default

    /**
     * apply writes to disk in the background, but later reads in this process already see the new
     * value.
     */
    fun savePreferenceString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getPreferenceBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun savePreferenceBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
