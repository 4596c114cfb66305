/*
 * Handles a tap on a blood sugar entry. In select mode it adds the entry to history.selectedItems
 * if its selected flag is set, otherwise removes it, then refreshes the selection state. Outside
 * select mode it opens the edit screen.
 */
package app.bloodsugar.history

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarHistory

class BloodSugarItemClickLambda(private val history: BloodSugarHistory) : (BloodSugarEntry, Int, View, View, View) -> Unit {
    override fun invoke(item: BloodSugarEntry, position: Int, firstView: View, secondView: View, thirdView: View) {
        if (history.isSelectMode){
            if (item.selected.not()){
                if (history.selectedItems.contains(item))  history.selectedItems.remove(item)
            }else history.selectedItems.add(item)

            BloodSugarHistory.refreshSelectionState(history)

        }else{
            history.bloodSugarHistoryAdapter.openEditScreen(item)
            
        }
    }
}
