/*
 * Holds one cholesterol reading, or a date header row when isHeader is set, as a Parcelable so
 * that screens can pass it in an Intent. writeToParcel and the Creator move all thirteen fields in
 * one fixed order, with booleans stored as ints. equals and hashCode cover every field, isSelected
 * included, so toggling selection changes both results.
 */
package app.cholesterol

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is mutable. A record built with no arguments has nonHdl set to 70, every other
 * number set to 0, and empty strings.
 */
class CholesterolRecord(
    @JvmField
    var id: Int = 0,
    @JvmField
    var date: Long = 0,
    @JvmField
    var time: String = "",
    @JvmField
    var hdl: Int = 0,
    @JvmField
    var ldl: Int = 0,
    @JvmField
    var tg: Int = 0,
    @JvmField
    var totalCholesterol: Int = 0,
    @JvmField
    var cholesterolState: String = "",
    @JvmField
    var nonHdl: Int = 70,
    @JvmField
    var tcHdl: Float = 0f,
    @JvmField
    var ldlHdl: Float = 0f,
    @JvmField
    var isSelected: Boolean = false,
    @JvmField var isHeader: Boolean = false,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change to one order
     * must be copied to the other. The !! on the two strings holds because both string fields are
     * non-null when written.
     */
    class Creator : Parcelable.Creator<CholesterolRecord> {
        override fun createFromParcel(parcel: Parcel): CholesterolRecord =
            CholesterolRecord(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<CholesterolRecord?> = arrayOfNulls(size)
    }

    /**
     * Floats are compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f, which
     * matches Float.hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CholesterolRecord) return false
        if (id != other.id) return false
        if (date != other.date) return false
        if (time != other.time) return false
        if (hdl != other.hdl) return false
        if (ldl != other.ldl) return false
        if (tg != other.tg) return false
        if (totalCholesterol != other.totalCholesterol) return false
        if (cholesterolState != other.cholesterolState) return false
        if (nonHdl != other.nonHdl) return false
        if (tcHdl.compareTo(other.tcHdl) != 0) return false
        if (ldlHdl.compareTo(other.ldlHdl) != 0) return false
        // Selection counts toward equality, so a selected copy and an unselected copy of the same
        // reading are not equal.
        if (isSelected != other.isSelected) return false
        if (isHeader != other.isHeader) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier hash over the same fields as equals; Int overflow wraps, which
     * does no harm to a hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + date.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + hdl
        result = 31 * result + ldl
        result = 31 * result + tg
        result = 31 * result + totalCholesterol
        result = 31 * result + cholesterolState.hashCode()
        result = 31 * result + nonHdl
        result = 31 * result + tcHdl.hashCode()
        result = 31 * result + ldlHdl.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (isHeader) 1 else 0)
        return result
    }

    /**
     * The output starts with the prefix "CholesterolTable", not the class name.
     */
    override fun toString(): String =
        "CholesterolTable(id=$id, date=$date, time=$time, hdl=$hdl, " +
            "ldl=$ldl, tg=$tg, totalCholesterol=$totalCholesterol, " +
            "cholesterolState=$cholesterolState, nonHdl=$nonHdl, " +
            "tcHdl=$tcHdl, ldlHdl=$ldlHdl, isSelected=$isSelected, " +
            "isHeader=$isHeader)"

    /**
     * Returns zero because the record holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Booleans are written as the ints 1 and 0, and the Creator reads any nonzero int as true.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
        dest.writeLong(date)
        dest.writeString(time)
        dest.writeInt(hdl)
        dest.writeInt(ldl)
        dest.writeInt(tg)
        dest.writeInt(totalCholesterol)
        dest.writeString(cholesterolState)
        dest.writeInt(nonHdl)
        dest.writeFloat(tcHdl)
        dest.writeFloat(ldlHdl)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isHeader) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CholesterolRecord> = Creator()
    }
}

/** The name the add screen uses for the record that classifies the values. */
typealias CholesterolValueCalculator = CholesterolRecord
