/*
 * Saves the given AppDataModel in MainApplication's nativeAd field, overwriting the previous
 * value. It does exactly what StoreDetailLambda does and throws ClassCastException if the
 * application is another type.
 */
package app.bloodpressure.history

import ads.AppDataModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import kotlin.jvm.internal.Lambda

class StoreSummaryLambda(val activity: BloodPressureTrendsActivity) : Lambda<Unit>(arity = 1),
    Function1<AppDataModel, Unit> {
    override fun invoke(p1: AppDataModel) {
        (activity.application as MainApplication).nativeAd = p1
    }
}
