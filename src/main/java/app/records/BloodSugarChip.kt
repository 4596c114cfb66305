package app.records

/** A blood sugar tag, a row of SugarTable (bsChip is the key, isSelected). */
data class BloodSugarChip(
    @JvmField var name: String = "",
    @JvmField var selected: Boolean = false,
) {
    /** The form the decompiled callers use: the second argument is Kotlin's default-arguments mask. */
    constructor(name: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(name)
    var label: String get() = name; set(value) { name = value }
    var chip: String get() = name; set(value) { name = value }
    var isSelected: Boolean get() = selected; set(value) { selected = value }
}
