/*
 * Suspends while the repository inserts the helper's positionTags list through
 * insertBloodPressureTags.
 */
package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.LauncherActivityBlank

suspend fun storeDefaultTagsCoroutine(activity: LauncherActivityBlank) {
    activity.mainViewModel.repository.insertBloodPressureTags(AppHelpers.positionTags)
}
