package app.heartrate.history

/**
 * The bpChip text doubles as the key in ChipAdapter.selectedChips, so equal texts count as one
 * tag.
 */
data class TagModel(
    @JvmField
    var bpChip: String = "",
    @JvmField var isSelected: Boolean = false,
) {
    /** The form the decompiled callers use: the second argument is Kotlin's default-arguments mask. */
    constructor(bpChip: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(bpChip)
    var name: String get() = bpChip; set(value) { bpChip = value }
}

typealias HRTagModel = TagModel
