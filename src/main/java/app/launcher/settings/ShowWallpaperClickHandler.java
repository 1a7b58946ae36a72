/*
 * Handles the no-argument clicks of the wallpaper preview screen, with actionId choosing the
 * action: 0 goes back, 1 switches the preview to lock-screen mode, 2 reapplies text styles, 3
 * hands ShowWallpaperAction id 0 to AppUtils.runIfActivityAlive, and any other id posts a
 * ScrollToTopRunnable to the fragment's view. Each branch works on the fragment held at
 * construction and returns Unit.
 */
package app.launcher.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.ShowWallpaperFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.binding.ShowWallpaperBinding;
import androidx.navigation.fragment.NavHostFragment;
import runnables.ScrollToTopRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowWallpaperClickHandler implements Function0 {
    /**
     * Values above 3 all take the posting branch.
     */
    public final int actionId;
    public final ShowWallpaperFragment showWallpaperFragment;

    public ShowWallpaperClickHandler(ShowWallpaperFragment showWallpaperFragment, int i) {
        this.actionId = i;
        this.showWallpaperFragment = showWallpaperFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        ShowWallpaperFragment showWallpaperFragment = this.showWallpaperFragment;
        switch (i) {
            case 0: {
                int defaultIndex = ShowWallpaperFragment.DEFAULT_INDEX;
                e_2.q(showWallpaperFragment, "this$0");
                // Goes up one level in the navigation graph from this preview destination.
                NavHostFragment.findNavController(showWallpaperFragment).navigateUp();
                return unit;
            }
            case 1: {
                int defaultIndex = ShowWallpaperFragment.DEFAULT_INDEX;
                e_2.q(showWallpaperFragment, "this$0");
                // Lock mode is recorded as displayMode 2. The home date, time and dock are then
                // hidden and the lock date and time shown. The two buttons swap backgrounds and
                // text colours, so the lock-screen button shows as active.
                showWallpaperFragment.displayMode = 2;
                TextView textView = showWallpaperFragment.getBinding().tvHomeDate;
                e_2.p(textView, "tvHomeDate");
                AppUtils.hideView(textView);
                TextView textView2 = showWallpaperFragment.getBinding().tvHomeTime;
                e_2.p(textView2, "tvHomeTime");
                AppUtils.hideView(textView2);
                ImageView imageView = showWallpaperFragment.getBinding().dockIcons;
                e_2.p(imageView, "dockIcons");
                AppUtils.hideView(imageView);
                TextView textView3 = showWallpaperFragment.getBinding().tvLockDate;
                e_2.p(textView3, "tvLockDate");
                AppUtils.showView(textView3);
                TextView textView4 = showWallpaperFragment.getBinding().tvLockTime;
                e_2.p(textView4, "tvLockTime");
                AppUtils.showView(textView4);
                showWallpaperFragment.getBinding().btHomeScreen.setBackgroundResource(R.drawable.bg_apply_grey);
                showWallpaperFragment.getBinding().btLockScreen.setBackgroundResource(R.drawable.bg_apply);
                ShowWallpaperBinding binding = showWallpaperFragment.getBinding();
                // getResources() needs the fragment to be attached, otherwise it throws
                // IllegalStateException; the single-argument getColor resolves the colour without
                // a theme.
                int color = showWallpaperFragment.getResources().getColor(R.color.text_subheading_color);
                binding.btHomeScreen.setTextColor(color);
                ShowWallpaperBinding binding2 = showWallpaperFragment.getBinding();
                int color2 = showWallpaperFragment.getResources().getColor(R.color.light_fill);
                binding2.btLockScreen.setTextColor(color2);
                return unit;
            }
            case 2: {
                int defaultIndex = ShowWallpaperFragment.DEFAULT_INDEX;
                e_2.q(showWallpaperFragment, "this$0");
                // Delegates wholly to the fragment; this branch changes nothing else.
                showWallpaperFragment.applyTextStyles();
                return unit;
            }
            case 3: {
                int defaultIndex = ShowWallpaperFragment.DEFAULT_INDEX;
                e_2.q(showWallpaperFragment, "this$0");
                // The action is handed to AppUtils.runIfActivityAlive rather than run directly.
                AppUtils.runIfActivityAlive(showWallpaperFragment, new ShowWallpaperAction(showWallpaperFragment, 0));
                return unit;
            }
            default: {
                int defaultIndex = ShowWallpaperFragment.DEFAULT_INDEX;
                e_2.q(showWallpaperFragment, "this$0");
                View view = showWallpaperFragment.getView();
                // getView() is null before the view is created and after it is destroyed, so the
                // scroll is then skipped; posting runs it from the view's message queue after this
                // click returns rather than inside it.
                if (view != null) {
                    view.post(new ScrollToTopRunnable(showWallpaperFragment, 15));
                }
                return unit;
            }
        }
    }
}
