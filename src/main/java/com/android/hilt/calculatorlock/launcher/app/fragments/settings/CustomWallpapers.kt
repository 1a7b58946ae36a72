/*
 * Shows the custom wallpaper settings screen. It logs an analytics screen event, inflates its
 * binding and hides the progress bar. It then starts a coroutine on the IO dispatcher whose body
 * is a WallpaperListLoader built from this fragment. Preferences are read from the application
 * component in onAttach, so they are set before any view code runs. The view model is shared with
 * the host activity.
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
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.di.ApplicationComponent2
import app.di.ComponentApplication
import app.playback.CallbackAdapter
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentCustomWallpapersBinding
import dagger.hilt.android.AndroidEntryPoint
import utils.makeInvisible
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.launcher.settings.WallpaperListLoader
import app.filemanager.HideNotificationsAdapter

@AndroidEntryPoint
class CustomWallpapers : Fragment() {
    lateinit var binding: FragmentCustomWallpapersBinding

    @Inject
    lateinit var preferences: SharedPreferences

    lateinit var wallpaperAdapter: HideNotificationsAdapter

    /**
     * Exposed as a Java field; viewModel below delegates to it, so both give the same
     * activity-scoped instance, created on first access.
     */
    @JvmField val viewModelLazy = activityViewModels<MainViewModel>() as ViewModelLazy<MainViewModel>
    val viewModel: MainViewModel by viewModelLazy

    /**
     * Registered while the fragment is constructed, since the result API requires registration
     * before the fragment starts; results go to the dispatch method of a CallbackAdapter bound to
     * this fragment.
     */
    val wallpaperPicker = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 20)::dispatch)

    /** Hilt does not run on this build: the preferences come from the application component, as on HideAppsFragment. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigns the field directly; the cast throws ClassCastException if the application is not
        // a ComponentApplication.
        preferences = ((context.applicationContext as ComponentApplication).generatedComponent() as ApplicationComponent2).preferencesProvider.get() as SharedPreferences
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Analytics.logger.apply {
            setScreen("Launcher")
            logEvent("custom_wallpapers_screen_opened")
        }
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentCustomWallpapersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar2.makeInvisible()
        // Wallpapers are loaded off the main thread
        lifecycleScope.launch(Dispatchers.IO, block = WallpaperListLoader(this, null))
    }

    companion object {
        const val defaultIndex = 0
    }
}
