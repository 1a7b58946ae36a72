/*
 * Runs one of two no-argument actions on a CustomWallpapers fragment, chosen by the caseIndex
 * fixed at construction. Index 0 hides the binding's progressBar2. Any other index leaves the
 * custom wallpapers screen by popping the navigation back stack, but only while that screen is the
 * current destination. CustomWallpapersLoader creates both kinds: it invokes index 0 directly
 * after filling the wallpaper list and hands index 1 to AppUtils.runOnFragmentActivity.
 */
package app.launcher.settings;

import android.widget.ProgressBar;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.CustomWallpapers;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentCustomWallpapersBinding;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import app.ads.AppUtils;

public final class CustomWallpapersCallback implements Function0 {
    public final CustomWallpapers customWallpapers;
    /**
     * Selects the branch in invoke: 0 hides the progress bar, and every other value, negative ones
     * included, navigates back.
     */
    public final int caseIndex;

    public CustomWallpapersCallback(CustomWallpapers customWallpapers, int caseIndex) {
        this.caseIndex = caseIndex;
        this.customWallpapers = customWallpapers;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        CustomWallpapers customWallpapers = this.customWallpapers;
        switch (caseIndex) {
            case 0:
                int defaultIndex = CustomWallpapers.defaultIndex;
                e_2.q(customWallpapers, "this$0");
                FragmentCustomWallpapersBinding galleryItemBinding = customWallpapers.binding;
                if (galleryItemBinding != null) {
                    // The progress bar is the binding's progressBar2.
                    ProgressBar progressBar = galleryItemBinding.progressBar2;
                    e_2.p(progressBar, "progressBar2");
                    AppUtils.hideView(progressBar);
                    return unit;
                }
                // Reached only when binding is null; the branch then ends in an exception and
                // never returns Unit.
                e_2.T("binding");
                throw null;
            default:
                int defaultIndex1 = CustomWallpapers.defaultIndex;
                e_2.q(customWallpapers, "this$0");
                NavController findNavController = NavHostFragment.findNavController(customWallpapers);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // The destination check keeps a late call from popping some other screen once the
                // user has already left customWallpapers. With no current destination, nothing
                // happens.
                if (currentDestination != null && currentDestination.getId() == R.id.customWallpapers) {
                    findNavController.popBackStack();
                }
                return unit;
        }
    }
}
