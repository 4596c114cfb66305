/*
 * Robolectric tests of the ad loaders. A native request must end with its container hidden and
 * emptied, without the load callback. An interstitial request must reach onShown without onLoaded.
 * With the premium flag set in the default preferences, neither loader may call back at all.
 */
package app.bp.callbacks

import android.app.Application
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import android.os.Looper
import ads.loadNativeAd
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.dev.bytes.adsmanager.loadInterstitialAdWithDefaults
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun nativeAdRequestEndsWithTheContainerCollapsed() {
        // The placeholder child lets the test see that the loader empties the container.
        val container = FrameLayout(app).apply { addView(View(app)) }
        var loaded = false
        loadNativeAd(app, container, R.layout.native_top_home_ad2, ADUnitPlacements.MM_NATIVE) { loaded = true }
        // Runs the work posted to the main thread, so callbacks the loaders queued have had their
        // chance before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loaded)
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }

    @Test
    fun interstitialRequestEndsInItsFailureCallback() {
        var loaded = false
        var failed = false
        loadInterstitialAdWithDefaults(app, ADUnitPlacements.SPLASH_INTER_AD, false,
            onLoaded = { loaded = true }, onShown = { failed = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loaded)
        assertTrue(failed)
    }

    @Test
    fun premiumUserGetsNoAdRequest() {
        // commit writes synchronously, so the loaders read the flag on their very next call.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_premium", true).commit()
        var called = false
        loadInterstitialAdWithDefaults(app, ADUnitPlacements.SPLASH_INTER_AD, false,
            onLoaded = { called = true }, onShown = { called = true })
        val container = FrameLayout(app)
        loadNativeAd(app, container, R.layout.native_top_home_ad2, ADUnitPlacements.MM_NATIVE) { called = true }
        // Checked before idling, so hiding must happen at once and not through queued work.
        assertEquals(View.GONE, container.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(called)
    }
}
