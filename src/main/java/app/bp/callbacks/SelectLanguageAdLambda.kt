/*
 * On receiving an AppDataModel, shows the activity's ad container and asks for a native ad at the
 * MM_NATIVE placement, passing a SelectLanguageInitializer for the activity as the onLoaded
 * callback.
 */
package app.bp.callbacks

import ads.loadNativeAd
import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SelectLanguage
import com.dev.bytes.adsmanager.ADUnitPlacements
import ads.AppDataModel

class SelectLanguageAdLambda(private val activity: SelectLanguage) : (AppDataModel) -> Unit {
    override fun invoke(p1: AppDataModel) {
        activity.binding.adContainer.visibility = View.VISIBLE
        activity.loadNativeAd(placement = ADUnitPlacements.MM_NATIVE, onLoaded = SelectLanguageInitializer(activity))
    }
}
