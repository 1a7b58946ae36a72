/*
 * Shows the launcher's folder settings screen: grid size, light or dark background, background
 * opacity and whether folder titles are hidden. onAttach gets TinyDB from the dependency
 * component, and onViewCreated reads the four saved values into the public fields and paints the
 * preview. Each control then writes its new value to TinyDB and repaints only the part it changes,
 * through applyBackgroundTheme or updateGridSelection. The fragment supplies its own wrapped
 * context, inflater and component manager, built lazily and at most once, so injection works
 * before the view exists.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import app.launcher.settings.FragmentSlot
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calculatorphotovault.secretcalculator.apphider.R
import app.component.ComponentManagerHolder
import databinding.FragmentFolderBinding
import app.di.AppComponentImpl
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import kotlinx.coroutines.launch
import launchersettings.FolderComponentHolder
import app.misc.AppUtils

class FolderFragment : Fragment(), ComponentManagerHolder {
    /**
     * Built lazily by initComponentManager around the first base context and then kept, so
     * getContext returns this same wrapper on every later call.
     */
    private var viewComponentManager: HiltContextWrapper? = null

    val viewModel: MainViewModel by activityViewModels()

    /** Reloads the folder preview's wallpaper once the storage permission is granted. */
    val viewModelFactory: FragmentSlot? = FragmentSlot(this, 1)

    lateinit var binding: FragmentFolderBinding

    lateinit var tinyDB: TinyDB

    /**
     * Set from c_2.N on the base context when the wrapper is built; getContext returns null only
     * when this is false and the base context is also null.
     */
    private var hasContext = false

    @Volatile
    private var fragmentComponentManager: ComponentManager? = null

    private val lock = Any()

    /**
     * Both onAttach overloads try to inject; this flag limits the TinyDB lookup to the first one
     * that runs.
     */
    private var injected = false

    /**
     * These four fields hold the current selection shared by the click handlers and the two render
     * methods; they keep these initial values only until onViewCreated loads the stored ones.
     */
    @JvmField var defaultFolderGrid: Int = INITIAL_VALUE
    @JvmField var backgroundColor: String = "LIGHT"
    var backgroundOpacity: Int = 100
    @JvmField var dontShowFolderTitle: Boolean = false

    private val refreshPreview: () -> Unit = {
        updateGridSelection()
        applyBackgroundTheme()
    }

    /**
     * Utility method to setup view component manager if not done yet.
     */
    private fun initComponentManager() {
        // Only the first call builds the wrapper, so a later base context never replaces it.
        if (viewComponentManager == null) {
            viewComponentManager = HiltContextWrapper(super.getContext(), this)
            hasContext = c_2.N(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !hasContext) {
            return null
        }
        // The base context is wrapped on demand, so code that asks for a context before onAttach
        // still gets the wrapper.
        initComponentManager()
        return viewComponentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return d_2.H(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * Get the ComponentManager for this class.
     */
    override fun generatedComponent(): Any {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads from each creating one.
        if (fragmentComponentManager == null) {
            synchronized(lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = ComponentManager(this)
                }
            }
        }
        return fragmentComponentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injected) {
            // The flag is set before the lookup, so a failing cast is not retried on a later
            // attach.
            injected = true
            val folderComponentHolder =
                generatedComponent() as FolderComponentHolder as AppComponentImpl
            // tinyDB is lateinit and is first read in onViewCreated, so this lookup must finish
            // during attach.
            tinyDB = folderComponentHolder.component.hiddenAppsProvider.get() as TinyDB
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Logged on each view creation, so returning to this screen logs the event again.
        Analytics.logger.apply {
            tag("Launcher")
            log("folder_screen_opened_launcher_settings")
        }

        binding = FragmentFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Fallbacks when nothing is stored are a 3x3 grid, "LIGHT", 100% opacity and titles
            // shown.
            defaultFolderGrid = tinyDB.getInt("DEFAULT_FOLDER_GRID", 3)
            backgroundColor = tinyDB.getString("FOLDER_BACKGROUND_COLOR", "LIGHT")!!
            backgroundOpacity = tinyDB.getInt("FOLDER_BACKGROUND_OPACITY", 100)
            dontShowFolderTitle = tinyDB.getBoolean("DONT_SHOW_FOLDER_TITLE")
            backgroundColor == "LIGHT"
        }

        // lifecycleScope uses the immediate main dispatcher, so from onViewCreated this block runs
        // at once, before the listeners below are attached; setting the seek bar and switch here
        // therefore does not write the values back to TinyDB.
        lifecycleScope.launch {
            updateGridSelection()
            applyBackgroundTheme()
            binding.opacitySeek.progress = backgroundOpacity
            binding.tvSeekPercent.text = "$backgroundOpacity%"
            binding.switchLabel.isChecked = dontShowFolderTitle
        }

        binding.apply {
            // Each button stores its value first and then repaints, so the preview always matches
            // what was saved.
            AppUtils.setClickListener(btnLight) {
                backgroundColor = "LIGHT"
                tinyDB.putString("FOLDER_BACKGROUND_COLOR", backgroundColor)
                applyBackgroundTheme()
            }
            AppUtils.setClickListener(btnDark) {
                backgroundColor = "DARK"
                tinyDB.putString("FOLDER_BACKGROUND_COLOR", backgroundColor)
                applyBackgroundTheme()
            }
            AppUtils.setClickListener(btn2x2) {
                defaultFolderGrid = 2
                tinyDB.putInt("DEFAULT_FOLDER_GRID", defaultFolderGrid)
                updateGridSelection()
            }
            AppUtils.setClickListener(btn3x3) {
                defaultFolderGrid = 3
                tinyDB.putInt("DEFAULT_FOLDER_GRID", defaultFolderGrid)
                updateGridSelection()
            }
            AppUtils.setClickListener(btn4x4) {
                defaultFolderGrid = 4
                tinyDB.putInt("DEFAULT_FOLDER_GRID", defaultFolderGrid)
                updateGridSelection()
            }
            opacitySeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Runs for user drags and for changes made in code, and writes to TinyDB on every
                // step of a drag.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    backgroundOpacity = progress
                    tvSeekPercent.text = "$progress%"
                    tinyDB.putInt("FOLDER_BACKGROUND_OPACITY", progress)
                    applyBackgroundTheme()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            AppUtils.setClickListener(clickFolderLabel) {
                // Flipping the switch fires its checked-change listener, which stores the new
                // value.
                switchLabel.isChecked = !switchLabel.isChecked
            }
            switchLabel.setOnCheckedChangeListener { _, isChecked ->
                dontShowFolderTitle = isChecked
                tinyDB.putBoolean("DONT_SHOW_FOLDER_TITLE", isChecked)
            }
            // The toolbar's second child is the back control; this fails if the toolbar layout has
            // fewer than two children.
            AppUtils.setClickListener(toolbarFolder.getChildAt(1)) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Repaints the two theme buttons and the preview background from backgroundColor and
     * backgroundOpacity. Any value other than "LIGHT" takes the dark branch.
     */
    fun applyBackgroundTheme() {
        with(binding) {
            val whiteColor = ContextCompat.getColor(this@FolderFragment.requireContext(), R.color.white)
            val blackColor = ContextCompat.getColor(this@FolderFragment.requireContext(), R.color.dark_grey_2)

            // Theme logic
            when(backgroundColor) {
                "LIGHT" -> {
                    // Example: opacity 50 gives alpha 127, which is "7F", so folderBg is
                    // "#7FFFFFFF", which toColorInt reads as ARGB.
                    val folderBg: String = toHexColor(backgroundOpacity, "#FFFFFF")
                    btnLight.setBackgroundResource(R.drawable.bg_apply)
                    btnDark.setBackgroundResource(R.drawable.bg_apply_grey)
                    btnLight.setTextColor(whiteColor)
                    btnDark.setTextColor(blackColor)
                    appsGridBG.setBackgroundColor(folderBg.toColorInt())
                }
                else-> {
                    val bgColor: String = toHexColor(backgroundOpacity, "#000000")
                    btnLight.setBackgroundResource(R.drawable.bg_apply_grey)
                    btnDark.setBackgroundResource(R.drawable.bg_apply)
                    btnLight.setTextColor(blackColor)
                    btnDark.setTextColor(whiteColor)
                    appsGridBG.setBackgroundColor(bgColor.toColorInt())
                }
            }
        }
    }

    /**
     * Highlights the chosen grid button and swaps the preview image to match defaultFolderGrid.
     */
    fun updateGridSelection() {
        with(binding) {
            val whiteColor = ContextCompat.getColor(this@FolderFragment.requireContext(), R.color.white)
            val blackColor = ContextCompat.getColor(this@FolderFragment.requireContext(), R.color.dark_grey_2)
            // Grid logic
            when (defaultFolderGrid) {
                2 -> {
                    appsGrid?.setImageResource(R.drawable.twofolder)
                    btn2x2.setBackgroundResource(R.drawable.bg_apply)
                    btn3x3.setBackgroundResource(R.drawable.bg_apply_grey)
                    btn4x4.setBackgroundResource(R.drawable.bg_apply_grey)

                    btn2x2.setTextColor(whiteColor)
                    btn3x3.setTextColor(blackColor)
                    btn4x4.setTextColor(blackColor)
                }
                3 -> {
                    appsGrid?.setImageResource(R.drawable.threefolder)
                    btn2x2.setBackgroundResource(R.drawable.bg_apply_grey)
                    btn3x3.setBackgroundResource(R.drawable.bg_apply)
                    btn4x4.setBackgroundResource(R.drawable.bg_apply_grey)

                    btn2x2.setTextColor(blackColor)
                    btn3x3.setTextColor(whiteColor)
                    btn4x4.setTextColor(blackColor)
                }
                4 -> {
                    appsGrid?.setImageResource(R.drawable.fourfolder)
                    btn2x2.setBackgroundResource(R.drawable.bg_apply_grey)
                    btn3x3.setBackgroundResource(R.drawable.bg_apply_grey)
                    btn4x4.setBackgroundResource(R.drawable.bg_apply)

                    btn2x2.setTextColor(blackColor)
                    btn3x3.setTextColor(blackColor)
                    btn4x4.setTextColor(whiteColor)
                }
                else -> {
                    // Any grid value other than 2, 3 or 4, such as INITIAL_VALUE, shows this
                    // preview image while the 3x3 button is highlighted.
                    appsGrid?.setImageResource(R.drawable.five_by_five_matrix)
                    btn2x2.setBackgroundResource(R.drawable.bg_apply_grey)
                    btn3x3.setBackgroundResource(R.drawable.bg_apply)
                    btn4x4.setBackgroundResource(R.drawable.bg_apply_grey)

                    btn2x2.setTextColor(blackColor)
                    btn3x3.setTextColor(whiteColor)
                    btn4x4.setTextColor(blackColor)
                }
            }
        }
    }

    /**
     * This is the Android callback for when the `Fragment` gets attached to its host, the Activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = viewComponentManager
        // On the first attach the wrapper is still null, so the check passes; on a later attach
        // the wrapper must belong to the same Activity, otherwise an IllegalStateException is
        // thrown.
        check(
            contextWrapper == null ||
                    ComponentManager.findActivity(contextWrapper) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initComponentManager()
        if (!injected) {
            injected = true
            val folderComponentHolder =
                generatedComponent() as FolderComponentHolder as AppComponentImpl
            tinyDB = folderComponentHolder.component.hiddenAppsProvider.get() as TinyDB
        }
    }

    companion object {
        /**
         * Grid value used before onViewCreated loads the stored one.
         */
        const val INITIAL_VALUE = 0

        // Prefixes the color with an alpha byte derived from the opacity percentage
        fun toHexColor(opacity: Int, color: String): String {
            // The percentage is scaled to 0–255; values above 100 are capped at 100 first. For
            // opacity 50, 50 × 2.55 truncates to 127, which "%02X" formats as "7F".
            val opacityValue = (opacity.coerceAtMost(100) * 2.55).toInt()
            val hexOpacity = "%02X".format(opacityValue)
            val hexColor = color.removePrefix("#")
            // The alpha byte goes before the RGB digits to give the "#AARRGGBB" form.
            return "#$hexOpacity$hexColor"
        }
    }
}
