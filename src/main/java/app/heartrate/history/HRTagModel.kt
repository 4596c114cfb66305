package app.heartrate.history

/**
 * The bpChip text doubles as the key in ChipAdapter.selectedChips, so equal texts count as one
 * tag.
 */
data class TagModel(
    @JvmField var bpChip: String = "",
    @JvmField var isSelected: Boolean = false,
) {
    var name: String get() = bpChip; set(value) { bpChip = value }
}

typealias HRTagModel = TagModel
