package utils

/**
 * Build facts the settings screens read. The app ships as a release build.
 */
object AppUtils {
    const val isDebug = false
}
