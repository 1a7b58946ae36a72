/*
 * Holds shared string keys in a companion object, so callers read them as Const.NAME without
 * creating an instance. Each string const except Database_Name holds exactly its own name, so a
 * stored or passed value can be compared straight against the constant. The one mutable member is
 * showHighlight, a single flag shared by every caller in the process.
 */
package com.android.hilt.calculatorlock.launcher.base

class Const {


    companion object {
        const val SHOW_RECENT_APPS: String = "SHOW_RECENT_APPS"

        /**
         * Shape key group; like the keys below, each value repeats its constant name, so a value
         * written to storage stays readable and can be matched back with a plain string
         * comparison.
         */
        const val PATH_SQUARE: String = "PATH_SQUARE"
        const val PATH_CIRCLE: String = "PATH_CIRCLE"
        const val PATH_DIAMOND: String = "PATH_DIAMOND"
        const val PATH_HEXAGON: String = "PATH_HEXAGON"
        const val PATH_DECAGON: String = "PATH_DECAGON"
        const val PATH_TEARDROP: String = "PATH_TEARDROP"
        const val PATH_DEFAULT: String = "PATH_DEFAULT"
        const val PATH_ROUNDED_SQUARE: String = "PATH_ROUNDED_SQUARE"
        const val PATH_STAR: String = "PATH_STAR"

        /**
         * Unlike its neighbours this is a var, not a const key; living in the companion object,
         * one value is shared by all callers and starts as false in each new process.
         */
        var showHighlight: Boolean = false
        const val FIRST_TIME_VISIT: String = "FIRST_TIME_VISIT"
        const val FOLDER_LABEL: String = "FOLDER_LABEL"
        const val HOT_SEAT_ITEMS: String = "HOT_SEAT_ITEMS"
        const val DARK: String = "DARK"
        const val LIGHT: String = "LIGHT"
        const val DRAWER_BG_COLOR: String = "DRAWER_BG_COLOR"
        const val BACKGROUND_OPACITY: String = "BACKGROUND_OPACITY"
        const val FOLDER_BACKGROUND_OPACITY: String = "FOLDER_BACKGROUND_OPACITY"
        const val FOLDER_BACKGROUND_COLOR: String = "FOLDER_BACKGROUND_COLOR"
        const val DONT_SHOW_FOLDER_TITLE: String = "DONT_SHOW_FOLDER_TITLE"
        const val DEFAULT_HOME_GRID_COLUMN: String = "DEFAULT_HOME_GRID_COLUMN"
        const val DEFAULT_HOME_GRID_ROW: String = "DEFAULT_HOME_GRID_ROW"

        const val DEFAULT_FOLDER_GRID: String = "DEFAULT_FOLDER_GRID"
        const val HOME_GRID_MODIFY: String = "HOME_GRID_MODIFY"
        const val FOLDER_GRID_MODIFY: String = "FOLDER_GRID_MODIFY"
        const val ICON_SHAPE_MODIFY: String = "ICON_SHAPE_MODIFY"
        const val SELECTED_ICON_SHAPE: String = "SELECTED_ICON_SHAPE"
        const val SELECTED_MATRIX_TYPE: String = "SELECTED_MATRIX_TYPE"
        const val RESTART_WITH_OVERLAY: String = "RESTART_WITH_OVERLAY"
        const val SHOW_SEARCH_BAR: String = "SHOW_SEARCH_BAR"

        const val SHOW_WIDGETS_SHEET: String = "SHOW_WIDGETS_SHEET"
        const val SHOW_WALLPAPER_SHEET: String = "SHOW_WALLPAPER_SHEET"
        const val SHOW_HOT_SEAT_LABEL: String = "SHOW_HOT_SEAT_LABEL"
        /**
         * The only string here whose value is a file name rather than a copy of its own constant
         * name.
         */
        const val Database_Name = "allApps.db"


    }


}
