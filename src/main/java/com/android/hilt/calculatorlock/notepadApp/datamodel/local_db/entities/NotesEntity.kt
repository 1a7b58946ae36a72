/*
 * Room entity for the notes table, one row per note; rId stays 0 until Room generates the key on
 * insert.
 */
package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notes")
@Keep
data class NotesEntity(
    val notesName: String,
    val notesDescription: String,
    val notesCurrentDate: Long,
    val notesModifiedDate: Long,
    val isChecked: Boolean,
    @PrimaryKey(autoGenerate = true)
    var rId: Int = 0,
)
