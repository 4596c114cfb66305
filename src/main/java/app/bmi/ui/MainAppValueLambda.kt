/*
 * Callback taking one argument that writes the received AppDataModel into the nativeAd field of
 * the activity's MainApplication, replacing any earlier value.
 */
package app.bmi.ui

import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity
import kotlin.jvm.internal.Lambda
import ads.AppDataModel

class MainAppValueLambda(
    private val activity:WeightBMITrendActivity
):Lambda<Unit>(1), (AppDataModel) -> Unit {

    override fun invoke( it:AppDataModel) {
        (activity.application as MainApplication).nativeAd=it
    }

}
