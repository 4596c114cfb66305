package app.dao

/** A weight/BMI tag, a row of weightTable (weightChip is the key, isSelected). */
data class ChipItem(
    @JvmField var name: String = "",
    @JvmField var selected: Boolean = false,
) {
    /** The form the decompiled callers use: the second argument is Kotlin's default-arguments mask. */
    constructor(name: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(name)
    var weightChip: String get() = name; set(value) { name = value }
    var isSelected: Boolean get() = selected; set(value) { selected = value }
}
