/*
 * Stores the AppDataModel it is invoked with as the nativeAd of the MainApplication behind a
 * CholesterolHistoryActivity, so the value is held on the application object.
 */
package app.cholesterol

import ads.AppDataModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import kotlin.jvm.internal.Lambda

class AppConfigSetterAlt(private val activity: CholesterolHistoryActivity) : Lambda<Unit>(1), Function1<AppDataModel, Unit> {

    override fun invoke(p1: AppDataModel) {
        (this.activity.application as MainApplication).nativeAd = p1
    }
}
