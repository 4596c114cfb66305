/*
 * Application class that owns the locale manager and the process-wide cached ads.
 * attachBaseContext creates the LocaleManager, and onConfigurationChanged reapplies the locale
 * after each configuration change. onCreate clears both ad fields and starts a native ad load with
 * no container, keeping the result in nativeAd for screens to show later.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.utils

import ads.AppDataModel
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import app.bloodpressure.helpers.LocaleManager
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.dev.bytes.adsmanager.InterAdPair
import ads.loadNativeAd
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

class MainApplication : Application() {
    var nativeAd: AppDataModel? = null
    var interAd: InterAdPair? = null

    companion object {
        lateinit var localeManager: LocaleManager
            /**
             * Only this class can assign it.
             */
            private set
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // It is set here because onConfigurationChanged reads it, and reading a lateinit before
        // assignment throws.
        localeManager = LocaleManager(base)
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager.applyLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        nativeAd = null
        interAd = null

        loadNativeAd(
            this,
            null,
            R.layout.native_top_home_ad,
            ADUnitPlacements.MM_NATIVE,
            onLoaded = { nativeAd=it }
        )

    }

}
