/*
 * Shows a short "Tag is deleted" toast on the activity. deleteTagSheetCoroutine calls it from the
 * main dispatcher.
 */
package app.bp.callbacks

import android.widget.Toast
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity

fun deleteTagToastCoroutine(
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
