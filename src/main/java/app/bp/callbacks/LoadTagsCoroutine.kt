package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import com.google.android.flexbox.FlexboxLayoutManager

// Sets up the tag list and shows the activity's current tags.
fun loadTagsCoroutine(activity: AllTagsActivity) {
    // This touches RecyclerView state, so it must run on the main thread. LoadTagsListCallback
    // launches it on the main dispatcher.
    val layoutManager = FlexboxLayoutManager(activity)
    layoutManager.b1(0)
    layoutManager.d1(2)

    activity.binding.fourthRecyclerView.layoutManager = layoutManager
    activity.binding.fourthRecyclerView.adapter = activity.adapter

    AppHelpers.populateMealTags(activity)

    activity.adapter.items = activity.tags
    activity.adapter.d()
    activity.adapter.d()
}
