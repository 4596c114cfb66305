/*
 * Receives an AppDataModel and stores it as the application-wide nativeAd in MainApplication,
 * replacing any earlier value. Other screens that read it see the latest one.
 */
package app.cholesterol

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import ads.AppDataModel
import kotlin.jvm.internal.Lambda

class MainAppUpdater(private val activity: CholesterolTrendsActivity) :
    Lambda<Unit>(1), (AppDataModel) -> Unit {
    override fun invoke(p1: AppDataModel) {
        val it = p1
        (activity.application as MainApplication).nativeAd = it
    }
}
