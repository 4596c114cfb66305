/*
 * Shows the heart rate menu screen and follows the same flow as the cholesterol menu, but inflates
 * its binding manually and routes menu clicks to heart rate screens. onCreate sets the content
 * view, styles the bars, shows or skips the native ad and registers this activity as the click
 * listener for the toolbar back button and four menu views. For non-premium users, an ad cached on
 * MainApplication is bound into the frame immediately, and a new load refreshes that cache.
 * Without a cache, the frame goes straight to the loader.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.bloodpressure.helpers.AppHelpers
import app.bp.callbacks.BaseActivity
import app.databinding.HeartRateMenuBinding as ActivityHeartRateCheckBinding
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import premium.PremiumHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements

class ActivityHeartRateCheck : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any listener is registered, so onClick can use it safely
     * afterward.
     */
    lateinit var binding: ActivityHeartRateCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; setContentView on the next line attaches the root, and binding
        // fields are only usable after that.
        binding = ActivityHeartRateCheckBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)
        AppHelpers.setSystemBarsAppearance(window, false)

        // Premium users see no ad frame and trigger no ad load.
        if (PremiumHelper.isProUser(this)) {
            binding.adFrameLayout.visibility = View.GONE
        } else {
            // Show the cached native ad right away, then load a new one to replace it
            if ((application as MainApplication).nativeAd!=null)
            {
                // When this returns null, the cached ad is not shown, but the cache is still
                // refreshed below.
                val adView= createNativeAdView(this,layout = R.layout.native_top_home_ad_new_1)
                if (adView!=null)
                {
                    binding.adFrameLayout.removeAllViews()
                    (application as MainApplication).nativeAd?.let { bindNativeAdView(it, adView) }
                    binding.adFrameLayout.addView(adView)
                    binding.adFrameLayout.visibility = View.VISIBLE

                }
                // No frame is passed here; the loaded ad only replaces MainApplication.nativeAd
                // for later screens.
                loadNativeAd(
                    context = this,
                    placements = ADUnitPlacements.MM_NATIVE,
                    integer = R.layout.native_top_home_ad_new_1,
                    onLoaded = {
                        (application as MainApplication).nativeAd = it
                    }
                )
            }else
            {
                // With no cached ad, the frame is given to loadNativeAd directly, and the cache
                // stays empty.
                loadNativeAd(
                    context = this,
                    layout = binding.adFrameLayout,
                    integer = R.layout.native_top_home_ad_new_1,
                    placements = ADUnitPlacements.MM_NATIVE,
                )
            }
        }
        binding.heartRateToolBar.toolbarSubtitle.text = getString(R.string.heartRate)
        binding.heartRateToolBar.toolbarTitle.visibility = View.GONE
        binding.heartRateToolBar.sideButton.visibility = View.GONE
        binding.heartRateToolBar.backButton.setOnClickListener(this)
        binding.getProNow.setOnClickListener(this)
        binding.analyze.setOnClickListener(this)
        binding.history.setOnClickListener(this)
        binding.trends.setOnClickListener(this)

    }
    /**
     * Branches on the view id, and unmatched ids are ignored; the back button finishes this
     * activity, while the three navigation branches push a new screen and keep this one beneath
     * it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.getProNow ->
                Toast.makeText(this, "Not Implement yet!", Toast.LENGTH_SHORT).show()

            R.id.backButton -> {
                finish()
            }

            R.id.Trends -> {
                startActivity(Intent(this, HeartRateTrendsActivity::class.java))
            }

            R.id.analyze -> {
                startActivity(Intent(this, AnalyzeHeartRateActivity::class.java))
            }

            R.id.history -> {
                startActivity(Intent(this, HeatRHistoryActivity::class.java))
            }
        }
    }

}
