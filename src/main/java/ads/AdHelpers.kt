/*
 * Helpers that decide whether ads may be shown and that set up the UI around them. Ads are skipped
 * for premium users, when there is no validated connection, or when the config turns them off.
 * Placement results go straight to their live data once AdsInitializer is initialized. Before that
 * they are parked in adLiveDataByName, which emitLiveDataPeriodically later drains. The other
 * helpers build a shimmer placeholder inside a host layout, and a full-screen loading dialog whose
 * timed animation hands control to a fallback action.
 */
package ads

import android.animation.ValueAnimator
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.j1_2 as j1
import app.animation.AnimationUpdateDispatcher
import app.hidemedia.AnimatorEndAdapter
import app.ads.ClickCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.hm.admanagerx.AdConfig
import app.core.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.ui.ActionRunner
import window.WindowFlagUtil
import holder.AnimatorHolder
import util.ViewTreeIterator
import java.util.concurrent.ConcurrentHashMap

/**
 * True if any one of three checks fails: the premium flag is set, the network is not validated, or
 * the config's isAdShow is false.
 */
fun shouldSkipAds(application: Application, config: AdConfig): Boolean =
    application.isPremiumUser() || !application.hasValidNetwork() || !config.isAdShow

fun postAdConfigResult(adConfigManager: AdPlacement, liveData: androidx.lifecycle.MutableLiveData<Any?>) {
    // After initialization the result is delivered at once. Before it, a later call with the same
    // placement name replaces the earlier live data.
    if (AdsInitializer.isInitialized) {
        liveData.setValue(Unit)
        return
    }

    // Held until initialization finishes and the pending results are emitted
    adLiveDataByName[adConfigManager.name] = liveData
}

fun bindLifecycleObserver(layout: FrameLayout, owner: androidx.lifecycle.LifecycleOwner) {
    val observerRef = Ref.ObjectRef<androidx.lifecycle.DefaultLifecycleObserver?>()
    // The observer gets a reference that is filled with the observer itself right after it is
    // built.
    val observer = AdViewLifecycleObserver(layout, observerRef, owner).also { observerRef.element = it }
    // Remove first so the observer is never registered twice
    owner.lifecycle.removeObserver(observer)
    owner.lifecycle.addObserver(observer)
}

/**
 * An Int is read as a string resource id. A String is returned as is. Any other type gives an
 * empty string.
 */
fun resolveAdId(context: Context, adId: Any): String {
    return when (adId) {
        is Int -> context.getString(adId)
        is String -> adId
        else -> ""
    }
}

fun Context.hasValidNetwork(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, or no capabilities for it, the result is false.
    val network = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(network) ?: return false
    // Needs one of the five listed transports plus both the INTERNET and VALIDATED capabilities. A
    // connection behind a captive portal has no VALIDATED capability, so it counts as offline.
    return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

fun Context.isPremiumUser(): Boolean {
    // A missing key counts as a non-premium user.
    return getSharedPreferences("Calculator", Context.MODE_PRIVATE).getBoolean("IS_PREMIUM", false)
}

fun androidx.lifecycle.LifecycleOwner.observeAsLiveData(callback: (Any?) -> Unit): androidx.lifecycle.MutableLiveData<Any?> {
    val liveData = androidx.lifecycle.MutableLiveData<Any?>()
    liveData.observe(this, j1(22, ClickCallback(22, callback)))
    return liveData
}

suspend fun emitLiveDataPeriodically() {
    // Entries are handled one at a time. The pause comes only after an entry that was actually
    // emitted. For example, three parked entries with two of them active give two emits 2500 ms
    // apart. setValue must run on the main thread.
    adLiveDataByName.forEach { (_, observer) ->
        // Only notify live data that currently has active observers
        if (observer.hasActiveObservers()) {
            observer.setValue(Unit)
            delay(2500)
        }
    }
    // Every entry is dropped here, including ones skipped for lacking observers and ones added
    // while the loop was waiting.
    adLiveDataByName.clear()
}

/**
 * Keyed by placement name. postAdConfigResult fills it and emitLiveDataPeriodically empties it.
 */
val adLiveDataByName = ConcurrentHashMap<String, androidx.lifecycle.MutableLiveData<Any?>>()

// Typed form of observeAsLiveData for the load actions: each value is handed on as T.
@Suppress("UNCHECKED_CAST")
fun <T> adLiveData(owner: androidx.lifecycle.LifecycleOwner, block: (T) -> Unit): androidx.lifecycle.MutableLiveData<Any?> =
    owner.observeAsLiveData { block(it as T) }

@JvmName("logErrorWithTag")
fun logError(message: String, tag: String): Int = message.logError(tag)

@JvmName("logDebugMessage")
fun logDebug(message: String): Int = message.logDebug()

fun String.logError(tag: String): Int {
    return Log.e(tag, this)
}

fun String.logDebug(): Int {
    // Debug messages are written through Log.e with the tag "-->", so they show at error priority.
    return logError("-->")
}

fun Context.trackEvent(name: String) {
    // Events are not forwarded anywhere
    Bundle()
}

fun inflateShimmerPlaceholder(application: Application, layout: FrameLayout, layoutRes: Int) {
    layout.removeAllViews()
    val inflatedLayout = LayoutInflater.from(application)
        .inflate(layoutRes, null, false) ?: return

    for (view in ViewTreeIterator(inflatedLayout, 0)) {
        // MediaView is checked before the ViewGroup test, since it extends FrameLayout and would
        // otherwise be left as it is. Other ViewGroups keep their look. Leaf views turn grey, and
        // image views lose their drawable.
        when {
            view is MediaView -> view.setBackgroundColor(Color.GRAY)
            view is ConstraintLayout -> view.setBackgroundColor(Color.GRAY)
            view !is ViewGroup -> {
                view.setBackgroundColor(Color.GRAY)
                if (view is ImageView) {
                    view.setImageDrawable(null)
                }
            }
        }
    }

    val shimmerLayout = ShimmerFrameLayout(application).apply {
        addView(inflatedLayout)
        val builder = com.facebook.shimmer.Shimmer.ColorHighlightBuilder()
        // Keep the alpha byte, replace the RGB part with grey
        builder.setBaseColor(0x888888)
        builder.setHighlightColor(-1)
        setShimmer(builder.build())
        startShimmer()
        // showShimmer(false) makes the shimmer visible without starting the animation a second
        // time.
        if (!isShimmerVisible) {
            showShimmer(false)
        }
    }

    layout.addView(shimmerLayout)
}

fun showLoadingDialog(
    config: AdConfig,
    showLoading: Boolean,
    activity: BaseActivity,
    layoutRes: Int,
    fallback: () -> Unit,
    listener: BooleanSetter
): Dialog? {
    // When the loading step does not apply, the fallback runs at once and no dialog is made.
    if (!config.isShowLoadingBeforeAd || !showLoading || activity.isFinishing || activity.isDestroyed) {
        fallback()
        return null
    }

    val dialogRef = Ref.ObjectRef<Any?>()
    val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (window != null) {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCancelable(false)
        setContentView(layoutRes)
        setOnShowListener(DialogShowListener(listener))
        setOnDismissListener(DialogDismissListener(listener, 0))
    }
    dialog.show()
    dialogRef.element = dialog

    val animationRef = Ref.ObjectRef<AnimatorHolder?>()
    WindowFlagUtil.setAdShowing(activity, true)
    WindowFlagUtil.updateSystemBars(activity, true)
    val observer = AnimatorLifecycleObserver(animationRef, activity, dialogRef)
    activity.lifecycle.removeObserver(observer)
    val beforeAdLoadingTimeInMs = config.beforeAdLoadingTimeInMs
    // Runs the fallback once the loading animation has finished
    val holder = AnimatorHolder().apply {
        onValueChanged = null
        onComplete = ActionRunner(5, fallback, activity, observer)
    }
    // The animator counts from 0 up to the configured value over the same number of milliseconds.
    // For example, 1500 gives a count of 0 to 1500 over 1.5 s, and then the holder's onComplete
    // runs.
    ValueAnimator.ofInt(0, beforeAdLoadingTimeInMs.toInt()).apply {
        duration = beforeAdLoadingTimeInMs
        addUpdateListener(AnimationUpdateDispatcher(holder, 5))
        addListener(AnimatorEndAdapter(holder, 12))
        holder.animator = this
        start()
    }
    animationRef.element = holder
    // The observer is added only after animationRef holds the holder, so it can reach the running
    // animation.
    activity.lifecycle.addObserver(observer)
    return dialogRef.element as Dialog?
}

fun Context.logMessage(msg: String) {
}
