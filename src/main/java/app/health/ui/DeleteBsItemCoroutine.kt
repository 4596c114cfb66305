package app.health.ui

import android.app.Dialog
import app.records.BloodSugarChip

// Deletes the blood sugar tag, then closes its confirmation dialog.
suspend fun deleteBsItemCoroutine(fragment: BloodSugarFragment, item: BloodSugarChip, dialog: Dialog) {
    fragment.mainViewModel.repository.mainDao.deleteTagItem(item)
    dialog.cancel()
}
