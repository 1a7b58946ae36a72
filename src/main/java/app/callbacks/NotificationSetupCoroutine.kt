/*
 * After a 400 ms delay, sets up NotificationFragment's app list and listeners: rvApps gets a
 * one-column grid and the panel adapter, the panel view model is asked to filter installed apps,
 * its resultData is observed, and the back, action, search and close-search icons get handlers.
 * NotificationSetupCoroutine wraps this as a suspend function of a CoroutineScope.
 */
package app.callbacks

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppUtils
import app.misc.AppUtils as ClickUtils
import app.ui.launcher.ClickHandler
import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun setupNotifications(fragment: NotificationFragment) {
    delay(400)
    // A span count of 1 with DefaultSpanSizeLookup, where each item takes one span, puts one item
    // per row.
    val layoutManager: GridLayoutManager = GridLayoutManager(fragment.getActivity(), 1)
    layoutManager.setSpanSizeLookup(GridLayoutManager.DefaultSpanSizeLookup())
    val recyclerView: RecyclerView? = fragment.binding.rvApps
    if (recyclerView != null) {
        recyclerView.setLayoutManager(layoutManager)
        // With no item animator, list updates appear without add, remove or change animations.
        recyclerView.setItemAnimator(null)
        recyclerView.setAdapter(fragment.panelAdapter)
    }
    fragment.panelViewModel.filterInstalledApps()
    // Observing with the view lifecycle owner ties the observer to the fragment's view rather than
    // to the fragment itself.
    fragment.panelViewModel.resultData
        .observe(fragment.getViewLifecycleOwner(), Observer(DispatchLambda(fragment, 0)::invoke))
    val imageView: ImageView? = fragment.binding.ivBack
    if (imageView != null) {
        ClickUtils.setClickListener(imageView, NotificationActions(fragment, 0))
    }
    (fragment.binding.ivAction as AppCompatImageView).setOnClickListener(ClickHandler(fragment, 2))
    AppUtils.runOnFragmentActivity(fragment, NotificationActions(fragment, 1))
    ClickUtils.setClickListener(fragment.binding.ivSearchApps, NotificationActions(fragment, 2))
    val imageView2: ImageView? = fragment.binding.ivCloseSearch
    if (imageView2 != null) {
        ClickUtils.setClickListener(imageView2, NotificationActions(fragment, 3))
    }
}

class NotificationSetupCoroutine(
    private val fragment: NotificationFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setupNotifications(fragment)
    }
}
