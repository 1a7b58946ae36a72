package app.launcher.settings

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid

/**
 * Waits 400 ms, then runs setupPermissionCheck on the grid and silently discards any exception it
 * throws.
 */
suspend fun GridRefreshTask(grid: DrawerAppGrid) {
    kotlinx.coroutines.delay(400)
    try {
        DrawerAppGrid.setupPermissionCheck(grid)
    } catch (_: Exception) {
    }
}
