/*
 * Reacts to a fragment's enter animation, with caseId choosing between the choose-app screen (0)
 * and the icons screen (any other value). When the animation ends, both screens observe the view
 * model's installed-apps LiveData through the view lifecycle owner. The choose-app screen also
 * starts a background job that loads the app list. Waiting until the animation ends keeps list
 * updates and loading from starting during the transition, and only repeats on the icons path are
 * logged.
 */
package app.callbacks;

import android.content.Context;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.ViewModelKt;

import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.IconsFragment;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;

import app.launcher.LoadAppListJob;
import app.launcher.settings.IconsFragmentResultCallback;
import analytics.Analytics;

// Starts observing the installed apps once the fragment's enter animation has finished.
public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final int caseId;
    public final Fragment fragment;

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    public FragmentAnimationListener(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        // Case 0 ignores repeats; any other case tags and logs each repeat for transition
        // diagnostics.
        switch (this.caseId) {
            case 0:
                return;
            default:
                Analytics analyticsLogger = analytics.Analytics.instance;
                analyticsLogger.setTag("transitionCheck");
                analyticsLogger.log("Animation repeated");
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        switch (this.caseId) {
            case 0:
                ChooseAppFragment chooseAppFragment = (ChooseAppFragment) this.fragment;
                int defaultIndex = ChooseAppFragment.INITIAL_STATE;
                // The observer is registered before the load job starts, so the job's results
                // arrive at an already attached observer.
                LiveData installedApps = chooseAppFragment.getViewModel().installedAppsData;
                ChooseAppActivityAction observer = new ChooseAppActivityAction(chooseAppFragment, 2);
                // The owner is the view lifecycle owner, as in the icons branch.
                installedApps.observe(chooseAppFragment.getViewLifecycleOwner(), new j1_2(14, observer));
                Context context = chooseAppFragment.getContext();
                // Without a context, for example after the fragment has detached, only the
                // observer is registered and no load is started.
                if (context != null) {
                    MainViewModel mainViewModel = chooseAppFragment.getViewModel();
                    // The load runs on the IO dispatcher in the view model's scope, so it is not
                    // cancelled with the fragment's view. The false flag and the context are
                    // passed to LoadAppListJob as they are.
                    launcher.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), coroutines.Dispatchers.IO, new LoadAppListJob(mainViewModel, false, context, null), 2);
                    return;
                }
                return;
            default:
                // The icons path only observes the installed apps and starts no load, so it relies
                // on data that is already held or that is loaded elsewhere.
                IconsFragment iconsFragment = (IconsFragment) this.fragment;
                int defaultIconIndex = IconsFragment.DEFAULT_INDEX;
                LiveData iconApps = iconsFragment.getViewModel().installedAppsData;
                LifecycleOwner viewLifecycleOwner = iconsFragment.getViewLifecycleOwner();
                IconsFragmentResultCallback resultCallback = new IconsFragmentResultCallback(iconsFragment, 2);
                iconApps.observe(viewLifecycleOwner, new j1_2(18, resultCallback));
                return;
        }
    }
}
