/*
 * Kotlin Function1 callback that hides the ad container of the hide-apps binding when invoked and
 * returns Unit, ignoring its argument. HideAppsAdCallback creates it with ids 0 to 3 and passes it
 * as the last callback to AdManager.loadBanner$default.
 */
package app.callbacks;

import android.widget.FrameLayout;

import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentHideAppsBinding;
import app.ads.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AdContainerHider implements Function1 {
    public final int caseId;
    public final FragmentHideAppsBinding binding;

    public AdContainerHider(FragmentHideAppsBinding mainScreenBinding, int caseId) {
        this.caseId = caseId;
        binding = mainScreenBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // All four branches do the same thing (cast adContainer to FrameLayout, hide it, return
        // Unit), so the value of caseId never changes the result.
        switch (caseId) {
            case 0:
                FrameLayout adContainer = (FrameLayout) binding.adContainer;
                AppUtils.hideView(adContainer);
                return Unit.INSTANCE;

            case 1:
                FrameLayout adContainer2 = (FrameLayout) binding.adContainer;
                AppUtils.hideView(adContainer2);
                return Unit.INSTANCE;

            case 2:
                FrameLayout adContainer3 = (FrameLayout) binding.adContainer;
                AppUtils.hideView(adContainer3);
                return Unit.INSTANCE;

            default:
                FrameLayout adContainer4 = (FrameLayout) binding.adContainer;
                AppUtils.hideView(adContainer4);
                return Unit.INSTANCE;
        }
    }
}
