package app.createlock

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 400 ms, then calls [SearchAppsFragment.observeSearchResults] on [fragment].
 */
internal fun delayedObserve(fragment: SearchAppsFragment): suspend CoroutineScope.() -> Unit = {
  delay(400L)
  fragment.observeSearchResults()
}
