/*
 * Parcelable copy of a calculator entry, with its query, result and row id, for passing between
 * Android components.
 */
package com.android.hilt.calculatorlock.calculatorApp.datamodel.model

import android.os.Parcel
import android.os.Parcelable
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.ModelCreator as a_2
import androidx.annotation.Keep

@Keep
data class CalculatorModel(
    var query: String = "",
    var result: String = "",
    val rId: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = a_2(15)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes query, result, then rId; whatever reads the parcel back must take the values in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(query)
        dest.writeString(result)
        dest.writeInt(rId)
    }
}
