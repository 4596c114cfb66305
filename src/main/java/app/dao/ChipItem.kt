package app.dao

/** A weight/BMI tag, a row of weightTable (weightChip is the key, isSelected). */
data class ChipItem(
    @JvmField var name: String = "",
    @JvmField var selected: Boolean = false,
) {
    var weightChip: String get() = name; set(value) { name = value }
    var isSelected: Boolean get() = selected; set(value) { selected = value }
}
