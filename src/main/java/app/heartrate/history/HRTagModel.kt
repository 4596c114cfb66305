package app.heartrate.history

/**
 * The bpChip text doubles as the key in ChipAdapter.selectedChips, so equal texts count as one
 * tag.
 */
data class HRTagModel(
    var bpChip: String = "",
    var isSelected: Boolean = false,
)
