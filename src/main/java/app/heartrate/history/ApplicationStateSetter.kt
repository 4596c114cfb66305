/*
 * Stores each AppDataModel it is invoked with as the nativeAd of the activity's MainApplication.
 */
package app.heartrate.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import ads.AppDataModel

class ApplicationStateSetter(private val activity: HeatRHistoryActivity) :
    (AppDataModel) -> Unit {
    override fun invoke(dataModel: AppDataModel) {
        // Throws ClassCastException unless the application object is a MainApplication.
        val application = activity.application as MainApplication

        application.nativeAd = dataModel
    }
}
