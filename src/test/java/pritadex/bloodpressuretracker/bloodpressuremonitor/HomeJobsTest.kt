/*
 * Robolectric tests of the launch and home screen: splash to home, first-run defaults and the age
 * sheet, card and drawer navigation, rating flows and the purchase offers. State lives in the
 * default shared preferences and the app's Room database. home() seeds the age-asked and
 * rating-submitted flags before starting MainActivity. Each click is followed by an idle, and the
 * intent it started is then read, so assertions see the result of queued work.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.bloodpressure.model.BloodPressureRecord
import billing.BillingService
import com.willy.ratingbar.BaseRatingBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the default preferences again instead of keeping one instance.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * idleFor advances the looper clock by the given time and runs everything due by then. Zero
     * runs only what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Waits (main looper and Room's background threads) until the check holds. */
    private fun waitFor(check: () -> Boolean): Boolean {
        // Up to 100 rounds of idle plus a 20 ms sleep, about two seconds, because Room finishes
        // queries on other threads and posts results to the main looper. It returns false instead
        // of throwing, so the caller's assertTrue reports the timeout.
        repeat(100) {
            idle()
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun count(table: String): Int =
        MainDataBaseClass.getInstance(context).openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    private fun home(askedForAge: Boolean = true, rated: Boolean = false): MainActivity {
        // commit writes synchronously, so the activity reads both flags as it starts.
        prefs.edit().putBoolean("isAskedForAge", askedForAge).putBoolean("RattingSubmitted", rated).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.click(id: Int): Intent? {
        // The non-null assertion fails the test when the id is not in the current layout.
        findViewById<View>(id)!!.performClick()
        idle()
        // nextStartedActivity removes the intent it returns, so each click sees only the activity
        // it started, or null.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun launchFromSplashEndsOnHomeWithCardsAndLatestReading() {
        val dao = MainDataBaseClass.getInstance(context).dao()
        // Stores a reading before the splash starts, so home has a latest reading to show.
        // runBlocking is needed because the DAO call suspends.
        runBlocking { dao.insertBloodPressure(BloodPressureRecord(systolic = 128, diastolic = 84, timestamp = System.currentTimeMillis())) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances fifteen simulated seconds, so any delayed hand-off from the splash has run.
        idle(15)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Home is built from the splash's intent, so it receives the same extras.
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        for (id in listOf(R.id.BloodPressureMeasure, R.id.heartRateMeasure, R.id.bloodSugarAnalyzeButton,
                R.id.AnalyzeCholesterolButton, R.id.calculateWeightBMI)) {
            assertEquals(View.VISIBLE, home.findViewById<View>(id)!!.visibility)
        }
        // The reading arrives asynchronously from Room, so it is polled. Systolic 128 and
        // diastolic 84 must show as 128/84.
        assertTrue(waitFor { home.findViewById<TextView>(R.id.dateText)?.text.toString() == "128/84" })
        assertEquals("pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity",
            home.click(R.id.goBloodPressureMeasure)!!.component!!.className)
    }

    @Test
    fun firstLaunchWritesDefaultsAndAsksAgeAndGender() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(15)
        // With empty preferences, the splash writes these first-run defaults: unit mgdl, age 30
        // and the first-open flag.
        assertEquals("mgdl", prefs.getString("bpsuger", null))
        assertEquals(30, prefs.getInt("age", -1))
        assertTrue(prefs.getBoolean("isFirstTimeAppOpen", false))
        // The tag tables are filled in the background, hence the wait.
        assertTrue(waitFor { count("BPChipTable") > 0 && count("HRTagModel") > 0 })

        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // No isAskedForAge preference was set here, so starting home must show the age and gender
        // sheet as the latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val age = sheet.findViewById<EditText>(R.id.putData)!!
        // An age of 1 is rejected: a toast names the minimum, the field is reset to 2 and the
        // sheet stays open.
        age.setText("1")
        sheet.findViewById<View>(R.id.btnsave)!!.performClick()
        assertEquals("You can't enter the Age less than 2", ShadowToast.getTextOfLatestToast())
        assertEquals("2", age.text.toString())
        assertTrue(sheet.isShowing)

        // A valid age plus a gender choice closes the sheet after an idle and stores the age, the
        // gender and the asked flag.
        age.setText("30")
        sheet.findViewById<View>(R.id.selectFeMale)!!.performClick()
        sheet.findViewById<View>(R.id.btnsave)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertEquals(30, prefs.getInt("age", -1))
        assertEquals("FeMale", prefs.getString("gender", null))
        assertTrue(prefs.getBoolean("isAskedForAge", false))
        assertFalse(home.isFinishing)
    }

    @Test
    fun eachCardOpensItsHub() {
        val home = home()
        val hubs = mapOf(
            R.id.BloodPressureMeasure to "bloodpressure.BloodPressureActivity",
            R.id.heartRateMeasure to "heartrate.ActivityHeartRateCheck",
            R.id.bloodSugarAnalyzeButton to "bloodsugar.CheckBloodSugarActivity",
            R.id.AnalyzeCholesterolButton to "cholesterol.MonitorCholesterolActivity",
            R.id.calculateWeightBMI to "weightbmi.CalculateWeightBMI",
        )
        for ((id, hub) in hubs) {
            // Each card must start the hub named in the map. click consumes the intent, so no
            // result carries over to the next card.
            assertEquals("pritadex.bloodpressuretracker.bloodpressuremonitor.$hub", home.click(id)!!.component!!.className)
        }
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val home = home()
        assertEquals("pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SettingActivity",
            home.click(R.id.settings)!!.component!!.className)
        assertEquals("pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SelectLanguage",
            home.click(R.id.language)!!.component!!.className)

        // Share goes through a chooser that wraps the inner intent; its text must contain the app
        // name and the store listing for this package.
        val share = home.click(R.id.shareApp)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(context.getString(R.string.app_name)))
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + context.packageName))

        assertEquals("https://apps.example/privacy-policy.html", home.click(R.id.PrivacyPolicy)!!.dataString)
        assertEquals("https://apps.example/terms-conditions.html", home.click(R.id.termscondition)!!.dataString)

        // Rate us shows the dialog that the activity keeps in ratingDialog.
        home.click(R.id.rateUs)
        assertTrue(home.ratingDialog!!.isShowing)
    }

    private fun rate(home: MainActivity, stars: Float): Intent {
        val dialog: Dialog = home.ratingDialog!!
        idle(2)
        // The stars are set, then OK submits. Either rating stores RattingSubmitted, hides the
        // rateUs entry and returns the intent that was started.
        dialog.findViewById<BaseRatingBar>(R.id.dialog_rating_rating_bar_exit)!!.rating = stars
        dialog.findViewById<Button>(R.id.btn_ok_pdf)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(prefs.getBoolean("RattingSubmitted", false))
        assertEquals(View.GONE, home.findViewById<View>(R.id.rateUs)!!.visibility)
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun backAsksForRatingThenFiveStarsOpenTheStoreAndBackExits() {
        val home = home()
        // The first back press while unrated does not finish; it shows the rating dialog with an
        // Exit button.
        home.onBackPressed()
        assertNotNull(home.ratingDialog)
        assertFalse(home.isFinishing)
        assertEquals("Exit", home.ratingDialog!!.findViewById<Button>(R.id.btn_ok_pdf)!!.text.toString())
        val store = rate(home, 5f)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Five stars lead to the store listing. Once a rating is stored, the next back press
        // finishes the activity.
        assertEquals("market://details?id=" + context.packageName, store.dataString)

        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun twoStarsOpenTheFeedbackMail() {
        val home = home()
        home.click(R.id.rateUs)
        val mail = rate(home, 2f)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Two stars lead to a mail intent instead of the store.
        assertEquals("mailto:", mail.dataString)
    }

    @Test
    fun crossClosesTheRatingDialogWithoutRating() {
        val home = home()
        home.click(R.id.rateUs)
        // The cross closes the dialog without storing the rating flag.
        home.ratingDialog!!.findViewById<View>(R.id.iv_cross)!!.performClick()
        assertFalse(home.ratingDialog!!.isShowing)
        assertFalse(prefs.getBoolean("RattingSubmitted", false))
    }

    @Test
    fun purchaseIsNotCompletedAndThePremiumCardStays() {
        val home = home()
        for (id in listOf(R.id.premiumCard, R.id.getPro, R.id.getPremium)) {
            // No purchase completes here, so the clicks must leave is_premium unset and the offers
            // visible.
            home.click(id)
            idle(1)
        }
        assertFalse(prefs.getBoolean("is_premium", false))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.premiumCard)!!.visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.getPro)!!.visibility)
    }

    @Test
    fun aCompletedRemoveAdsPurchaseMarksPremiumAndHidesTheOffers() {
        val home = home()
        // testOwnedProducts makes the remove-ads product count as owned during the click. It is
        // cleared in finally, so other tests start without it.
        BillingService.testOwnedProducts.add(context.getString(R.string.remove_ads))
        try {
            home.click(R.id.premiumCard)
        } finally {
            BillingService.testOwnedProducts.clear()
        }
        assertTrue(prefs.getBoolean("is_premium", false))
        for (id in listOf(R.id.premiumCard, R.id.getPro, R.id.getPremium)) {
            assertEquals(View.GONE, home.findViewById<View>(id)!!.visibility)
        }
    }
}
