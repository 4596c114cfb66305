package app.bp.callbacks

import ads.AppDataModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SelectLanguage
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication

/**
 * Stores the received value on the MainApplication instance.
 *
 * @param activity The SelectLanguage activity whose application receives the value.
 */
class SelectLanguageInitializer(val activity: SelectLanguage) :
    (AppDataModel) -> Unit {
    /**
     * Each call overwrites nativeAd on the shared MainApplication, so the latest value is what
     * every screen reading it sees.
     */
    override fun invoke(p1: AppDataModel) {
        (activity.application as MainApplication).nativeAd = p1
    }

}
