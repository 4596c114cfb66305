/*
 * Suspending helper that inserts one ChipItem tag through the activity's view model repository
 * DAO.
 */
package app.bp.callbacks

import app.dao.ChipItem
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity

suspend fun addTag(activity: AllTagsActivity, tag: ChipItem) {
    activity.mainViewModel.repository.dao.insertTag(tag)
}
