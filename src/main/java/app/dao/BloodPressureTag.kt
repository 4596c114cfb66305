package app.dao

/** A blood pressure tag, a row of BPChipTable (bpChip is the key, isSelected). */
data class BloodPressureTag(
    @JvmField var name: String = "",
    @JvmField var selected: Boolean = false,
) {
    var bpChip: String get() = name; set(value) { name = value }
    var isSelected: Boolean get() = selected; set(value) { selected = value }
}
