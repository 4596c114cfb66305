/*
 * HeartRateEntry holds one heart-rate reading; when isHeader is set, it is instead a
 * section-header row in the history list. It implements Parcelable by hand, so it can travel as an
 * Intent extra. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. The Int and Long accessors give other names for hrValue and date, and the Java-style
 * setters let generated code fill a row. HRTable names the same type.
 */
package app.heartrate.history

import android.os.Parcel
import android.os.Parcelable

data class HeartRateEntry(
    @JvmField var id: Int = 0,
    @JvmField
    var date: Long = 0,
    @JvmField
    var time: String = "",
    @JvmField
    var label: String = "",
    @JvmField
    var hrValue: Int = 0,
    @JvmField
    var bpConditionVariable: String = "",
    @JvmField
    var isSelected: Boolean = false,
    @JvmField
    var chipList: ArrayList<String>? = null,
    @JvmField
    var isHeader: Boolean = false
) : Parcelable {
    /** The names the add screen reads for hrValue and date. */
    var heartRate: Int get() = hrValue; set(value) { hrValue = value }
    /**
     * Shares storage with date, so setting either one changes both.
     */
    var timeInMillis: Long get() = date; set(value) { date = value }

    // The generated Room query fills a row through these setters.
    fun setRecordId(value: Int) { id = value }
    fun setDate(value: Long) { date = value }
    fun setTime(value: String) { time = value }
    fun setLabel(value: String) { label = value }
    fun setHrValue(value: Int) { hrValue = value }
    fun setBpConditionVariable(value: String) { bpConditionVariable = value }
    fun setSelected(value: Boolean) { isSelected = value }
    fun setChipList(value: ArrayList<String>?) { chipList = value }

    /**
     * The order is id, date, time, label, hrValue, condition, selected, chips, header.
     * createFromParcel must read the same order. Booleans go as 1 or 0. A null chipList is written
     * as length -1 and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(date)
        out.writeString(time)
        out.writeString(label)
        out.writeInt(hrValue)
        out.writeString(bpConditionVariable)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeStringList(chipList)
        out.writeInt(if (isHeader) 1 else 0)
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when rebuilding a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<HeartRateEntry> {
        override fun createFromParcel(parcel: Parcel): HeartRateEntry {
            // The !! reads cannot fail on parcels from writeToParcel, because time, label and
            // bpConditionVariable are non-null Strings.
            return HeartRateEntry(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HeartRateEntry?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * An alias, not a new type: HRTable and HeartRateEntry can be used in place of each other.
 */
typealias HRTable = HeartRateEntry
