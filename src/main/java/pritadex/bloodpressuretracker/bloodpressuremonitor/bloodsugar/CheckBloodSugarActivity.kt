/*
 * Shows the blood sugar hub screen: it inflates the layout, styles the status bar, fills the ad
 * slot, and sends toolbar and menu button clicks to this activity's single click handler. onClick
 * routes by view id to the trends, analyze or history screens, or finishes on back. What the ad
 * slot shows depends on premium status and on a native ad cached on the application object, which
 * this screen both reads and replaces.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import androidx.databinding.DataBindingUtil
import app.bloodpressure.helpers.AppHelpers
import app.bp.callbacks.BaseActivity
import app.databinding.WeightScreenBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements
import ads.AppDataModel
import common.isPremium

class CheckBloodSugarActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: WeightScreenBaseBinding

    /**
     * Dispatches by view id only, so a click on a view whose id matches no branch does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.Trends -> {
                startActivity(Intent(this, BloodSugarTrendsActivity::class.java))
            }

            R.id.analyze -> {
                startActivity(Intent(this, AnalyzeBloodSugarActivity::class.java))
            }

            R.id.backButton -> {
                finish()
            }

            R.id.getProNow -> {
                Toast.makeText(this, "Not Implement yet!", Toast.LENGTH_SHORT).show()
            }

            R.id.history -> {
                startActivity(Intent(this, BloodSugarHistory::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before any binding access below, because binding is lateinit and would
        // throw if read before assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_blood_sugar)

        supportActionBar?.hide()

        AppHelpers.applyBlueStatusBar(this)
        AppHelpers.setSystemBarsAppearance(window, false)

        /*Native ads start*/

        if (isPremium(this)) {

            // For a premium user the ad slot is hidden and no ad is loaded.
            binding.adFrameLayout.visibility = View.GONE

        } else if (((this.application) as MainApplication).nativeAd != null) {

            // The cached ad is shown at once; if the ad view cannot be created, the slot is left
            // as the layout defines it.
            val adView = createNativeAdView(this, R.layout.native_top_home_ad_new_1)

            if (adView != null) {

                binding.adFrameLayout.removeAllViews()
                val nativeAd = ((this.application) as MainApplication).nativeAd
                nativeAd?.let {
                    bindNativeAdView(it, adView)
                }
                binding.adFrameLayout.addView(adView)
                binding.adFrameLayout.visibility = View.VISIBLE


            }


            // This loads a fresh ad with no container and only stores it on the application, so
            // this screen keeps showing the cached ad while the next reader of the cache gets the
            // new one.
            loadNativeAd(
                this, null,
                R.layout.native_top_home_ad_new_1, ADUnitPlacements.MM_NATIVE,
                { appDataModel: AppDataModel ->

                    (this.application as MainApplication).nativeAd = appDataModel

                }
            )

        } else {

            // With no cached ad, the loader is given the frame itself to fill, and nothing is
            // cached.
            loadNativeAd(
                this, binding.adFrameLayout,
                R.layout.native_top_home_ad_new_1, ADUnitPlacements.MM_NATIVE, null
            )
        }

        /*Native ads end*/

        binding.toolbarBinding.backButton.setOnClickListener(this)
        // The shared toolbar hides its side button and second title and shows only the blood sugar
        // title.
        binding.toolbarBinding.sideButtonItem.visibility = View.GONE
        binding.toolbarBinding.toolbarTextmodule.text = getString(R.string.bloodSugar)
        binding.toolbarBinding.toolbarText.visibility = View.GONE
        binding.historyButton.setOnClickListener(this)
        binding.analyzeButton.setOnClickListener(this)
        binding.trendsLayout.setOnClickListener(this)
        binding.getProNowButton.setOnClickListener(this)

    }

}
