/*
 * App record that can travel in a Parcel: writeToParcel writes six fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.android.hilt.calculatorlock.lockerApp.datamodel.model

import android.os.Parcelable

import androidx.annotation.Keep
import android.os.Parcel

@Keep
data class AppLockerModel(
    var appName: String = "",
    var appPackage: String = "",
    var appType: String = "",
    var category: Int = 0,
    var isLocked: Boolean = false,
    var time: Long = 0L
) : Parcelable {
    // Not parcelled: the search screen copies the package's current lock state here.
    var isLockedCanChange: Boolean = false
    val packageName: String get() = appPackage

    /**
     * Reads must follow the write order exactly; a null string becomes empty, and any nonzero int
     * becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(appPackage)
        dest.writeString(appType)
        dest.writeInt(category)
        // The flag is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeLong(time)
    }

    companion object CREATOR : Parcelable.Creator<AppLockerModel> {
        override fun createFromParcel(parcel: Parcel): AppLockerModel = AppLockerModel(parcel)

        override fun newArray(size: Int): Array<AppLockerModel?> = arrayOfNulls(size)
    }
}
