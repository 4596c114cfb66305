package app.dao

/** A blood pressure tag, a row of BPChipTable (bpChip is the key, isSelected). */
data class BloodPressureTag(
    @JvmField var name: String = "",
    @JvmField var selected: Boolean = false,
) {
    /** The form the decompiled callers use: the second argument is Kotlin's default-arguments mask. */
    constructor(name: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(name)
    var bpChip: String get() = name; set(value) { name = value }
    var isSelected: Boolean get() = selected; set(value) { selected = value }
}
