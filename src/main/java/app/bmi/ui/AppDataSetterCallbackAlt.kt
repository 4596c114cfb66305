/*
 * Stores each AppDataModel it receives as the application's nativeAd, with the same
 * MainApplication cast as AppDataSetterCallback, so either callback leaves the same state.
 */
package app.bmi.ui

import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity
import ads.AppDataModel

class AppDataSetterCallbackAlt(private val activity: BMIHistoryActivity) : (AppDataModel) -> Unit {

    override fun invoke(adData: AppDataModel) {
        (activity.application as MainApplication).nativeAd = adData
    }
}
