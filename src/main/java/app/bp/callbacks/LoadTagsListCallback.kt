package app.bp.callbacks

import app.dao.ChipItem
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Replaces the activity's tags with the loaded list and refreshes the tag list on the main dispatcher.
 */
class LoadTagsListCallback(val activity: AllTagsActivity) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val localLoadedTags = p1 as List<ChipItem>
        // Clearing and refilling keeps the same list object, so anything holding activity.tags
        // sees the new contents.
        activity.tags.clear()
        activity.tags.addAll(localLoadedTags)
        activity.tags.reverse()
        CoroutineScope(Dispatchers.Main).launch {
            loadTagsCoroutine(activity)
        }
    }


}
