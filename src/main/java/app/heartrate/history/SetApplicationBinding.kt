/*
 * Stores each AppDataModel it receives as the MainApplication's nativeAd, replacing the earlier
 * value. The cast throws if the application is not a MainApplication.
 */
package app.heartrate.history

import ads.AppDataModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication

class SetApplicationBinding(
    val activity: HeartRateTrendsActivity
) : (AppDataModel) -> Unit {
    override fun invoke(appData: AppDataModel) {
        (activity.application as MainApplication).nativeAd = appData
        return Unit
    }
}
