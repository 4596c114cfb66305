/*
 * Receives a list of BloodSugarChip items and shows them in the activity's second RecyclerView.
 * The activity's sugarTags list is refilled and reversed first. Then, on the Main dispatcher, a
 * centered row Flexbox layout and sugarAdapter are attached, AppHelpers.populateFeelingTags is
 * run, and the list is set as the adapter's items before a refresh.
 */
package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import app.records.BloodSugarChip
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllTagsSugarListLambdaSecond(private val activity: AllTagsActivity) : (List<BloodSugarChip>) -> Unit {
    override fun invoke(p1: List<BloodSugarChip>) {
        // Clearing before addAll replaces the old contents, so repeated calls do not pile up
        // duplicates.
        activity.sugarTags.clear()
        activity.sugarTags.addAll(p1)
        // The shown order is reversed: an input of [x, y, z] is displayed as [z, y, x].
        activity.sugarTags.reverse()
        // The list is filled before the launch, so the coroutine already sees the reversed
        // contents when it sets up the view.
        CoroutineScope(Dispatchers.Main).launch {
            activity.binding.secondRecyclerView.layoutManager = FlexboxLayoutManager(activity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
            activity.binding.secondRecyclerView.adapter = activity.sugarAdapter
            AppHelpers.populateFeelingTags(activity)
            activity.sugarAdapter.items = activity.sugarTags
            activity.sugarAdapter.notifyDataSetChanged()
            activity.sugarAdapter.notifyDataSetChanged()
        }
    }
}
