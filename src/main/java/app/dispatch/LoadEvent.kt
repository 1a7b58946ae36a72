/*
 * Carries a target, an int code and a payload so that a call can be queued as a Runnable and made
 * later, with kind choosing which call run makes. Most kinds cast target and payload to the types
 * their branch expects and pass code as the int argument, such as a request code, a camera error,
 * an aborted sequence id or a listener flag. A kind paired with the wrong target type throws
 * ClassCastException when run. Kinds 0 and 1 settle activity results in a result registry, and any
 * kind outside 0 to 10 fans an event out to a set of listener holders.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.util.Pair
import app.playback.PlayerInternals
import browser.ScrollSignalsCallback
import camera.CaptureCallbackRelay
import camera.DeviceStateCallbackRelay
import com.android.hilt.calculatorlock.launcher.base.LauncherState
import com.android.hilt.calculatorlock.launcher.base.touch.AbstractStateChangeTouchController
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import db.MediaPeriodKey
import dispatchers.EventDispatcher
import dispatchers.ForwardingDispatcher
import events.PlaybackEventCollector
import holders.ValueHolder
import listeners.ListenerEvent
import listeners.ListenerHolder
import result.CallbackAndContract
import result.ResultCallback
import session.SessionEventRelay
import stream.StreamEvent
import stream.StreamListener
import java.util.concurrent.CopyOnWriteArraySet

/** Runs one of several deferred calls on [target] with [code] and [payload], chosen by [kind]. */
class LoadEvent : Runnable {
    /**
     * Values 0 to 10 each have their own branch in run, and any other value takes the listener-set
     * branch.
     */
    val kind: Int
    val target: Any
    val code: Int
    val payload: Any?

    constructor(target: Any, code: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
        this.payload = payload
    }

    /**
     * Sets the same four fields as the constructor above; only the order of the payload and code
     * parameters differs.
     */
    constructor(target: Any, payload: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.code = code
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val registry = target as HostResultRegistry
                val holder = payload as ValueHolder
                val output = holder.value
                // If no key is mapped to this request code, kind 0 does nothing.
                val key = registry.requestCodeToKey[code] as String?
                if (key != null) {
                    val callbackAndContract = registry.keyToCallback[key] as CallbackAndContract?
                    if (callbackAndContract?.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults[key] = output
                    } else {
                        val callback = callbackAndContract.callback as ResultCallback<Any?>
                        // remove returns true only for a key marked as launched, so a result is
                        // delivered once per launch. A later result for the same key is dropped
                        // unless the key is launched again.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(output)
                        }
                    }
                }
            }
            1 -> {
                val registry = target as HostResultRegistry
                val sendIntentException = payload as IntentSender.SendIntentException
                // The failed IntentSender launch is reported as a result with resultCode 0 and an
                // intent whose action and extra carry the exception, so it reaches the caller
                // through the normal result path.
                registry.dispatchResult(code, 0, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException))
            }
            2 -> {
                val callback = target as ScrollSignalsCallback
                val bundle = payload as Bundle
                // Here code is the scroll percentage argument, passed along with the bundle.
                callback.onGreatestScrollPercentageIncreased(code, bundle)
            }
            3 -> {
                val relay = target as CaptureCallbackRelay
                val cameraCaptureSession = payload as CameraCaptureSession
                // Here code is the id of the aborted capture sequence given to the platform
                // callback.
                relay.callback.onCaptureSequenceAborted(cameraCaptureSession, code)
            }
            4 -> {
                val relay = target as DeviceStateCallbackRelay
                val cameraDevice = payload as CameraDevice
                // Here code is the camera error reported together with the device.
                relay.callback.onError(cameraDevice, code)
            }
            5 -> {
                val dispatcher = target as ForwardingDispatcher
                // Unlike kind 6, this kind dispatches through the dispatcher's delegate instead of
                // the dispatcher itself.
                dispatcher.delegate.dispatch(code, payload)
            }
            6 -> {
                val dispatcher = target as EventDispatcher
                dispatcher.dispatch(code, payload)
            }
            7 -> {
                val controller = target as AbstractStateChangeTouchController
                val state = payload as LauncherState
                AbstractStateChangeTouchController.runStateTransition(controller, state, code)
            }
            8 -> {
                val maxAdPlacer = target as MaxAdPlacer
                val collection = payload as Collection<*>
                MaxAdPlacer.c(maxAdPlacer, code, collection)
            }
            9 -> {
                val relay = target as SessionEventRelay
                val pair = payload as Pair<*, *>
                val listener = (relay.owner as PlayerInternals).eventListener
                // The pair must hold an Int window index first and a MediaPeriodKey second; any
                // other content throws at these casts.
                val windowIndex = pair.first as Int
                val periodKey = pair.second as MediaPeriodKey
                (listener as PlaybackEventCollector).onPeriodEvent(windowIndex, periodKey, code)
            }
            10 -> {
                val event = target as StreamEvent
                val listener = payload as StreamListener
                listener.onStreamEvent(event.source, event.detail, code)
            }
            else -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot. Holders added or removed by a
                // listener during event.invoke therefore neither affect this pass nor raise
                // ConcurrentModificationException.
                val set = target as CopyOnWriteArraySet<ListenerHolder>
                val event = payload as ListenerEvent
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    val holder = iterator.next()
                    if (!holder.released) {
                        // A code of -1 adds no flag. Any other code is recorded in the holder's
                        // flags before the event, and pendingFlush is set in both cases.
                        if (code != -1) {
                            holder.flags.add(code)
                        }
                        holder.pendingFlush = true
                        event.invoke(holder.listener)
                    }
                }
            }
        }
    }
}
