/*
 * Stores the delivered AppDataModel as the application's nativeAd, reaching MainApplication
 * through the BloodSugarTrendsActivity this object was built with.
 */
package app.bloodsugar.history

import ads.AppDataModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication

class ApplyAppDataCopyLambda(
    val activity: BloodSugarTrendsActivity
) : (AppDataModel) -> Unit {
    override fun invoke(x: AppDataModel) {
        val app = activity.application as MainApplication
        app.nativeAd = x
    }
}
