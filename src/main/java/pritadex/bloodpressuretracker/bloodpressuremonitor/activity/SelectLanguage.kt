package pritadex.bloodpressuretracker.bloodpressuremonitor.activity

import ads.AppDataModel
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.bp.callbacks.BaseActivity
import app.bp.callbacks.MultiActionClickListener
import app.bp.callbacks.SelectLanguageAdLambda
import app.bp.callbacks.SelectLanguageInitializer
import app.bp.callbacks.SelectLanguageModelLambda
import app.clicks.MultiActionClickListener2
import app.databinding.LanguageListBinding
import app.ui.LanguageAdapter
import com.dev.bytes.adsmanager.ADUnitPlacements
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication

/**
 * The language list. A row picks a language; the toolbar's side button stores it and restarts the
 * home screen in it (MultiActionClickListener2 kind 1, then applyLanguage).
 */
class SelectLanguage : BaseActivity() {
    lateinit var binding: LanguageListBinding

    /** The picked row; it starts at the stored choice, row 0 (the device language) when none. */
    @JvmField
    var selectedPosition = 0
    @JvmField
    var selectedLanguage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language)
        selectedPosition = PreferenceManager.getDefaultSharedPreferences(this).getInt("dl_language", 0)
        selectedLanguage = LANGUAGES[selectedPosition]

        binding.languageRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.languageRecyclerView.adapter =
            LanguageAdapter(this, LANGUAGES, SelectLanguageModelLambda(this), selectedPosition)
        binding.bloodPressureToolbar.backButton.setOnClickListener { finish() }
        binding.bloodPressureToolbar.sideButtonItem.setOnClickListener(MultiActionClickListener2(1, this))

        // A preloaded ad shows the ad frame and asks for a fresh one; otherwise one is requested
        // into the frame and kept for the next screen.
        val nativeAd = (application as MainApplication).nativeAd
        if (nativeAd != null) {
            SelectLanguageAdLambda(this).invoke(nativeAd)
        } else {
            loadNativeAd(ADUnitPlacements.MM_NATIVE, SelectLanguageInitializer(this))
        }
    }

    /** Loads a native ad of the placement into the ad frame. */
    fun loadNativeAd(placement: ADUnitPlacements, onLoaded: (AppDataModel) -> Unit) =
        ads.loadNativeAd(this, binding.adContainer, R.layout.native_top_home_ad2, placement, onLoaded)

    /**
     * Makes the language (a code such as "fr", or "Default" for the device language) the app's
     * language, then restarts the home screen in it.
     */
    fun applyLanguage(language: String) {
        MainApplication.localeManager.setNewLocale(this, if (language == "Default") "" else language)
        MultiActionClickListener(0, this).onClick(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The rows, with the labels MultiActionClickListener2 maps to language codes. */
        @JvmField
        val LANGUAGES = arrayListOf(
            "System Default", "English (USA)", "Spanish (Español)", "Hindi (हिंदी)", "Korean (한국어)",
            "French (française)", "Chinese (汉语)", "Japanese (日本語)", "German (Deutsch)", "Thai (ไทย)",
            "Arabic (العربية)", "Turkish (Türkçe)", "Portuguese (Português)", "Nederlands (Dutch)",
            "Italian (Italiano)", "Russian (Русский)", "Ukrainian (українська)", "Indonesia (Indonesian)",
            "Vietnamese (Tiếng Việt)", "Bangla (বাংলা)", "Malaysian (Melayu)"
        )
    }
}
