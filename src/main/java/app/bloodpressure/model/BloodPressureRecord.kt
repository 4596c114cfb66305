/*
 * Carries a reading between screens as a Parcelable: writeToParcel writes the eleven constructor
 * fields in declaration order, and CREATOR reads them back in that same order into the primary
 * constructor, so both sides must change together.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One blood pressure reading, a row of BloodPressureTable (columns id, date, time, label,
 * systolic, diaSystolic, pulse, bpConditionVariable, isSelected, chipList). Header rows of the
 * grouped history carry isHeader and are never stored. The column names and the other names the
 * screens use are kept as aliases of the same fields.
 */
data class BloodPressureRecord(
    @JvmField
    var id: Int = 0,
    @JvmField
    var timestamp: Long = 0L,
    @JvmField var timeString: String = "",
    @JvmField var conditionRange: String = "",
    @JvmField var systolic: Int = 0,
    @JvmField var diastolic: Int = 0,
    @JvmField var pulse: Int = 0,
    @JvmField var bpCondition: String = "",
    @JvmField
    var isSelected: Boolean = false,
    @JvmField var tags: ArrayList<String>? = null,
    @JvmField
    var isHeader: Boolean = false,
) : Parcelable {
    /**
     * The aliases hold no state of their own; each reads and writes its backing field, so label
     * and title both change conditionRange, and bpConditionVariable and category both change
     * bpCondition.
     */
    var date: Long get() = timestamp; set(value) { timestamp = value }
    var time: String get() = timeString; set(value) { timeString = value }
    var label: String get() = conditionRange; set(value) { conditionRange = value }
    var title: String get() = conditionRange; set(value) { conditionRange = value }
    var diaSystolic: Int get() = diastolic; set(value) { diastolic = value }
    var bpConditionVariable: String get() = bpCondition; set(value) { bpCondition = value }
    var category: String get() = bpCondition; set(value) { bpCondition = value }
    var selected: Boolean get() = isSelected; set(value) { isSelected = value }
    var header: Boolean get() = isHeader; set(value) { isHeader = value }
    var chipList: ArrayList<String>? get() = tags; set(value) { tags = value }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(timestamp)
        out.writeString(timeString)
        out.writeString(conditionRange)
        out.writeInt(systolic)
        out.writeInt(diastolic)
        out.writeInt(pulse)
        out.writeString(bpCondition)
        // Booleans go as ints, 1 for true and 0 for false; the reader treats any nonzero int as
        // true.
        out.writeInt(if (isSelected) 1 else 0)
        // A null tags list is written so that createStringArrayList reads it back as null.
        out.writeStringList(tags)
        out.writeInt(if (isHeader) 1 else 0)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BloodPressureRecord> {
        /**
         * The !! reads throw on null strings, which the non-null String fields never write.
         */
        override fun createFromParcel(parcel: Parcel) = BloodPressureRecord(
            parcel.readInt(), parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
            parcel.readInt() != 0, parcel.createStringArrayList(), parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BloodPressureRecord?> = arrayOfNulls(size)
    }
}
