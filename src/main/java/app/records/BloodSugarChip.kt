package app.records

/** A blood sugar tag, a row of SugarTable (bsChip is the key, isSelected). */
data class BloodSugarChip(
    @JvmField var name: String = "",
    @JvmField var selected: Boolean = false,
) {
    var label: String get() = name; set(value) { name = value }
    var chip: String get() = name; set(value) { name = value }
    var isSelected: Boolean get() = selected; set(value) { selected = value }
}
