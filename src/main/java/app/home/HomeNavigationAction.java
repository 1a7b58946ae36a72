/*
 * Navigates from the home fragment to one media screen chosen by caseIndex, passing the stored
 * bundle as the destination's arguments: 0 opens photos, 1 videos, 2 audios, and every other index
 * documents.
 */
package app.home;

import android.os.Bundle;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Instances are zero-argument actions, so the destination and the bundle must both be fixed when
 * the object is built.
 */
public final class HomeNavigationAction implements Function0 {
    public final Bundle bundle;
    public final HomeFragment fragment;
    public final int caseIndex;

    public HomeNavigationAction(HomeFragment fragment, Bundle bundle, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                int i = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(bundle, "$bundle");
                // findNavController throws IllegalStateException when the fragment has no
                // NavController, so this must run while the fragment sits in a navigation host.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_photos, bundle);
                break;
            case 1:
                int i2 = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(bundle, "$bundle");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_videos, bundle);
                break;
            case 2:
                int i3 = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(bundle, "$bundle");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_audios, bundle);
                break;
            // Any index other than 0, 1 or 2 lands here, so an unexpected value opens documents
            // rather than failing.
            default:
                int i4 = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(bundle, "$bundle");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_documents, bundle);
                break;
        }
        return unit;
    }
}
