/*
 * Shows a short "Tag is deleted" toast on the activity. deleteTagSheetItemCoroutine calls it on
 * the main dispatcher.
 */
package app.bp.callbacks

import android.widget.Toast
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity

fun deleteTagSheetItemToastCoroutine(
    activity: AllTagsActivity
) {
    Toast
        .makeText(
            activity,
            "Tag is deleted",
            0
        )
        .show()
}
