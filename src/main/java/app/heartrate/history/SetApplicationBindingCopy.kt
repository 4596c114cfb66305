/*
 * Does the same as SetApplicationBinding: it stores each AppDataModel it receives in
 * MainApplication's nativeAd, overwriting any previous value.
 */
package app.heartrate.history

import ads.AppDataModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication

class SetApplicationBindingCopy(
    val activity: HeartRateTrendsActivity
) : (AppDataModel) -> Unit {
    override fun invoke(appData: AppDataModel) {
        (activity.application as MainApplication).nativeAd = appData

        return Unit
    }
}
