/*
 * Routes a tap on a cholesterol history row. In selection mode it makes the activity's
 * selectedItems follow the item's isSelected flag and refreshes the selection state; otherwise it
 * opens the item for editing through the adapter.
 */
package app.cholesterol

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import kotlin.jvm.internal.Lambda

class ItemClickListener(private val activity: CholesterolHistoryActivity) : Lambda<Unit>(5), Function5<CholesterolValueCalculator, Int, View, View, View, Unit> {

    override fun invoke(item: CholesterolValueCalculator, position: Int, imageView: View, titleView: View, verticalRecyclerView: View) {
        if (this.activity.selectionMode) {
            if (item.isSelected)
                this.activity.selectedItems.add(item)
            else if (this.activity.selectedItems.contains(item))
                this.activity.selectedItems.remove(item)
            CholesterolHistoryActivity.updateSelectionState(this.activity)
        } else
            this.activity.cholesterolHistoryAdapter.openEditScreen(item)
    }
}
