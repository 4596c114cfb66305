/*
 * Receives a list of TagModel items and shows them in the activity's third RecyclerView. The
 * activity's weightTags list is refilled and reversed first. Then, on the Main dispatcher, a
 * centered row Flexbox layout and weightAdapter are attached, AppHelpers.populatePositionTags is
 * run, and the list is handed to the adapter before a refresh.
 */
package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import app.heartrate.history.TagModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllTagsSugarListLambda(private val activity: AllTagsActivity) : (List<TagModel>) -> Unit {
    override fun invoke(p1: List<TagModel>) {
        // Clearing before addAll replaces the old contents, so repeated calls do not pile up
        // duplicates.
        activity.weightTags.clear()
        activity.weightTags.addAll(p1)
        // The shown order is reversed: an input of [a, b, c] is displayed as [c, b, a].
        activity.weightTags.reverse()
        // The list is filled before the launch, so the coroutine already sees the reversed
        // contents when it sets up the view.
        CoroutineScope(Dispatchers.Main).launch {
            activity.binding.thirdRecyclerView.layoutManager = FlexboxLayoutManager(activity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
            activity.binding.thirdRecyclerView.adapter = activity.weightAdapter
            AppHelpers.populatePositionTags(activity)
            activity.weightAdapter.chips = activity.weightTags
            activity.weightAdapter.notifyDataSetChanged()
            activity.weightAdapter.notifyDataSetChanged()
        }
    }
}
