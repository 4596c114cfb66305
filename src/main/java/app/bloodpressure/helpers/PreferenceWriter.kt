/*
 * Gives Java and Kotlin callers typed access to the default preferences; getInstance builds a new
 * wrapper on each call, so nothing is cached between callers.
 */
package app.bloodpressure.helpers

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** Reads and writes the app's default SharedPreferences, one apply() per write. */
class PreferenceWriter(context: Context) {
    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)
    /**
     * Each put opens its own editor, so consecutive puts are separate edits, each applied in
     * memory at once and saved to disk in the background.
     */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = PreferenceWriter(context)
    }
}
