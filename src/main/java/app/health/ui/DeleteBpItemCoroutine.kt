package app.health.ui

import android.app.Dialog
import app.dao.BloodPressureTag

// Deletes the blood pressure tag, then closes its confirmation dialog.
suspend fun deleteBpItemCoroutine(fragment: BpHealthRateFragment, item: BloodPressureTag, dialog: Dialog) {
    fragment.mainViewModel.repository.mainDao.deleteTag(item)
    dialog.cancel()
}
