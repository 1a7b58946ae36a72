/*
 * Describes one media file or directory as a Parcelable value whose equality and hashing use only
 * filePath. The Parcel constructor takes eight strings in write order, and its body then reads the
 * three trailing ints, so writeToParcel and that constructor must keep one shared order.
 */
package com.android.hilt.calculatorlock.hideFilesApp.datamodel.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HideMediaModel(
    var fileName:String = "",
    var filePath:String = "",
    var albumName:String = "",
    var fileThumbnail:String = "",
    var fileSize:String = "",
    var fileDate:String = "",
    var fileMimeType:String = "",
    var fileDuration:String = "",

    var isChecked:Boolean = false,
    var count:Int = 0,
    var isDirectory:Boolean = false

) : Parcelable{

    // Entries are identified by their file path only
    override fun equals(other: Any?): Boolean {
        return other is HideMediaModel && other.filePath == filePath
    }

    /**
     * Uses the same field as equals, so equal entries share a hash code.
     */
    override fun hashCode(): Int {
        return filePath.hashCode()
    }
    companion object CREATOR : Parcelable.Creator<HideMediaModel> {

        override fun createFromParcel(parcel: Parcel): HideMediaModel {
            return HideMediaModel(parcel)
        }

        override fun newArray(size: Int): Array<HideMediaModel?> {
            return arrayOfNulls(size)
        }

    }


    /**
     * Kotlin evaluates these arguments left to right, so each readString consumes the next string
     * written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    ) {
        // Runs after the primary constructor has set the defaults false, 0 and false, and
        // overwrites them with the parceled values in the order they are written at the end of
        // writeToParcel.
        parcel.apply {
            isChecked = readInt() == 1
            count = readInt()
            isDirectory = readInt() == 1
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(fileName)
            writeString(filePath)
            writeString(albumName)
            writeString(fileThumbnail)
            writeString(fileSize)
            writeString(fileDate)
            writeString(fileMimeType)
            writeString(fileDuration)
            writeInt(if (isChecked) 1 else 0)
            writeInt(count)
            writeInt(if (isDirectory) 1 else 0)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

}
