/*
 * Shows the blood pressure hub screen with a toolbar, an ad slot and buttons that lead to the
 * trends, analysis and history screens. onCreate inflates the layout, binds its required children
 * into a SideButtonItemBinding, styles the system bars, fills the ad slot and registers this
 * activity as the click listener, and onClick then routes each tap by view id. The ad slot shares
 * state through MainApplication.nativeAd: a cached ad is shown at once, and a fresh one is
 * requested to replace the cache for the next visit.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import app.bloodpressure.helpers.AppHelpers
import views.ViewUtils
import app.bp.callbacks.BaseActivity
import app.databinding.SideButtonItemBinding
import app.databinding.ToolbarBinding
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements

class BloodPressureActivity : BaseActivity() , View.OnClickListener {
    lateinit var binding: SideButtonItemBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated without a parent, so nothing is attached until setContentView
        // receives binding.root below.
        val view = layoutInflater.inflate(R.layout.activity_blood_pressure, null, false)

        // Bind each required child in turn; missingId names the one being looked up
        var missingId = R.id.AdFrameLayout
        // Stays null unless every lookup below finds its view.
        var inflated: SideButtonItemBinding? = null
        val containerView = ViewUtils.findChildViewById(view, missingId) as FrameLayout?
        if (containerView != null) {
            missingId = R.id.Trends
            val trends = ViewUtils.findChildViewById(view, missingId) as LinearLayout?
            if (trends != null) {
                missingId = R.id.analyze
                val analyze = ViewUtils.findChildViewById(view, missingId) as LinearLayout?
                if (analyze != null) {
                    missingId = R.id.bloodPressureToolbar
                    val toolbar = ViewUtils.findChildViewById(view, missingId)
                    if (toolbar != null) {
                        // The toolbar is an included layout, so it gets its own binding, which is
                        // later read back through toolbarOrText.
                        val labelThree = ToolbarBinding.bind(toolbar)
                        missingId = R.id.getProNow
                        val getProNow = ViewUtils.findChildViewById(view, missingId) as LinearLayout?
                        if (getProNow != null) {
                            missingId = R.id.history
                            val history = ViewUtils.findChildViewById(view, missingId) as LinearLayout?
                            if (history != null) {
                                // The root is cast to LinearLayout, so the layout's top-level view
                                // must be one, or this throws ClassCastException.
                                inflated = SideButtonItemBinding(
                                    view as LinearLayout,
                                    containerView,
                                    trends,
                                    analyze,
                                    labelThree,
                                    getProNow,
                                    history
                                )
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the lookup that failed, because later lookups are never
        // reached; for example, a missing analyze view makes the message name R.id.analyze.
        binding = inflated
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))


        //DONT SHOW ACTION BAR
        supportActionBar?.hide()

        AppHelpers.applyBlueStatusBar(this)
        AppHelpers.setSystemBarsAppearance(window, false)
        setContentView(binding.root)
        val hubToolbar = binding.toolbarOrText as ToolbarBinding
        val adContainer = binding.frameView as FrameLayout
        // Hides the toolbar title text on this screen.
        hubToolbar.toolbarText.isVisible = false


        // Tablets get no ad at all: the slot is collapsed and no load is requested.
        if (ViewUtils.isTabletDevice(this)) {
            adContainer.visibility = View.GONE
        } else {
            val application = application as MainApplication
            val nativeAd = application.nativeAd
            if (nativeAd != null) {
                // If no ad view is created, the slot is left as it was, but a fresh ad is still
                // requested below.
                val adView = createNativeAdView(this, R.layout.native_top_home_ad_new_1)
                if (adView != null) {
                    adContainer.removeAllViews()
                    (application as MainApplication).nativeAd?.let {
                        bindNativeAdView(it, adView)
                    }
                    adContainer.addView(adView)
                    adContainer.visibility = View.VISIBLE
                }
                // A null container means the new ad is not shown now; the callback only caches it
                // on the application for a later visit.
                loadNativeAd(
                    this,
                    null,
                    R.layout.native_top_home_ad_new_1,
                    ADUnitPlacements.MM_NATIVE
                ) { loadedAd ->
                    // Keep the newly loaded ad on the application
                    application.nativeAd = loadedAd
                }

            }else {
                // With no cached ad, the container is handed to the loader so the ad can be placed
                // in it directly, and nothing is cached.
                loadNativeAd(
                    this,
                    adContainer,
                    R.layout.native_top_home_ad_new_1,
                    ADUnitPlacements.MM_NATIVE
                )
            }
        }




        // Each of these views reports to onClick, which tells them apart by id.
        hubToolbar.backButton.setOnClickListener(this)
        binding.itemLayout.setOnClickListener(this)
        binding.leadingView.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.trailingView.setOnClickListener(this)
        hubToolbar.sideButtonItem.visibility = View.GONE
    }

    override fun onClick(v: View) {
        // Ids not matched below are ignored, so a tap on any other view does nothing.
        when(v.id){
            R.id.backButton -> finish()
            R.id.Trends -> startActivity(Intent(this,BloodPressureTrendsActivity::class.java))
            R.id.analyze -> startActivity(Intent(this,AnalyzeBloodPressureActivity::class.java))
            R.id.history -> startActivity(Intent(this,BloodPressureHistoryActivity::class.java))
            R.id.getProNow -> Toast.makeText(this,"Not Implement yet!", Toast.LENGTH_SHORT).show()

        }
    }
}
