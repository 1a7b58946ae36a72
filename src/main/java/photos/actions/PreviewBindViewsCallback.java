/*
 * A one-argument callback for the photos preview screen with two roles chosen by caseIndex. Case 0
 * receives the activity and sets the screen up: it may switch the navigation target based on a
 * saved preference, colours the system bars, logs a screen-show event, launches
 * PreviewBindCoroutine in the fragment's lifecycle scope and wires the back icon, the select
 * button and the hide row. Any other index receives a list of items and keeps only the checked
 * ones in the selected-photos adapter. It then scrolls that strip using the fragment's stored
 * selected index, which it clears after use.
 */
package photos.actions;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.AppUtils;
import app.binding.PreviewFragmentBinding;
import app.camera.DispatchLambda;
import app.filemanager.SelectionClickListener;
import app.gallery.MediaAdapter2;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import analytics.Analytics;
import helpers.ActivityFinisher;
import launcher.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import coroutines.Dispatchers;
import kotlin.Unit;
import dispatchers.MainDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewBindViewsCallback implements Function1 {
    /**
     * 0 selects the setup branch, and every other value selects the list-update branch.
     */
    public final int caseIndex;
    public final PhotosPreviewFragment fragment;
    /**
     * The preview binding whose views both branches use.
     */
    public final PreviewFragmentBinding binding;

    public PreviewBindViewsCallback(PhotosPreviewFragment photosPreviewFragment, PreviewFragmentBinding previewFragmentBinding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = photosPreviewFragment;
        this.binding = previewFragmentBinding;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        PreviewFragmentBinding previewFragmentBinding = this.binding;
        PhotosPreviewFragment photosPreviewFragment = this.fragment;
        switch (index) {
            case 0:
                Activity activity = (Activity) arg;
                int requestCode = PhotosPreviewFragment.REQUEST_CODE;
                e_2.q(photosPreviewFragment, "this$0");
                e_2.q(previewFragmentBinding, "$this_bindViews");
                e_2.q(activity, "activity");
                // When the Category preference is true, the nav action that
                // PreviewHideFinishCallback later navigates to is switched to the hidden-photos
                // category action; otherwise the fragment's current action id is left unchanged.
                if (photosPreviewFragment.getSharedPreferences().getBoolean("Category", false)) {
                    photosPreviewFragment.setNavActionId(R.id.action_preview_photos_to_hidden_photos_category);
                }
                ActivityFinisher.applyFlags(activity, 0);
                // Both bar colours are set to black.
                AppUtils.setSystemBarColors(activity, R.color.black, R.color.black, activity);
                Analytics.instance.setCategory("Calculator");
                Analytics.instance.logEvent("fo_all_photo_preview_screen_show");
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(photosPreviewFragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                // The coroutine receives the binding, activity and fragment with a null
                // continuation and runs on MainDispatcher.dispatcher within the fragment's
                // lifecycle scope.
                CoroutineLauncher.launch(lifecycleScope, MainDispatcher.dispatcher, new PreviewBindCoroutine(previewFragmentBinding, activity, photosPreviewFragment, null), 2);
                ImageView ivBack = previewFragmentBinding.ivBack;
                e_2.p(ivBack, "ivBack");
                // The back icon uses case 0 of PreviewDialogActionsCallback, which destroys the
                // banner ad and navigates up.
                AppUtils.setOnClickAction(ivBack, new PreviewDialogActionsCallback(photosPreviewFragment, 0));
                previewFragmentBinding.selectButton.setOnClickListener(new SelectionClickListener(18, previewFragmentBinding, photosPreviewFragment, activity));
                LinearLayout llHide = previewFragmentBinding.llHide;
                e_2.p(llHide, "llHide");
                AppUtils.setOnClickAction(llHide, new DispatchLambda(7, photosPreviewFragment, activity));
                // Index 1 selects DismissPreviewDialogCallback's branch that destroys the ad and
                // navigates up.
                AppUtils.runOnFragmentActivity(photosPreviewFragment, new DismissPreviewDialogCallback(photosPreviewFragment, 1));
                return unit;
            default:
                Iterable iterable = (ArrayList) arg;
                MediaAdapter2 hiddenPhotosAdapter = photosPreviewFragment.selectedPhotosAdapter;
                // If the adapter has not been assigned, this branch never returns normally.
                if (hiddenPhotosAdapter == null) {
                    e_2.T("selectedPhotosAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(iterable);
                // The checked items are filtered into a new list, so unchecked items never reach
                // the adapter, and an input with nothing checked gives it an empty list.
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    if (((HideMediaModel) item).isChecked()) {
                        arrayList.add(item);
                    }
                }
                hiddenPhotosAdapter.setItems(arrayList);
                int scrollPosition = photosPreviewFragment.getSelectedIndex();
                // -1 is treated as "no stored position", and the strip scrolls to its end instead.
                if (scrollPosition == -1) {
                    MediaAdapter2 hiddenPhotosAdapter2 = photosPreviewFragment.selectedPhotosAdapter;
                    if (hiddenPhotosAdapter2 == null) {
                        e_2.T("selectedPhotosAdapter");
                        throw null;
                    }
                    // With 5 checked items the scroll goes to position 4, the last one; with none
                    // there is no scroll, which avoids asking for position -1.
                    if (!hiddenPhotosAdapter2.items.isEmpty()) {
                        previewFragmentBinding.rvSelectedPhotos.smoothScrollToPosition(hiddenPhotosAdapter2.items.size() - 1);
                    }
                } else {
                    previewFragmentBinding.rvSelectedPhotos.smoothScrollToPosition(scrollPosition);
                    // The stored index is used once and reset, so the next list update scrolls to
                    // the end again unless a new index is set.
                    photosPreviewFragment.setSelectedIndex(-1);
                }
                return unit;
        }
    }
}
