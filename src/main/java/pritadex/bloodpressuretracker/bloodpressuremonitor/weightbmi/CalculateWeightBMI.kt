package pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.bloodpressure.helpers.AppHelpers
import app.bp.callbacks.BaseActivity
import app.databinding.HomeBaseBinding
import common.shouldHideAds
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Hub screen for weight and BMI. onCreate inflates the layout, styles the system bars, sets up the
 * native ad in frameLayout, and makes this activity the click listener for the toolbar back button
 * and four layout areas. onClick then routes by view id to finish, the analyze, history or trend
 * screens, or a toast. The ad frame is hidden when shouldHideAds says so. A native ad already
 * cached in MainApplication is bound at once and a fresh load replaces it, while with no cached ad
 * the loader fills the frame itself.
 */
class CalculateWeightBMI: BaseActivity(), View.OnClickListener {
    private lateinit var binding: HomeBaseBinding
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backButton->finish()
            R.id.analyze->{ startActivity(Intent(this,AnalyzeWeightBMI::class.java)) }
            R.id.history->{startActivity(Intent(this,BMIHistoryActivity::class.java))}
            R.id.Trends->{startActivity(Intent(this,WeightBMITrendActivity::class.java))}
            R.id.getProNow->{Toast.makeText(this, "Not Implement yet!",Toast.LENGTH_SHORT).show()}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding=DataBindingUtil.setContentView(this,R.layout.activity_calculate_weight_bmi)
        AppHelpers.applyStatusBarStyle(this)
        AppHelpers.setSystemBarsAppearance(window, false)
        if (shouldHideAds(this)) {
            binding.frameLayout.visibility = View.GONE
        }else{
            // The cached ad is shown at once, but if createNativeAdView returns null the frame is
            // left unchanged, and the refresh below still runs.
            if ((application as MainApplication).nativeAd!=null){
                val dynamicContainer: NativeAdView? =
                    createNativeAdView(this, R.layout.native_top_home_ad_new_1)
                if (dynamicContainer != null) {
                    binding.frameLayout.removeAllViews()
                    (application as MainApplication).nativeAd?.let {
                        bindNativeAdView(it, dynamicContainer)
                    }
                    binding.frameLayout.addView(dynamicContainer)
                    binding.frameLayout.visibility = View.VISIBLE
                }
                // With a null container, the loaded ad is only stored through onLoaded, replacing
                // the cached one for later screens.
                loadNativeAd(
                    this,
                    null,
                    R.layout.native_top_home_ad_new_1,
                    ADUnitPlacements.MM_NATIVE,
                    onLoaded = { (application as MainApplication).nativeAd=it }
                )
            }else{
                // With no cached ad, the loader is given the frame to fill directly.
                ads.loadNativeAd(
                    this,
                    binding.frameLayout,
                    R.layout.native_top_home_ad_new_1,
                    ADUnitPlacements.MM_NATIVE
                )
            }
        }
        binding.toolbarBinding.backButton.setOnClickListener(this)
        binding.toolbarBinding.toolbarTextmodule.text = getString(R.string.weightBMI)
        binding.toolbarBinding.sideButtonItem.visibility = View.GONE
        binding.toolbarBinding.toolbarText.visibility = View.GONE
        // Clicks on these layouts reach onClick, which ignores any view id it does not list.
        binding.footerLayout.setOnClickListener(this)
        binding.chipLayout.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)

    }
}
