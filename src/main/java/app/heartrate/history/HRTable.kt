package app.heartrate.history

import android.os.Parcel
import android.os.Parcelable

data class HRTable(
    var id: Int = 0,
    var date: Long = 0,
    var time: String = "",
    var label: String = "",
    var hrValue: Int = 0,
    var bpConditionVariable: String = "",
    var isSelected: Boolean = false,
    var chipList: ArrayList<String>? = null,
    var isHeader: Boolean = false
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly. Booleans travel as
     * ints: 1 for true, 0 for false.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRTable> {
        override fun createFromParcel(parcel: Parcel): HRTable {
            // The readString()!! calls need time, label and bpConditionVariable to have been
            // written non-null. chipList may be null and is restored as null.
            return HRTable(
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

        override fun newArray(size: Int): Array<HRTable?> {
            return arrayOfNulls(size)
        }
    }

}
