/*
 * Drives the launcher home-screen settings hub: rows open the layout, wallpaper and app-icon
 * screens, and a label shows the saved home grid. onAttach injects TinyDB and SharedPreferences
 * once, and onViewCreated reads the stored grid size and a language code to set the label's text
 * and direction. As in the other settings fragments, the context, inflater and component manager
 * are wrapped lazily so injection can happen before the view exists.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calculatorphotovault.secretcalculator.apphider.R
import app.component.ComponentManagerHolder
import databinding.FragmentLauncherHomeBinding
import app.di.AppComponentImpl
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import launchersettings.HomeScreenComponentHolder
import app.misc.AppUtils
import java.util.Locale

class HomeScreenFragment : Fragment(), ComponentManagerHolder {

    val viewModel: MainViewModel by activityViewModels()

    /**
     * Created once by initComponentManager and then returned by getContext for the rest of the
     * fragment's life.
     */
    private var viewComponentManager: HiltContextWrapper? = null

    lateinit var binding: FragmentLauncherHomeBinding

    private lateinit var tinyDB: TinyDB

    /**
     * Injected together with tinyDB; read only for "Language_Code".
     */
    private lateinit var sharedPreferences: SharedPreferences

    private var hasContext = false

    @Volatile
    private var fragmentComponentManager: ComponentManager? = null

    private val lock = Any()

    /**
     * Guards injectDependencies, which both onAttach overloads call.
     */
    private var injected = false

    /**
     * Utility method to setup view component manager if not done yet.
     */
    private fun initComponentManager() {
        if (viewComponentManager == null) {
            viewComponentManager = HiltContextWrapper(super.getContext(), this)
            hasContext = c_2.N(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and hasContext is false; otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !hasContext) {
            return null
        }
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
        // Double-checked locking on the volatile field, so at most one ComponentManager is ever
        // created.
        if (fragmentComponentManager == null) {
            synchronized(lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = ComponentManager(this)
                }
            }
        }
        return fragmentComponentManager!!.generatedComponent()
    }

    /**
     * This is the Android callback for when the `Fragment` gets attached to its host, the Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        // Injection must finish here because onViewCreated reads the lateinit tinyDB and
        // sharedPreferences.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentLauncherHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get the Hilt wrapper as their context.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's second child is the back control; the null check skips wiring when the
        // toolbar has fewer children.
        val backButton = binding.toolbarHomeScreen.getChildAt(1)
        if (backButton != null) {
            AppUtils.setClickListener(backButton) {
                findNavController().navigateUp()
            }
        }

        // These bindings are nullable, so each row is wired only when the inflated layout contains
        // it.
        binding.homeScreenLayout?.let {
            AppUtils.setClickListener(it) { findNavController().navigate(R.id.homeScreenLayoutFragment) }
        }
        binding.llWallpaper?.let {
            AppUtils.setClickListener(it) { findNavController().navigate(R.id.wallpaperFragment) }
        }
        AppUtils.setClickListener(binding.appIcons) { findNavController().navigate(R.id.appIconsFragment) }

        val dGrid: Int = tinyDB.getInt("DEFAULT_HOME_GRID_COLUMN", INITIAL_VALUE)
        // A stored column count of 0, which is also the value when nothing is stored, shows the
        // system-default label.
        if (dGrid == INITIAL_VALUE) {
            binding.homeMatrixSelected?.run {
                val text = String.format(
                    Locale.getDefault(), "%s",
                    getString(R.string.system_default)
                )
                this.text = text
            }
        } else {
            //RTL Support
            sharedPreferences.getString("Language_Code", "")?.let {
                // Codes starting with "ar", "ur" or "fa", in any letter case, get right-to-left
                // text; every other code gets left-to-right.
                if (it.startsWith("ar", true) ||
                    it.startsWith("ur", true) ||
                    it.startsWith("fa", true)){
                    binding.homeMatrixSelected?.textDirection = View.TEXT_DIRECTION_RTL
                    binding.homeMatrixSelected?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }else{
                    binding.homeMatrixSelected?.textDirection = View.TEXT_DIRECTION_LTR
                    binding.homeMatrixSelected?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }

                //Grid Display
                val columnCount = tinyDB.getInt("DEFAULT_HOME_GRID_COLUMN", INITIAL_VALUE)
                val rowCount = tinyDB.getInt("DEFAULT_HOME_GRID_ROW", INITIAL_VALUE)
                // Example: 5 columns and 6 rows give "5 * 6"; an unset row count shows as 0, as in
                // "5 * 0".
                val text = "$columnCount * $rowCount"
                binding.homeMatrixSelected?.text = text
            }
        }
    }

    private fun injectDependencies() {
        if (!injected) {
            // The flag is set before the casts, so a failed lookup is not retried on a later
            // attach.
            injected = true

            (generatedComponent() as HomeScreenComponentHolder as AppComponentImpl).component.apply {
                tinyDB = hiddenAppsProvider.get() as TinyDB
                sharedPreferences = preferencesProvider.get() as SharedPreferences
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // On the first attach the wrapper is null and the check passes; on a later one it must
        // belong to the same Activity, or an IllegalStateException is thrown.
        check(
            viewComponentManager == null
                    || ComponentManager.findActivity(viewComponentManager!!) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initComponentManager()
        injectDependencies()
    }

    companion object {
        /**
         * Marks a grid size that was never stored.
         */
        const val INITIAL_VALUE = 0
    }
}
