package app.ads

import java.io.File

/**
 * Runs [loadSettings] when the migration flag is unset and [dir] contains the "App_Locker" database file.
 */
suspend fun SettingsStore.lockAppsMigration(dir: File) {
    // A missing flag reads as false, so the file checks run until it is stored true.
    val migrationState = prefs.getBoolean("Lock_Apps_Migration", false)
    if (!migrationState) {
        if (!dir.exists()) return
        val appLockerDir = File(dir, "App_Locker")
        if (!appLockerDir.exists()) return
        loadSettings()
    }
}
