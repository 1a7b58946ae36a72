/*
 * Settings screen for the app drawer's look, mainly the background colour's opacity, with its
 * dependencies wired through a context wrapper and a lazily built component. On the first attach,
 * either onAttach overload injects a TinyDB from the generated component. onCreateView logs an
 * analytics event and builds the binding, and onViewCreated launches AppDrawerSetupTask on the
 * lifecycle scope. applyBackgroundColor takes an "#AARRGGBB" string and turns its alpha byte into
 * a 0–100 percentage. That percentage drives the preview's alpha, the percent label and the seek
 * bar, and a new seek-bar listener then gets the same string. The binding must be built before
 * applyBackgroundColor is called, and the injection must happen before tinyDB is read.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import analytics.Analytics
import analytics.Analytics as AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.material.imageview.ShapeableImageView
import launcher.CoroutineLauncher
import kotlinx.coroutines.launch
import app.binding.ProfileSettingsBinding
import app.di.AppComponentImpl
import drawer.AppDrawerEntryPoint
import app.launcher.settings.AppDrawerSetupTask
import app.launcher.settings.FragmentSlot
import app.launcher.settings.TransparencySeekBarListener
import format.StringFormatter
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import app.component.ComponentManagerHolder
import androidx.lifecycle.lifecycleScope
class AppDrawerFragment : Fragment(), ComponentManagerHolder {
    /**
     * Assigned only in onCreateView after every required view lookup succeeded;
     * applyBackgroundColor reads it.
     */
    lateinit var binding: ProfileSettingsBinding
    /**
     * Set once in onAttach on the first injection.
     */
    lateinit var tinyDB: TinyDB
    /**
     * Built at construction with this fragment and 0.
     */
    val appAdapter = FragmentSlot(this, 0)

    // Looks up every required child view; a missing one ends in an exception naming its ID.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logged in onCreateView, so the event fires each time the view is rebuilt, for example
        // when returning from the back stack, not just when the fragment is created.
        val analytics: AnalyticsLogger = Analytics.logger
        analytics.setCategory("Launcher")
        analytics.trackEvent("app_drawer_screen_opened")
        val view = inflater.inflate(R.layout.fragment_app_drawer, container, false)
        // Updated before each lookup so that, on fall-through, it holds the ID of the first view
        // that came back null; a null seekbarOpacity leaves R.id.seekbarOpacity here.
        var missingId = R.id.app_drawer_view_1
        val appDrawerView = c_2.z(R.id.app_drawer_view_1, view) as View?
        if (appDrawerView != null) {
            missingId = R.id.app_list_dummy
            val appListDummy = c_2.z(R.id.app_list_dummy, view) as ShapeableImageView?
            if (appListDummy != null) {
                missingId = R.id.cl_bg_color
                val clBgColor = c_2.z(R.id.cl_bg_color, view) as ConstraintLayout?
                if (clBgColor != null) {
                    missingId = R.id.cl_bg_matrix
                    // cl_bg_matrix, cl_bg_opacity, tv_show_recents_desc, tv_show_search and
                    // tv_show_search_desc must exist but are not kept in the binding.
                    if ((c_2.z(R.id.cl_bg_matrix, view) as CardView?) != null) {
                        missingId = R.id.cl_bg_opacity
                        if ((c_2.z(R.id.cl_bg_opacity, view) as ConstraintLayout?) != null) {
                            missingId = R.id.cl_recent_apps
                            val clRecentApps = c_2.z(R.id.cl_recent_apps, view) as ConstraintLayout?
                            if (clRecentApps != null) {
                                missingId = R.id.cl_show_search
                                val clShowSearch = c_2.z(R.id.cl_show_search, view) as ConstraintLayout?
                                if (clShowSearch != null) {
                                    missingId = R.id.drawer_bg
                                    val drawerBg = c_2.z(R.id.drawer_bg, view) as ImageView?
                                    if (drawerBg != null) {
                                        missingId = R.id.img_drawer
                                        val imgDrawer = c_2.z(R.id.img_drawer, view) as ImageView?
                                        if (imgDrawer != null) {
                                            missingId = R.id.seekbarOpacity
                                            val seekbarOpacity = c_2.z(R.id.seekbarOpacity, view) as SeekBar?
                                            if (seekbarOpacity != null) {
                                                missingId = R.id.selected_color
                                                val selectedColor =
                                                    c_2.z(R.id.selected_color, view) as ShapeableImageView?
                                                if (selectedColor != null) {
                                                    missingId = R.id.switch_recent
                                                    val switchRecent = c_2.z(R.id.switch_recent, view) as SwitchCompat?
                                                    if (switchRecent != null) {
                                                        missingId = R.id.switch_search
                                                        val switchSearch =
                                                            c_2.z(R.id.switch_search, view) as SwitchCompat?
                                                        if (switchSearch != null) {
                                                            missingId = R.id.toolbar_app_drawer
                                                            val toolbarAppDrawer =
                                                                c_2.z(R.id.toolbar_app_drawer, view) as Toolbar?
                                                            if (toolbarAppDrawer != null) {
                                                                missingId = R.id.tv_bg_opacity
                                                                val tvBgOpacity =
                                                                    c_2.z(R.id.tv_bg_opacity, view) as TextView?
                                                                if (tvBgOpacity != null) {
                                                                    missingId = R.id.tv_seek_percent
                                                                    val tvSeekPercent =
                                                                        c_2.z(R.id.tv_seek_percent, view) as TextView?
                                                                    if (tvSeekPercent != null) {
                                                                        missingId = R.id.tv_show_recents
                                                                        val tvShowRecents =
                                                                            c_2.z(R.id.tv_show_recents, view) as TextView?
                                                                        if (tvShowRecents != null) {
                                                                            missingId = R.id.tv_show_recents_desc
                                                                            if ((c_2.z(R.id.tv_show_recents_desc, view) as TextView?) != null) {
                                                                                missingId = R.id.tv_show_search
                                                                                if ((c_2.z(R.id.tv_show_search, view) as TextView?) != null) {
                                                                                    missingId = R.id.tv_show_search_desc
                                                                                    if ((c_2.z(R.id.tv_show_search_desc, view) as TextView?) != null) {
                                                                                        // The root is cast to ConstraintLayout, so any other
                                                                                        // root type in the layout throws ClassCastException.
                                                                                        binding = ProfileSettingsBinding(
                                                                                            view as ConstraintLayout,
                                                                                            appDrawerView, appListDummy,
                                                                                            clBgColor, clRecentApps,
                                                                                            clShowSearch, drawerBg,
                                                                                            imgDrawer, seekbarOpacity,
                                                                                            selectedColor, switchRecent,
                                                                                            switchSearch, toolbarAppDrawer,
                                                                                            tvBgOpacity, tvSeekPercent,
                                                                                            tvShowRecents
                                                                                        )
                                                                                        return binding.root
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the full resource name goes into the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside the launch lambda a bare this is the CoroutineScope, so the label is needed to
        // pass the fragment; the work is cancelled when the fragment is destroyed.
        this.lifecycleScope.launch { AppDrawerSetupTask(this@AppDrawerFragment) }
    }

    // Expects "#AARRGGBB"; the alpha byte sets the preview opacity, the percent label and the seek bar.
    fun applyBackgroundColor(colorString: String?) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string, so a
        // malformed value fails here before the length check below.
        val alpha: Int = Color.parseColor(colorString)
        Integer.toHexString(alpha)

        // A null input becomes the text "null" and then fails the check below.
        val argb = colorString.toString()
        // Only the 9-character "#AARRGGBB" form passes; a valid 7-character "#RRGGBB" parses above
        // but throws IllegalArgumentException here.
        require(argb.length == 9 && argb.startsWith("#", false)) { "Invalid hex value" }
        // Characters 1 and 2 are the alpha pair, for example "80" in "#80FF0000".
        val substring = argb.substring(1, 3)
        // The conversion truncates toward zero: "80" is 128, 128 / 255 ≈ 0.502, so the result is
        // 50; "FF" gives 100 and "00" gives 0.
        val percentage = ((Integer.parseInt(substring, 16) / 255.0) * 100).toInt()

        // Turns the percentage back into a 0–1 view alpha, so 50 becomes 0.5f.
        val alphaValue = percentage / 100.0F
        binding.footerImage.setAlpha(alphaValue)

        // The label text comes from passing the percentage and "%" to StringFormatter.withSuffix.
        val percentText = StringFormatter.withSuffix(percentage, "%")
        binding.subtitleText.setText(percentText)
        // The seek bar gets the same 0–100 percentage, so the preview, the label and the bar start
        // from one value.
        binding.volumeSeekBar.setProgress(percentage)

        // A new listener is made on each call and replaces the previous one; it holds the colour
        // string it was given.
        val listener = TransparencySeekBarListener(this, colorString)
        binding.volumeSeekBar.setOnSeekBarChangeListener(listener)
    }

    /**
     * Deprecated Activity overload; checkState fails with the message when an existing wrapper was
     * created for a different activity than the one now attaching.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        CoroutineLauncher.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        // The shared injected flag keeps the TinyDB lookup to one time even when both onAttach
        // overloads are called.
        if (!injected) {
            injected = true
            // The generated component is cast through the entry point to AppComponentImpl, and
            // TinyDB comes from its provider.
            tinyDB = (generatedComponent() as AppDrawerEntryPoint as AppComponentImpl)
                .component.tinyDbProvider.get() as TinyDB
        }
    }

    // Hands out the context wrapper once the fragment has a host context.
    override fun getContext(): Context? {
        return if ((super.getContext() == null) && !needsInjection) null else initComponentManager().let { this.componentManager }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injected) {
            injected = true
            tinyDB = (generatedComponent() as AppDrawerEntryPoint as AppComponentImpl)
                .component.tinyDbProvider.get() as TinyDB
        }
    }

    /**
     * The cloned inflater uses a wrapper context, so views this fragment inflates see the wrapper
     * instead of the bare host context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    /**
     * The volatile field, the null check inside the lock and the lock together create a single
     * ComponentManager; once it exists, calls return without locking.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * The default factory is handed to d_2.H together with this fragment.
     */
    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return d_2.H(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Runs its body only while the wrapper is null, and sets needsInjection from the host context
     * at that moment; repeated calls change nothing.
     */
    fun initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = HiltContextWrapper(super.getContext(), this)
            this.needsInjection = c_2.N(super.getContext())
        }
    }

    /**
     * Wraps the host context; stays null until the first attach.
     */
    var componentManager: HiltContextWrapper? = null
    @Volatile
    var generatedComponentManager: ComponentManager? = null
    val lock: Any = Any()
    var injected: Boolean = false
    var needsInjection: Boolean = false
    /**
     * Obtained with activityViewModels, so it is the same MainViewModel instance that other
     * fragments of the host activity receive.
     */
    val viewModel: MainViewModel by activityViewModels()

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
