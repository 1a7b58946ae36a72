/*
 * Hosts the launcher settings menu. It shows the stored theme name and opens dialogs for restore,
 * theme, privacy policy and terms, and it pushes separate fragments for home screen, app drawer,
 * dock and folder settings. Its stores come from the application component in onAttach, before the
 * view exists. It shares MainViewModel with its activity so that the sub-screens and the restore
 * dialog see the same state. refreshIconsOnRestart only sets the TinyDB flag that the launcher
 * checks on its next start.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import analytics.Analytics
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.di.ApplicationComponent2
import app.di.ComponentApplication
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.calculatorphotovault.secretcalculator.apphider.R
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogManager
import app.misc.setClickListener
import javax.inject.Inject
import utils.AppUtils

@AndroidEntryPoint
class LauncherSettingsFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentSettingsBinding

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var settingsRepository : DialogManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    val viewModel : MainViewModel by activityViewModels()

    /**
     * Called after an icon shape is picked: the launcher redraws its icons with the new shape the
     * next time it starts.
     */
    fun refreshIconsOnRestart() {
        tinyDB.putBoolean("ICON_SHAPE_MODIFY", true)
    }

    /** Hilt does not run on this build: the injected stores come from the application component, as on HideAppsFragment. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same casts as in the other settings fragments; an application of any other type
        // throws here.
        val component = (context.applicationContext as ComponentApplication).generatedComponent() as ApplicationComponent2
        tinyDB = component.tinyDbProvider.get() as TinyDB
        sharedPreferences = component.preferencesProvider.get() as SharedPreferences
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigns the repository's current value, creating the shared view model early.
        viewModel.dataRepository.apply { currentScreen = currentScreen }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logged each time the view is created, including on return from a sub-screen.
        Analytics.logger.apply {
            setCategory("Launcher")
            logEvent("Launcher_settings_screen_opened")
        }
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The default "System Default" applies only when no value is stored. A stored empty
            // string is treated like the default and shown as the localized system default text.
            val isThemeEmpty = sharedPreferences.getString("APP_THEME", "System Default") == ""

            if (isThemeEmpty) {
                themeTv.text = getActivity()?.resources?.getString(R.string.system_default)
            } else {
                themeTv.text = sharedPreferences.getString("APP_THEME", "System Default")
                val isDebug = AppUtils.isDebug
                // The three known English values are swapped for localized strings; any other
                // stored value is shown as it is. If the activity is gone, the text becomes null.
                when (themeTv.text.toString()) {
                    "Light" -> themeTv.text = getActivity()?.resources?.getString(R.string.light)
                    "Dark" -> themeTv.text = getActivity()?.resources?.getString(R.string.dark)
                    "System Default" -> themeTv.text = getActivity()?.resources?.getString(R.string.system_default)
                }
            }
            // Most views here are nullable bindings and are skipped when absent from the inflated
            // layout. Child 1 of the toolbar pops back to the previous screen.
            toolbarSettings?.getChildAt(1)?.setClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            // The restore dialog receives the activity-scoped view model, so anything it changes
            // is seen by every fragment sharing it.
            clRestore?.setClickListener { this@LauncherSettingsFragment.getActivity()?.let { DialogUtils.showRestoreDialog(it,viewModel) } }
            // Each of the four sub-screens is pushed with three empty_set animations and slide_out
            // as the last one, and a new fragment instance is created on each tap.
            homeScreen?.setClickListener {
                pushFragment(
                    R.anim.empty_set,
                    R.anim.empty_set,
                    R.anim.empty_set,
                    R.anim.slide_out,HomeScreenFragment()
                )
            }
            appDrawer?.setClickListener {
                pushFragment(
                    R.anim.empty_set,
                    R.anim.empty_set,
                    R.anim.empty_set,
                    R.anim.slide_out, AppDrawerFragment()
                )
            }
            dock?.setClickListener{
                pushFragment(
                    R.anim.empty_set,
                    R.anim.empty_set,
                    R.anim.empty_set,
                    R.anim.slide_out, DockFragment()
                )
            }
            folder?.setClickListener{
                pushFragment(
                    R.anim.empty_set,
                    R.anim.empty_set,
                    R.anim.empty_set,
                    R.anim.slide_out, FolderFragment()
                )
            }
            // Unlike the other entries, darkTheme is non-null, so this listener is always
            // attached.
            darkTheme.setClickListener {
                DialogUtils.darkThemeDialog(
                    requireContext(),
                    sharedPreferences,
                    layoutInflater
                )
            }
            // The policy and terms dialogs open only while the fragment is attached to an
            // activity; otherwise the tap does nothing.
            privacyPolicy?.setClickListener {
                this@LauncherSettingsFragment.getActivity()?.let {
                    DialogUtils.privacyPolicyDialog(
                        it
                    )
                }
            }
            termsOfService?.setClickListener {
                this@LauncherSettingsFragment.getActivity()?.let {
                    DialogUtils.termsDialog(
                        it
                    )
                }
            }
        }
    }
}
