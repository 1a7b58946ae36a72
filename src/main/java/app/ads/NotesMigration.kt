package app.ads

import java.io.File

/**
 * Runs [saveSettings] when the migration flag is unset and [dir] contains the "Notes" database file.
 */
suspend fun SettingsStore.notesMigration(dir: File) {
    // A missing Notes_Migration flag counts as unset, so the file checks run.
    if (!prefs.getBoolean("Notes_Migration", false)) {
        if (!dir.exists()) return
        val notesDir = File(dir, "Notes")
        if (!notesDir.exists()) return
        saveSettings()
    }
}
