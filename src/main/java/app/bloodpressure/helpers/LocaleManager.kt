package app.bloodpressure.helpers

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.preference.PreferenceManager
import java.util.Locale

/**
 * Keeps the language the user chose (a language code in the default preferences) and applies it
 * to contexts. With none chosen, the device language is the default again.
 */
class LocaleManager(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /** The chosen language code, or null when the device language is used. */
    val language: String?
        get() = prefs.getString(LANGUAGE_KEY, null)?.takeIf { it.isNotBlank() }

    /** The device's own locale, unchanged by the app's choice. */
    private val deviceLocale: Locale
        get() = Resources.getSystem().configuration.locales[0]

    /** Stores the language and returns the context in it. */
    fun setNewLocale(context: Context, language: String): Context {
        prefs.edit().putString(LANGUAGE_KEY, language).commit()
        return wrapContext(context)
    }

    /** The context with the chosen language, and that language made the default locale. */
    fun wrapContext(base: Context): Context {
        val code = language ?: return base.also { Locale.setDefault(deviceLocale) }
        val locale = Locale(code)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }

    /** Puts the chosen language into the context's own resources, as after a configuration change. */
    fun applyLocale(context: Context) {
        val code = language ?: return Locale.setDefault(deviceLocale)
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        const val LANGUAGE_KEY = "language_key"
    }
}
