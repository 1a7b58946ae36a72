package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Maps the notes_model table of the legacy "Notes" database; leaving rId at 0 lets Room generate the key.
 */
@Keep
@Entity(tableName = "notes_model")
data class NotepadModelDB(
    var notesName: String = "",
    var notesDescription: String = "",
    var notesCurrentDate: Long = System.currentTimeMillis(),
    var notesModifiedDate: Long = System.currentTimeMillis(),
    var isChecked: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    val rId: Int = 0
)
