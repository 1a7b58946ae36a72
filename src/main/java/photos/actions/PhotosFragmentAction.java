/*
 * Sets up and drives the photos screen of PhotosFragment through one Function1 class whose mode
 * picks the behaviour. Mode 0 binds the views for an Activity: the theme, the layout manager, the
 * adapters, any photos already checked, and the click handlers. When no photo is checked, mode 0
 * subscribes a mode 1 instance to the view model's photosLiveData instead. Mode 1 fills the photo
 * and album lists, or shows the empty state, when a list arrives. Modes 2 and 3 handle taps on the
 * heading and the back icon, and any mode above 3 clears the selection.
 */
package photos.actions;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.j1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.binding.PhotosBinding;
import app.filemanager.SelectionClickListener;
import app.gallery.MediaAdapter;
import app.gallery.MediaAdapter2;
import app.ui.ClickActionDispatcher;
import app.ui.ResponseCallback;
import app.ui.actions.ViewActionHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import actions.ListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PhotosFragmentAction implements Function1 {
    // Selects which callback body runs in invoke
    public final int mode;
    public final PhotosFragment fragment;
    public final PhotosBinding binding;

    public PhotosFragmentAction(
            PhotosFragment photosFragment,
            PhotosBinding photosBinding,
            int i) {
        this.mode = i;
        this.fragment = photosFragment;
        this.binding = photosBinding;
    }

    /**
     * The cast of obj follows the mode: an Activity for 0, an ArrayList of photos for 1, and the
     * tapped View otherwise. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int j = this.mode;
        PhotosBinding photosBinding = this.binding;
        PhotosFragment photosFragment = this.fragment;
        switch (j) {
            case 0:
                Activity activity = (Activity) obj;
                int i = PhotosFragment.INIT_FLAG;
                e_2.q(photosBinding, "$this_bindViews");
                e_2.q(photosFragment, "this$0");
                e_2.q(activity, "activity");
                // In night mode the system UI visibility flags are cleared to 0 and the dark
                // empty-state animation is used. Otherwise the status bar is made light and the
                // light animation is loaded.
                if (AppUtils.isNightModeOn(activity)) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    photosBinding.lottieAnimationView.setAnimation(R.raw.empty_clouds_dark);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                    photosBinding.lottieAnimationView.setAnimation(R.raw.empty_clouds);
                }
                AppUtils.logEvent("all_photos_prev_scr_shown", "all_photos_prev_scr_shown");
                photosBinding.lottieAnimationView.setScaleType(ImageView.ScaleType.FIT_XY);
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                // Only a "Type" argument equal to "Category" stores Category=true and replaces the
                // navigation action id, which PhotosFragmentCallback mode 3 later navigates with.
                // Missing arguments or any other value store false, so the flag is rewritten on
                // every bind.
                BaseBundle arguments = photosFragment.getArguments();
                String string = arguments != null ? arguments.getString("Type") : null;
                if (string != null && Intrinsics.areEqual(string, "Category")) {
                    photosFragment.getPreferences().edit().putBoolean("Category", true).apply();
                    photosFragment.setNavActionId(R.id.action_photos_to_hidden_photos_category);
                } else {
                    photosFragment.getPreferences().edit().putBoolean("Category", false).apply();
                }
                // The IS_PHOTO_LIST preference chooses the layout and defaults to false when
                // unset. True gives a vertical LinearLayoutManager with the iv_grid icon. False
                // gives a three-column GridLayoutManager with the iv_list icon.
                boolean z = photosFragment.getPreferences().getBoolean("IS_PHOTO_LIST", false);
                RecyclerView recyclerView = photosBinding.rvPhotos;
                ImageView imageView = photosBinding.ivLayout;
                if (z) {
                    imageView.setImageResource(R.drawable.iv_grid);
                    recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
                } else {
                    imageView.setImageResource(R.drawable.iv_list);
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                }
                recyclerView.setAdapter(photosFragment.getPhotosAdapter());
                // Collects the view model's photos whose isChecked is true. For example, photos [a
                // checked, b unchecked, c checked] give [a, c]. Whether this result is empty
                // decides below between restoring a selection and waiting for live data.
                Iterable iterable = photosFragment.getViewModel().photos;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((HideMediaModel) next).isChecked()) {
                        arrayList.add(next);
                    }
                }
                // The selection listener has to be assigned before the restore branch reads
                // mediaAdapter.selectionListener. That branch ends in throw null when the listener
                // is null.
                photosFragment.getPhotosAdapter().selectionListener = (new ResponseCallback(7, activity, photosBinding, photosFragment));
                boolean hasCheckedItems = !arrayList.isEmpty();
                ImageView imageView2 = photosBinding.ivAlbum;
                TextView textView = photosBinding.tvHeading;
                AppCompatCheckBox appCompatCheckBox = photosBinding.cbSelectAll;
                // This is the restore path. Some photo is already checked, so the lists are filled
                // at once from the view model's current photos and albums, without waiting for
                // photosLiveData.
                if (hasCheckedItems) {
                    MediaAdapter2 mediaAdapter2 = photosFragment.getAlbumAdapter();
                    if (mediaAdapter2 == null) {
                        e_2.T("photoAlbumAdapter");
                        throw null;
                    }
                    photosBinding.rvAlbums.setAdapter(mediaAdapter2);
                    textView.setText(photosFragment.getViewModel().albumName);
                    LinearLayout linearLayout = photosBinding.flNoItems;
                    e_2.p(linearLayout, "flNoItems");
                    AppUtils.hideView(linearLayout);
                    LottieAnimationView lottieAnimationView = photosBinding.lottieAnimationView;
                    AppUtils.hideView(lottieAnimationView);
                    lottieAnimationView.cancelAnimation();
                    ProgressBar progressBar = photosBinding.progressBar;
                    e_2.p(progressBar, "progressBar");
                    AppUtils.hideView(progressBar);
                    AppUtils.showView(recyclerView);
                    RelativeLayout relativeLayout = photosBinding.rlHide;
                    e_2.p(relativeLayout, "rlHide");
                    AppUtils.showView(relativeLayout);
                    e_2.p(imageView, "ivLayout");
                    AppUtils.showView(imageView);
                    e_2.p(imageView2, "ivAlbum");
                    AppUtils.showView(imageView2);
                    photosFragment.getPhotosAdapter().setItems(photosFragment.getViewModel().photos, photosFragment.getPreferences().getBoolean("IS_PHOTO_LIST", false));
                    MediaAdapter2 mediaAdapter22 = photosFragment.getAlbumAdapter();
                    if (mediaAdapter22 == null) {
                        e_2.T("photoAlbumAdapter");
                        throw null;
                    }
                    mediaAdapter22.setItems(photosFragment.getViewModel().albums);
                    photosFragment.setSelectedItems(photosFragment.getViewModel().photos);
                    MediaAdapter mediaAdapter = photosFragment.getPhotosAdapter();
                    // selectedItems is cleared and rebuilt from the checked photos, and each one
                    // is marked checked again. The adapter's selection then holds exactly those
                    // items before onListReady reports it.
                    mediaAdapter.selectedItems.clear();
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((HideMediaModel) arrayList.get(i2)).setChecked(true);
                        mediaAdapter.selectedItems.add(arrayList.get(i2));
                    }
                    ListCallback listCallback = mediaAdapter.selectionListener;
                    if (listCallback == null) {
                        e_2.T("showHideButtonInterface");
                        throw null;
                    } else {
                        listCallback.onListReady(mediaAdapter.selectedItems);
                        // The select-all box is checked only when the adapter's item count equals
                        // the checked count. For example, 3 checked of 3 items gives checked,
                        // while 2 of 3 gives unchecked with the toolbar drawable.
                        if (photosFragment.getPhotosAdapter().getItems().size() != arrayList.size()) {
                            appCompatCheckBox.setChecked(false);
                            appCompatCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                        } else {
                            appCompatCheckBox.setChecked(true);
                            appCompatCheckBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                        }
                        RelativeLayout relativeLayout2 = photosBinding.unselectedToolbar;
                        e_2.p(relativeLayout2, "unselectedToolbar");
                        AppUtils.hideView(relativeLayout2);
                        RelativeLayout relativeLayout3 = photosBinding.selectedToolbar;
                        e_2.p(relativeLayout3, "selectedToolbar");
                        AppUtils.showView(relativeLayout3);
                        // The count text is the number of checked items, a space, and the
                        // localized "selected" string, so two checked photos give "2 " followed by
                        // that string.
                        photosBinding.tvSelectedCount.setText((arrayList.size() + " ") + activity.getResources().getString(R.string.selected));
                        photosFragment.enableHideButton();
                        LinearLayout linearLayout2 = photosBinding.llHide;
                        e_2.p(linearLayout2, "llHide");
                        // The hide button's handler runs HideFilesClickAction in mode 0 with this
                        // same checked list, so the hiding dialog works on the restored selection.
                        AppUtils.setOnClickAction(linearLayout2, new HideFilesClickAction(0, activity, photosFragment, arrayList));
                    }
                } else {
                    // With nothing checked, the screen is filled later. A mode 1 instance, wrapped
                    // in j1_2, observes photosLiveData for the fragment's view lifecycle.
                    photosFragment.getViewModel().photosLiveData.observe(photosFragment.getViewLifecycleOwner(), new j1_2(7, new PhotosFragmentAction(photosFragment, photosBinding, 1)));
                }
                // The handlers below are attached on both paths. The album icon toggles albums,
                // the heading runs mode 2, the back icon runs mode 3, and the cancel icon runs
                // mode 4, which falls to the default clearing body.
                e_2.p(imageView2, "ivAlbum");
                AppUtils.setOnClickAction(imageView2, new PhotosFragmentCallback(photosFragment, 0));
                e_2.p(textView, "tvHeading");
                AppUtils.setOnClickAction(textView, new PhotosFragmentAction(photosBinding, photosFragment, 2));
                e_2.p(imageView, "ivLayout");
                AppUtils.setOnClickAction(imageView, new ViewActionHandler(1, photosFragment, photosBinding, activity));
                ImageView imageView3 = photosBinding.ivBack;
                e_2.p(imageView3, "ivBack");
                AppUtils.setOnClickAction(imageView3, new PhotosFragmentAction(photosBinding, photosFragment, 3));
                AppUtils.runOnFragmentActivity(photosFragment, new ClickActionDispatcher(16, photosBinding, photosFragment));
                // Resets the select-all drawable only when nothing is checked. On the restore path
                // the drawable was already chosen from the checked count.
                if (arrayList.isEmpty()) {
                    appCompatCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }
                appCompatCheckBox.setOnClickListener(new SelectionClickListener(17, photosBinding, photosFragment, activity));
                ImageView imageView4 = photosBinding.ivCancel;
                e_2.p(imageView4, "ivCancel");
                AppUtils.setOnClickAction(imageView4, new PhotosFragmentAction(photosFragment, photosBinding, 4));
                return unit;
            case 1:
                ArrayList arrayList2 = (ArrayList) obj;
                int i3 = PhotosFragment.INIT_FLAG;
                e_2.q(photosFragment, "this$0");
                e_2.q(photosBinding, "$this_bindViews");
                // Emissions that arrive before the fragment reports isLoaded are ignored, and no
                // view changes for them.
                if (photosFragment.isLoaded()) {
                    MediaAdapter2 mediaAdapter23 = photosFragment.getAlbumAdapter();
                    if (mediaAdapter23 == null) {
                        e_2.T("photoAlbumAdapter");
                        throw null;
                    }
                    photosBinding.rvAlbums.setAdapter(mediaAdapter23);
                    String str = photosFragment.getViewModel().albumName;
                    photosBinding.tvHeading.setText(str);
                    // A null emission fails this check with an exception before the empty test is
                    // reached.
                    Intrinsics.checkNotNull(arrayList2);
                    if (!arrayList2.isEmpty()) {
                        LinearLayout linearLayout3 = photosBinding.flNoItems;
                        LottieAnimationView lottieAnimationView2 = photosBinding.lottieAnimationView;
                        e_2.p(linearLayout3, "flNoItems");
                        AppUtils.hideView(linearLayout3);
                        e_2.p(lottieAnimationView2, "lottieAnimationView");
                        AppUtils.hideView(lottieAnimationView2);
                        lottieAnimationView2.cancelAnimation();
                        ProgressBar progressBar2 = photosBinding.progressBar;
                        e_2.p(progressBar2, "progressBar");
                        AppUtils.hideView(progressBar2);
                        RecyclerView recyclerView2 = photosBinding.rvPhotos;
                        e_2.p(recyclerView2, "rvPhotos");
                        AppUtils.showView(recyclerView2);
                        RelativeLayout relativeLayout4 = photosBinding.rlHide;
                        e_2.p(relativeLayout4, "rlHide");
                        AppUtils.showView(relativeLayout4);
                        ImageView imageView5 = photosBinding.ivLayout;
                        e_2.p(imageView5, "ivLayout");
                        AppUtils.showView(imageView5);
                        ImageView imageView6 = photosBinding.ivAlbum;
                        e_2.p(imageView6, "ivAlbum");
                        AppUtils.showView(imageView6);
                        // The grid layout animation is loaded only on the first non-empty
                        // emission. isLayoutAnimationLoaded records this on the fragment, so later
                        // emissions do not attach it again.
                        if (!photosFragment.isLayoutAnimationLoaded) {
                            photosFragment.isLayoutAnimationLoaded = true;
                            recyclerView2.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView2.getContext(), R.anim.grid_layout_animation));
                        }
                        photosFragment.getPhotosAdapter().setItems(arrayList2, photosFragment.getPreferences().getBoolean("IS_PHOTO_LIST", false));
                        MediaAdapter2 mediaAdapter24 = photosFragment.getAlbumAdapter();
                        if (mediaAdapter24 == null) {
                            e_2.T("photoAlbumAdapter");
                            throw null;
                        }
                        mediaAdapter24.setItems(photosFragment.getViewModel().albums);
                        photosFragment.setSelectedItems(arrayList2);
                    } else {
                        ImageView imageView7 = photosBinding.ivAlbum;
                        e_2.p(imageView7, "ivAlbum");
                        AppUtils.hideView(imageView7);
                        ImageView imageView8 = photosBinding.ivLayout;
                        e_2.p(imageView8, "ivLayout");
                        AppUtils.hideView(imageView8);
                        RelativeLayout relativeLayout5 = photosBinding.rlHide;
                        e_2.p(relativeLayout5, "rlHide");
                        AppUtils.hideView(relativeLayout5);
                        RecyclerView recyclerView3 = photosBinding.rvPhotos;
                        e_2.p(recyclerView3, "rvPhotos");
                        AppUtils.hideView(recyclerView3);
                        ProgressBar progressBar3 = photosBinding.progressBar;
                        e_2.p(progressBar3, "progressBar");
                        AppUtils.hideView(progressBar3);
                        LinearLayout linearLayout4 = photosBinding.flNoItems;
                        e_2.p(linearLayout4, "flNoItems");
                        AppUtils.showView(linearLayout4);
                        LottieAnimationView lottieAnimationView3 = photosBinding.lottieAnimationView;
                        e_2.p(lottieAnimationView3, "lottieAnimationView");
                        AppUtils.showView(lottieAnimationView3);
                        AppUtils.updateAnimationForRefreshRate(lottieAnimationView3);
                    }
                }
                return unit;
            case 2:
                View view = (View) obj;
                int i4 = PhotosFragment.INIT_FLAG;
                e_2.q(photosBinding, "$this_bindViews");
                e_2.q(photosFragment, "this$0");
                e_2.q(view, "it");
                RelativeLayout relativeLayout6 = photosBinding.unselectedToolbar;
                e_2.p(relativeLayout6, "unselectedToolbar");
                // The heading toggles the album list only when the normal toolbar is visible
                // (VISIBLE is 0) and the adapter has items. It does nothing while a selection
                // toolbar is showing or when the screen is empty.
                if (relativeLayout6.getVisibility() == 0 && !photosFragment.getPhotosAdapter().getItems().isEmpty()) {
                    photosFragment.toggleAlbums();
                }
                return unit;
            case 3:
                View view2 = (View) obj;
                int i5 = PhotosFragment.INIT_FLAG;
                e_2.q(photosBinding, "$this_bindViews");
                e_2.q(photosFragment, "this$0");
                e_2.q(view2, "it");
                AppCompatTextView appCompatTextView = photosBinding.tvHeading;
                e_2.p(appCompatTextView, "tvHeading");
                boolean debugEnabled = AppUtils.debugEnabled;
                // The heading is compared against the literal text "All Photos". That text, or an
                // album already opened, pops the back stack. Any other case calls openAlbum with
                // an empty name instead of leaving the screen.
                if (Intrinsics.areEqual(appCompatTextView.getText().toString(), "All Photos")) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(photosFragment).popBackStack();
                } else if (photosFragment.albumOpened) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(photosFragment).popBackStack();
                } else {
                    photosFragment.openAlbum("");
                }
                return unit;
            // Any mode above 3 runs this body. The cancel icon uses mode 4. It clears the
            // adapter's selection, swaps the selection toolbar back to the normal one, and resets
            // the select-all drawable.
            default:
                View view3 = (View) obj;
                int i6 = PhotosFragment.INIT_FLAG;
                e_2.q(photosFragment, "this$0");
                e_2.q(photosBinding, "$this_bindViews");
                e_2.q(view3, "it");
                photosFragment.getPhotosAdapter().clearSelection();
                photosFragment.getPhotosAdapter().deselectAll();
                RelativeLayout relativeLayout7 = photosBinding.selectedToolbar;
                e_2.p(relativeLayout7, "selectedToolbar");
                AppUtils.hideView(relativeLayout7);
                RelativeLayout relativeLayout8 = photosBinding.unselectedToolbar;
                e_2.p(relativeLayout8, "unselectedToolbar");
                AppUtils.showView(relativeLayout8);
                photosBinding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox);
                return unit;
        }
    }

    /**
     * Same as the first constructor, with the binding and fragment parameters in the opposite
     * order. Both only store the mode, fragment and binding.
     */
    public PhotosFragmentAction(
            PhotosBinding photosBinding,
            PhotosFragment photosFragment,
            int i) {
        this.mode = i;
        this.binding = photosBinding;
        this.fragment = photosFragment;
    }
}
