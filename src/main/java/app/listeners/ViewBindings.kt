package app.listeners

import app.heartrate.history.TagModel
import app.records.BloodSugarChip

/**
 * The delete callbacks of the blood sugar and heart rate tag chips (MultiActionClickListener2),
 * set by the screen that shows those chips.
 */
object ViewBindings {
    @JvmField var onBloodSugarChipClick: ((BloodSugarChip) -> Unit)? = null
    @JvmField var onHeartRateChipClick: ((TagModel) -> Unit)? = null
}
