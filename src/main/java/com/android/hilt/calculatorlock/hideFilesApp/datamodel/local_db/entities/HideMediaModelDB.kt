/*
 * Room stores each hidden media file as a row of table hidden_model, and the same object is
 * Parcelable so it can be passed between Android components. The Parcel constructor reads values
 * in exactly the order writeToParcel writes them, so both must change together. Equality and
 * hashing use only fileModifiedPath, so rows with different rId but the same hidden path count as
 * one in sets and maps.
 */
package com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null rId leaves key generation to Room on insert, and rows read back carry their assigned id.
 */
@Keep
@Entity(tableName = "hidden_model")
data class HideMediaModelDB(
    @PrimaryKey(autoGenerate = true)
    val rId:Long? = null,

    var fileName:String = "",
    var fileThumbnail:String = "",
    var albumName:String = "",
    var fileOriginalPath:String = "",
    var fileModifiedPath:String = "",
    var fileSize:String = "",
    var fileDate:String = "",
    var fileDuration:String = "",
    var type:String = "",
    var fileMimeType:String = "",
    var isChecked:Boolean = false,
    var isTrash:Boolean = false,
    var futureDeleteDate: Long = 0L

) : Parcelable{

    // Entries are identified by the path of the hidden file only
    override fun equals(other: Any?): Boolean {
        return other is HideMediaModelDB && other.fileModifiedPath == fileModifiedPath
    }

    /**
     * Hashes the same single field that equals compares, so equal objects always share a hash
     * code.
     */
    override fun hashCode(): Int {
        return fileModifiedPath.hashCode()
    }
    companion object CREATOR : Parcelable.Creator<HideMediaModelDB> {

        override fun createFromParcel(parcel: Parcel): HideMediaModelDB {
            return HideMediaModelDB(parcel)
        }

        override fun newArray(size: Int): Array<HideMediaModelDB?> {
            return arrayOfNulls(size)
        }

    }

    // Reads the fields in the order written by writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readLong(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A nullable Long needs a presence flag: a null rId writes only 0, and the reader then
            // returns null without reading a long, while a set rId writes 1 followed by the value.
            if (rId == null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(rId)
            }
            writeString(fileName)
            writeString(fileThumbnail)
            writeString(albumName)
            writeString(fileOriginalPath)
            writeString(fileModifiedPath)
            writeString(fileSize)
            writeString(fileDate)
            writeString(fileDuration)
            writeString(type)
            writeString(fileMimeType)
            // Booleans travel as ints, and the reader treats only 1 as true.
            writeInt(if (isChecked) 1 else 0)
            writeInt(if (isTrash) 1 else 0)
            writeLong(futureDeleteDate)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

}
