/*
 * Suspends while the repository inserts the helper's feelingTags list through
 * insertBloodSugarChips.
 */
package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.LauncherActivityBlank

suspend fun storeDefaultTagsCoroutine4(activity: LauncherActivityBlank) {
    activity.mainViewModel.repository.insertBloodSugarChips(AppHelpers.feelingTags)
}
