/*
 * Waits 400 ms, clears the LOAD_DASHBOARD_NATIVE preference if it is set, then finds the
 * activity's nativeLay card and observes the fragment view model's audio LiveData with a
 * ViewUpdateCallback built from the fragment, card, binding and activity, before handing off to
 * observeAudios.
 */
package app.audioplayer

import android.app.Activity
import androidx.cardview.widget.CardView
import androidx.core.content.edit
import androidx.lifecycle.j1_2
import app.binding.FragmentHiddenAudiosBinding
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlinx.coroutines.delay

object NativeAdLoader {
    suspend fun loadNativeAd(
        hiddenAudiosFragment: HiddenAudiosFragment,
        activity: Activity,
        binding: FragmentHiddenAudiosBinding
    ) {
        delay(400)
        val prefs = hiddenAudiosFragment.sharedPreferences
        // The flag is written only when it is currently true, so the preferences are left
        // untouched otherwise.
        if (prefs.getBoolean("LOAD_DASHBOARD_NATIVE", false)) {
            prefs.edit { putBoolean("LOAD_DASHBOARD_NATIVE", false) }
        }

        val view = activity.findViewById<CardView>(R.id.nativeLay)

        // Observation is bound to viewLifecycleOwner, so updates stop once the fragment's view is
        // destroyed.
        hiddenAudiosFragment.viewModel.audiosLiveData.observe(
            hiddenAudiosFragment.viewLifecycleOwner,
            j1_2(0, ViewUpdateCallback(hiddenAudiosFragment, view, binding, activity, 0))
        )

        hiddenAudiosFragment.observeAudios(activity)
    }

}
