/*
 * Lets the user pick a drawer grid layout over a preview of the wallpaper, inside a Hilt-managed
 * fragment. Attaching builds the component context wrapper and pulls TinyDB from the generated
 * component. onCreateView then finds every required view and packs them into the binding.
 * onViewCreated wires six click targets to DrawerAppGridCallback, restores the saved matrix type
 * and starts GridRefreshTask. Writing selectedMatrix redraws the selection by posting one of four
 * select functions, while the companion's setupPermissionCheck tints the scrim and loads the
 * wallpaper off the main thread, or first asks for storage permission on older Android versions.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import analytics.Analytics
import analytics.Analytics as AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.ui.adapters.HotseatAdapter
import app.binding.RecyclerScreenBinding
import app.di.AppComponentImpl
import app.misc.AppUtils
import app.launcher.settings.DrawerAppGridCallback
import app.launcher.settings.FragmentSlot
import app.launcher.settings.GridRefreshTask
import app.launcher.settings.drawerGridLoader
import app.launcher.settings.drawerGridWallpaperLoader
import app.ui.FragmentViewSetup
import settings.FragmentComponentHolder

import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calculatorphotovault.secretcalculator.apphider.R

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import coroutines.Dispatchers as h0_2
import androidx.lifecycle.lifecycleScope
class DrawerAppGrid : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Starts at DEFAULT_VALUE, and onViewCreated overwrites it with the stored type, so a new
     * fragment draws no selection until that write.
     */
    var selectedMatrix: Int = DEFAULT_VALUE
        set(value) {
            field = value
            // Applied on a later frame and only while a view exists; with no view the value is
            // kept but nothing is redrawn. 1 picks five-by-five, 0 the initial grid, 2 four-by-five
            // and any other value four-by-six.
            view?.post {
                when (value) {
                    DEFAULT_VALUE -> selectInitialGrid()
                    1 -> selectFiveXFiveGrid()
                    2 -> selectFourXFiveGrid()
                    else -> selectFourXSixGrid()
                }
            }
        }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Reads both lateinit fields, binding and tinyDB, so it must run after onCreateView and
         * after attach; while the fragment has no activity it does nothing at all.
         */
        fun setupPermissionCheck(fragment: DrawerAppGrid) {
            fragment.activity?.let { activity ->
                val colorString = fragment.tinyDB.getScrimColorString(
                    "BACKGROUND_OPACITY",
                    "#4D000000"
                )
                // Color.parseColor reads #AARRGGBB, so the default alpha 4D (77 of 255, about 30%)
                // gives a translucent black scrim; a malformed stored string throws
                // IllegalArgumentException here.
                fragment.binding.imageFive.setBackgroundColor(Color.parseColor(colorString))
                // From API 33 (TIRAMISU) the wallpaper load starts with no storage-permission
                // check; below it, holding the permission decides between loading and requesting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.lifecycleScope.launch(h0_2.IO) {
                        // Reads the wallpaper on IO and shows it on Main; a failed read shows the
                        // preview background.
                        drawerGridLoader(activity, fragment)
                    }
                } else if (AppUtils.hasStoragePermission(activity)) {
                    // Same IO launch as above but through drawerGridWallpaperLoader, reached only
                    // when storage permission is already held.
                    fragment.lifecycleScope.launch(h0_2.IO) {
                        drawerGridWallpaperLoader(activity, fragment)
                    }
                } else {
                    // Without permission, the request is started and the storage-request flag is
                    // set right away, before the user answers.
                    fragment.permissionCallback?.let { callback ->
                        AppUtils.requestStoragePermission(activity, callback)
                        fragment.viewModel.dataRepository.setStoragePermissionRequested(true)
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerScreenBinding
    /**
     * Set once, by injectIfNeeded during the first attach.
     */
    lateinit var tinyDB: TinyDB
    /**
     * Created on the first attach and reused for the fragment's life; onAttach(Activity) compares
     * its activity with the new one.
     */
    private var contextWrapper: Context? = null
    private var contextFixDisabled = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var compManager: FragmentComponentManager? = null
    private val compLock = Any()
    /**
     * Keeps injection to a single run even when both onAttach overloads are called.
     */
    private var injected = false
    private val viewModel by activityViewModels<MainViewModel>()
    private val drawerApps = ArrayList<Any>()
    private val gridApps = ArrayList<Any>()
    private val hotseatAdapter = HotseatAdapter()
    /**
     * Handed to AppUtils.requestStoragePermission when setupPermissionCheck has to ask for storage
     * access.
     */
    private val permissionCallback = FragmentSlot(this, 2)

    /**
     * Reattaching is allowed only to the activity the existing wrapper was built for; any other
     * activity fails the check with IllegalStateException before injection runs.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        check(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectIfNeeded()
    }

    /**
     * Works only on the first call, so later attaches keep the original wrapper and the original
     * contextFixDisabled value.
     */
    private fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = c_2.N(super.getContext())
        }
    }

    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            tinyDB =
                ((generatedComponent() as FragmentComponentHolder) as AppComponentImpl)
                    .component.tinyDbProvider.get() as TinyDB
        }
    }

    /**
     * Returns null while detached unless contextFixDisabled is set; otherwise it returns the
     * component wrapper, creating it if needed, instead of the raw host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, so every caller gets
     * the same FragmentComponentManager and its component.
     */
    override fun generatedComponent(): Any {
        if (compManager == null) {
            synchronized(compLock) {
                if (compManager == null) {
                    compManager = FragmentComponentManager(this)
                }
            }
        }
        return compManager!!.generatedComponent()
    }

    /**
     * Views inflated here get a context wrapped by FragmentComponentManager, so lookups from those
     * views go through this fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs on every view creation, including when the view is recreated after being destroyed.
        val analytics: Analytics = AnalyticsLogger.analytics
        analytics.logScreen("Launcher")
        analytics.logEvent("drawer_app_grid_screen_opened")
        val view = inflater.inflate(R.layout.fragment_drawer_app_grid, container, false)
        // Id of the view looked up last; names the missing view in the error below.
        var missingId = R.id.applyButton
        // Any lookup that yields null leaves the run block with missingId still naming that view;
        // only a complete set reaches the binding and the return.
        run {
            val applyButton = c_2.z(R.id.applyButton, view) as Button? ?: return@run
            missingId = R.id.cancelButton
            val cancelButton = c_2.z(R.id.cancelButton, view) as Button? ?: return@run
            missingId = R.id.cd_bg_matrix
            val bgMatrixCard = c_2.z(R.id.cd_bg_matrix, view) as CardView? ?: return@run
            missingId = R.id.drawer_view_1
            val drawerView: View = c_2.z(R.id.drawer_view_1, view) ?: return@run
            missingId = R.id.five_x_five_matrix
            val fiveXFiveMatrix = c_2.z(R.id.five_x_five_matrix, view) as ImageView? ?: return@run
            missingId = R.id.five_x_five_matrix_tick
            val fiveXFiveMatrixTick = c_2.z(R.id.five_x_five_matrix_tick, view) as ImageView? ?: return@run
            missingId = R.id.four_x_five_matrix
            val fourXFiveMatrix = c_2.z(R.id.four_x_five_matrix, view) as ImageView? ?: return@run
            missingId = R.id.four_x_five_matrix_tick
            val fourXFiveMatrixTick = c_2.z(R.id.four_x_five_matrix_tick, view) as ImageView? ?: return@run
            missingId = R.id.four_x_six_matrix
            val fourXSixMatrix = c_2.z(R.id.four_x_six_matrix, view) as ImageView? ?: return@run
            missingId = R.id.four_x_six_matrix_tick
            val fourXSixMatrixTick = c_2.z(R.id.four_x_six_matrix_tick, view) as ImageView? ?: return@run
            missingId = R.id.iv_grid_bg
            val gridBg = c_2.z(R.id.iv_grid_bg, view) as ImageView? ?: return@run
            missingId = R.id.iv_grid_wallpaper
            val gridWallpaper = c_2.z(R.id.iv_grid_wallpaper, view) as ImageView? ?: return@run
            missingId = R.id.iv_top_grid
            val topGrid = c_2.z(R.id.iv_top_grid, view) as ImageView? ?: return@run
            missingId = R.id.rv_grid_items
            val gridItems = c_2.z(R.id.rv_grid_items, view) as RecyclerView? ?: return@run
            missingId = R.id.textView13
            // Both text views must exist, but neither is kept in the binding.
            c_2.z(R.id.textView13, view) as TextView? ?: return@run
            missingId = R.id.textView7
            c_2.z(R.id.textView7, view) as TextView? ?: return@run
            missingId = R.id.toolbar_drawer_grid
            val toolbar = c_2.z(R.id.toolbar_drawer_grid, view) as Toolbar? ?: return@run
            binding = RecyclerScreenBinding(
                view as ConstraintLayout, applyButton,
                cancelButton, bgMatrixCard, drawerView, fiveXFiveMatrix, fiveXFiveMatrixTick,
                fourXFiveMatrix, fourXFiveMatrixTick, fourXSixMatrix, fourXSixMatrixTick, gridBg,
                gridWallpaper, topGrid, gridItems, toolbar
            )
            return binding.root
        }
        // Example: if four_x_six_matrix is absent, missingId was last set to it, so its resource
        // name ends up in the exception text.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the six targets runs DrawerAppGridCallback with its own kind, 0 through 5; a
        // null view simply gets no listener.
        binding.imageOne?.let { imageOne ->
            AppUtils.setClickListener(imageOne) {
                DrawerAppGridCallback(this, 0).invoke()
            }
        }
        binding.imageThree?.let { imageThree ->
            AppUtils.setClickListener(imageThree) {
                DrawerAppGridCallback(this, 1).invoke()
            }
        }
        (binding.footerA as ImageView?)?.let { footerA ->
            AppUtils.setClickListener(footerA) {
                DrawerAppGridCallback(this, 2).invoke()
            }
        }
        (binding.secondaryButton as Button?)?.let { secondaryButton ->
            AppUtils.setClickListener(secondaryButton) {
                DrawerAppGridCallback(this, 3).invoke()
            }
        }
        (binding.primaryButton as Button?)?.let { primaryButton ->
            AppUtils.setClickListener(primaryButton) {
                DrawerAppGridCallback(this, 4).invoke()
            }
        }
        (binding.toolbar as Toolbar?)?.getChildAt(1)?.let { childAt ->
            AppUtils.setClickListener(childAt) {
                DrawerAppGridCallback(this, 5).invoke()
            }
        }
        try {
            // A missing key yields 1, so a first visit shows five-by-five; a stored 2 goes through
            // the setter and posts selectFourXFiveGrid.
            selectedMatrix = tinyDB.getInt("SELECTED_MATRIX_TYPE", 1)
        } catch (e: Exception) {
            // On failure the setter never runs, so selectedMatrix stays 0 and no grid selection is
            // drawn.
            val exceptionMessage = "exception0 : $e message = ${e.message}"
            AppUtils.checkTag(exceptionMessage, "changeSelection")
        }
        // Grid images are prepared on IO and applied on Main, after a 400 ms pause.
        this.lifecycleScope.launch {
            // Tied to the fragment's lifecycleScope, so the work is cancelled when the fragment is
            // destroyed.
            GridRefreshTask(this@DrawerAppGrid)
        }
    }

    // The grid options (0 none, 1 five-by-five, 2 four-by-five, 3 four-by-six): the tick, the
    // selection frame and the preview are set by FragmentViewSetup kind 6 while the activity lives.
    fun selectInitialGrid() = app.ads.AppUtils.runIfActivityAlive(this, FragmentViewSetup(this, 0, 6))

    fun selectFiveXFiveGrid() = app.ads.AppUtils.runIfActivityAlive(this, FragmentViewSetup(this, 1, 6))

    fun selectFourXFiveGrid() = app.ads.AppUtils.runIfActivityAlive(this, FragmentViewSetup(this, 2, 6))

    fun selectFourXSixGrid() = app.ads.AppUtils.runIfActivityAlive(this, FragmentViewSetup(this, 3, 6))

    /**
     * Recomputed on every read from this fragment and the inherited factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return d_2.H(this, super.defaultViewModelProviderFactory)
    }
}
