/*
 * Stores the delivered AppDataModel as nativeAd on the history screen's application, which must be
 * a MainApplication or the cast throws.
 */
package app.bloodsugar.history

import ads.AppDataModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarHistory
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication

class SetMainAppDataA(private val history: BloodSugarHistory) : (AppDataModel) -> Unit {
    override fun invoke(model: AppDataModel) {
        (history.application as MainApplication).nativeAd = model
    }
}
