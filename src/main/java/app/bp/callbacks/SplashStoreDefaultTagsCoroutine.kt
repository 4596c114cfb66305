/*
 * Seeds the repository with the default tag sets from AppHelpers: blood pressure positions, heart
 * rate positions, meal tags and feeling tags, in that order.
 */
package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity

suspend fun splashStoreDefaultTagsCoroutine(
    activity: SplashActivity
) {
    // Each insert is awaited before the next one starts, so an exception in one call skips all the
    // sets after it.
    activity.mainViewModel.repository.insertBloodPressureTags(
        AppHelpers.positionTags
    )
    activity.mainViewModel.repository.insertHeartRatePositions(
        AppHelpers.heartRatePositions
    )
    activity.mainViewModel.repository.insertMealTags(
        AppHelpers.mealTags
    )
    activity.mainViewModel.repository.insertFeelingTags(
        AppHelpers.feelingTags
    )
    return Unit
}
