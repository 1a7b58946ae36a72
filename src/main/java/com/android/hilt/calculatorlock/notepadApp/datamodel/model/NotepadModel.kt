/*
 * Parcelable note model: writeToParcel writes six fields in a fixed order, and CREATOR rebuilds a
 * note through the Parcel constructor, which reads them back in that order.
 */
package com.android.hilt.calculatorlock.notepadApp.datamodel.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NotepadModel(
    var notesName: String = "",
    var notesDescription: String = "",
    var notesCurrentDate: Long = System.currentTimeMillis(),
    var notesModifiedDate: Long = System.currentTimeMillis(),
    var isChecked: Boolean = false,
    val rId: Int = 0
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; a null string falls back to a placeholder,
     * and isChecked is true only when the stored int is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "..............",
        parcel.readString() ?: "...............",
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() == 1,
        parcel.readInt()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notesName)
        parcel.writeString(notesDescription)
        parcel.writeLong(notesCurrentDate)
        parcel.writeLong(notesModifiedDate)
        // isChecked goes out as 1 or 0, matching the == 1 check made when reading it back.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(rId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotepadModel> {
        override fun createFromParcel(parcel: Parcel): NotepadModel {
            return NotepadModel(parcel)
        }

        override fun newArray(size: Int): Array<NotepadModel?> {
            return arrayOfNulls(size)
        }
    }


}
