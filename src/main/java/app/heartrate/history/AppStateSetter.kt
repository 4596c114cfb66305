/*
 * Callback that takes an AppDataModel and stores it in the MainApplication's nativeAd field, so
 * the application object holds it rather than HeatRHistoryActivity.
 */
package app.heartrate.history

import ads.AppDataModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication

class AppStateSetter(private val activity: HeatRHistoryActivity) : Function1<AppDataModel, Unit> {
    override fun invoke(nativeAd: AppDataModel) {
        (activity.getApplication() as MainApplication).nativeAd = nativeAd
    }

}
