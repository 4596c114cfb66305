package observers

import androidx.lifecycle.Observer
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.AnalyzeBloodSugarActivity
import app.records.BloodSugarChip

/**
 * Fills the meal-state tag chips of the blood sugar add/edit screen from SugarTable; in edit
 * mode setupTagsRecycler preselects the tags stored with the reading.
 */
class ChipsObserver(private val activity: AnalyzeBloodSugarActivity) : Observer<List<BloodSugarChip>> {
    override fun onChanged(value: List<BloodSugarChip>) {
        activity.chips.clear()
        activity.chips.addAll(value)
        activity.setupTagsRecycler()
        activity.tagsAdapter.items = activity.chips
        activity.tagsAdapter.notifyDataSetChanged()
    }
}
