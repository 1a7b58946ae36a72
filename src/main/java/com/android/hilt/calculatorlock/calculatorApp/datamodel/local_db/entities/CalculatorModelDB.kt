/*
 * Room entity: each calculator_model row holds a query and its result, keyed by rId, which Room
 * generates on insert when left at 0.
 */
package com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "calculator_model")
data class CalculatorModelDB(
    var query: String = "",
    var result: String = "",
    @PrimaryKey(autoGenerate = true) val rId: Int = 0
)
