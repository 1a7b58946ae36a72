package com.android.hilt.calculatorlock.intruder

/** Argument keys of the intruder screens. */
object AppConstants {
    const val selectedItems = "selectedItems"
}
