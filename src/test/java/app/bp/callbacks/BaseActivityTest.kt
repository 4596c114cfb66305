/*
 * Checks that an activity derived from BaseActivity starts in the language stored through the
 * application's locale manager. It also checks that the choice is kept under the dl_language_new
 * preference.
 */
package app.bp.callbacks

import android.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /**
     * A bare subclass, so only BaseActivity's own behaviour is exercised.
     */
    class ScreenActivity : BaseActivity()

    private val deviceLocale = Locale.getDefault()

    /**
     * Puts back the default locale after each test, so a language set here does not carry into
     * later tests.
     */
    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun screenStartsInTheStoredLanguage() {
        val app = RuntimeEnvironment.getApplication()
        MainApplication.localeManager.setNewLocale(app, "fr")

        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()

        assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(app).getString("dl_language_new", null))
    }
}
