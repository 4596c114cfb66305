/*
 * Shows the cholesterol menu screen. onCreate inflates the layout with data binding, styles the
 * system bars, fills the ad container unless the user is premium, and wires the toolbar back
 * button and four menu layouts to this activity as the click listener. onClick then routes each
 * click by view id to closing the screen, a placeholder toast or one of three cholesterol screens.
 * Non-premium screens share a native ad cached on MainApplication: a cached ad is shown at once,
 * and a fresh load replaces the cache.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.helpers.AppHelpers.setSystemBarsAppearance
import app.bp.callbacks.BaseActivity
import app.databinding.BloodSugarBinding
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import premium.PremiumHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements

class MonitorCholesterolActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BloodSugarBinding
    /**
     * Dispatches on the clicked view's id; an id that matches no branch falls through the when and
     * does nothing, and each navigation branch opens a new activity above this one, which stays on
     * the back stack.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.getProNow ->
                Toast.makeText(this, "Not Implement yet!", Toast.LENGTH_SHORT).show()

            R.id.backButton -> {
                finish()
            }

            R.id.Trends -> {
                startActivity(Intent(this, CholesterolTrendsActivity::class.java))
            }

            R.id.analyze -> {
                startActivity(Intent(this, AnalyazeCholesterolActivity::class.java))
            }

            R.id.history -> {
                startActivity(Intent(this, CholesterolHistoryActivity::class.java))
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any binding access below, since it both inflates the layout and makes it
        // the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitor_cholesterol)

        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)
        window.setSystemBarsAppearance(false)

        // Premium users get a hidden container and no ad request.
        if (PremiumHelper.isProUser(this)) {
            binding.adContainer.visibility = View.GONE
        } else {
            // Show the cached native ad right away, then load a new one to replace it
            if ((application as MainApplication).nativeAd!=null)
            {
                // A null view means nothing is shown now, but the refresh below still runs.
                val adView= createNativeAdView(this,layout = R.layout.native_top_home_ad_new_1)
                if (adView!=null)
                {
                    binding.adContainer.removeAllViews()
                    (application as MainApplication).nativeAd?.let { bindNativeAdView(it, adView) }
                    binding.adContainer.addView(adView)
                    binding.adContainer.visibility = View.VISIBLE

                }
                // The onLoaded callback stores the new ad on the application, so the next screen
                // that checks the cache shows it.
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
                // With nothing cached, the container itself is handed to loadNativeAd and no
                // callback updates the cache.
                loadNativeAd(
                    context = this,
                    layout = binding.adContainer,
                    integer = R.layout.native_top_home_ad_new_1,
                    placements = ADUnitPlacements.MM_NATIVE,
                )
            }
        }

        // Only the toolbar back button is wired; the side button and title are hidden, and the
        // subtitle names the screen.
        binding.toolbar.backButton.setOnClickListener(this)
        binding.toolbar.sideButton.visibility = View.GONE
        binding.toolbar.toolbarSubtitle.text = getString(R.string.cholesterol)
        binding.toolbar.toolbarTitle.visibility = View.GONE

        binding.getProLayout.setOnClickListener(this)
        binding.trendsLayout.setOnClickListener(this)
        binding.analyzeLayout.setOnClickListener(this)
        binding.historyLayout.setOnClickListener(this)

    }


}
