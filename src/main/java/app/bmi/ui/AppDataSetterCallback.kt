/*
 * Stores each AppDataModel it receives as the nativeAd of the BMIHistoryActivity's application;
 * the cast throws unless that application is a MainApplication.
 */
package app.bmi.ui

import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity
import ads.AppDataModel

class AppDataSetterCallback(private val activity: BMIHistoryActivity) : (AppDataModel) -> Unit {

    override fun invoke(response: AppDataModel) {
        (activity.application as MainApplication).nativeAd = response
    }
}
