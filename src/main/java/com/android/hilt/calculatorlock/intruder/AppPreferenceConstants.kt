package com.android.hilt.calculatorlock.intruder

/** Preference keys read by the intruder screen. */
object AppPreferenceConstants {
    const val firstTimeIntruderHit = "FIRST_TIME_INTRUDER_HIT"
    const val intruderValue = "INTRUDER_VALUE"
    const val darkThemeKey = "DARK_THEME"
}
