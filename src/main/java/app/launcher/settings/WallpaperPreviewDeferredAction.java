/*
 * Runs one of two deferred no-argument actions for the WallpaperPreview screen, chosen by
 * caseIndex. Index 0 posts a ScrollToTopRunnable with code 17 to the fragment's view. Any other
 * index passes WallpaperPreviewCallback index 2, which applies the theme and leaves the preview,
 * to AppUtils.runIfActivityAlive.
 */
package app.launcher.settings;

import android.view.View;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperPreview;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;
import runnables.ScrollToTopRunnable;
import kotlin.Unit;
import app.ads.AppUtils;

public final class WallpaperPreviewDeferredAction implements Function0 {
    public final WallpaperPreview wallpaperPreview;
    public final int caseIndex;

    public WallpaperPreviewDeferredAction(WallpaperPreview wallpaperPreview, int caseIndex) {
        this.caseIndex = caseIndex;
        this.wallpaperPreview = wallpaperPreview;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        WallpaperPreview wallpaperPreview = this.wallpaperPreview;
        switch (caseIndex) {
            case 0:
                int defaultIndex = WallpaperPreview.DEFAULT_INDEX;
                e_2.q(wallpaperPreview, "this$0");
                // No view means nothing is posted; the runnable runs later from the view's queue
                // and not inside invoke.
                View view = wallpaperPreview.getView();
                if (view != null) {
                    view.post(new ScrollToTopRunnable(wallpaperPreview, 17));
                }
                return unit;
            default:
                int defaultIndex1 = WallpaperPreview.DEFAULT_INDEX;
                e_2.q(wallpaperPreview, "this$0");
                // This branch does not touch the view, so unlike index 0 it does not depend on
                // getView being non-null.
                AppUtils.runIfActivityAlive(wallpaperPreview, new WallpaperPreviewCallback(wallpaperPreview, 2));
                return unit;
        }
    }
}
