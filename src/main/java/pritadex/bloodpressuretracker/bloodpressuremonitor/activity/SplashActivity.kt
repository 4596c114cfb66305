package pritadex.bloodpressuretracker.bloodpressuremonitor.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass

import com.airbnb.lottie.LottieAnimationView
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.dev.bytes.adsmanager.InterAdPair
import com.dev.bytes.adsmanager.loadInterstitialAdWithDefaults

import base.DialogHost

import app.bp.callbacks.PremiumPurchaseListener
import app.bp.callbacks.SplashAdLoadedLambda
import app.bp.callbacks.SplashAnimationEndListener
import app.bp.callbacks.SplashAnimationUpdateListener
import app.bp.callbacks.SplashFlagLambda
import app.bp.callbacks.SplashHideMainLambda
import app.bp.callbacks.SplashReadyLambda
import app.bp.callbacks.splashStoreDefaultTagsCoroutine

import app.databinding.ProgressViews

import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

import dispatch.CoroutineDispatchers

import scope.CoroutineContexts

import launch.CoroutineLauncher

import repository.MainRepository

import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.helpers.PreferenceWriter

import billing.RemoveAdsHelper

import androidx.viewbinding.ViewBindings.findChildViewById
import common.premiumStatusChecked
import extensions.toItemSkuList

/**
 * SplashActivity displays a splash screen with a progress indicator and starts the splash ad flow.
 *
 * On the first launch it stores the default tags and preferences before opening [MainActivity].
 * The length of the progress animation depends on network availability and premium status.
 */
class SplashActivity : DialogHost() {
    // Declare binding and viewModel variables with late initialization
    lateinit var binding: ProgressViews
    lateinit var mainViewModel: MainViewModel
    // ===== AD FLOW STATE =====
    var pendingNavigation: Boolean = false // Navigate to the main screen on the next resume
    var interAdPair: InterAdPair? = null // Inter ad holder
    var adLoaded: Boolean = false
    // ===== ANIMATOR REFERENCES =====
    var progressAnimator: ValueAnimator? = null
    var removeAdsHelper: RemoveAdsHelper? = null
    /**
     * Only the value before onCreate runs; onCreate sets 12000 ms and may lower it to 1000 ms.
     */
    var delayMillis = 5000L // Variable to store the delay duration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its views
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // The root of activity_splash must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val layout = view as ConstraintLayout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // A missing view fails fast with an exception naming its resource ID, so the binding never
        // holds nulls.
        val progressBar = findChildViewById(view, R.id.clSplash) as ProgressBar?
            ?: throw missingView(R.id.clSplash)
        val lottieView = findChildViewById(view, R.id.lottie_progress_bg_init) as LottieAnimationView?
            ?: throw missingView(R.id.lottie_progress_bg_init)
        val primaryText = findChildViewById(view, R.id.textView6) as TextView?
            ?: throw missingView(R.id.textView6)
        val secondaryText = findChildViewById(view, R.id.textview7) as TextView?
            ?: throw missingView(R.id.textview7)
        binding = ProgressViews(layout, progressBar, lottieView, primaryText, secondaryText)
        setContentView(layout)
        supportActionBar?.hide()
        AppHelpers.applyBackgroundStatusBar(this)
        // ===== SPLASH INTERSTITIAL AD LOAD =====
        loadInterstitialAdWithDefaults(
            context = applicationContext,
            type = ADUnitPlacements.SPLASH_INTER_AD,
            withDelay = false,
            onLoaded = SplashAdLoadedLambda(this),
            onFailed = SplashHideMainLambda(this),
            onShown = SplashReadyLambda(this),
            splashFlag = SplashFlagLambda(this)
        )
        // Initialize ViewModel with repository and DAO
        val dao = MainDataBaseClass.getInstance(this).dao()
        val repository = MainRepository(this, dao)
        mainViewModel = ViewModelProvider(this, BloodSugarViewModelFactory(repository)).get(MainViewModel::class.java)
        // Default splash duration
        delayMillis = 12_000L
        /**
         * Checks whether the device has an active Wi-Fi, cellular, Ethernet or Bluetooth network.
         *
         * @return True if such a network is active, false otherwise.
         */
        // Check network availability to determine delay
        fun isNetworkAvailable(): Boolean {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 23 and up, only these four transports count; an active network with any other
            // transport reads as unavailable.
            return if (Build.VERSION.SDK_INT >= 23) {
                val active = cm.activeNetwork
                val caps = active?.let { cm.getNetworkCapabilities(it) }
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true ||
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true
            } else {
                @Suppress("DEPRECATION")
                cm.activeNetworkInfo?.isConnected == true
            }
        }

        // No network or a premium user shortens the splash from 12000 ms to 1000 ms, for example
        // 1000 ms when offline.
        if (!isNetworkAvailable() || premiumStatusChecked(this)) { // Check network and premium status
            delayMillis = 1000L // Set shorter delay if no network or premium
        }
        // Animate progress over computed delay

        progressAnimator = ValueAnimator.ofInt(0, delayMillis.toInt())?.apply {
            // The animated value runs from 0 to delayMillis over delayMillis ms, so each value
            // equals the elapsed milliseconds; toInt cannot overflow at 12000.
            duration = delayMillis
            addUpdateListener(SplashAnimationUpdateListener(this@SplashActivity))
            addListener(SplashAnimationEndListener(this@SplashActivity))
            start()
        }
        // Setup RemoveAdsHelper
        removeAdsHelper = RemoveAdsHelper(
            this,
            itemSkuList = getString(R.string.remove_ads).toItemSkuList()
        ).also { rah ->
            rah.purchaseManager().onPurchaseUpdated.add(PremiumPurchaseListener(this))
        }
    }

    fun navigateToMain() {
        // A missing key reads as false, so a fresh install takes this branch once; the flag is
        // written last, after every default.
        if (!PreferenceWriter.getInstance(this).preferences.getBoolean("isFirstTimeAppOpen", false)) {
            AppHelpers.populatePositionTags(context = this)
            AppHelpers.populateFeelingTags(context = this)
            AppHelpers.populateMealTags(context = this)
            AppHelpers.populateHeartRatePositions(context = this)
            // The tag-storing coroutine runs on the IO dispatcher and is not awaited before
            // MainActivity starts.
            CoroutineLauncher.launch(
                CoroutineContexts.createScope(CoroutineDispatchers.io)
            ) { splashStoreDefaultTagsCoroutine(this@SplashActivity) }
            PreferenceWriter.getInstance(this).putString("bpsuger", "mgdl")
            PreferenceWriter.getInstance(this).putString("height", "cm")
            PreferenceWriter.getInstance(this).putString("weight", "kg")
            PreferenceWriter.getInstance(this).putString("gender", "Male")
            PreferenceWriter.getInstance(this).putFloat("savedweight", 65.0F)
            PreferenceWriter.getInstance(this).putInt("age", 30)
            PreferenceWriter.getInstance(this).putFloat("cm", 170F)
            PreferenceWriter.getInstance(this).putInt("ft", 5)
            PreferenceWriter.getInstance(this).putInt("in", 7)
            PreferenceWriter.getInstance(this).putBoolean("isAskedForAge", false)
            PreferenceWriter.getInstance(this).putLong("startDate", -1L)
            // Written only after all defaults, so a crash before this line repeats the whole
            // first-launch setup.
            PreferenceWriter.getInstance(this).putBoolean("isFirstTimeAppOpen", true)
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing keeps the splash off the back stack, as in the other branch.
            finish()
        }else {
            // Navigate to MainActivity
            startActivity(Intent(this, MainActivity::class.java))
            finish() // Finish SplashActivity to prevent returning to it
        }
    }

    fun hideViews() {
        // Hide all splash views
        binding.progressBar.visibility = View.GONE
        binding.primaryText.visibility = View.GONE
        binding.lottieView.visibility = View.GONE
        binding.secondaryText.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the purchase manager that the premium listener was added to in onCreate.
        removeAdsHelper?.purchaseManager()?.cleanUp()
        // Listeners are removed before the reference is dropped, so the end listener cannot fire
        // after destroy.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.removeAllListeners()
        progressAnimator = null
        pendingNavigation = false
        // The interstitial reference is cleared so the holder no longer points at the ad after
        // destroy.
        interAdPair?.interAM = null
        interAdPair = null
        adLoaded = false
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the progress from completing while the screen is in the background;
        // onResume continues it.
        progressAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        progressAnimator?.resume()
        // Navigation that was deferred while paused runs here, once the activity is in the
        // foreground again.
        if (pendingNavigation) {
            navigateToMain() // Navigate only if pendingNavigation is true
        }
    }

    /**
     * super is not called, so Back never closes the splash screen.
     */
    override fun onBackPressed() {
        // Back press is ignored on the splash screen
    }
}
