package prefs

import android.content.SharedPreferences
import android.widget.EditText

/** Small helpers the screens share: saving a date bound, reading a number from a text field. */
object PrefsHelper {
    @JvmStatic
    fun putLong(preferences: SharedPreferences, key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    @JvmStatic
    fun save(preferences: SharedPreferences, key: String, value: Long) = putLong(preferences, key, value)
    @JvmStatic
    fun setLong(preferences: SharedPreferences, key: String, value: Long) = putLong(preferences, key, value)
    @JvmStatic
    fun saveLong(preferences: SharedPreferences, key: String, value: Long) = putLong(preferences, key, value)

    /** The text as a number, with a decimal comma read as a point; null when it is not one. */
    @JvmStatic
    fun parseDecimal(text: CharSequence): Float? = text.toString().trim().replace(',', '.').toFloatOrNull()

    /** The field's text as a number; empty or unreadable text counts as 0. */
    @JvmStatic
    fun readFloat(editText: EditText): Float = parseDecimal(editText.text) ?: 0f
    @JvmStatic
    fun readNumber(editText: EditText): Float = readFloat(editText)

    @JvmStatic
    fun patternBuilder(pattern: String): StringBuilder = StringBuilder(pattern)
    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value
}
