/*
 * Receives an AppDataModel and stores it as the application's nativeAd, replacing any earlier
 * value. The application object must be a MainApplication, or the cast throws.
 */
package app.bloodpressure.history

import ads.AppDataModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import kotlin.jvm.internal.Lambda

class StoreDetailLambda(val activity: BloodPressureTrendsActivity) : Lambda<Unit>(arity = 1),
    Function1<AppDataModel, Unit> {
    override fun invoke(p1: AppDataModel) {
        (activity.application as MainApplication).nativeAd = p1
    }
}
