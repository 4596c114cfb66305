package app.health.ui

import android.app.Dialog
import app.dao.ChipItem

// Deletes the chip item, then closes its confirmation dialog.
suspend fun deleteItemCoroutine(fragment: WeightBMIFragment, item: ChipItem, dialog: Dialog) {
    // The dialog is cancelled only after deleteChip returns; if it throws, the dialog stays open.
    fragment.mainViewModel.repository.mainDao.deleteChip(item)
    dialog.cancel()
}
