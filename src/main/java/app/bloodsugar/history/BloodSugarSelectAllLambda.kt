/*
 * Enters selection mode on the history screen. It shows the bottom bar, empties selectedItems,
 * switches the adapter into selection mode and rebinds every row. It then adds the pressed entry
 * if it is marked selected and refreshes the state, so the list holds at most that entry.
 */
package app.bloodsugar.history

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarHistory

class BloodSugarSelectAllLambda(private val history: BloodSugarHistory) : (BloodSugarEntry, Int, View, View, View) -> Unit {
    override fun invoke(item: BloodSugarEntry, position: Int, firstView: View, secondView: View, thirdView: View) {
        history.isSelectMode = true
        history.binding.bottomLayout.visibility = View.VISIBLE
        history.selectedItems.clear()
        history.bloodSugarHistoryAdapter.selectionMode = true
        history.bloodSugarHistoryAdapter.notifyDataSetChanged()
        if (item.selected.not()){
            if (history.selectedItems.contains(item))  history.selectedItems.remove(item)
        }else history.selectedItems.add(item)
        
        BloodSugarHistory.refreshSelectionState(history)
        
    }
}
