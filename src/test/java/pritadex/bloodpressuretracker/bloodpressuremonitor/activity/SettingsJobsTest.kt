/*
 * Drives the settings and language screens under Robolectric and checks what they store in the
 * default shared preferences. Each test seeds preferences, builds the activity through its
 * lifecycle with setup(), acts on views found by id, then reads the stored keys back; on the
 * settings screen the back button is what writes the choices. The language tests tap a row in the
 * list, confirm with the toolbar button and follow the restart intent, so the locale left by one
 * test is restored after each.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.fragments.FirstFragment
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.Touch

/** Jobs 34 (settings) and 35 (language), each started as the drawer starts it. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Captured when the test instance is built, before any screen runs, so restoreLocale can put
     * back the device default.
     */
    private val startLocale = Locale.getDefault()

    /**
     * Runs after every test, passing or failing, because the language tests can leave another
     * default locale behind and later tests would format dates and texts in it.
     */
    @After
    fun restoreLocale() = Locale.setDefault(startLocale)

    /**
     * Fails with a NullPointerException at the lookup when the id is not in the inflated layout,
     * so a wrong id shows up here rather than later.
     */
    private fun <T : View> SettingActivity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * setup() runs create, start, resume and the first layout, so the fields already hold the
     * values loaded from preferences when the test reads them.
     */
    private fun openSettings() =
        Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup()

    @Test
    fun settingsShowStoredValuesAndStoreTheNewChoicesOnBack() {
        // commit() writes synchronously, so the activity built next reads these values; the stored
        // units decide which fields and selection markers are shown.
        prefs.edit().putInt("age", 30).putString("gender", "Male").putString("weight", "kg")
            .putFloat("savedweight", 70f).putString("height", "cm").putFloat("cm", 170f)
            .putString("bpsuger", "mgdl").commit()
        val activity = openSettings().get()
        assertEquals("30", activity.v<EditText>(R.id.putData).text.toString())
        assertEquals("70.0", activity.v<EditText>(R.id.weightEditText).text.toString())
        assertEquals("170.0", activity.v<EditText>(R.id.heightTextINCM).text.toString())
        // Each stored unit shows its selection marker.
        for (id in listOf(R.id.selectedMale, R.id.selectedKg, R.id.selectedCm, R.id.selectedmgdl))
            assertEquals(View.VISIBLE, activity.v<View>(id).visibility)

        activity.v<View>(R.id.selectFeMale).performClick()
        activity.v<EditText>(R.id.putData).setText("45")
        activity.v<View>(R.id.weightTextLayout).performClick()   // kg -> lb, 70 kg shown as 154.3 lb
        activity.v<View>(R.id.heightLayout).performClick()       // cm -> ft/in, 170 cm shown as 5 ft 7 in
        activity.v<View>(R.id.mmol).performClick()
        assertEquals(View.VISIBLE, activity.v<View>(R.id.heightTextLayoutFitInch).visibility)
        assertEquals("lb", activity.v<TextView>(R.id.weightText).text.toString())
        // Back is where every choice is written, so the stored values are read only after this
        // click.
        activity.v<View>(R.id.backButton).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(45, prefs.getInt("age", -1))
        assertEquals("FeMale", prefs.getString("gender", ""))
        assertEquals("lbs", prefs.getString("weight", ""))
        // 70 kg times about 2.2046 lb per kg gives 154.32 lb, which replaces the saved weight.
        assertEquals(154.32361f, prefs.getFloat("savedweight", 0f), 0.001f)
        assertEquals("ft.in", prefs.getString("height", ""))
        assertEquals(5, prefs.getInt("ft", -1))
        assertEquals(7, prefs.getInt("in", -1))
        // The centimetres are recomputed from the rounded 5 ft 7 in: 67 in × 2.54 = 170.18, not
        // the 170 that was stored.
        assertEquals(170.18f, prefs.getFloat("cm", 0f), 0.001f)
        assertEquals("mmol", prefs.getString("bpsuger", ""))
    }

    @Test
    fun choosingCmConvertsTheTypedFeetAndInches() {
        // Starts in feet and inches so the cm button converts the typed values rather than a
        // stored centimetre figure.
        prefs.edit().putString("height", "ft.in").putInt("ft", 5).putInt("in", 7).commit()
        val activity = openSettings().get()
        activity.v<EditText>(R.id.inFeet).setText("6")
        activity.v<EditText>(R.id.inInch).setText("1")
        activity.v<View>(R.id.heightCM).performClick()
        // 6 ft 1 in is 73 in, and 73 × 2.54 = 185.42 cm.
        assertEquals("185.42", activity.v<EditText>(R.id.heightTextINCM).text.toString())
        activity.v<View>(R.id.backButton).performClick()
        assertEquals("cm", prefs.getString("height", ""))
        assertEquals(185.42f, prefs.getFloat("cm", 0f), 0.001f)
    }

    @Test
    fun emptiedAgeIsStoredAsForty() {
        prefs.edit().putInt("age", 30).commit()
        val activity = openSettings().get()
        // An emptied age becomes 40 on back, both in preferences and in the field itself.
        activity.v<EditText>(R.id.putData).setText("")
        activity.v<View>(R.id.backButton).performClick()
        assertEquals(40, prefs.getInt("age", -1))
        assertEquals("40", activity.v<EditText>(R.id.putData).text.toString())
    }

    @Test
    fun typedValuesOutsideTheirRangesAreCorrected() {
        // No preferences are seeded; only the typed values matter here.
        val activity = openSettings().get()
        val age = activity.v<EditText>(R.id.putData)
        age.setText("1")
        // the keyboard is closed, so the next layout pass checks the typed age
        age.rootView.viewTreeObserver.dispatchOnGlobalLayout()
        // Ages below 2 are raised to 2 with a toast, and ages above 150 are lowered to 150.
        assertEquals("2", age.text.toString())
        assertEquals("You can't enter the Age less than 2", ShadowToast.getTextOfLatestToast())
        age.setText("151")
        age.rootView.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals("150", age.text.toString())

        val feet = activity.v<EditText>(R.id.inFeet)
        val inches = activity.v<EditText>(R.id.inInch)
        inches.setText("5")
        feet.setText("9")          // more than 8 ft is 8 ft, and 8 ft allows at most 2 in
        assertEquals("8", feet.text.toString())
        assertEquals("2", inches.text.toString())
        inches.setText("12")       // at 8 ft, 12 in drops to 2
        assertEquals("2", inches.text.toString())
    }

    @Test
    fun chosenLanguageIsStoredAndTheHomeScreenRestartsInIt() {
        val activity = Robolectric.buildActivity(SelectLanguage::class.java, Intent(app, SelectLanguage::class.java))
            .setup().get()
        // One row per entry of the LANGUAGES table.
        val list = activity.binding.languageRecyclerView
        assertEquals(SelectLanguage.LANGUAGES.size, list.adapter!!.itemCount)
        // the seven rows the binding holds but nothing fills stay hidden
        assertTrue(listOf(R.id.english, R.id.bangladesh, R.id.Deutsch, R.id.franc, R.id.indian, R.id.italian, R.id.malay).none { activity.findViewById<View>(it)!!.isShown })
        // Measured and laid out by hand so the rows get view holders and Touch finds row 5 on
        // screen.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        Touch.tap(list.findViewHolderForAdapterPosition(5)!!.itemView)   // French
        activity.binding.bloodPressureToolbar.sideButtonItem.performClick()

        // The stored name and the tapped row's position are kept side by side.
        assertEquals("French (française)", prefs.getString("current_language", ""))
        assertEquals(5, prefs.getInt("dl_language", -1))
        // Confirming starts MainActivity with the InfoIntent action and finishes the language
        // screen.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals("pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity", restart.component!!.className)
        assertEquals("InfoIntent", restart.action)
        assertTrue(activity.isFinishing)
        // the screens started from now on run in the chosen language
        val next = openSettings().get()
        // A screen built afterwards reports French in its configuration, so the choice reaches
        // screens opened later.
        assertEquals("fr", next.resources.configuration.locales[0].language)
    }

    @Test
    fun systemDefaultAfterGermanFormatsTheHomeDatesInTheDeviceLocaleAgain() {
        prefs.edit().putBoolean("isAskedForAge", true).commit()
        var home: MainActivity? = null
        // Each pass picks a row, confirms it and builds MainActivity from the restart intent, so
        // the home screen kept at the end is the one started after System Default.
        for (row in listOf(8, 0)) {   // German, then System Default
            val activity = Robolectric.buildActivity(SelectLanguage::class.java, Intent(app, SelectLanguage::class.java)).setup().get()
            val list = activity.binding.languageRecyclerView.apply { measure(0, 0); layout(0, 0, 1000, 10000) }
            // Clicked directly rather than through Touch; the 10000 px layout keeps row 8 bound.
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            activity.binding.bloodPressureToolbar.sideButtonItem.performClick()
            home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        }
        // Today formatted in the locale captured before any language was chosen, so German month
        // names left on the home screen fail the test.
        val today = SimpleDateFormat("dd/MMM/yyyy", startLocale).format(Date())
        val date = home!!.supportFragmentManager.fragments.filterIsInstance<FirstFragment>().single().binding.systolicText
        // The date text is filled asynchronously, so the main looper is idled up to 100 times with
        // 20 ms sleeps until it matches; the assert below reports the last text seen.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (date.text.toString() == today) return; Thread.sleep(20) }
        assertEquals(today, date.text.toString())
    }
}
