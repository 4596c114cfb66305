package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import app.heartrate.history.TagModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import com.google.android.flexbox.FlexboxLayoutManager
import ga.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllTagsSugarListLambda(private val activity: AllTagsActivity) : (List<TagModel>) -> Unit {
    override fun invoke(p1: List<TagModel>) {
        // The weightTags list is refilled in place, keeping the same instance the adapter receives
        // below.
        activity.weightTags.clear()
        activity.weightTags.addAll(p1)
        j_2.o0(activity.weightTags)
        // Layout manager, adapter and chips are set on the main thread. The adapter is attached
        // before its chips are replaced and redrawn.
        CoroutineScope(Dispatchers.Main).launch {
            activity.binding.thirdRecyclerView.layoutManager = FlexboxLayoutManager(activity).apply {
                b1(0)
                d1(2)
            }
            activity.binding.thirdRecyclerView.adapter = activity.weightAdapter
            AppHelpers.populatePositionTags(activity)
            activity.weightAdapter.chips = activity.weightTags
            activity.weightAdapter.notifyDataSetChanged()
            activity.weightAdapter.notifyDataSetChanged()
        }
    }
}
