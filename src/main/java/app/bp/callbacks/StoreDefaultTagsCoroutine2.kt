/*
 * Suspends while the repository inserts the helper's heartRatePositions list through
 * insertTagModels.
 */
package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.LauncherActivityBlank

suspend fun storeDefaultTagsCoroutine2(activity: LauncherActivityBlank) {
    activity.mainViewModel.repository.insertTagModels(AppHelpers.heartRatePositions)
}
