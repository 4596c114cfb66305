/*
 * Receives a list of BloodPressureTag items and shows them in the activity's first RecyclerView.
 * The activity's bpTags list is refilled and reversed first. Then, on the Main dispatcher, a
 * centered row Flexbox layout and bpAdapter are attached, AppHelpers.populatePositionTags is run,
 * and the list is set as the adapter's items before a refresh.
 */
package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import app.dao.BloodPressureTag
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllTagsWeightListLambda(private val activity: AllTagsActivity) : (List<BloodPressureTag>) -> Unit {
    override fun invoke(p1: List<BloodPressureTag>) {
        // Clearing before addAll replaces the old contents, so repeated calls do not pile up
        // duplicates.
        activity.bpTags.clear()
        activity.bpTags.addAll(p1)
        // The shown order is reversed: an input of [1, 2, 3] is displayed as [3, 2, 1].
        activity.bpTags.reverse()
        // The list is filled before the launch, so the coroutine sees the reversed contents.
        CoroutineScope(Dispatchers.Main).launch {
            activity.binding.firstRecyclerView.layoutManager = FlexboxLayoutManager(activity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
            activity.binding.firstRecyclerView.adapter = activity.bpAdapter
            AppHelpers.populatePositionTags(activity)
            activity.bpAdapter.items = activity.bpTags
            activity.bpAdapter.notifyDataSetChanged()
            activity.bpAdapter.notifyDataSetChanged()
        }
    }
}
