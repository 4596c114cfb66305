/*
 * Makes the given item the only entry in selectedItems, so that list holds just this item when the
 * delete bottom sheet is shown.
 */
package app.cholesterol

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import kotlin.jvm.internal.Lambda

class SingleSelectHandler(private val activity: CholesterolHistoryActivity) : Lambda<Unit>(1), Function1<CholesterolValueCalculator, Unit> {

    override fun invoke(p1: CholesterolValueCalculator) {
        this.activity.selectedItems.clear()
        this.activity.selectedItems.add(p1)
        this.activity.showDeleteBottomSheet()
    }
}
