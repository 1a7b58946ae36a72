/*
 * Onboarding screen that asks the user to make this launcher the home app. The enter button runs
 * launcherHelper.callBack, and inside it invokes OnboardingClickListener with code 1 and sets
 * shouldNavigate. When the user comes back, onResume sees the flag and pops this screen off the
 * back stack. A system back press pops the screen, while the on-screen back button finishes the
 * whole activity.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments

import app.prefs.SharedPrefsHolder
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.callbacks.HiltFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ScheduledExecutorService
import javax.inject.Inject
import app.adapter.TaggedHolder
import app.ads.AppUtils.logEvent
import app.ads.onBackPressed
import app.misc.startEnableLauncherActivity
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentLauncherOnboardingBinding as NotificationAppBinding
import app.callbacks.OnboardingAnimationListener
import app.callbacks.OnboardingClickListener

@AndroidEntryPoint
class LauncherOnboardingScreen : HiltFragment() {
    lateinit var binding: NotificationAppBinding
    lateinit var launcherHelper: TaggedHolder
    var executor: ScheduledExecutorService? = null
    val viewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var prefs: SharedPrefsHolder

    /**
     * The annotation applies to onCreateAnimation below; the blank line does not detach it.
     */
    @SuppressLint("GestureBackNavigation")

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (nextAnim != 0) {
            val animation = AnimationUtils.loadAnimation(context, nextAnim)
            // The listener gets the enter flag and this fragment, so it can tell the entering
            // animation from the exiting one.
            animation.setAnimationListener(OnboardingAnimationListener(enter, this))
            return animation
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = NotificationAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set only inside the callBack block of the enter button, and nothing in this class clears it,
     * so every later resume pops the back stack.
     */
    var shouldNavigate: Boolean = false

    override fun onResume() {
        super.onResume()
        if (shouldNavigate) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("launcher_scr_shown", "Launcher_scr_shown")
        // launcherHelper stays unassigned without a context, and both click handlers below would
        // then throw on first use.
        context?.let {
            launcherHelper = TaggedHolder(it, sharedPreferences)
        }
        binding.apply {
            howItWorksBtn.setOnClickListener {
                TaggedHolder.showHowItWorksDialog(launcherHelper)
            }
            enterBtn.setOnClickListener {
                launcherHelper.callBack {
                    OnboardingClickListener(this@LauncherOnboardingScreen, 1).onClick(enterBtn)
                    // Set after the listener runs, so the pop happens on the next onResume, once
                    // the user returns from the launcher settings, and not right away.
                    shouldNavigate = true
                }
            }
            backBtn.setOnClickListener {
                requireActivity().finish()
            }
        }
        // Unlike backBtn, which finishes the activity, system back only pops this destination.
        onBackPressed {
            findNavController().popBackStack()
        }

    }

    companion object {
        // Read by the Java helpers where the compiled code loaded the companion.
        const val DEFAULT_INT = 0
    }
}
