package runnables;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LoadingFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Work posted to a screen's view so it runs after the current layout pass. Kind 12 scrolls the
 * hide-notifications list back to its first row; kind 17 leaves the wallpaper preview together
 * with the show-wallpaper screen under it; kinds 14 (drawer grid) and 15 (show wallpaper) go back.
 */
public final class ScrollToTopRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollToTopRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                RecyclerView.LayoutManager layoutManager = ((NotificationFragment) target).binding.getRvApps().getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
                return;
            }
            case 6:
                // The loading screen's deferred step: it moves on the way its countdown does.
                ((LoadingFragment) target).requestConsent();
                return;
            case 17:
                NavHostFragment.findNavController((Fragment) target).popBackStack(R.id.showWallpaperFragment, true);
                return;
            default: {
                FragmentActivity activity = ((Fragment) target).getActivity();
                // Once the fragment is detached there is no activity and nothing happens.
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
        }
    }
}
