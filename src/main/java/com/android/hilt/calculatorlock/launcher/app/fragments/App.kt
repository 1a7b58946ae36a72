package com.android.hilt.calculatorlock.launcher.app.fragments

/**
 * The hidden-apps screen's name for an app row: the same AppItem the other launcher screens list.
 */
typealias App = app.model.AppItem
