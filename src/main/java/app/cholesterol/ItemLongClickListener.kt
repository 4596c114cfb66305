/*
 * Starts multi-select on a long press. It turns on selection mode, shows the action layout, drops
 * any earlier selection, has the adapter hide row actions and redraw, and then records the pressed
 * item according to its isSelected flag.
 */
package app.cholesterol

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import kotlin.jvm.internal.Lambda

class ItemLongClickListener(private val activity: CholesterolHistoryActivity) : Lambda<Unit>(5), Function5<CholesterolValueCalculator, Int, View, View, View, Unit> {

    override fun invoke(item: CholesterolValueCalculator, position: Int, imageView: View, titleView: View, verticalRecyclerView: View) {
        this.activity.selectionMode = true
        // 0 is View.VISIBLE.
        this.activity.binding.actionLayout.visibility = 0
        // Clearing first means each long press starts a fresh selection that holds at most the
        // pressed item.
        this.activity.selectedItems.clear()
        val adapter = this.activity.cholesterolHistoryAdapter
        adapter.actionsHidden = true
        adapter.notifyDataSetChanged()
        if (item.isSelected)
            this.activity.selectedItems.add(item)
        else if (this.activity.selectedItems.contains(item))
            this.activity.selectedItems.remove(item)
        CholesterolHistoryActivity.updateSelectionState(this.activity)
    }
}
