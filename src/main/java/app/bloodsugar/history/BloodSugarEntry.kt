/*
 * Defines one blood sugar record as a Room row in BloodSugarTable that can also pass between
 * screens as a Parcelable. writeToParcel and createFromParcel must handle the fields in the same
 * order, with the two booleans carried as ints and chipList as a string list.
 */
package app.bloodsugar.history

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default entryId of 0 lets Room assign the key on insert; selected and header are columns
 * like the rest, though the list uses them for display.
 */
@Entity(tableName = "BloodSugarTable")
data class BloodSugarEntry(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var entryId: Int = 0,
    @JvmField var timestamp: Long = 0L,
    @JvmField
    var time: String = "",
    @JvmField
    var label: String = "",
    @JvmField
    var labelmmol :String = "",
    @JvmField
    var sugarMgdl: Float = 0f,
    @JvmField
    var sugarMmol: Float = 0f,
    @JvmField
    var state: String = "",
    @JvmField
    var selected: Boolean = false,
    @JvmField
    var chipList: ArrayList<String>? = null,
    @JvmField
    var header: Boolean = false) :Parcelable
{
    // The screens spell the mmol label labelMmol; the column and field are labelmmol.
    var labelMmol: String
        get() = labelmmol
        set(value) { labelmmol = value }

    // The write order here is what createFromParcel reads back; a new field must go in the same
    // place in both.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(entryId)
        out.writeLong(timestamp)
        out.writeString(time)
        out.writeString(label)
        out.writeString(labelmmol)
        out.writeFloat(sugarMgdl)
        out.writeFloat(sugarMmol)
        out.writeString(state)
        out.writeInt(if (selected) 1 else 0)
        out.writeStringList(chipList)
        out.writeInt(if (header) 1 else 0)
    }

    // No file descriptors are written, so the flags are 0.
    override fun describeContents(): Int {
        return 0
    }

    // The printed names (id, date, isSelected, isHeader) differ from the field names, which
    // matters when searching logs.
    override fun toString(): String {
        return "BloodSugarTable(id=$entryId, date=$timestamp, time=$time, label=$label, labelmmol=$labelmmol, " +
            "sugarValuemdgl=$sugarMgdl, sugarValuemmol=$sugarMmol, state=$state, isSelected=$selected, " +
            "chipList=$chipList, isHeader=$header)"
    }

    companion object CREATOR : Parcelable.Creator<BloodSugarEntry> {
        /**
         * The !! reads throw if a null string was written, which the non-null String fields rule
         * out. createStringArrayList returns null when a null chipList was written, matching the
         * nullable field.
         */
        override fun createFromParcel(parcel: Parcel): BloodSugarEntry {
            return BloodSugarEntry(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BloodSugarEntry?> {
            return arrayOfNulls(size)
        }
    }
}
