package app.cholesterol

import android.util.Log

/**
 * Records app events in the log.
 */
object EventLogger {
    fun logEvent(event: String) {
        Log.d("EventLogger", event)
    }
}

/**
 * Names of the cholesterol history events.
 */
object Events {
    const val CHOLESTEROL_TABLE_ITEM_DELETED_FROM_CHOLESTEROL_HISTORY_TABLE =
        "cholesterol_table_item_deleted_from_cholesterol_history_table"
    const val CHOLESTEROL_TABLE_ITEM_DELETED_FROM_CHOLESTEROL_HISTORY_TABLE_FAILED =
        "cholesterol_table_item_deleted_from_cholesterol_history_table_failed"
}
