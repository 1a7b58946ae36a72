/*
 * Runs IconsFragmentLoader for the given icons fragment on the main thread and suspends until it
 * finishes.
 */
package app.launcher.settings

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.IconsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun iconsFragmentLoader2(fragment: IconsFragment) {
    withContext(Dispatchers.Main) { IconsFragmentLoader(fragment, null).invokeSuspend(Unit) }
}
