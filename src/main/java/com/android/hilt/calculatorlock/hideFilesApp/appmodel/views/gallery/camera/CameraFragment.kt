/*
 * Runs a camera screen that shows a CameraX preview and, depending on mediaType ("Photos" or
 * "Videos"), captures JPEG photos or records video. onResume resets the flags and controls and,
 * unless the retry layout is visible, gets the camera provider through startCamera or
 * startVideoCamera, whose listeners run on the main thread. onPause unbinds every use case and
 * turns the torch off, so each resume binds the camera again. Dependencies are assigned by hand in
 * onAttach. Three permission launchers send their results to CameraPermissionCallback with codes
 * 0, 1 and 2, and the "Processing" preference marks an unfinished video save that onDestroy
 * cancels and deletes.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera

import app.camera.CameraBindingHandler
import app.camera.CameraPermissionCallback
import app.camera.CameraBindRunnable as CameraProviderListener
import app.camera.FragmentCameraBindingInflater
import app.camera.PhotoCaptureCallback as PhotoSavedCallback
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import app.di.AppComponentImpl
import app.di.ApplicationComponent2
import app.inject.ComponentManager
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.MediaController
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager as g0_2
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogManager
import java.io.File
import java.util.concurrent.ScheduledExecutorService
import javax.inject.Inject
import kotlinx.coroutines.Job
import app.adapter.DialogHelper
import actions.MediaFileHelper
import androidx.camera.core.ImageCapture.OutputFileOptions.Builder as PhotoOutputOptionsBuilder
import app.ads.AdState
import app.ads.AppUtils
import utils.hideView as hide
import utils.setTextColorRes
import utils.showView as show
import ads.runIfActivityAlive as updateUiForActivity
import androidx.camera.core.Camera as CameraInstance
import androidx.camera.lifecycle.ProcessCameraProvider
import app.di.BaseFragment
import androidx.camera.video.VideoCapture as VideoCaptureUseCase
import androidx.camera.video.Recording as VideoRecording
import app.binding.FragmentCameraBinding
import camera.CaptureDevice

@AndroidEntryPoint
class CameraFragment : BaseFragment<FragmentCameraBinding>(FragmentCameraBindingInflater) {

    /**
     * The bound camera, null until the provider listener sets it; zoom and torch calls are skipped
     * through safe calls while it is null.
     */
    @JvmField var cameraHandle: CameraInstance? = null
    /**
     * File of the latest recording: played back when the retry layout is visible and deleted by
     * onDestroy if its save was still processing.
     */
    @JvmField var videoFilePath = ""
    @JvmField var cameraProvider: ProcessCameraProvider? = null
    @JvmField var imageCapture: ImageCapture? = null
    @JvmField var videoCapture: VideoCaptureUseCase<*>? = null
    @JvmField var activeRecording: VideoRecording? = null
    @JvmField var recordingElapsed = 0L
    @JvmField var pauseOffset = 0L
    /**
     * Reset to 0 on every resume in video mode before the video camera starts.
     */
    @JvmField var recordingDuration = 0L
    val updateInterval: Long = 1000
    /**
     * Shut down in onPause only when mediaType is "Videos".
     */
    @JvmField var scheduler: ScheduledExecutorService? = null
    @JvmField var isPaused = false
    @JvmField var isStopped = false
    /**
     * Compared with the exact strings "Photos" and "Videos"; in onResume any value other than
     * "Photos" takes the video branch, while onPause shuts the scheduler only for "Videos".
     */
    @JvmField var mediaType = "Photos"


    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var adState: AdState

    @Inject
    lateinit var hideMediaUtils: MediaFileHelper

    @Inject
    lateinit var workManager: g0_2

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var hideMediaDialogExtensions: DialogHelper

    val photosViewModel: PhotosViewModel by viewModels()
    var tempFileName = ""
    @JvmField var isTorchEnabled = false
    var dialog: Dialog? = null
    var processingJob: Job? = null

    /**
     * The three launchers are property initializers, so they are registered while the fragment is
     * constructed, before it is created, as registerForActivityResult requires; codes 0, 1 and 2
     * tell camera, audio and storage results apart.
     */
    val cameraPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraPermissionCallback(this, 0))

    val audioPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraPermissionCallback(this, 1))

    val storagePermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraPermissionCallback(this, 2))

    /**
     * When true, onResume navigates up at once, though the rest of onResume still runs.
     */
    var backDispatcher = false

    // The view model comes from the app's factory, as on the home screen.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        (this as BaseFragment<*>).preferences = sharedPreferences
        adState = component.component.adStateProvider.get() as AdState
        hideMediaUtils = ApplicationComponent2.createMediaFileHelper(component.component)
        workManager = component.component.workManagerProvider.get() as g0_2
        dialogManager = component.providePreferenceStore()
        hideMediaDialogExtensions = component.provideDataStore()
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_FLAGS = 0
        const val REQUEST_CODE = 0
    }

    override fun onBindingCreated(binding: FragmentCameraBinding) {
        updateUiForActivity(CameraBindingHandler(binding, this, 0))
    }

    // Marks the 1x zoom button as selected and applies its zoom
    fun resetZoom(binding: FragmentCameraBinding) {
        binding.tvZoomOne.setBackgroundResource(R.drawable.btn_zoom)
        // Background resource 0 clears the highlight from the other two buttons, so only 1x shows
        // btn_zoom.
        binding.tvZoomHalf.setBackgroundResource(0)
        binding.tvZoomTwo.setBackgroundResource(0)

        binding.tvZoomHalf.text = "0.5"
        binding.tvZoomOne.text = "1x"
        binding.tvZoomTwo.text = "2"

        binding.tvZoomHalf.setTextColorRes(R.color.white)
        binding.tvZoomOne.setTextColorRes(R.color.black)
        binding.tvZoomTwo.setTextColorRes(R.color.white)

        // The ratio is applied only when a camera is bound; the buttons are updated either way.
        cameraHandle?.let { it.cameraControl.setZoomRatio(1.0f) }
    }

    @SuppressLint("MissingPermission")
    fun startCamera(binding: FragmentCameraBinding, activity: FragmentActivity, cameraSelectorType: CameraSelector) {
        // startCamera and startVideoCamera differ only in the last listener argument, 1 here and 0
        // for video; the listener runs on the main executor once the provider future completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener(
            CameraProviderListener(this, cameraProviderFuture, activity, cameraSelectorType, binding, 1),
            ContextCompat.getMainExecutor(activity)
        )
    }

    @SuppressLint("MissingPermission")
    fun startVideoCamera(binding: FragmentCameraBinding, activity: FragmentActivity, cameraSelectorType: CameraSelector) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener(
            CameraProviderListener(this, cameraProviderFuture, activity, cameraSelectorType, binding, 0),
            ContextCompat.getMainExecutor(activity)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // An unfinished video save is cancelled and its file removed
        if (sharedPreferences.getBoolean("Processing", false)) {
            processingJob?.cancel(null)
            val file = File(videoFilePath)
            activity?.let {
                MediaFileHelper.deleteFile(it, file.absolutePath)
            }
            // The flag is cleared so a later screen does not find a save marked as still running.
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            dialog?.dismiss()
        }
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onPause() {
        super.onPause()
        if (mediaType == "Videos") {
            scheduler?.shutdown()
        }
        cameraProvider?.let {
            // Unbinding frees the camera while the screen is paused; onResume binds it again
            // through startCamera or startVideoCamera.
            it.unbindAll()
            // Torch is switched off while the camera is released
            cameraHandle?.let { camera -> camera.cameraControl.enableTorch(false) }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (backDispatcher) {
            findNavController().navigateUp()
        }
        binding?.let { binding ->
            isTorchEnabled = false
            isStopped = false
            isPaused = false
            val retryLayout = binding.retryLayout
            // The flash control is reset to disabled and shown only when no retry layout is on
            // screen.
            if (retryLayout.visibility != View.VISIBLE) {
                binding.ivFlash.setImageResource(R.drawable.flash_disable)
                binding.rvFlash.show()
            }
            binding.ivRotate.show()
            binding.rlPauseStop.hide()
            val rlTimer = binding.rlTimer
            rlTimer.hide()
            val viewFinder = binding.viewFinder
            val btnCapture = binding.btnCapture
            val ivRecording = binding.ivRecording
            // With the retry layout visible, the preview is hidden and no camera is started in
            // either mode; for example, "Photos" with the retry layout hidden hides ivRecording,
            // shows the capture button and starts the back camera.
            if (mediaType == "Photos") {
                if (retryLayout.visibility == View.VISIBLE) {
                    viewFinder.hide()
                } else {
                    ivRecording.hide()
                    btnCapture.show()
                    startCamera(binding, activity as FragmentActivity, CameraSelector.DEFAULT_BACK_CAMERA)
                }
            } else {
                if (retryLayout.visibility == View.VISIBLE) {
                    // Shows the recorded video when the retry layout is visible
                    val controller = MediaController(activity)
                    viewFinder.hide()
                    val videoView = binding.videoView
                    videoView.show()
                    controller.setAnchorView(videoView)
                    videoView.setMediaController(controller)
                    videoView.setVideoPath(videoFilePath)
                    videoView.start()
                } else {
                    recordingDuration = 0L
                    // The pause icon and resumed timer background are set so a new recording
                    // starts from a running, unpaused state.
                    binding.ivPauseResume.setImageResource(R.drawable.iv_pause)
                    rlTimer.setBackgroundResource(R.drawable.timer_bg_resumed)
                    btnCapture.hide()
                    ivRecording.show()
                    startVideoCamera(binding, activity as FragmentActivity, CameraSelector.DEFAULT_BACK_CAMERA)
                }
            }
        }
    }

    /**
     * requireActivity throws when the fragment is not attached, so this is valid only while
     * attached.
     */
    fun hasPermission(): Boolean = AppUtils.hasCameraPermission(requireActivity())

    // Asks for the camera permission while it is missing; with setLogsForPermission the request
    // is logged first.
    fun checkCameraPermission(setLogsForPermission: Boolean) {
        if (setLogsForPermission) {
            AppUtils.logEvent("camera_permission", "camera_permission")
        }
        // The request runs only while the permission is missing, and its result goes to
        // CameraPermissionCallback with code 0.
        if (!hasPermission()) {
            cameraPermissionResultLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    override fun onStop() {
        super.onStop()
        // onResume adds this window flag again when the screen comes back.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Does nothing when the binding or imageCapture is null; the current time in milliseconds
     * names the photo, so a time of 1234 gives display name 1234 and, on older versions, the file
     * 1234.jpg.
     */
    fun savePhoto(activity: FragmentActivity) {
        binding?.let { binding ->
            val imageCapture = imageCapture ?: return
            val currentTimeMillis = System.currentTimeMillis()
            val values: ContentValues
            // API 29 and later place the image by relative_path under Pictures/Calculator, while
            // older versions get an explicit _data path instead.
            if (Build.VERSION.SDK_INT > 28) {
                values = ContentValues()
                values.put("_display_name", currentTimeMillis)
                values.put("mime_type", "image/jpeg")
                values.put("relative_path", "Pictures/Calculator")
            } else {
                // Older versions need an explicit file path in the public pictures folder
                val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val directory = File(externalStoragePublicDirectory, "Calculator")
                directory.mkdirs()
                val file = File(directory, "$currentTimeMillis.jpg")
                values = ContentValues()
                values.put("_display_name", currentTimeMillis)
                values.put("mime_type", "image/jpeg")
                values.put("_data", file.absolutePath)
            }
            // The image is written through the content resolver to the external images collection
            // with these values, and PhotoSavedCallback gets the same timestamp, binding and
            // activity on the main thread.
            CaptureDevice.takePicture(imageCapture,
                PhotoOutputOptionsBuilder(activity.contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).build(),
                ContextCompat.getMainExecutor(activity),
                PhotoSavedCallback(this, currentTimeMillis, binding, activity)
            )
        }
    }
}
