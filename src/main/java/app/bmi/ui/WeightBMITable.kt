/*
 * Defines the record for one weight and BMI entry, which Android can pass between components as a
 * Parcelable. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, so the two must change together. The CREATOR companion gives that constructor to the
 * framework for rebuilding entries from a parcel.
 */
package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable

data class WeightBmiEntry(
    @JvmField
    var id: Int = 0,
    @JvmField
    var date: Long = 0,
    @JvmField
    var dateString: String = "",
    @JvmField
    var time: String = "",
    @JvmField
    var label: String = "",
    @JvmField
    var bmi: Float = 0.0f,
    @JvmField
    var unit: String = "",
    @JvmField var weightLb: Float = 0.0f,
    @JvmField var weightKg: Float = 0.0f,
    @JvmField
    var height: Float = 0.0f,
    @JvmField
    var feet: Int = 0,
    @JvmField
    var inch: Int = 0,
    @JvmField
    var bmiConditionVariable: String="",
    @JvmField
    var isSelected:Boolean = false,
    @JvmField
    var chipList:ArrayList<String>?=null,
    @JvmField
    var isHeader:Boolean=false,
    @JvmField
    var saveInFt: Boolean=false,
    ): Parcelable {
    // The generated Room queries fill a row through these setters.
    fun setId(value: Int) { id = value }
    fun setDate(value: Long) { date = value }
    fun setDateString(value: String) { dateString = value }
    fun setTime(value: String) { time = value }
    fun setLabel(value: String) { label = value }
    fun setBmi(value: Float) { bmi = value }
    fun setUnit(value: String) { unit = value }
    fun setWeightLb(value: Float) { weightLb = value }
    fun setWeightKg(value: Float) { weightKg = value }
    fun setHeight(value: Float) { height = value }
    fun setFeet(value: Int) { feet = value }
    fun setInch(value: Int) { inch = value }
    fun setBmiConditionVariable(value: String) { bmiConditionVariable = value }
    fun setSelected(value: Boolean) { isSelected = value }
    fun setChipList(value: ArrayList<String>?) { chipList = value }

    /**
     * A string read back as null throws NullPointerException through !!, so string fields must be
     * non-null when written; each boolean is decoded from an int, where any nonzero value means
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.createStringArrayList(), // Reading the list from parcel
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(date)
        parcel.writeString(dateString)
        parcel.writeString(time)
        parcel.writeString(label)
        parcel.writeFloat(bmi)
        parcel.writeString(unit)
        parcel.writeFloat(weightLb)
        parcel.writeFloat(weightKg)
        parcel.writeFloat(height)
        parcel.writeInt(feet)
        parcel.writeInt(inch)
        parcel.writeString(bmiConditionVariable)
        parcel.writeInt(if (isSelected) 1 else 0)
        // A null chipList is written as length -1 and read back as null by createStringArrayList.
        parcel.writeStringList(chipList) // Writing the list to parcel
        parcel.writeInt(if (isHeader) 1 else 0)
        parcel.writeInt(if (saveInFt) 1 else 0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightBmiEntry> {
        override fun createFromParcel(parcel: Parcel): WeightBmiEntry {
            return WeightBmiEntry(parcel)
        }

        /**
         * Returns an array of size nulls, as Parcelable.Creator requires for reading typed arrays.
         */
        override fun newArray(size: Int): Array<WeightBmiEntry?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Both aliases name the same class, so WeightBMITable, BmiRecord and WeightBmiEntry values are
 * fully interchangeable.
 */
typealias WeightBMITable = WeightBmiEntry
typealias BmiRecord = WeightBmiEntry
