/*
 * Runs one of three actions for the trash screen, chosen by type. Type 0 takes the activity and
 * wires the whole screen: status bar and animation by night mode, a fresh TrashAdapter stored on
 * the fragment, a refresh coroutine, touch and click handlers, and the adapter's selection
 * listener. Type 1 is the cancel click that leaves selection mode, and any other type takes the
 * activity and shows or requests the native ad. Each call returns Unit.
 */
package app.trash;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.binding.TrashBinding;
import app.createlock.SettingsScreenHandler;
import app.gallery.TaggedPair;
import app.lockscreen.RecyclerTouchListener;
import app.notepad.ui.FragmentAction;
import app.ui.ResponseCallback;

import ads.AdManager;
import ads.AdPlacement;

import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.launcher.base.popup.PopupMenuClickListener;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import launcher.CoroutineLauncher;

import coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import dispatchers.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TrashBindingHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 is screen setup, 1 is cancel, anything else is the ad step.
     */
    public final int type;
    public final TrashFragment fragment;
    public final TrashBinding binding;

    public TrashBindingHandler(TrashFragment trashFragment, TrashBinding trashBinding, int i) {
        this.type = i;
        this.binding = trashBinding;
        this.fragment = trashFragment;
    }

    /**
     * Shortcut for the setup handler, type 0.
     */
    public TrashBindingHandler(TrashBinding trashBinding, TrashFragment trashFragment) {
        this.type = 0;
        this.binding = trashBinding;
        this.fragment = trashFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TrashBinding binding = this.binding;
        TrashFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                Activity activity = (Activity) obj;
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(binding, "$this_bindViews");
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "activity");
                // Night mode clears all system UI visibility flags and plays the dark trash
                // animation; otherwise the light status bar style and the normal animation are
                // used.
                boolean nightMode = AppUtils.isNightModeOn(activity);
                LottieAnimationView animationView = binding.animationView;
                if (nightMode) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    animationView.setAnimation(R.raw.trash_dark);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                    animationView.setAnimation(R.raw.trash);
                }
                AppUtils.logEvent("trash_scr_shown", "trash_scr_shown");
                animationView.setScaleType(ImageView.ScaleType.FIT_XY);
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                // The adapter comes from the empty constructor with its fields filled here, so its
                // lists start empty; it has to be stored on the fragment before getTrashAdapter is
                // read and the RecyclerView receives it.
                TrashAdapter newAdapter = new TrashAdapter();
                newAdapter.context = activity;
                newAdapter.items = new ArrayList<>();
                newAdapter.selectedItems = new ArrayList<>();
                fragment.trashAdapter = newAdapter;
                TrashAdapter trashAdapter = fragment.getTrashAdapter();
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setAdapter(trashAdapter);
                LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                // Starts trashDelayedRefreshCoroutine for this fragment on the main dispatcher
                // inside the fragment's lifecycle scope.
                CoroutineLauncher.launch(scope, MainDispatcher.MAIN, (loaderScope, continuation) -> TrashDelayedRefreshCoroutineKt.trashDelayedRefreshCoroutine(fragment, continuation), 2);
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new TaggedPair(6, fragment, activity)));
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new TaggedPair(7, binding, fragment)));
                ImageView ivBack = binding.ivBack;
                com.google.android.material.datepicker.e_2.p(ivBack, "ivBack");
                // Back releases the trash native ad and pops the navigation back stack
                // (TrashFragmentHandler type 2).
                AppUtils.setClickListener(ivBack, new TrashFragmentHandler(fragment, 2));
                ImageView ivDelete = binding.ivDelete;
                com.google.android.material.datepicker.e_2.p(ivDelete, "ivDelete");
                AppUtils.setClickListener(ivDelete, new SettingsScreenHandler(4, fragment, activity));
                AppCompatCheckBox selectAllCheckBox = binding.selectAllCheckBox;
                selectAllCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                selectAllCheckBox.setOnClickListener(new PopupMenuClickListener(3, binding, fragment, activity));
                ImageView ivCancel = binding.ivCancel;
                com.google.android.material.datepicker.e_2.p(ivCancel, "ivCancel");
                // Cancel reuses this class with type 1.
                AppUtils.setClickListener(ivCancel, new TrashBindingHandler(fragment, binding, 1));
                // This listener must be in place before any row or select-all tap, because the
                // adapter's selection paths throw while it is null.
                fragment.getTrashAdapter().selectionListener = new ResponseCallback(10, activity, binding, fragment);
                AppUtils.handleBackPress(fragment, new FragmentAction(binding, fragment, 1));
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(binding, "$this_bindViews");
                com.google.android.material.datepicker.e_2.q(view, "it");
                // clearSelection empties and reports the selected list, then resetChecks unticks
                // every model and redraws; each does only half, so both are needed.
                fragment.getTrashAdapter().clearSelection();
                fragment.getTrashAdapter().resetChecks();
                // The selection UI is then hidden and the normal toolbar restored, with the
                // select-all box back on its unticked background.
                ConstraintLayout llTrash = binding.llTrash;
                com.google.android.material.datepicker.e_2.p(llTrash, "llTrash");
                AppUtils.hideView(llTrash);
                RelativeLayout selectedToolbar = binding.selectedToolbar;
                com.google.android.material.datepicker.e_2.p(selectedToolbar, "selectedToolbar");
                AppUtils.hideView(selectedToolbar);
                RelativeLayout unselectedToolbar = binding.unselectedToolbar;
                com.google.android.material.datepicker.e_2.p(unselectedToolbar, "unselectedToolbar");
                AppUtils.showView(unselectedToolbar);
                binding.selectAllCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                return unit;
            }
            default: {
                Activity activity = (Activity) obj;
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(binding, "$this_apply");
                com.google.android.material.datepicker.e_2.q(activity, "activity");
                // Ads appear only when AppUtils allows them and the user is not premium; a missing
                // IS_PREMIUM key counts as not premium.
                if (AppUtils.canShowAds(activity) && !fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    AdManager adManager = AdManager.INSTANCE;
                    AdPlacement placement = AdPlacement.TRASH_NATIVE_AD;
                    // An ad already loaded for TRASH_NATIVE_AD goes straight into adFrame;
                    // otherwise the fragment starts a load.
                    if (adManager.isAdLoaded(placement)) {
                        adManager.showNativeAd(placement, binding.adFrame);
                    } else {
                        fragment.loadNativeAd();
                    }
                }
                return unit;
            }
        }
    }
}
