/*
 * Makes the given entry the only selection, clearing any earlier one, and opens the delete bottom
 * sheet for it.
 */
package app.bloodsugar.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarHistory

class ReplaceHistoryList(private val history: BloodSugarHistory) :
    Function1<BloodSugarEntry, Unit> {
    override fun invoke(entry: BloodSugarEntry) {

        history.selectedItems.clear()

        history.selectedItems.add(entry)

        history.showDeleteBottomSheet()
    }
}
