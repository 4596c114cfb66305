/*
 * Suspends while the repository inserts the helper's mealTags list through insertChipItems.
 */
package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.LauncherActivityBlank

suspend fun storeDefaultTagsCoroutine3(activity: LauncherActivityBlank) {
    activity.mainViewModel.repository.insertChipItems(AppHelpers.mealTags)
}
