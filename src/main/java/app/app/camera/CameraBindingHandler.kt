/*
 * Sets up the camera screen or handles one of its controls, depending on a branch number fixed at
 * construction. Branch 0 receives the Activity. It pushes the toolbar and bottom panels clear of
 * the system bars, starts the camera startup coroutine, and wires the screen's controls to
 * handlers. Some of those handlers are new instances of this class with branches 1 to 5, which
 * receive the clicked View. Those branches read and write recording, pause, torch and camera state
 * held on the fragment, so they depend on branch 0 having run first.
 */
package app.camera

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.binding.FragmentCameraBinding
import dispatchers.MainDispatcher
import helpers.ActivityFinisher
import app.ui.ActionRunner
import app.ui.UiLambda
import app.ads.AppUtils
import androidx.lifecycle.lifecycleScope

/**
 * Branch 0 casts its argument to Activity and every other branch casts it to View, so a mismatched
 * argument fails at the cast.
 */
class CameraBindingHandler(
    private val fragment: CameraFragment,
    private val binding: FragmentCameraBinding,
    private val branch: Int
) : (Any?) -> Any? {

    /**
     * Takes binding and fragment in swapped order and forwards them to the primary constructor, so
     * both orders build the same handler. The zoom wiring below uses this form.
     */
    constructor(binding: FragmentCameraBinding, fragment: CameraFragment, branch: Int) :
            this(fragment, binding, branch)

    override fun invoke(arg: Any?): Any? {
        // Any branch other than 0 to 4 falls through to the 2x zoom case, so 5, larger values and
        // negative values all behave the same.
        when (branch) {
            0 -> {
                val activity = arg as Activity
                AppUtils.logEvent("camera_scr_shown", "camera_scr_shown")

                var statusBarHeight = 0
                // getIdentifier returns 0 when the platform dimen is missing, which leaves the
                // height and its margin at 0.
                val statusBarResId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                statusBarHeight = if (statusBarResId > 0) {
                    activity.resources.getDimensionPixelSize(statusBarResId)
                } else {
                    0
                }
                var navBarHeight = 0
                // Below API 26 the navigation bar id is forced to 0, so the bottom margins set
                // below stay 0 on those devices.
                val navBarResId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                } else 0
                navBarHeight = if (navBarResId > 0) {
                    activity.resources.getDimensionPixelSize(navBarResId)
                } else {
                    0
                }
                // The status bar is made transparent, and the toolbar's top margin is set to the
                // bar's height so the toolbar sits below it.
                ActivityFinisher.setStatusBarColor(activity, Color.TRANSPARENT)


                // The cast requires the parent layout to supply margin-capable params. Reassigning
                // them through setLayoutParams makes the view lay out again with the new margin.
                val statusLp = binding.toolBar.layoutParams as ViewGroup.MarginLayoutParams
                statusLp.setMargins(0, statusBarHeight, 0, 0)
                binding.toolBar.layoutParams = statusLp

                val navLp = binding.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams
                navLp.setMargins(0, 0, 0, navBarHeight)
                binding.bottomLayout.layoutParams = navLp


                // The retry panel gets the same bottom offset as the bottom layout, so both sit
                // above the navigation bar.
                val retryNavLp = binding.retryLayout.layoutParams as ViewGroup.MarginLayoutParams
                retryNavLp.setMargins(0, 0, 0, navBarHeight)
                binding.retryLayout.layoutParams = retryNavLp

                val lifecycleScope = fragment.lifecycleScope
                // Startup runs on the main dispatcher inside the fragment's lifecycleScope, so it
                // is cancelled when that lifecycle is destroyed.
                lifecycleScope.launch(
                    MainDispatcher.dispatcher,
                    CoroutineStart.DEFAULT,
                    CameraStartupTask(fragment, activity, binding, null)
                )

                AppUtils.setOnClickAction(binding.btnCapture, CameraClickHandler(activity, fragment))
                AppUtils.setOnClickAction(
                    binding.ivRecording,
                    CameraClickHandler2(
                        activity,
                        fragment,
                        binding
                    )
                )

                // Each control gets its own instance carrying its branch. The middle zoom button
                // uses CameraNavHandler, so no branch in this class handles it.
                AppUtils.setOnClickAction(binding.ivStop, CameraBindingHandler(fragment, binding, 1))
                AppUtils.setOnClickAction(binding.ivPause, CameraBindingHandler(fragment, binding, 2))
                AppUtils.setOnClickAction(binding.rvFlash, CameraBindingHandler(fragment, binding, 3))
                AppUtils.setOnClickAction(binding.minZoom, CameraBindingHandler(binding, fragment, 4))
                AppUtils.setOnClickAction(binding.medZoom, CameraNavHandler(fragment, 0))
                AppUtils.setOnClickAction(binding.maxZoom, CameraBindingHandler(binding, fragment, 5))

                AppUtils.setOnClickAction(
                    binding.ivRotate,
                    CameraClickHandler2(
                        fragment,
                        binding,
                        activity
                    )
                )

                AppUtils.setOnClickAction(binding.ivGallery, CameraNavHandler(fragment, 1))

                AppUtils.setOnClickAction(binding.rlDone, CameraClickHandler(fragment, activity, 1))

                AppUtils.setOnClickAction(
                    binding.rlRetry,
                    CameraClickHandler2(
                        binding,
                        fragment,
                        activity
                    )
                )

                AppUtils.setOnClickAction(binding.ivBack, UiLambda(5))

                AppUtils.runOnFragmentActivity(fragment, ActionRunner(1, binding, fragment, activity))
            }

            // Stop: shuts down the fragment's scheduler, turns off the torch, and hides the
            // recording controls, timer and zoom row.
            1 -> {
                val view = arg as View
                fragment.scheduler?.shutdown()
                fragment.cameraHandle?.cameraControl?.enableTorch(false)

                // Restores the resumed timer background, so a recording stopped while paused does
                // not leave the paused style showing.
                binding.timerView.setBackgroundResource(R.drawable.timer_bg_resumed)
                AppUtils.hideView(binding.rlPauseStop)
                AppUtils.hideView(binding.timerView)
                AppUtils.hideView(binding.llZoom)

                // Clearing isStopped makes the next pause click pause again instead of resuming.
                fragment.isStopped = false
                // After close the reference is dropped, so later pause or resume clicks reach a
                // null recording and do nothing through the safe calls.
                fragment.activeRecording?.close()
                fragment.activeRecording = null
            }

            2 -> {
                val view = arg as View
                // isStopped acts as the pause flag here: false pauses the recording, true resumes
                // it.
                if (!fragment.isStopped) {
                    binding.ivPause.setImageResource(R.drawable.recording)
                    binding.timerView.setBackgroundResource(R.drawable.timer_bg_paused)

                    fragment.isStopped = true

                    // Pause the active recording
                    fragment.activeRecording?.pause()
                } else {
                    // Sets the offset so that now minus pauseOffset equals recordingDuration at
                    // the moment of resume. For example, 12,000 ms already recorded at now =
                    // 100,000 gives an offset of 88,000.
                    fragment.pauseOffset = System.currentTimeMillis() - fragment.recordingDuration
                    binding.ivPause.setImageResource(R.drawable.iv_pause)
                    binding.timerView.setBackgroundResource(R.drawable.timer_bg_resumed)

                    fragment.isStopped = false

                    // Resume the active recording
                    fragment.activeRecording?.resume()
                }
            }

            3 -> {
                val view = arg as View
                // While fragment.isPaused is true the click is ignored. Otherwise isTorchEnabled,
                // the icon and the torch are flipped together so they stay in step.
                if (!fragment.isPaused) {
                    if (!fragment.isTorchEnabled) {
                        fragment.isTorchEnabled = true
                        binding.flashIcon.setImageResource(R.drawable.flash)
                        fragment.cameraHandle?.cameraControl?.enableTorch(true)
                    } else {
                        fragment.isTorchEnabled = false
                        binding.flashIcon.setImageResource(R.drawable.flash_disable)
                        fragment.cameraHandle?.cameraControl?.enableTorch(false)
                    }
                }
            }

            4 -> {
                val view = arg as View
                // Only the selected button gets the btn_zoom background and black text, and its
                // label carries the x suffix ("0.5x" here, "2x" in the max case).
                binding.minZoom.setBackgroundResource(R.drawable.btn_zoom)
                binding.medZoom.setBackgroundResource(0)
                binding.maxZoom.setBackgroundResource(0)
                binding.minZoom.text = "0.5x"
                binding.medZoom.text = "1"
                binding.maxZoom.text = "2"
                AppUtils.setTextColorRes(binding.minZoom, R.color.black)
                AppUtils.setTextColorRes(binding.medZoom, R.color.white)
                AppUtils.setTextColorRes(binding.maxZoom, R.color.white)

                // setLinearZoom(0f) picks the lowest zoom on CameraX's 0 to 1 linear scale. With
                // no camera handle, only the labels and colours change.
                fragment.cameraHandle?.let { it.cameraControl.setLinearZoom(0f) }
            }

            else -> {
                // Mirrors the minimum-zoom case for the maximum button, but requests a fixed 2x
                // ratio instead of a linear position.
                val view = arg as View
                binding.maxZoom.setBackgroundResource(R.drawable.btn_zoom)
                binding.medZoom.setBackgroundResource(0)
                binding.minZoom.setBackgroundResource(0)
                binding.minZoom.text = "0.5"
                binding.medZoom.text = "1"
                binding.maxZoom.text = "2x"
                AppUtils.setTextColorRes(binding.minZoom, R.color.white)
                AppUtils.setTextColorRes(binding.medZoom, R.color.white)
                AppUtils.setTextColorRes(binding.maxZoom, R.color.black)

                fragment.cameraHandle?.let { it.cameraControl.setZoomRatio(2.0f) }
            }
        }
        // Every branch ends here, and Unit is the only value returned.
        return Unit
    }
}
