/*
 * Queues one of many unrelated deferred actions as a Runnable: target holds the object the action
 * needs, and kind selects the branch that casts it and acts on it. The branches cover clearing a
 * pending runnable, camera open and close steps gated on camera state, capture-session and
 * render-pipeline teardown, video and audio shutdown, activity recreation, and fragment and
 * lifecycle bookkeeping. A target whose type does not match its kind throws ClassCastException
 * when run.
 */
package app.dispatch

import android.app.Activity
import android.os.Build
import android.os.Process
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as k_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.f1_2
import androidx.fragment.app.q1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.u0_2
import app.camera4.BundleFactory
import app.camera4.CaptureSessionState
import app.camera4.CloseWatcher
import app.camera4.PasswordKeyClickListener
import app.camera4.PendingOperation
import app.camera4.ScheduledReopen
import app.camera4.StateCallbackHandler
import app.camera4.StateWatcher
import audio.AudioInput
import camera.CameraCompat
import camera.DeferredValue
import common.Guards as Checks
import concurrent.ListenableFuture
import core.PendingTask
import holders.ValueHolder
import hooks.FragmentHook
import kotlin.jvm.internal.Ref
import app.misc.AppUtils
import pipeline.ProcessorOutputs
import processing.OutputEdge
import app.camera3.OutputMap
import processing.OutputSurface
import processing.ProcessedSurface
import processing.RenderPipeline
import quirks.DeviceQuirks
import quirks.StreamingTimeoutQuirk
import recording.PendingRecording
import relaunch.ActivityRelauncher
import relaunch.RelaunchCallbacks
import tasks.PostedAction
import video.VideoCapturePreset
import video.VideoCaptureUseCase
import video.VideoOutputState

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class RunnableTask(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val holder = target as PendingRunnableHolder
                // The runnable is cleared only after it returns, so the reference stays set if it
                // throws; a null value makes this a no-op.
                holder.pendingRunnable?.let {
                    it.run()
                    holder.pendingRunnable = null
                }
            }
            1 -> DialogHost.runDeferred(target as DialogHost)
            3 -> (target as PendingTask).execute()
            4 -> {
                val reopen = target as ScheduledReopen
                // A cancelled reopen does nothing. Otherwise checkState requires the camera to be
                // in state 7, and shouldReopen chooses between forceOpen and tryOpen, both called
                // with true.
                if (!reopen.cancelled) {
                    val handler = reopen.owner as StateCallbackHandler
                    Checks.checkState(handler.camera.state == 7, null)
                    if (handler.shouldReopen()) {
                        handler.camera.forceOpen(true)
                    } else {
                        handler.camera.tryOpen(true)
                    }
                }
            }
            5 -> (target as PendingOperation).complete()
            6 -> {
                val set = target as LinkedHashSet<CaptureSessionState>
                val it = set.iterator()
                // LinkedHashSet iterates in insertion order, so sessions are notified in the order
                // they were added.
                while (it.hasNext()) {
                    val session = it.next()
                    session.notifyClosed(session)
                }
            }
            7 -> (target as CaptureSessionState).notifySessionFinished(target as CaptureSessionState)
            8 -> PasswordKeyClickListener.dispatchPending(target as PasswordKeyClickListener)
            9 -> CameraCompat.dispatch((target as DeferredValue).value)
            10 -> {
                val watcher = target as StateWatcher
                // tryOpen(false) runs only while the camera is in state 2; in any other state this
                // task does nothing.
                if (watcher.camera.state == 2) {
                    watcher.camera.tryOpen(false)
                }
            }
            11 -> {
                val watcher = target as CloseWatcher
                // finishClose runs only in state 4, so a camera that has left that state before
                // this task runs is left alone.
                if (watcher.camera.state == 4) {
                    watcher.camera.finishClose()
                }
            }
            12 -> (target as ListenableFuture<*>).cancel(true)
            13 -> {
                val runnable = target as Runnable
                // The priority is set on the running thread and is not restored afterwards, so it
                // outlasts the wrapped runnable.
                Process.setThreadPriority(-16)
                runnable.run()
            }
            14 -> (target as ProcessedSurface).close()
            15 -> {
                val pipeline = target as RenderPipeline
                // The released flag is set before releaseIfReady so that this call already sees
                // the pipeline as released.
                pipeline.released = true
                pipeline.releaseIfReady()
            }
            16 -> (target as k_2).d(Exception("Failed to snapshot: OpenGLRenderer not ready."))
            17 -> (target as OutputSurface).invalidate()
            18 -> {
                // A null outputs map makes this branch a no-op.
                val map = (target as ProcessorOutputs).outputs as OutputMap?
                map?.let { outputMap ->
                    for (edge in outputMap.values as Collection<OutputEdge>) {
                        Checks.checkMainThread()
                        edge.disconnect()
                        edge.closed = true
                    }
                }
            }
            19 -> {
                val recording = target as PendingRecording
                AppUtils.logDebug("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms")
                // The recording is stopped only where StreamingTimeoutQuirk is present; elsewhere
                // the timeout is only logged.
                if (DeviceQuirks.current.get(StreamingTimeoutQuirk::class.java) != null) {
                    VideoCapturePreset.stopAfterTimeout(recording)
                }
            }
            20 -> {
                val videoCaptureUseCase = target as VideoCaptureUseCase
                videoCaptureUseCase.reset()
            }
            21 -> (target as VideoOutputState).closeCompleter.complete(null)
            22 -> {
                val source = target as AudioInput
                // The branch depends on the ordinal of the state. Ordinal 1 sets state 1 and stops
                // sending, ordinal 2 only logs the warning, and any other ordinal does nothing.
                val k = BundleFactory.ordinalOf(source.state)
                if (k == 1) {
                    source.setState(1)
                    source.stopSending()
                } else if (k == 2) {
                    AppUtils.logWarning("AudioSource", "AudioSource is released. Calling stop() is a no-op.")
                }
            }
            23 -> {
                val source = (target as ValueHolder).value as AudioInput
                // pendingRelease is set whatever the state, but releaseNow runs right away only in
                // state 2.
                source.pendingRelease = true
                if (source.state == 2) {
                    source.releaseNow()
                }
            }
            24 -> {
                val activity = target as Activity
                if (activity.isFinishing) {
                    return
                }
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 28) {
                    activity.recreate()
                    return
                }
                // Example: on API 27 with relaunchMethod null, the test below fails and plain
                // recreate runs. On API 25 the relaunch path is tried whenever either stop method
                // was found, and that path itself calls recreate.
                val legacy = sdkInt == 26 || sdkInt == 27
                val relaunchMethod = ActivityRelauncher.relaunchMethod
                // Relaunch through the activity thread where possible; any failure falls back to recreate().
                if ((!legacy || relaunchMethod != null) &&
                    (ActivityRelauncher.stopMethod != null || ActivityRelauncher.legacyStopMethod != null)
                ) {
                    try {
                        val token = ActivityRelauncher.tokenField.get(activity)
                        val mainThread = ActivityRelauncher.mainThreadField.get(activity)
                        if (token != null && mainThread != null) {
                            val application = activity.application
                            val callbacks = RelaunchCallbacks(activity)
                            // The callbacks are registered, and a task holding them and the token
                            // is queued on the main handler, before the relaunch starts.
                            application.registerActivityLifecycleCallbacks(callbacks)
                            val handler = ActivityRelauncher.mainHandler
                            handler.post(PostedAction(callbacks, token, 5))
                            try {
                                if (!legacy) {
                                    activity.recreate()
                                } else {
                                    // On API 26 and 27 the reflected relaunch method is called on
                                    // the main-thread object with the token. The condition above
                                    // guarantees that relaunchMethod is non-null here.
                                    relaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false)
                                }
                            } finally {
                                // Posting in finally queues the cleanup task for the application
                                // and callbacks even when the relaunch throws. That throwable is
                                // then swallowed by the outer catch, and recreate runs below.
                                handler.post(PostedAction(application, callbacks, 6))
                            }
                            // The branch returns only when both reflected fields were read; a null
                            // token or main thread falls through to plain recreate.
                            return
                        }
                    } catch (flag: Throwable) {
                    }
                }
                activity.recreate()
            }
            // Nothing happens if the reference holds null.
            25 -> ((target as Ref.ObjectRef<*>).element as (() -> Any?)?)?.invoke()
            26 -> q1_2.a(4, target as ArrayList<View>)
            27 -> Fragment.a(target as Fragment)
            28 -> {
                // Every registered hook must be non-null.
                for (hook in (target as f1_2).n as ArrayList<FragmentHook?>) {
                    hook!!
                }
            }
            else -> {
                val owner = target as u0_2
                if (owner.c == 0) {
                    owner.d = true
                    owner.h.e(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs b at 0 and d set, which the block above does when c is 0. With c
                // and b both at 0, ON_PAUSE and then ON_STOP are sent in one run.
                if (owner.b == 0 && owner.d) {
                    owner.h.e(Lifecycle.Event.ON_STOP)
                    owner.f = true
                }
            }
        }
    }
}
