/*
 * Records the chosen language string and its list index on the activity, overwriting any earlier
 * choice.
 */
package app.bp.callbacks

import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SelectLanguage

class SelectLanguageModelLambda(private val activity: SelectLanguage) : (String, Int) -> Unit {
    override fun invoke(model: String, index: Int) {
        activity.selectedPosition = index
        activity.selectedLanguage = model
    }
}
