/*
 * Called with the host Activity to set up the hidden-photo preview screen. Kind 0 styles the
 * status and system bars, logs that the screen was shown, starts a PreviewBannerCoroutine and
 * wires the menu and back buttons. Any other kind subscribes to the repository's "Photos" media
 * list and feeds each list to a MediaListObserver. Both kinds use the fragment and binding given
 * at construction.
 */
package app.gallery.hiddenphotos;

import android.app.Activity;
import android.widget.ImageView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import helpers.ActivityFinisher;
import app.ads.AppUtils;
import app.binding.HiddenPhotoPreviewBinding2;
import app.camera.DispatchLambda;
import coroutines.Dispatchers;
import dispatchers.MainDispatcher;
import kotlin.jvm.functions.Function1;
import app.gallery.MediaListObserver;
import launcher.CoroutineLauncher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import app.ui.ScreenActionCallback;
import app.ui.UiActionDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PreviewViewsInitializer implements Function1 {
    /**
     * 0 sets up the bars and buttons; any other value starts observing the media list.
     */
    public final int kind;
    public final HiddenPhotoPreviewBinding2 binding;
    public final HiddenPhotosPreviewFragment fragment;

    public PreviewViewsInitializer(HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment, HiddenPhotoPreviewBinding2 hiddenPhotoPreviewBinding2, int kind) {
        this.kind = kind;
        this.fragment = hiddenPhotosPreviewFragment;
        this.binding = hiddenPhotoPreviewBinding2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object activityArg) {
        HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment = this.fragment;
        HiddenPhotoPreviewBinding2 hiddenPhotoPreviewBinding2 = this.binding;
        Activity activity = (Activity) activityArg;
        switch (this.kind) {
            case 0:
                int bindFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(hiddenPhotoPreviewBinding2, "$this_bindViews");
                e_2.q(activity, "activity");
                // Night mode gets ActivityFinisher.applyFlags(activity, 0), and day mode gets
                // AppUtils.applyLightStatusBar.
                if (AppUtils.isNightModeOn(activity)) {
                    ActivityFinisher.applyFlags(activity, 0);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                }
                AppUtils.logEvent("photo_preview_scr_shown", "photo_preview_scr_shown");
                // Both bar colours are set to R.color.app_bg_color after the night/day branch,
                // whichever path ran.
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(hiddenPhotosPreviewFragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                // The coroutine runs on MainDispatcher inside the fragment's lifecycle scope,
                // which cancels it when the fragment's lifecycle is destroyed.
                CoroutineLauncher.launch(lifecycleScope, MainDispatcher.INSTANCE, new PreviewBannerCoroutine(activity, hiddenPhotosPreviewFragment, hiddenPhotoPreviewBinding2, null), 2);
                ImageView menuView = hiddenPhotoPreviewBinding2.ivMenu;
                e_2.p(menuView, "ivMenu");
                // The menu button's action is built with both the fragment and this activity.
                AppUtils.setOnClickAction(menuView, new DispatchLambda(11, hiddenPhotosPreviewFragment, activity));
                ImageView backView = hiddenPhotoPreviewBinding2.ivBack;
                e_2.p(backView, "ivBack");
                // The back button's action and the screen callback below get only the fragment.
                AppUtils.setOnClickAction(backView, new UiActionDispatcher(hiddenPhotosPreviewFragment, 25));
                AppUtils.runOnFragmentActivity(hiddenPhotosPreviewFragment, new ScreenActionCallback(hiddenPhotosPreviewFragment, 14));
                return Unit.INSTANCE;
            default:
                int observeFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(hiddenPhotoPreviewBinding2, "$this_apply");
                e_2.q(activity, "activity");
                // Observing with getViewLifecycleOwner ties the subscription to the fragment's
                // view, so LiveData stops delivering once that view is destroyed. Each emitted
                // list goes to MediaListObserver together with this activity and binding.
                hiddenPhotosPreviewFragment.getViewModel().repository.observeMedia("Photos").observe(hiddenPhotosPreviewFragment.getViewLifecycleOwner(), new MediaListObserver(activity, hiddenPhotoPreviewBinding2, hiddenPhotosPreviewFragment));
                return Unit.INSTANCE;
        }
    }
}
