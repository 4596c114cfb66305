/*
 * Gives the activity's fourth recycler view a flexbox layout and the activity's adapter, runs the
 * meal-tag helper on the activity, then hands the adapter the activity's tags list and redraws it.
 */
package app.bp.callbacks

import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

// Sets up the tag list and shows the activity's current tags.
fun loadTagsCoroutine(activity: AllTagsActivity) {
    val layoutManager = FlexboxLayoutManager(activity)
    // Row direction with centered justification places items left to right, with each line
    // centered.
    layoutManager.flexDirection = FlexDirection.ROW
    layoutManager.justifyContent = JustifyContent.CENTER

    activity.binding.fourthRecyclerView.layoutManager = layoutManager
    activity.binding.fourthRecyclerView.adapter = activity.adapter

    AppHelpers.populateMealTags(activity)

    activity.adapter.items = activity.tags
    activity.adapter.notifyDataSetChanged()
    activity.adapter.notifyDataSetChanged()
}
