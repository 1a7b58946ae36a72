/*
 * Shows a preview of the wallpaper chosen in the shared MainViewModel, with home-screen date, time
 * and dock overlays, and applies it when the apply button is tapped. onCreateView finds each
 * required view and builds ShowWallpaperBinding, throwing if any view is missing. onViewCreated
 * then fills the preview from the view model's URI or drawable, writes the current date and time,
 * and wires up the buttons. Applying shows a loading dialog that cannot be cancelled and calls
 * setStartWallpaper, which turns a URI into a Drawable when needed and passes it to
 * viewModel.setWallpaper. displayMode lives only in this fragment, and every code path that writes
 * it sets 1, so the mode checks at apply time pass whenever a wallpaper is present.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import analytics.Analytics
import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.w0_2
import utils.hideView
import utils.makeVisible
import app.binding.ShowWallpaperBinding
import app.launcher.settings.ShowWallpaperAction
import app.misc.AppUtils.currentDate
import app.misc.AppUtils.currentTime
import app.misc.setClickListener
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R

class ShowWallpaperFragment : Fragment() {
    lateinit var binding: ShowWallpaperBinding

    /**
     * Copied from viewModel.wallpaperUri only in onViewCreated, and only when isUriWallpaper is
     * true; the apply listener tests this copy, not the view model.
     */
    var wallpaperUri: Uri? = null
    /**
     * Refreshed from viewModel.wallpaperDrawable each time the apply listener takes a drawable
     * path, just before it is asserted non-null.
     */
    var wallpaperDrawable: Drawable? = null

    // Session-only display mode flag. Value: 1 = both (Home+Lock), never persisted
    @JvmField var displayMode: Int = 1

    // loading dialog and whether it has been shown
    @JvmField var loadingDialog: AlertDialog? = null
    /**
     * Only ever set, to true, by showLoadingDialog after show() returns.
     */
    @JvmField var isLoadingShown: Boolean = false

    /**
     * Scoped to the activity, so the wallpaper choice and the isUriWallpaper flag are the same
     * objects other fragments of that activity see.
     */
    val viewModel: MainViewModel by activityViewModels()

    /**
     * Resets [displayMode] to 1, shows the home screen date, time and dock icons,
     * hides the lock screen date and time and restores the button styles.
     */
    fun applyTextStyles() {
        // Default to both screens in this launcher
        displayMode = 1
        binding.tvHomeDate.makeVisible()
        binding.tvHomeTime.makeVisible()
        binding.dockIcons.makeVisible()

            binding.tvLockDate.hideView()
            binding.tvLockTime.hideView()



        // Update button states
        binding.btHomeScreen.setBackgroundResource(R.drawable.bg_apply)
        binding.btLockScreen.setBackgroundResource(R.drawable.bg_apply_grey_2)
// Base button text colors
        binding.btHomeScreen.setTextColor(resources.getColor(R.color.light_fill))
        binding.btLockScreen.setTextColor(resources.getColor(R.color.text_subheading_color))

    }

    /**
     * The transparent window background leaves only the inflated dialog_loading layout visible,
     * and setCancelable(false) stops back presses and outside taps from closing it. Nothing
     * happens when the fragment has no activity, and any exception while building or showing is
     * swallowed, so isLoadingShown stays false.
     */
    fun showLoadingDialog() {
        try {
            activity?.let {
                val builder = AlertDialog.Builder(it)
                val inflater = layoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_loading, null)
                builder.setView(dialogView)
                builder.setCancelable(false)
                loadingDialog = builder.create()
                loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                loadingDialog?.show()
                isLoadingShown = true
            }
        } catch (e: Exception) {
            // ignore failures while showing the dialog
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle: the dispatcher treats the callback as active only
        // while the fragment is at least started and drops it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            w0_2(this@ShowWallpaperFragment, 4)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Analytics: screen view and event
        Analytics.logger.setScreen("Launcher")
        Analytics.logger.logEvent("show_wallpaper_screen_opened")

        val inflate = inflater.inflate(R.layout.fragment_show_wallpaper, container, false)

        // id of the view being looked up; reported if that view is missing
        var viewId = R.id.apply_wallpaper
        // viewId is updated before each lookup, so when a lookup returns null, return@run leaves
        // the block with viewId still naming the missing view. The exception below then reports
        // that view's resource name; for example, a missing bt_lock_screen ends the message with
        // that name. The card, the two constraint layouts and expand_wallpaper are only checked
        // for presence and are not passed to the binding.
        inflate.run {
            val applyWallpaper = c_2.z<ImageView>(viewId, this) ?: return@run
            viewId = R.id.bt_home_screen
            val btHomeScreen = c_2.z<Button>(viewId, this) ?: return@run
            viewId = R.id.bt_lock_screen
            val btLockScreen = c_2.z<Button>(viewId, this) ?: return@run
            viewId = R.id.btnPreview
            val btnPreview = c_2.z<ImageView>(viewId, this) ?: return@run
            viewId = R.id.cd_wallpaper_home
            c_2.z<CardView>(viewId, this) ?: return@run
            viewId = R.id.cl_wallpaper
            c_2.z<ConstraintLayout>(viewId, this) ?: return@run
            viewId = R.id.cl_wallpapers_bar
            c_2.z<ConstraintLayout>(viewId, this) ?: return@run
            viewId = R.id.dockIcons
            val dockIcons = c_2.z<ImageView>(viewId, this) ?: return@run
            viewId = R.id.expand_wallpaper
            c_2.z<ImageView>(viewId, this) ?: return@run
            viewId = R.id.iv_wallpaper_view
            val ivWallpaperView = c_2.z<ImageView>(viewId, this) ?: return@run
            viewId = R.id.toolbar_show_wallpaper
            val toolbar = c_2.z<Toolbar>(viewId, this) ?: return@run
            viewId = R.id.tv_home_date
            val tvHomeDate = c_2.z<TextView>(viewId, this) ?: return@run
            viewId = R.id.tv_home_time
            val tvHomeTime = c_2.z<TextView>(viewId, this) ?: return@run
            viewId = R.id.tv_lock_date
            val tvLockDate = c_2.z<TextView>(viewId, this) ?: return@run
            viewId = R.id.tv_lock_time
            val tvLockTime = c_2.z<TextView>(viewId, this) ?: return@run
            viewId = R.id.wallpaper_view_1
            val wallpaperView1 = c_2.z<View>(viewId, this) ?: return@run
            // The root cast requires the top-level view of fragment_show_wallpaper to be a
            // ConstraintLayout; any other root type throws ClassCastException here.
            binding = ShowWallpaperBinding(
                inflate as ConstraintLayout,
                applyWallpaper,
                btHomeScreen,
                btLockScreen,
                btnPreview,
                dockIcons,
                ivWallpaperView,
                toolbar,
                tvHomeDate,
                tvHomeTime,
                tvLockDate,
                tvLockTime,
                wallpaperView1
            )

            // This return leaves onCreateView itself, so the throw below is reached only after
            // some lookup hit return@run.
            return binding.root
        }

        throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(viewId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Set Wallpaper
        if (viewModel.isUriWallpaper) {
            // With a URI wallpaper, a non-null URI is shown; a null URI or a null drawable in the
            // other branch falls back to iconspreviewimg, so the preview is never left unset by a
            // missing source.
            if (viewModel.wallpaperUri != null) {
                wallpaperUri = viewModel.wallpaperUri
                try {
                    // Exceptions from loading the URI are caught and ignored, so a bad URI leaves
                    // the preview without an image instead of ending the screen.
                    binding.ivWallpaperView.setImageURI(wallpaperUri)
                } catch (_: Exception) {

                }


            } else {
                val iconImage = R.drawable.iconspreviewimg
                binding.ivWallpaperView.setImageResource(iconImage)
            }


        } else {
            if (viewModel.wallpaperDrawable != null) {
                wallpaperDrawable = viewModel.wallpaperDrawable
                try {
                    binding.ivWallpaperView.setImageDrawable(wallpaperDrawable)
                } catch (_: Exception) {


                }


            } else {
                val iconImage = R.drawable.iconspreviewimg
                binding.ivWallpaperView.setImageResource(iconImage)
            }


        }
        
        // Initialize date/time views
        val currentDate = currentDate()
        val currentTime = currentTime()

        // Date and time are read once and shared by the lock and home views, so both pairs show
        // identical strings even if the minute changes in between.
        binding.tvLockDate.text = currentDate
        binding.tvLockTime.text = currentTime
        binding.tvHomeDate.text = currentDate
        binding.tvHomeTime.text = currentTime

        // Apply text styles
        applyTextStyles()
        // The toolbar's second child is treated as the back icon; getChildAt returns null when
        // there are fewer than two children, and the safe call then skips the listener.
        val imageView = binding.toolbar.getChildAt(1)
        imageView?.setClickListener {
            // Going through the dispatcher lets the callback registered in onCreate handle this
            // tap the same way as a system back press.
            activity?.onBackPressedDispatcher?.onBackPressed()


        }




        // Ends in the same state as the home button: displayMode 1, with the home button styled as
        // selected, which applyTextStyles then sets again.
        binding.btLockScreen.setClickListener {
            // No lock screen only mode in this launcher; keep showing both
            displayMode = 1
            // Update button states
            binding.btHomeScreen.setBackgroundResource(R.drawable.bg_apply)
            binding.btLockScreen.setBackgroundResource(R.drawable.bg_apply_grey_2)
            // Base button text colors
            binding.btHomeScreen.setTextColor(resources.getColor(R.color.light_fill))
            binding.btLockScreen.setTextColor(resources.getColor(R.color.text_subheading_color))
            // Re-apply text styles
            applyTextStyles()
        }

        binding.btHomeScreen.setClickListener {
            // Show home and lock (both)
            displayMode = 1
            // Update button states
            binding.btHomeScreen.setBackgroundResource(R.drawable.bg_apply)
            binding.btLockScreen.setBackgroundResource(R.drawable.bg_apply_grey_2)
            // Base button text colors
            binding.btHomeScreen.setTextColor(resources.getColor(R.color.light_fill))
            binding.btLockScreen.setTextColor(resources.getColor(R.color.text_subheading_color))
            // Re-apply text styles
            applyTextStyles()
        }

        binding.btnPreview.setClickListener {

        }
        // When isUriWallpaper is true, the order is: a non-null wallpaperUri, then the view
        // model's drawable, then a toast. When it is false: the drawable, otherwise a toast
        // followed by a non-null wallpaperUri. Example: isUriWallpaper true, wallpaperUri null and
        // a drawable present shows the dialog, then sets the drawable with lockOnly false.
        binding.applyWallpaper.setClickListener {
            // Capture current mode before any state changes
            val currentDisplayMode = displayMode
            
            if (viewModel.isUriWallpaper) {
                if (wallpaperUri != null) {
                    if (currentDisplayMode == 3 || currentDisplayMode == 1) {
                        // Show loading dialog synchronously based on current mode
                        showLoadingDialog()
                        // lockOnly false makes setWallpaper receive true as its first argument.
                        setStartWallpaper(requireActivity(), wallpaperUri!!, false)
                    }
                    
                } else {
                    // If no URI wallpaper, fall back to drawable wallpaper
                    if (viewModel.wallpaperDrawable != null) {
                        wallpaperDrawable = viewModel.wallpaperDrawable
                        if (currentDisplayMode == 3 || currentDisplayMode == 1) {
                            // Show loading dialog synchronously based on current mode
                            showLoadingDialog()
                        setStartWallpaper(requireActivity(), wallpaperDrawable!!)
                        }

                    } else {
                        Toast.makeText(activity, "No wallpaper selected", Toast.LENGTH_SHORT).show()
                    }
                }

            } else {
                if (viewModel.wallpaperDrawable != null) {
                    wallpaperDrawable = viewModel.wallpaperDrawable
                    if (currentDisplayMode == 3 || currentDisplayMode == 1) {
                        // Show loading dialog synchronously based on current mode
                        showLoadingDialog()
                    setStartWallpaper(requireActivity(), wallpaperDrawable!!)
                    }

                } else {
                    Toast.makeText(activity, "No wallpaper selected", Toast.LENGTH_SHORT).show()
                    // Reached only after the toast, so with a URI on hand the user sees "No
                    // wallpaper selected" and the URI is still applied.
                    if (wallpaperUri != null && (currentDisplayMode == 3 || currentDisplayMode == 1)) {
                        showLoadingDialog()
                    setStartWallpaper(requireActivity(), wallpaperUri!!, false)
                }
            }

            }

        }


    }


    /**
     * Sets the picked image as wallpaper through the view model: on the home and lock screens, or
     * on the lock screen only. When the job reports back, the loading dialog closes and the screen
     * pops (ShowWallpaperAction 4).
     */
    fun setStartWallpaper(activity: Activity, drawable: Drawable, lockOnly: Boolean = false) {
        // !lockOnly is passed first, so the default false sends true and lockOnly true sends
        // false. The callback's argument is ignored, and runOnUiThread runs ShowWallpaperAction on
        // the main thread, at once if the callback is already there.
        viewModel.setWallpaper(!lockOnly, true, drawable) { _ ->
            activity.runOnUiThread { ShowWallpaperAction(this, 4).invoke(true) }
        }
    }

    /**
     * Decodes the image on the calling thread: it opens a content stream for the URI, lets
     * Drawable.createFromStream build the drawable, and use closes the stream. If the resolver
     * returns null or decoding yields null, no wallpaper is set, but ShowWallpaperAction(this, 4)
     * still runs with true. Exceptions thrown by openInputStream are not caught here and reach the
     * caller.
     */
    fun setStartWallpaper(activity: Activity, uri: Uri, lockOnly: Boolean) {
        val drawable = activity.contentResolver.openInputStream(uri)?.use { stream ->
            Drawable.createFromStream(stream, uri.toString())
        }
        if (drawable != null) {
            setStartWallpaper(activity, drawable, lockOnly)
        } else {
            ShowWallpaperAction(this, 4).invoke(true)
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
