/*
 * Bundles many unrelated callbacks behind one Function1, chosen by caseIndex. Each case casts p0
 * to its own type: Activity for window styling, MatchResult for regex group extraction,
 * FrameLayout for the exit ad, View for navigation, and String or Dialog for cases that only
 * null-check. Indices 0, 2 and 3 share the same decor styling. Any index above 13 or below 0
 * reaches the full-screen default branch.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import ads.AdManager;
import ads.AdPlacement;
import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.ads.AppUtils;
import androidx.core.view.WindowCompat;

import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class UiLambda implements Function1 {
    public final int caseIndex;

    public UiLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p0) {
        // A caller must pass the argument type its index expects; for example, UiLambda(4) given a
        // String throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                Activity activity = (Activity) p0;
                e_2.q(activity, "it");
                // This first call replaces every existing flag with 8192. The read-back then ORs
                // in 0x10, so the decor view ends with 8192 | 0x10 = 8208, whatever it had before.
                activity.getWindow().getDecorView().setSystemUiVisibility(8192);
                int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | 0x10);
                return Unit.INSTANCE;
            }
            case 1: {
                MatchResult regexMatch = (MatchResult) p0;
                e_2.q(regexMatch, "matchResult");
                // The group list is created lazily and cached on the match.
                List groupValues = regexMatch.getGroupValues();
                Intrinsics.checkNotNull(groupValues);
                // Returns the text of capture group 1; for example, the pattern (\d+)px on 12px
                // yields 12. A pattern with no group makes get(1) throw, and an optional group
                // that did not match gives an empty string.
                return (CharSequence) groupValues.get(1);
            }
            case 2: {
                Activity activity = (Activity) p0;
                e_2.q(activity, "it");
                activity.getWindow().getDecorView().setSystemUiVisibility(8192);
                int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | 0x10);
                return Unit.INSTANCE;
            }
            case 3: {
                Activity activity = (Activity) p0;
                e_2.q(activity, "it");
                activity.getWindow().getDecorView().setSystemUiVisibility(8192);
                int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | 0x10);
                return Unit.INSTANCE;
            }
            case 4: {
                FrameLayout frameLayout = (FrameLayout) p0;
                e_2.q(frameLayout, "cardView");
                // This branch only passes the card to showCachedAd and makes no load call itself.
                AdManager.instance.showCachedAd(AdPlacement.EXIT_NATIVE_AD, frameLayout);
                return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) p0;
                e_2.q(view, "it");
                AppUtils.logEvent("camera_cross_click", "camera_cross_click");
                // The controller is looked up from the clicked view, so the view must sit inside a
                // navigation host or the lookup throws.
                Navigation.findNavController(view).navigateUp();
                return Unit.INSTANCE;
            }
            case 6: {
                // Cases 6, 7, 12 and 13 take a String, and cases 8, 9 and 10 take a Dialog. They
                // do nothing beyond the null check before returning Unit.
                String str = (String) p0;
                e_2.q(str, "it");
                return Unit.INSTANCE;
            }
            case 7: {
                String str = (String) p0;
                e_2.q(str, "it");
                return Unit.INSTANCE;
            }
            case 8:
                e_2.q((Dialog) p0, "it");
                return Unit.INSTANCE;
            case 9:
                e_2.q((Dialog) p0, "it");
                return Unit.INSTANCE;
            case 10:
                e_2.q((Dialog) p0, "it");
                return Unit.INSTANCE;
            case 11: {
                View view = (View) p0;
                e_2.q(view, "it");
                // The action is resolved against the current destination of the view's controller,
                // and navigate throws if that destination has no such action.
                Navigation.findNavController(view).navigate(R.id.action_intruder_to_premium, null);
                return Unit.INSTANCE;
            }
            case 12: {
                String str = (String) p0;
                e_2.q(str, "it");
                return Unit.INSTANCE;
            }
            case 13: {
                String str = (String) p0;
                e_2.q(str, "it");
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = (Activity) p0;
                e_2.q(activity, "it");
                Window window = activity.getWindow();
                // With a null window, all styling is skipped and Unit is still returned.
                if (window != null) {
                    window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.transparent));
                    // From API 30, the window draws behind the system bars and hides the status
                    // and navigation bars through its insets controller. Older releases use window
                    // flags and legacy system UI visibility instead.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowCompat.setDecorFitsSystemWindows(window, false);
                        WindowInsetsController insetsController = window.getInsetsController();
                        if (insetsController != null) {
                            insetsController.hide(WindowInsets.Type.statusBars()
                                    | WindowInsets.Type.navigationBars());
                        }
                    } else {
                        window.setFlags(512, 512);
                        window.getDecorView().setSystemUiVisibility(5894);
                        // A color int of 0 has zero alpha, so the status bar becomes fully
                        // transparent.
                        window.setStatusBarColor(0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
