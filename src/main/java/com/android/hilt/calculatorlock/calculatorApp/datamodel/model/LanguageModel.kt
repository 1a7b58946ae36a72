/*
 * Parcelable record of one language option: its list position, name, code and selected flag.
 */
package com.android.hilt.calculatorlock.calculatorApp.datamodel.model

import android.os.Parcel
import android.os.Parcelable
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.ModelCreator as a_2
import androidx.annotation.Keep

@Keep
data class LanguageModel(var languagePosition: Int=0, var languageName: String="", var languageCode: String="", var isSelected: Boolean = false)
    : Parcelable {


    companion object {
        @JvmField
        val CREATOR = a_2(16)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isSelected is written as the Int 1 or 0; any reader must take the four values in this
     * written order.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeInt(languagePosition)
        dest.writeString(languageName)
        dest.writeString(languageCode)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
