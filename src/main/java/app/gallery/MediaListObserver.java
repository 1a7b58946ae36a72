/*
 * Routes each LiveData emission to one screen-update routine, chosen by the kind fixed at
 * construction. Kinds 0 to 8 cast the stored fragment and binding to one screen's types, and any
 * other kind takes the app-list routine. Most routines check a fragment flag, install or refresh
 * adapters, then choose between a populated list and an empty state. That choice rests on the
 * emitted list, the fragment's selection and its search query. State is kept by writing fragment
 * fields such as pendingCount, counter, allMedia, currentMedia and layoutAnimated, so the values
 * outlive the call. A fragment or binding of the wrong type makes the casts throw
 * ClassCastException on the first emission.
 */
package app.gallery;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.j1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.actions.ViewActionHandler;
import ads.AdManager;
import ads.AdPlacement;
import app.di.BaseFragment;
import app.binding.AllApkBinding;
import app.binding.AllAppsBinding;
import app.binding.AudiosBinding;
import app.binding.ObbeBexBinding;
import app.binding.HiddenPhotosBinding;
import app.binding.HiddenPhotoPreviewBinding2;
import app.binding.IntruderBinding;
import app.binding.MainScreenBinding2;
import app.binding.OthersBinding;
import app.binding.VideosBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.camera.DispatchLambda;
import app.gallery.HiddenFilesAdapter;
import app.ui.FragmentActionHandler;
import helpers.ActivityFinisher;
import app.intruder.IntruderClickHandler;
import app.intruder.IntruderGalleryAdapter;
import helpers.ActivityFinisher;
import androidx.navigation.fragment.NavHostFragment;
import app.gallery.hiddenphotos.HiddenPhotosCallback;
import app.gallery.adapter.MediaPagerAdapter;
import androidx.viewbinding.ViewBinding;
import app.ads.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Observer shared by several screens; `kind` selects which screen's views are
// updated with the newly observed data.
public final class MediaListObserver implements Observer {

    /**
     * Stores the four values without checking them; the pairing is only tested when onChanged
     * casts target and binding. Kind 0 needs AllApkFragment and AllApkBinding, 1 ApkFragment and
     * MainScreenBinding2, 2 AudiosFragment and AudiosBinding, 3 ObbeBexFragment and
     * ObbeBexBinding, 4 OthersFragment and OthersBinding, 5 HiddenPhotosFragment and
     * HiddenPhotosBinding. Kind 6 needs HiddenPhotosPreviewFragment and
     * HiddenPhotoPreviewBinding2, 7 VideosFragment and VideosBinding, 8 IntruderFragment and
     * IntruderBinding, and every other int AllAppsFragment and AllAppsBinding.
     */
    public MediaListObserver(int kind, Activity activity, ViewBinding binding, BaseFragment target) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * Fixes kind at 6 and takes the preview fragment and binding as their exact types, so a
     * mismatched pair fails at compile time instead of in the kind-6 casts of onChanged. The
     * activity later serves as both the first and the second argument of each MediaPagerAdapter
     * built in that branch.
     */
    public MediaListObserver(Activity activity, HiddenPhotoPreviewBinding2 binding, HiddenPhotosPreviewFragment target) {
        this.kind = 6;
        this.target = target;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Final, so one instance serves one screen for its whole life. onChanged switches on it for
     * every emission, and any value outside 0 to 8, negatives included, reaches the default
     * app-list branch.
     */
    public final int kind;
    /**
     * Declared as BaseFragment and narrowed by a cast at the top of each branch. The branches read
     * its flags and adapters and write fields such as pendingCount, counter or allMedia back into
     * it.
     */
    public final BaseFragment target;
    /**
     * Narrowed per branch like target. Kind 7 also reads the fragment's own binding field for the
     * album icon, so there the two bindings are used side by side.
     */
    public final ViewBinding binding;
    /**
     * Used to load the selected-count string resource, as the context of the three-column grid
     * layout managers, for the online check in the hidden photos branch, and as an argument to
     * click handlers and to the preview pager adapter.
     */
    public final Activity activity;

    /**
     * When registered on a LiveData, this runs on the main thread with the latest value, so every
     * view call below happens there. The observer is raw, so o arrives as Object and each branch
     * casts it: kinds 0, 2 and 7 to ArrayList, kinds 1, 3, 4, 5, 6 and 8 to List, and the default
     * branch to Boolean. Every case ends in return, so none falls into the next.
     */
    @Override
    public final void onChanged(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // APK screen. The checks run in a fixed order: a non-empty selectedMedia wins first,
            // then a non-empty searchQuery, and only then does the emitted list decide between
            // items and the empty state. So with 3 items selected and a query typed, the selection
            // layout stays and only its search handling differs.
            case 0: {
                AllApkFragment fragment = (AllApkFragment) target;
                AllApkBinding allApkBinding = (AllApkBinding) binding;
                Activity activity = this.activity;
                ArrayList list = (ArrayList) o;
                int i = AllApkFragment.initialCount;
                e_2.q(fragment, "this$0");
                e_2.q(allApkBinding, "$this_bindViews");
                e_2.q(activity, "$activity");
                // The screen updates only once a load has set isLoaded. Otherwise the emission
                // changes nothing, not even allMedia.
                if (fragment.isLoaded) {
                    // albumsAdapter has to exist before the first emission that finds isLoaded
                    // true. When it is null no view is touched and the branch ends in the throw of
                    // the outer else. The same field is read again further down and checked a
                    // second time before its items are set.
                    RecyclerView recyclerView = allApkBinding.rvAlbums;
                    MediaAdapter2 album_adapter = fragment.albumsAdapter;
                    if (album_adapter != null) {
                        recyclerView.setAdapter(album_adapter);
                        // The heading is set from the view model's selectedAlbum before the mode
                        // is chosen, so it is refreshed in all three modes, including the
                        // search-only one.
                        String str = fragment.getViewModel().selectedAlbum;
                        allApkBinding.tvHeading.setText(str);
                        // Selection mode depends only on the fragment's selection count, not on
                        // the emission. An empty emitted list with 2 items selected still passes
                        // the apk list and hide bar to showView instead of showing the empty
                        // state.
                        if (fragment.selectedMedia.size() > 0) {
                            LinearLayout linearLayout = allApkBinding.flNoItems;
                            ActivityFinisher.checkAndHide(linearLayout, "flNoItems", linearLayout, allApkBinding.lottieAnimationView, "lottieAnimationView");
                            LottieAnimationView lottieAnimationView = allApkBinding.lottieAnimationView;
                            AppUtils.hideView(lottieAnimationView);
                            lottieAnimationView.cancelAnimation();
                            ProgressBar progressBar = allApkBinding.progressBar;
                            e_2.p(progressBar, "progressBar");
                            AppUtils.hideView(progressBar);
                            RecyclerView recyclerView2 = allApkBinding.rvApk;
                            e_2.p(recyclerView2, "rvApk");
                            AppUtils.showView(recyclerView2);
                            RelativeLayout relativeLayout = allApkBinding.rlHide;
                            e_2.p(relativeLayout, "rlHide");
                            AppUtils.showView(relativeLayout);
                            // With a query, setItems on the apk adapter is not called in this
                            // path; applySearchFilter is called with the binding instead. Without
                            // a query, searchView is passed to hideKeyboard and the whole emitted
                            // list is handed to the adapter.
                            if (!Intrinsics.areEqual(fragment.searchQuery, "")) {
                                RelativeLayout relativeLayout2 = allApkBinding.unselectedToolbar;
                                RelativeLayout relativeLayout3 = allApkBinding.searchToolBar;
                                ActivityFinisher.checkAndHide(relativeLayout2, "unselectedToolbar", relativeLayout2, relativeLayout3, "searchToolBar");
                                AppUtils.hideView(relativeLayout3);
                                RelativeLayout relativeLayout4 = allApkBinding.selectedToolbar;
                                e_2.p(relativeLayout4, "selectedToolbar");
                                AppUtils.showView(relativeLayout4);
                                fragment.applySearchFilter(allApkBinding);
                            } else {
                                RelativeLayout relativeLayout5 = allApkBinding.unselectedToolbar;
                                RelativeLayout relativeLayout6 = allApkBinding.searchToolBar;
                                ActivityFinisher.checkAndHide(relativeLayout5, "unselectedToolbar", relativeLayout5, relativeLayout6, "searchToolBar");
                                AppUtils.hideView(relativeLayout6);
                                EditText editText = allApkBinding.searchView;
                                e_2.p(editText, "searchView");
                                AppUtils.hideKeyboard(editText);
                                RelativeLayout relativeLayout7 = allApkBinding.selectedToolbar;
                                e_2.p(relativeLayout7, "selectedToolbar");
                                AppUtils.showView(relativeLayout7);
                                MediaAdapter apkAdapter = fragment.getApkAdapter();
                                // Only the no-query path null-checks the list here; a null
                                // emission throws NullPointerException from checkNotNull before
                                // setItems. IS_APK_GRID is read again on each emission, with false
                                // when absent, so a layout choice saved in preferences applies at
                                // the next update.
                                Intrinsics.checkNotNull(list);
                                apkAdapter.setItems(list, fragment.getPreferences().getBoolean("IS_APK_GRID", false));
                            }
                            // Runs after either query path. allMedia receives the emitted list as
                            // is, even while a query is active, and the album adapter is given the
                            // view model's albums.
                            MediaAdapter2 album_adapter2 = fragment.albumsAdapter;
                            if (album_adapter2 != null) {
                                album_adapter2.setItems(fragment.getViewModel().albums);
                                fragment.allMedia = list;
                                // The select-all checkbox reflects a count match, not item
                                // identity. 6 adapter items and 6 selected gives checked with
                                // checkbox_selected_list; 6 items and 4 selected gives unchecked
                                // with toolbar_checkbox. The adapter count is read after the query
                                // path ran, so it reflects whatever that path left in the adapter.
                                if (fragment.getApkAdapter().getItems().size() != fragment.selectedMedia.size()) {
                                    allApkBinding.checkBox.setChecked(false);
                                    allApkBinding.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                                } else {
                                    allApkBinding.checkBox.setChecked(true);
                                    allApkBinding.checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                                }
                                // Builds the label as the count, one space, then the selected
                                // string resource from the activity. With 4 selected items it
                                // reads 4, a space and that string.
                                StringBuilder sb = new StringBuilder();
                                sb.append(fragment.selectedMedia.size());
                                sb.append(' ');
                                sb.append(activity.getResources().getString(R.string.selected));
                                allApkBinding.tvSelection.setText(sb.toString());
                                // updateHideButton runs after the label. The llHide click action
                                // is replaced on each emission in this mode by a new
                                // FragmentActionHandler carrying the fragment and activity.
                                fragment.updateHideButton();
                                LinearLayout linearLayout2 = allApkBinding.llHide;
                                e_2.p(linearLayout2, "llHide");
                                AppUtils.setOnClickAction(linearLayout2, new FragmentActionHandler(25, fragment, activity));
                            } else {
                                // If the call before it returns, throw null raises a
                                // NullPointerException, so this path never completes normally. By
                                // this point the selection views and toolbars have already been
                                // passed to showView and hideView.
                                e_2.T("apkAlbumAdapter");
                                throw null;
                            }
                        } else if (!Intrinsics.areEqual(fragment.searchQuery, "")) {
                            ProgressBar progressBar2 = allApkBinding.progressBar;
                            e_2.p(progressBar2, "progressBar");
                            AppUtils.hideView(progressBar2);
                            RelativeLayout relativeLayout8 = allApkBinding.selectedToolbar;
                            e_2.p(relativeLayout8, "selectedToolbar");
                            AppUtils.hideView(relativeLayout8);
                            RelativeLayout relativeLayout9 = allApkBinding.unselectedToolbar;
                            e_2.p(relativeLayout9, "unselectedToolbar");
                            AppUtils.hideView(relativeLayout9);
                            RelativeLayout relativeLayout10 = allApkBinding.searchToolBar;
                            e_2.p(relativeLayout10, "searchToolBar");
                            AppUtils.showView(relativeLayout10);
                            ImageView imageView = allApkBinding.ivCancelSearch;
                            e_2.p(imageView, "ivCancelSearch");
                            AppUtils.showView(imageView);
                            fragment.applySearchFilter(allApkBinding);
                        } else {
                            // Plain mode: a null emission throws NullPointerException from
                            // checkNotNull before any view in this mode changes.
                            Intrinsics.checkNotNull(list);
                            // A non-empty list shows the apk list, the hide bar and the album,
                            // layout and search icons. It passes the list to the adapter with the
                            // grid preference, then stores it in allMedia once the album adapter
                            // is confirmed non-null.
                            if (!list.isEmpty()) {
                                LinearLayout linearLayout3 = allApkBinding.flNoItems;
                                ActivityFinisher.checkAndHide(linearLayout3, "flNoItems", linearLayout3, allApkBinding.lottieAnimationView, "lottieAnimationView");
                                LottieAnimationView lottieAnimationView2 = allApkBinding.lottieAnimationView;
                                AppUtils.hideView(lottieAnimationView2);
                                lottieAnimationView2.cancelAnimation();
                                ProgressBar progressBar3 = allApkBinding.progressBar;
                                e_2.p(progressBar3, "progressBar");
                                AppUtils.hideView(progressBar3);
                                RecyclerView recyclerView3 = allApkBinding.rvApk;
                                e_2.p(recyclerView3, "rvApk");
                                AppUtils.showView(recyclerView3);
                                RelativeLayout relativeLayout11 = allApkBinding.rlHide;
                                e_2.p(relativeLayout11, "rlHide");
                                AppUtils.showView(relativeLayout11);
                                ImageView imageView2 = allApkBinding.ivAlbum;
                                e_2.p(imageView2, "ivAlbum");
                                AppUtils.showView(imageView2);
                                ImageView imageView3 = allApkBinding.ivLayout;
                                e_2.p(imageView3, "ivLayout");
                                AppUtils.showView(imageView3);
                                ImageView imageView4 = allApkBinding.ivSearch;
                                e_2.p(imageView4, "ivSearch");
                                AppUtils.showView(imageView4);
                                fragment.getApkAdapter().setItems(list, fragment.getPreferences().getBoolean("IS_APK_GRID", false));
                                MediaAdapter2 album_adapter3 = fragment.albumsAdapter;
                                if (album_adapter3 != null) {
                                    album_adapter3.setItems(fragment.getViewModel().albums);
                                    fragment.allMedia = list;
                                } else {
                                    e_2.T("apkAlbumAdapter");
                                    throw null;
                                }
                            } else {
                                // An empty list passes the search, album and layout icons, the
                                // hide bar, the list and the progress bar to hideView, then shows
                                // flNoItems and the Lottie view. allMedia and the album adapter
                                // keep their earlier contents in this case.
                                ImageView imageView5 = allApkBinding.ivSearch;
                                e_2.p(imageView5, "ivSearch");
                                AppUtils.hideView(imageView5);
                                ImageView imageView6 = allApkBinding.ivAlbum;
                                e_2.p(imageView6, "ivAlbum");
                                AppUtils.hideView(imageView6);
                                ImageView imageView7 = allApkBinding.ivLayout;
                                e_2.p(imageView7, "ivLayout");
                                AppUtils.hideView(imageView7);
                                RelativeLayout relativeLayout12 = allApkBinding.rlHide;
                                e_2.p(relativeLayout12, "rlHide");
                                AppUtils.hideView(relativeLayout12);
                                RecyclerView recyclerView4 = allApkBinding.rvApk;
                                e_2.p(recyclerView4, "rvApk");
                                AppUtils.hideView(recyclerView4);
                                ProgressBar progressBar4 = allApkBinding.progressBar;
                                e_2.p(progressBar4, "progressBar");
                                AppUtils.hideView(progressBar4);
                                LinearLayout linearLayout4 = allApkBinding.flNoItems;
                                e_2.p(linearLayout4, "flNoItems");
                                AppUtils.showView(linearLayout4);
                                LottieAnimationView lottieAnimationView3 = allApkBinding.lottieAnimationView;
                                e_2.p(lottieAnimationView3, "lottieAnimationView");
                                AppUtils.showView(lottieAnimationView3);
                                // The Lottie view goes to updateAnimationForRefreshRate whenever
                                // the empty state is shown; the paths with items call
                                // cancelAnimation on it instead.
                                AppUtils.updateAnimationForRefreshRate(lottieAnimationView3);
                            }
                        }
                    } else {
                        e_2.T("apkAlbumAdapter");
                        throw null;
                    }
                }
                return;
            }
            // APK list screen, handled only while contextReady is false. Every such emission
            // installs a new vertical, non-reversed LinearLayoutManager (orientation 1 is
            // VERTICAL) and sets the adapter again. There is no selection or search logic, so the
            // list alone picks the populated or empty state.
            case 1: {
                ApkFragment fragment = (ApkFragment) target;
                MainScreenBinding2 mainScreenBinding2 = (MainScreenBinding2) binding;
                Activity activity = this.activity;
                List list = (List) o;
                int i = ApkFragment.TYPE_INDEX;
                e_2.q(fragment, "this$0");
                e_2.q(mainScreenBinding2, "$this_apply");
                e_2.q(activity, "$activity");
                if (!fragment.contextReady) {
                    RecyclerView recyclerView5 = mainScreenBinding2.recyclerView;
                    recyclerView5.setLayoutManager(new LinearLayoutManager(null, 1, false));
                    recyclerView5.setAdapter(fragment.getApkAdapter());
                    // A null emission throws NullPointerException here before any view changes.
                    Intrinsics.checkNotNull(list);
                    if (!list.isEmpty()) {
                        LinearLayout linearLayout5 = mainScreenBinding2.rowOne;
                        ActivityFinisher.checkAndHide(linearLayout5, "flNoFiles", linearLayout5, mainScreenBinding2.animationView, "lottieAnimationView");
                        LottieAnimationView lottieAnimationView4 = mainScreenBinding2.animationView;
                        AppUtils.hideView(lottieAnimationView4);
                        lottieAnimationView4.cancelAnimation();
                        RelativeLayout relativeLayout13 = mainScreenBinding2.flAddLayout;
                        e_2.p(relativeLayout13, "flAdd");
                        AppUtils.hideView(relativeLayout13);
                        ProgressBar progressBar5 = mainScreenBinding2.progressBar;
                        e_2.p(progressBar5, "progressBar");
                        AppUtils.hideView(progressBar5);
                        RelativeLayout relativeLayout14 = mainScreenBinding2.addLayout;
                        e_2.p(relativeLayout14, "rlAdd");
                        AppUtils.showView(relativeLayout14);
                        AppUtils.showView(recyclerView5);
                        // The emitted List must be an ArrayList at runtime; another List class
                        // throws ClassCastException at this cast, after the views above were
                        // already switched. Both viewType cases assign the list and call
                        // notifyDataSetChanged, which redraws every row.
                        HiddenFilesAdapter adapter = fragment.getApkAdapter();
                        ArrayList arrayList = (ArrayList) list;
                        switch (adapter.viewType) {
                            case 0:
                                adapter.items = arrayList;
                                adapter.notifyDataSetChanged();
                                break;
                            default:
                                adapter.items = arrayList;
                                adapter.notifyDataSetChanged();
                                break;
                        }
                        // The fragment's pendingCount is used once: scroll to it, then reset it to
                        // 0. With pendingCount 7 this emission scrolls to row 7, and the next
                        // non-empty emission scrolls to row 0.
                        recyclerView5.smoothScrollToPosition(fragment.pendingCount);
                        fragment.pendingCount = 0;
                    } else {
                        // Empty list: the list and progress bar go to hideView, and rlAdd and
                        // flAdd are passed with their names to checkAndHide. Then flAdd, the
                        // no-files row and the Lottie view are shown and the animation is
                        // refreshed. flAdd is shown here, while the populated path shows rlAdd
                        // instead.
                        AppUtils.hideView(recyclerView5);
                        ProgressBar progressBar6 = mainScreenBinding2.progressBar;
                        e_2.p(progressBar6, "progressBar");
                        AppUtils.hideView(progressBar6);
                        RelativeLayout relativeLayout15 = mainScreenBinding2.addLayout;
                        RelativeLayout relativeLayout16 = mainScreenBinding2.flAddLayout;
                        ActivityFinisher.checkAndHide(relativeLayout15, "rlAdd", relativeLayout15, relativeLayout16, "flAdd");
                        AppUtils.showView(relativeLayout16);
                        LinearLayout linearLayout7 = mainScreenBinding2.rowOne;
                        e_2.p(linearLayout7, "flNoFiles");
                        AppUtils.showView(linearLayout7);
                        LottieAnimationView lottieAnimationView5 = mainScreenBinding2.animationView;
                        e_2.p(lottieAnimationView5, "lottieAnimationView");
                        AppUtils.showView(lottieAnimationView5);
                        AppUtils.updateAnimationForRefreshRate(lottieAnimationView5);
                    }
                }
                return;
            }
            // Audio screen: the same three-mode order as the APK screen, but it runs only while
            // loading is true. It uses selectedAudios, filterAudios, the IS_AUDIO_GRID preference,
            // audioList, cbSelectAll and tvSelectedCount. With loading false the emission is
            // dropped and nothing is stored.
            case 2: {
                Activity activity = this.activity;
                AudiosFragment audiosFragment = (AudiosFragment) target;
                AudiosBinding audiosBinding = (AudiosBinding) binding;
                ArrayList list = (ArrayList) o;
                int i = AudiosFragment.TYPE_INDEX;
                e_2.q(audiosFragment, "this$0");
                e_2.q(audiosBinding, "$this_bindViews");
                e_2.q(activity, "$activity");
                if (audiosFragment.loading) {
                    RecyclerView recyclerView7 = audiosBinding.rvAlbums;
                    // A null albumAdapter ends this branch in the throw of the outer else before
                    // any view changes. The field is read again and checked a second time before
                    // the album items are set.
                    MediaAdapter2 album_adapter4 = audiosFragment.albumAdapter;
                    if (album_adapter4 != null) {
                        recyclerView7.setAdapter(album_adapter4);
                        // tvAlbumName always gets the view model's selectedAlbum first, so every
                        // mode below shows the current album name.
                        String str2 = audiosFragment.getViewModel().selectedAlbum;
                        audiosBinding.tvAlbumName.setText(str2);
                        // Selection wins over the emitted list: with any audio selected, the list
                        // and hide bar go to showView even if the emission is empty.
                        if (audiosFragment.selectedAudios.size() > 0) {
                            LinearLayout linearLayout8 = audiosBinding.flNoItems;
                            ActivityFinisher.checkAndHide(linearLayout8, "flNoItems", linearLayout8, audiosBinding.lottieAnimationView, "lottieAnimationView");
                            LottieAnimationView lottieAnimationView6 = audiosBinding.lottieAnimationView;
                            AppUtils.hideView(lottieAnimationView6);
                            lottieAnimationView6.cancelAnimation();
                            ProgressBar progressBar7 = audiosBinding.progressBar;
                            e_2.p(progressBar7, "progressBar");
                            AppUtils.hideView(progressBar7);
                            RecyclerView recyclerView8 = audiosBinding.rvAudios;
                            e_2.p(recyclerView8, "rvAudios");
                            AppUtils.showView(recyclerView8);
                            RelativeLayout relativeLayout18 = audiosBinding.rlHide;
                            e_2.p(relativeLayout18, "rlHide");
                            AppUtils.showView(relativeLayout18);
                            // With a query, filterAudios gets the binding and the audios adapter
                            // receives no setItems call here. With no query, searchView is passed
                            // to hideKeyboard and the full list goes in with the IS_AUDIO_GRID
                            // flag, false when absent.
                            if (!Intrinsics.areEqual(audiosFragment.searchQuery, "")) {
                                RelativeLayout relativeLayout19 = audiosBinding.unselectedToolbar;
                                RelativeLayout relativeLayout20 = audiosBinding.searchToolBar;
                                ActivityFinisher.checkAndHide(relativeLayout19, "unselectedToolbar", relativeLayout19, relativeLayout20, "searchToolBar");
                                AppUtils.hideView(relativeLayout20);
                                RelativeLayout relativeLayout21 = audiosBinding.selectedToolbar;
                                e_2.p(relativeLayout21, "selectedToolbar");
                                AppUtils.showView(relativeLayout21);
                                audiosFragment.filterAudios(audiosBinding);
                            } else {
                                RelativeLayout relativeLayout22 = audiosBinding.unselectedToolbar;
                                RelativeLayout relativeLayout23 = audiosBinding.searchToolBar;
                                ActivityFinisher.checkAndHide(relativeLayout22, "unselectedToolbar", relativeLayout22, relativeLayout23, "searchToolBar");
                                AppUtils.hideView(relativeLayout23);
                                EditText editText2 = audiosBinding.searchView;
                                e_2.p(editText2, "searchView");
                                AppUtils.hideKeyboard(editText2);
                                RelativeLayout relativeLayout24 = audiosBinding.selectedToolbar;
                                e_2.p(relativeLayout24, "selectedToolbar");
                                AppUtils.showView(relativeLayout24);
                                MediaAdapter audiosAdapter = audiosFragment.getAudiosAdapter();
                                Intrinsics.checkNotNull(list);
                                audiosAdapter.setItems(list, audiosFragment.getPreferences().getBoolean("IS_AUDIO_GRID", false));
                            }
                            // After either query path, the album adapter gets the view model's
                            // albums and audioList stores the unfiltered emission.
                            MediaAdapter2 album_adapter5 = audiosFragment.albumAdapter;
                            if (album_adapter5 != null) {
                                album_adapter5.setItems(audiosFragment.getViewModel().albums);
                                audiosFragment.audioList = list;
                                // Checkbox state comes from a count match: 10 adapter items and 10
                                // selected gives checked with checkbox_selected_list, while 10 and
                                // 9 gives unchecked with toolbar_checkbox.
                                if (audiosFragment.getAudiosAdapter().getItems().size() != audiosFragment.selectedAudios.size()) {
                                    audiosBinding.cbSelectAll.setChecked(false);
                                    audiosBinding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox);
                                } else {
                                    audiosBinding.cbSelectAll.setChecked(true);
                                    audiosBinding.cbSelectAll.setBackgroundResource(R.drawable.checkbox_selected_list);
                                }
                                // The label is the selected count, a space and the selected string
                                // resource, for example 2, a space and that text.
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(audiosFragment.selectedAudios.size());
                                sb2.append(' ');
                                sb2.append(activity.getResources().getString(R.string.selected));
                                audiosBinding.tvSelectedCount.setText(sb2.toString());
                                // setHideEnabled runs before llHide receives a new
                                // FragmentActionHandler with the fragment and activity. The click
                                // action is replaced on every emission that reaches this mode.
                                audiosFragment.setHideEnabled();
                                LinearLayout linearLayout9 = audiosBinding.llHide;
                                e_2.p(linearLayout9, "llHide");
                                AppUtils.setOnClickAction(linearLayout9, new FragmentActionHandler(27, audiosFragment, activity));
                            } else {
                                e_2.T("audioAlbumAdapter");
                                throw null;
                            }
                        } else if (!Intrinsics.areEqual(audiosFragment.searchQuery, "")) {
                            ProgressBar progressBar8 = audiosBinding.progressBar;
                            e_2.p(progressBar8, "progressBar");
                            AppUtils.hideView(progressBar8);
                            RelativeLayout relativeLayout25 = audiosBinding.selectedToolbar;
                            e_2.p(relativeLayout25, "selectedToolbar");
                            AppUtils.hideView(relativeLayout25);
                            RelativeLayout relativeLayout26 = audiosBinding.unselectedToolbar;
                            e_2.p(relativeLayout26, "unselectedToolbar");
                            AppUtils.hideView(relativeLayout26);
                            RelativeLayout relativeLayout27 = audiosBinding.searchToolBar;
                            e_2.p(relativeLayout27, "searchToolBar");
                            AppUtils.showView(relativeLayout27);
                            ImageView imageView8 = audiosBinding.ivCancelSearch;
                            e_2.p(imageView8, "ivCancelSearch");
                            AppUtils.showView(imageView8);
                            audiosFragment.filterAudios(audiosBinding);
                        } else {
                            // No selection and no query: a null list throws NullPointerException
                            // from checkNotNull. A non-empty list shows the audio list and icons,
                            // refreshes the adapter with the grid flag, then sets the albums and
                            // audioList.
                            Intrinsics.checkNotNull(list);
                            if (!list.isEmpty()) {
                                LinearLayout linearLayout10 = audiosBinding.flNoItems;
                                ActivityFinisher.checkAndHide(linearLayout10, "flNoItems", linearLayout10, audiosBinding.lottieAnimationView, "lottieAnimationView");
                                LottieAnimationView lottieAnimationView7 = audiosBinding.lottieAnimationView;
                                AppUtils.hideView(lottieAnimationView7);
                                lottieAnimationView7.cancelAnimation();
                                ProgressBar progressBar9 = audiosBinding.progressBar;
                                e_2.p(progressBar9, "progressBar");
                                AppUtils.hideView(progressBar9);
                                RecyclerView recyclerView9 = audiosBinding.rvAudios;
                                e_2.p(recyclerView9, "rvAudios");
                                AppUtils.showView(recyclerView9);
                                RelativeLayout relativeLayout28 = audiosBinding.rlHide;
                                e_2.p(relativeLayout28, "rlHide");
                                AppUtils.showView(relativeLayout28);
                                ImageView imageView9 = audiosBinding.ivAlbum;
                                e_2.p(imageView9, "ivAlbum");
                                AppUtils.showView(imageView9);
                                ImageView imageView10 = audiosBinding.ivLayout;
                                e_2.p(imageView10, "ivLayout");
                                AppUtils.showView(imageView10);
                                ImageView imageView11 = audiosBinding.ivSearch;
                                e_2.p(imageView11, "ivSearch");
                                AppUtils.showView(imageView11);
                                audiosFragment.getAudiosAdapter().setItems(list, audiosFragment.getPreferences().getBoolean("IS_AUDIO_GRID", false));
                                MediaAdapter2 album_adapter6 = audiosFragment.albumAdapter;
                                if (album_adapter6 != null) {
                                    album_adapter6.setItems(audiosFragment.getViewModel().albums);
                                    audiosFragment.audioList = list;
                                } else {
                                    e_2.T("audioAlbumAdapter");
                                    throw null;
                                }
                            } else {
                                // Empty list: the icons, hide bar, list and progress bar go to
                                // hideView, and the no-items layout and Lottie view are shown.
                                // audioList and the albums keep their earlier values.
                                ImageView imageView12 = audiosBinding.ivSearch;
                                e_2.p(imageView12, "ivSearch");
                                AppUtils.hideView(imageView12);
                                ImageView imageView13 = audiosBinding.ivAlbum;
                                e_2.p(imageView13, "ivAlbum");
                                AppUtils.hideView(imageView13);
                                ImageView imageView14 = audiosBinding.ivLayout;
                                e_2.p(imageView14, "ivLayout");
                                AppUtils.hideView(imageView14);
                                RelativeLayout relativeLayout29 = audiosBinding.rlHide;
                                e_2.p(relativeLayout29, "rlHide");
                                AppUtils.hideView(relativeLayout29);
                                RecyclerView recyclerView10 = audiosBinding.rvAudios;
                                e_2.p(recyclerView10, "rvAudios");
                                AppUtils.hideView(recyclerView10);
                                ProgressBar progressBar10 = audiosBinding.progressBar;
                                e_2.p(progressBar10, "progressBar");
                                AppUtils.hideView(progressBar10);
                                LinearLayout linearLayout11 = audiosBinding.flNoItems;
                                e_2.p(linearLayout11, "flNoItems");
                                AppUtils.showView(linearLayout11);
                                LottieAnimationView lottieAnimationView8 = audiosBinding.lottieAnimationView;
                                e_2.p(lottieAnimationView8, "lottieAnimationView");
                                AppUtils.showView(lottieAnimationView8);
                                AppUtils.updateAnimationForRefreshRate(lottieAnimationView8);
                            }
                        }
                    } else {
                        e_2.T("audioAlbumAdapter");
                        throw null;
                    }
                }
                return;
            }
            // Document screen, handled only while injected is false. Like the APK list screen, it
            // reinstalls a vertical LinearLayoutManager with a null context and the adapter on
            // every such emission. The list alone chooses between rows and the no-documents state.
            case 3: {
                ObbeBexFragment obbeBexFragment = (ObbeBexFragment) target;
                ObbeBexBinding obbeBexBinding = (ObbeBexBinding) binding;
                Activity activity = this.activity;
                List list2 = (List) o;
                int i = ObbeBexFragment.DEFAULT_MODE;
                e_2.q(obbeBexFragment, "this$0");
                e_2.q(obbeBexBinding, "$this_apply");
                e_2.q(activity, "$activity");
                if (!obbeBexFragment.injected) {
                    RecyclerView recyclerView11 = obbeBexBinding.recyclerView;
                    recyclerView11.setLayoutManager(new LinearLayoutManager(null, 1, false));
                    recyclerView11.setAdapter(obbeBexFragment.getObbeBexAdapter());
                    // A null emission throws NullPointerException here before any view changes.
                    Intrinsics.checkNotNull(list2);
                    if (!list2.isEmpty()) {
                        LinearLayout linearLayout12 = obbeBexBinding.flNoDocuments;
                        ActivityFinisher.checkAndHide(linearLayout12, "flNoDocuments", linearLayout12, obbeBexBinding.lottieAnimationView, "lottieAnimationView");
                        LottieAnimationView lottieAnimationView9 = obbeBexBinding.lottieAnimationView;
                        AppUtils.hideView(lottieAnimationView9);
                        lottieAnimationView9.cancelAnimation();
                        RelativeLayout relativeLayout30 = obbeBexBinding.flAdd;
                        e_2.p(relativeLayout30, "flAdd");
                        AppUtils.hideView(relativeLayout30);
                        ProgressBar progressBar11 = obbeBexBinding.progressBar;
                        e_2.p(progressBar11, "progressBar");
                        AppUtils.hideView(progressBar11);
                        RelativeLayout relativeLayout31 = obbeBexBinding.rlAdd;
                        e_2.p(relativeLayout31, "rlAdd");
                        AppUtils.showView(relativeLayout31);
                        AppUtils.showView(recyclerView11);
                        // This adapter is the HiddenFilesAdapter from the app.audioplayer package,
                        // not the app.gallery one used by kinds 1 and 4. The list must be an
                        // ArrayList at runtime, and notifyDataSetChanged redraws every row.
                        app.audioplayer.HiddenFilesAdapter obbeBexAdapter = obbeBexFragment.getObbeBexAdapter();
                        obbeBexAdapter.items = (ArrayList) list2;
                        obbeBexAdapter.notifyDataSetChanged();
                        // pendingCount is consumed once: a value of 3 scrolls to row 3 now, and
                        // the next populated emission scrolls to row 0.
                        recyclerView11.smoothScrollToPosition(obbeBexFragment.pendingCount);
                        obbeBexFragment.pendingCount = 0;
                    } else {
                        // No documents: the list and progress bar go to hideView, and rlAdd and
                        // flAdd go to checkAndHide. Then flAdd, flNoDocuments and the Lottie view
                        // are shown, and the Lottie view is passed to
                        // updateAnimationForRefreshRate.
                        AppUtils.hideView(recyclerView11);
                        ProgressBar progressBar12 = obbeBexBinding.progressBar;
                        e_2.p(progressBar12, "progressBar");
                        AppUtils.hideView(progressBar12);
                        RelativeLayout relativeLayout32 = obbeBexBinding.rlAdd;
                        RelativeLayout relativeLayout33 = obbeBexBinding.flAdd;
                        ActivityFinisher.checkAndHide(relativeLayout32, "rlAdd", relativeLayout32, relativeLayout33, "flAdd");
                        AppUtils.showView(relativeLayout33);
                        LinearLayout linearLayout14 = obbeBexBinding.flNoDocuments;
                        e_2.p(linearLayout14, "flNoDocuments");
                        AppUtils.showView(linearLayout14);
                        LottieAnimationView lottieAnimationView10 = obbeBexBinding.lottieAnimationView;
                        e_2.p(lottieAnimationView10, "lottieAnimationView");
                        AppUtils.showView(lottieAnimationView10);
                        AppUtils.updateAnimationForRefreshRate(lottieAnimationView10);
                    }
                }
                return;
            }
            // Other-files screen, handled only while injected is false. It follows the same
            // reinstall-then-choose flow as the APK list screen, using OthersBinding's views and
            // the fragment's getOthersAdapter.
            case 4: {
                OthersFragment othersFragment = (OthersFragment) target;
                OthersBinding othersBinding = (OthersBinding) binding;
                Activity activity = this.activity;
                List list4 = (List) o;
                int i = OthersFragment.DEFAULT_MODE;
                e_2.q(othersFragment, "this$0");
                e_2.q(othersBinding, "$this_apply");
                e_2.q(activity, "$activity");
                if (!othersFragment.injected) {
                    RecyclerView recyclerView13 = othersBinding.recyclerView;
                    recyclerView13.setLayoutManager(new LinearLayoutManager(null, 1, false));
                    recyclerView13.setAdapter(othersFragment.getOthersAdapter());
                    // A null emission throws NullPointerException here before any view changes.
                    Intrinsics.checkNotNull(list4);
                    if (!list4.isEmpty()) {
                        LinearLayout linearLayout15 = othersBinding.flNoFiles;
                        ActivityFinisher.checkAndHide(linearLayout15, "flNoFiles", linearLayout15, othersBinding.lottieAnimationView, "lottieAnimationView");
                        LottieAnimationView lottieAnimationView11 = othersBinding.lottieAnimationView;
                        AppUtils.hideView(lottieAnimationView11);
                        lottieAnimationView11.cancelAnimation();
                        RelativeLayout relativeLayout35 = othersBinding.flAdd;
                        e_2.p(relativeLayout35, "flAdd");
                        AppUtils.hideView(relativeLayout35);
                        ProgressBar progressBar13 = othersBinding.progressBar;
                        e_2.p(progressBar13, "progressBar");
                        AppUtils.hideView(progressBar13);
                        RelativeLayout relativeLayout36 = othersBinding.rlAdd;
                        e_2.p(relativeLayout36, "rlAdd");
                        AppUtils.showView(relativeLayout36);
                        AppUtils.showView(recyclerView13);
                        // The emitted List must be an ArrayList at runtime, or this cast throws
                        // ClassCastException after the views were switched. Both viewType cases
                        // assign it and call notifyDataSetChanged.
                        HiddenFilesAdapter othersAdapter = othersFragment.getOthersAdapter();
                        ArrayList arrayList2 = (ArrayList) list4;
                        switch (othersAdapter.viewType) {
                            case 0:
                                othersAdapter.items = arrayList2;
                                othersAdapter.notifyDataSetChanged();
                                break;
                            default:
                                othersAdapter.items = arrayList2;
                                othersAdapter.notifyDataSetChanged();
                                break;
                        }
                        // pendingCount is read for the scroll and then reset to 0, so a stored
                        // position of 5 is used by this emission only.
                        recyclerView13.smoothScrollToPosition(othersFragment.pendingCount);
                        othersFragment.pendingCount = 0;
                    } else {
                        // No files: the list and progress bar go to hideView and rlAdd and flAdd
                        // to checkAndHide. Then flAdd, flNoFiles and the Lottie view are shown,
                        // and the Lottie view is passed to updateAnimationForRefreshRate.
                        AppUtils.hideView(recyclerView13);
                        ProgressBar progressBar14 = othersBinding.progressBar;
                        e_2.p(progressBar14, "progressBar");
                        AppUtils.hideView(progressBar14);
                        RelativeLayout relativeLayout37 = othersBinding.rlAdd;
                        RelativeLayout relativeLayout38 = othersBinding.flAdd;
                        ActivityFinisher.checkAndHide(relativeLayout37, "rlAdd", relativeLayout37, relativeLayout38, "flAdd");
                        AppUtils.showView(relativeLayout38);
                        LinearLayout linearLayout17 = othersBinding.flNoFiles;
                        e_2.p(linearLayout17, "flNoFiles");
                        AppUtils.showView(linearLayout17);
                        LottieAnimationView lottieAnimationView12 = othersBinding.lottieAnimationView;
                        e_2.p(lottieAnimationView12, "lottieAnimationView");
                        AppUtils.showView(lottieAnimationView12);
                        AppUtils.updateAnimationForRefreshRate(lottieAnimationView12);
                    }
                }
                return;
            }
            // Hidden photos screen, handled only while injected is false. It installs a new
            // three-column GridLayoutManager and the adapter on each such emission. It then
            // branches first on the view model's selectedItems and only afterwards on the emitted
            // list.
            case 5: {
                HiddenPhotosFragment hiddenPhotosFragment = (HiddenPhotosFragment) target;
                HiddenPhotosBinding hiddenPhotosBinding2 = (HiddenPhotosBinding) binding;
                Activity activity = this.activity;
                List list5 = (List) o;
                int i = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(hiddenPhotosFragment, "this$0");
                e_2.q(hiddenPhotosBinding2, "$this_apply");
                e_2.q(activity, "$activity");
                if (!hiddenPhotosFragment.injected) {
                    RecyclerView recyclerView15 = hiddenPhotosBinding2.rvHiddenPhotos;
                    recyclerView15.setLayoutManager(new GridLayoutManager(activity, 3));
                    recyclerView15.setAdapter(hiddenPhotosFragment.getHiddenPhotosAdapter());
                    // With a selection present, the emptiness of the list is not tested. An empty
                    // emission with 2 selected photos still shows the grid and rlAdd rather than
                    // the empty state, and a null emission throws NullPointerException from
                    // checkNotNull.
                    ArrayList arrayList3 = hiddenPhotosFragment.getViewModel().selectedItems;
                    if (arrayList3.size() > 0) {
                        Intrinsics.checkNotNull(list5);
                        // Re-check the items that are still selected in the view model.
                        ArrayList arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list5, 10));
                        for (HideMediaModelDB db : (Iterable<HideMediaModelDB>) list5) {
                            // Matching relies on HideMediaModelDB.equals through
                            // ArrayList.contains. Items not in the selection are not touched,
                            // since nothing here sets a checked flag to false.
                            if (arrayList3.contains(db)) {
                                db.setChecked(true);
                            }
                            arrayList4.add(unit);
                        }
                        LinearLayout linearLayout18 = hiddenPhotosBinding2.flNoPhotos;
                        ActivityFinisher.checkAndHide(linearLayout18, "flNoPhotos", linearLayout18, hiddenPhotosBinding2.lottieAnimationView, "lottieAnimationView");
                        LottieAnimationView lottieAnimationView13 = hiddenPhotosBinding2.lottieAnimationView;
                        AppUtils.hideView(lottieAnimationView13);
                        lottieAnimationView13.cancelAnimation();
                        RelativeLayout relativeLayout40 = hiddenPhotosBinding2.flAdd;
                        e_2.p(relativeLayout40, "flAdd");
                        AppUtils.hideView(relativeLayout40);
                        ProgressBar progressBar15 = hiddenPhotosBinding2.progressBar;
                        e_2.p(progressBar15, "progressBar");
                        AppUtils.hideView(progressBar15);
                        RelativeLayout relativeLayout41 = hiddenPhotosBinding2.rlAdd;
                        e_2.p(relativeLayout41, "rlAdd");
                        AppUtils.showView(relativeLayout41);
                        AppUtils.showView(recyclerView15);
                        FrameLayout frameLayout = hiddenPhotosBinding2.adContainer;
                        // The HiddenPhotosCallback path runs only when AppUtils.isOnline accepts
                        // the activity and IS_PREMIUM is false, a missing key counting as false.
                        // The callback is then passed to runIfActivityAlive; otherwise adContainer
                        // goes to hideView.
                        if (AppUtils.isOnline(activity) && !hiddenPhotosFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                            AppUtils.runIfActivityAlive(hiddenPhotosFragment, new HiddenPhotosCallback(hiddenPhotosFragment, 8));
                        } else {
                            e_2.p(frameLayout, "adContainer");
                            AppUtils.hideView(frameLayout);
                        }
                        // The new list goes to updateItems with a HiddenPhotosCallback that
                        // differs from the one the no-selection path passes. After the scroll, the
                        // selected items are handed on through a DispatchLambda run by
                        // runIfActivityAlive, and selection mode is not switched off here.
                        hiddenPhotosFragment.getHiddenPhotosAdapter().updateItems((ArrayList) list5, new HiddenPhotosCallback(hiddenPhotosFragment, 6));
                        // pendingCount is consumed once: with 12 stored, this emission scrolls to
                        // position 12 and the field goes back to 0 for the next.
                        recyclerView15.smoothScrollToPosition(hiddenPhotosFragment.pendingCount);
                        hiddenPhotosFragment.pendingCount = 0;
                        AppUtils.runIfActivityAlive(hiddenPhotosFragment, new DispatchLambda(9, hiddenPhotosFragment, arrayList3));
                    } else {
                        // No selection: a null list throws NullPointerException from checkNotNull;
                        // otherwise the list alone picks between the grid and the empty state.
                        Intrinsics.checkNotNull(list5);
                        if (!list5.isEmpty()) {
                            LinearLayout linearLayout20 = hiddenPhotosBinding2.flNoPhotos;
                            ActivityFinisher.checkAndHide(linearLayout20, "flNoPhotos", linearLayout20, hiddenPhotosBinding2.lottieAnimationView, "lottieAnimationView");
                            LottieAnimationView lottieAnimationView14 = hiddenPhotosBinding2.lottieAnimationView;
                            AppUtils.hideView(lottieAnimationView14);
                            lottieAnimationView14.cancelAnimation();
                            RelativeLayout relativeLayout42 = hiddenPhotosBinding2.flAdd;
                            e_2.p(relativeLayout42, "flAdd");
                            AppUtils.hideView(relativeLayout42);
                            ProgressBar progressBar16 = hiddenPhotosBinding2.progressBar;
                            e_2.p(progressBar16, "progressBar");
                            AppUtils.hideView(progressBar16);
                            RelativeLayout relativeLayout43 = hiddenPhotosBinding2.rlAdd;
                            e_2.p(relativeLayout43, "rlAdd");
                            AppUtils.showView(relativeLayout43);
                            AppUtils.showView(recyclerView15);
                            if (AppUtils.isOnline(activity) && !hiddenPhotosFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                                AppUtils.runIfActivityAlive(hiddenPhotosFragment, new HiddenPhotosCallback(hiddenPhotosFragment, 8));
                            } else {
                                FrameLayout frameLayout2 = hiddenPhotosBinding2.adContainer;
                                e_2.p(frameLayout2, "adContainer");
                                AppUtils.hideView(frameLayout2);
                            }
                            // Rows are replaced through updateItems before the scroll.
                            // setSelectionMode(false) comes last, after the pendingCount scroll
                            // and reset.
                            hiddenPhotosFragment.getHiddenPhotosAdapter().updateItems((ArrayList) list5, new HiddenPhotosCallback(hiddenPhotosFragment, 7));
                            recyclerView15.smoothScrollToPosition(hiddenPhotosFragment.pendingCount);
                            hiddenPhotosFragment.pendingCount = 0;
                            hiddenPhotosFragment.getHiddenPhotosAdapter().setSelectionMode(false);
                        } else {
                            // Empty and nothing selected: adContainer goes to hideView and the ads
                            // repository's nativeRefreshEnabled is set to false. No branch in this
                            // observer sets it back to true.
                            FrameLayout frameLayout3 = hiddenPhotosBinding2.adContainer;
                            e_2.p(frameLayout3, "adContainer");
                            AppUtils.hideView(frameLayout3);
                            hiddenPhotosFragment.getAdsRepo().nativeRefreshEnabled = false;
                            AppUtils.hideView(recyclerView15);
                            ProgressBar progressBar17 = hiddenPhotosBinding2.progressBar;
                            e_2.p(progressBar17, "progressBar");
                            AppUtils.hideView(progressBar17);
                            RelativeLayout relativeLayout44 = hiddenPhotosBinding2.rlAdd;
                            RelativeLayout relativeLayout45 = hiddenPhotosBinding2.flAdd;
                            ActivityFinisher.checkAndHide(relativeLayout44, "rlAdd", relativeLayout44, relativeLayout45, "flAdd");
                            AppUtils.showView(relativeLayout45);
                            LinearLayout linearLayout22 = hiddenPhotosBinding2.flNoPhotos;
                            e_2.p(linearLayout22, "flNoPhotos");
                            AppUtils.showView(linearLayout22);
                            LottieAnimationView lottieAnimationView15 = hiddenPhotosBinding2.lottieAnimationView;
                            e_2.p(lottieAnimationView15, "lottieAnimationView");
                            AppUtils.showView(lottieAnimationView15);
                            AppUtils.updateAnimationForRefreshRate(lottieAnimationView15);
                        }
                    }
                }
                return;
            }
            // Preview pager, handled only while dialogShown is true. The list is not null-checked,
            // so a null emission throws NullPointerException at isEmpty.
            case 6: {
                HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment = (HiddenPhotosPreviewFragment) target;
                HiddenPhotoPreviewBinding2 previewBinding = (HiddenPhotoPreviewBinding2) binding;
                Activity activity = this.activity;
                List list6 = (List) o;
                int i = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(previewBinding, "$this_apply");
                if (hiddenPhotosPreviewFragment.dialogShown) {
                    // No photos left: the IMAGE_PREVIEW_BANNER_AD placement is destroyed through
                    // AdManager first. Then the fragment's NavController pops the back stack,
                    // leaving the preview.
                    if (list6.isEmpty()) {
                        AdManager.instance.destroyAd(AdPlacement.IMAGE_PREVIEW_BANNER_AD);
                        NavHostFragment.findNavController(hiddenPhotosPreviewFragment).popBackStack();
                    } else {
                        ArrayList arrayList5 = (ArrayList) list6;
                        // A new MediaPagerAdapter over the emitted list is built for each emission
                        // and stored in dialogManager, so later reads of that field see the latest
                        // adapter. The list must be an ArrayList at runtime.
                        MediaPagerAdapter mediaPagerAdapter = new MediaPagerAdapter(activity, activity, arrayList5, 0);
                        hiddenPhotosPreviewFragment.dialogManager = mediaPagerAdapter;
                        ViewPager viewPager = previewBinding.viewPager;
                        viewPager.setAdapter(mediaPagerAdapter);
                        // The start page comes from the Position argument. Bundle.getInt returns 0
                        // when the key is absent, so only missing arguments, not a missing key,
                        // give null here.
                        BaseBundle arguments = hiddenPhotosPreviewFragment.getArguments();
                        Integer position = arguments != null ? Integer.valueOf(arguments.getInt("Position")) : null;
                        // A null or out-of-range position falls back to item 0 without moving the
                        // pager; otherwise that item becomes currentMedia and the pager scrolls to
                        // it smoothly. With 3 items, Position 5 gives item 0, and Position 1 gives
                        // item 1 plus setCurrentItem(1, true).
                        if (position == null || position.intValue() >= arrayList5.size()) {
                            MediaPagerAdapter mediaPagerAdapter2 = hiddenPhotosPreviewFragment.dialogManager;
                            if (mediaPagerAdapter2 != null) {
                                hiddenPhotosPreviewFragment.currentMedia = (HideMediaModelDB) mediaPagerAdapter2.getItems().get(0);
                            } else {
                                e_2.T("hiddenPhotosPreviewAdapter");
                                throw null;
                            }
                        } else {
                            MediaPagerAdapter mediaPagerAdapter3 = hiddenPhotosPreviewFragment.dialogManager;
                            if (mediaPagerAdapter3 != null) {
                                hiddenPhotosPreviewFragment.currentMedia = (HideMediaModelDB) mediaPagerAdapter3.getItems().get(position.intValue());
                                viewPager.setCurrentItem(position.intValue(), true);
                            } else {
                                e_2.T("hiddenPhotosPreviewAdapter");
                                throw null;
                            }
                        }
                    }
                }
                return;
            }
            // Video screen: the APK screen's three-mode order, gated on loading being true. The
            // heading comes from the view model's albumName and the layout flag is IS_VIDEO_LIST.
            // The unfiltered list is kept in allItems, the click action is a DispatchLambda, and a
            // layout animation is attached once.
            case 7: {
                VideosFragment videosFragment = (VideosFragment) target;
                VideosBinding videosBinding = (VideosBinding) binding;
                Activity activity = this.activity;
                ArrayList list7 = (ArrayList) o;
                int i = VideosFragment.TYPE_INDEX;
                e_2.q(videosFragment, "this$0");
                e_2.q(videosBinding, "$this_bindViews");
                e_2.q(activity, "$activity");
                if (videosFragment.loading) {
                    RecyclerView recyclerView17 = videosBinding.rvAlbums;
                    // A null albumAdapter ends in the throw of the outer else before any view
                    // changes.
                    MediaAdapter2 album_adapter7 = videosFragment.albumAdapter;
                    if (album_adapter7 != null) {
                        recyclerView17.setAdapter(album_adapter7);
                        String str3 = videosFragment.getViewModel().albumName;
                        videosBinding.tvHeading.setText(str3);
                        // Selection wins over the emitted list: any selected video keeps the list
                        // and hide bar going to showView, even for an empty emission.
                        if (videosFragment.selectedVideos.size() > 0) {
                            LinearLayout linearLayout23 = videosBinding.flNoItems;
                            ActivityFinisher.checkAndHide(linearLayout23, "flNoItems", linearLayout23, videosBinding.lottieAnimationView, "lottieAnimationView");
                            LottieAnimationView lottieAnimationView16 = videosBinding.lottieAnimationView;
                            AppUtils.hideView(lottieAnimationView16);
                            lottieAnimationView16.cancelAnimation();
                            ProgressBar progressBar18 = videosBinding.progressBar;
                            e_2.p(progressBar18, "progressBar");
                            AppUtils.hideView(progressBar18);
                            // rvVideos is held as a plain View here; only the animation step
                            // further down needs it as a ViewGroup.
                            View recyclerView18 = videosBinding.rvVideos;
                            e_2.p(recyclerView18, "rvVideos");
                            AppUtils.showView(recyclerView18);
                            RelativeLayout relativeLayout47 = videosBinding.rlHide;
                            e_2.p(relativeLayout47, "rlHide");
                            AppUtils.showView(relativeLayout47);
                            // A query calls filterItems with the binding and gives the videos
                            // adapter no setItems call here. No query passes searchView to
                            // hideKeyboard and hands the whole list over with IS_VIDEO_LIST, false
                            // when absent.
                            if (!Intrinsics.areEqual(videosFragment.searchQuery, "")) {
                                RelativeLayout relativeLayout48 = videosBinding.unselectedToolbar;
                                RelativeLayout relativeLayout49 = videosBinding.searchToolBar;
                                ActivityFinisher.checkAndHide(relativeLayout48, "unselectedToolbar", relativeLayout48, relativeLayout49, "searchToolBar");
                                AppUtils.hideView(relativeLayout49);
                                RelativeLayout relativeLayout50 = videosBinding.selectedToolbar;
                                e_2.p(relativeLayout50, "selectedToolbar");
                                AppUtils.showView(relativeLayout50);
                                videosFragment.filterItems(videosBinding);
                            } else {
                                RelativeLayout relativeLayout51 = videosBinding.unselectedToolbar;
                                RelativeLayout relativeLayout52 = videosBinding.searchToolBar;
                                ActivityFinisher.checkAndHide(relativeLayout51, "unselectedToolbar", relativeLayout51, relativeLayout52, "searchToolBar");
                                AppUtils.hideView(relativeLayout52);
                                EditText editText3 = videosBinding.searchView;
                                e_2.p(editText3, "searchView");
                                AppUtils.hideKeyboard(editText3);
                                RelativeLayout relativeLayout53 = videosBinding.selectedToolbar;
                                e_2.p(relativeLayout53, "selectedToolbar");
                                AppUtils.showView(relativeLayout53);
                                MediaAdapter videosAdapter = videosFragment.getVideosAdapter();
                                Intrinsics.checkNotNull(list7);
                                videosAdapter.setItems(list7, videosFragment.getPreferences().getBoolean("IS_VIDEO_LIST", false));
                            }
                            // After either query path, albums are set and allItems stores the
                            // unfiltered emission. The checkbox is checked only when the adapter's
                            // item count equals the selection count, as with 8 and 8 but not 8 and
                            // 5.
                            MediaAdapter2 album_adapter8 = videosFragment.albumAdapter;
                            if (album_adapter8 != null) {
                                album_adapter8.setItems(videosFragment.getViewModel().albums);
                                videosFragment.allItems = list7;
                                if (videosFragment.getVideosAdapter().getItems().size() != videosFragment.selectedVideos.size()) {
                                    videosBinding.checkBox.setChecked(false);
                                    videosBinding.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                                } else {
                                    videosBinding.checkBox.setChecked(true);
                                    videosBinding.checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                                }
                                // The label is the selection count, a space and the selected
                                // string. updateHideButton then runs, and llHide receives a new
                                // DispatchLambda with the fragment and activity on every emission
                                // in this mode.
                                StringBuilder sb3 = new StringBuilder();
                                sb3.append(videosFragment.selectedVideos.size());
                                sb3.append(' ');
                                sb3.append(activity.getResources().getString(R.string.selected));
                                videosBinding.tvSelection.setText(sb3.toString());
                                videosFragment.updateHideButton();
                                LinearLayout linearLayout24 = videosBinding.llHide;
                                e_2.p(linearLayout24, "llHide");
                                AppUtils.setOnClickAction(linearLayout24, new DispatchLambda(13, videosFragment, activity));
                            } else {
                                e_2.T("videoAlbumAdapter");
                                throw null;
                            }
                        } else if (!Intrinsics.areEqual(videosFragment.searchQuery, "")) {
                            ProgressBar progressBar19 = videosBinding.progressBar;
                            e_2.p(progressBar19, "progressBar");
                            AppUtils.hideView(progressBar19);
                            RelativeLayout relativeLayout54 = videosBinding.selectedToolbar;
                            e_2.p(relativeLayout54, "selectedToolbar");
                            AppUtils.hideView(relativeLayout54);
                            RelativeLayout relativeLayout55 = videosBinding.unselectedToolbar;
                            e_2.p(relativeLayout55, "unselectedToolbar");
                            AppUtils.hideView(relativeLayout55);
                            RelativeLayout relativeLayout56 = videosBinding.searchToolBar;
                            e_2.p(relativeLayout56, "searchToolBar");
                            AppUtils.showView(relativeLayout56);
                            ImageView imageView15 = videosBinding.ivCancelSearch;
                            e_2.p(imageView15, "ivCancelSearch");
                            AppUtils.showView(imageView15);
                            videosFragment.filterItems(videosBinding);
                        } else {
                            // No selection and no query: a null list throws NullPointerException
                            // from checkNotNull before any view changes.
                            Intrinsics.checkNotNull(list7);
                            if (!list7.isEmpty()) {
                                LinearLayout linearLayout25 = videosBinding.flNoItems;
                                ActivityFinisher.checkAndHide(linearLayout25, "flNoItems", linearLayout25, videosBinding.lottieAnimationView, "lottieAnimationView");
                                LottieAnimationView lottieAnimationView17 = videosBinding.lottieAnimationView;
                                AppUtils.hideView(lottieAnimationView17);
                                lottieAnimationView17.cancelAnimation();
                                ProgressBar progressBar20 = videosBinding.progressBar;
                                e_2.p(progressBar20, "progressBar");
                                AppUtils.hideView(progressBar20);
                                View recyclerView19 = videosBinding.rvVideos;
                                e_2.p(recyclerView19, "rvVideos");
                                AppUtils.showView(recyclerView19);
                                RelativeLayout relativeLayout57 = videosBinding.rlHide;
                                e_2.p(relativeLayout57, "rlHide");
                                AppUtils.showView(relativeLayout57);
                                ImageView imageView16 = videosBinding.ivLayout;
                                e_2.p(imageView16, "ivLayout");
                                AppUtils.showView(imageView16);
                                // The album icon is read from the fragment's own binding field,
                                // not from this observer's binding. With both null checks, a null
                                // fragment binding simply leaves the icon as it is.
                                VideosBinding videosBinding2 = (VideosBinding) videosFragment.binding;
                                if (videosBinding2 != null) {
                                    ImageView imageView17 = videosBinding2.ivAlbum;
                                    if (imageView17 != null) {
                                        AppUtils.showView(imageView17);
                                    }
                                }
                                ImageView imageView18 = videosBinding.ivSearch;
                                e_2.p(imageView18, "ivSearch");
                                AppUtils.showView(imageView18);
                                // layoutAnimated lives on the fragment, so the animation is
                                // attached only by the first non-empty plain-mode emission for
                                // that fragment instance. It is set before setItems below, so it
                                // is in place when the new rows are laid out.
                                if (!videosFragment.layoutAnimated) {
                                    videosFragment.layoutAnimated = true;
                                    // The animation is loaded from R.anim.grid_layout_animation
                                    // with the list's own context. The cast requires rvVideos to
                                    // be a ViewGroup at runtime, or ClassCastException follows.
                                    LayoutAnimationController layoutAnimation = AnimationUtils.loadLayoutAnimation(recyclerView19.getContext(), R.anim.grid_layout_animation);
                                    e_2.p(layoutAnimation, "loadLayoutAnimation(...)");
                                    ((ViewGroup) recyclerView19).setLayoutAnimation(layoutAnimation);
                                }
                                // Items go in after the animation is set. Then albums and allItems
                                // are updated once the album adapter is confirmed non-null.
                                videosFragment.getVideosAdapter().setItems(list7, videosFragment.getPreferences().getBoolean("IS_VIDEO_LIST", false));
                                MediaAdapter2 albumAdapter = videosFragment.albumAdapter;
                                if (albumAdapter != null) {
                                    albumAdapter.setItems(videosFragment.getViewModel().albums);
                                    videosFragment.allItems = list7;
                                } else {
                                    e_2.T("videoAlbumAdapter");
                                    throw null;
                                }
                            } else {
                                // Empty list: the search, layout and album icons, the hide bar,
                                // the list and the progress bar go to hideView. The no-items
                                // layout and Lottie view are shown, and allItems keeps its earlier
                                // value.
                                ImageView imageView19 = videosBinding.ivSearch;
                                e_2.p(imageView19, "ivSearch");
                                AppUtils.hideView(imageView19);
                                ImageView imageView20 = videosBinding.ivLayout;
                                e_2.p(imageView20, "ivLayout");
                                AppUtils.hideView(imageView20);
                                ImageView imageView21 = videosBinding.ivAlbum;
                                e_2.p(imageView21, "ivAlbum");
                                AppUtils.hideView(imageView21);
                                RelativeLayout relativeLayout58 = videosBinding.rlHide;
                                e_2.p(relativeLayout58, "rlHide");
                                AppUtils.hideView(relativeLayout58);
                                View recyclerView20 = videosBinding.rvVideos;
                                e_2.p(recyclerView20, "rvVideos");
                                AppUtils.hideView(recyclerView20);
                                ProgressBar progressBar21 = videosBinding.progressBar;
                                e_2.p(progressBar21, "progressBar");
                                AppUtils.hideView(progressBar21);
                                LinearLayout linearLayout26 = videosBinding.flNoItems;
                                e_2.p(linearLayout26, "flNoItems");
                                AppUtils.showView(linearLayout26);
                                LottieAnimationView lottieAnimationView18 = videosBinding.lottieAnimationView;
                                e_2.p(lottieAnimationView18, "lottieAnimationView");
                                AppUtils.showView(lottieAnimationView18);
                                AppUtils.updateAnimationForRefreshRate(lottieAnimationView18);
                            }
                        }
                    } else {
                        e_2.T("videoAlbumAdapter");
                        throw null;
                    }
                }
                return;
            }
            // Intruder screen, handled only while injectionPending is false. It installs a
            // three-column GridLayoutManager and the intruder adapter on each such emission. It
            // branches on the view model's selectedItems, then on the list, and for an empty list
            // on preferences.
            case 8: {
                IntruderFragment intruderFragment = (IntruderFragment) target;
                IntruderBinding intruderBinding = (IntruderBinding) binding;
                Activity activity = this.activity;
                List list8 = (List) o;
                int i = IntruderFragment.DEFAULT_FLAG2;
                e_2.q(intruderFragment, "this$0");
                e_2.q(intruderBinding, "$this_apply");
                e_2.q(activity, "$activity");
                if (!intruderFragment.injectionPending) {
                    RecyclerView recyclerView21 = intruderBinding.recyclerView;
                    recyclerView21.setLayoutManager(new GridLayoutManager(activity, 3));
                    recyclerView21.setAdapter(intruderFragment.getIntruderAdapter());
                    // With a selection present, list emptiness is not tested and a null list
                    // throws NullPointerException from checkNotNull. Matching items are marked
                    // checked through HideMediaModelDB.equals, and the others are left untouched.
                    ArrayList arrayList6 = intruderFragment.getViewModel().selectedItems;
                    if (arrayList6.size() > 0) {
                        Intrinsics.checkNotNull(list8);
                        // Re-check the items that are still selected in the view model.
                        ArrayList arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list8, 10));
                        for (HideMediaModelDB db : (Iterable<HideMediaModelDB>) list8) {
                            if (arrayList6.contains(db)) {
                                db.setChecked(true);
                            }
                            arrayList7.add(unit);
                        }
                        FrameLayout frameLayout4 = intruderBinding.flNoIntruder;
                        e_2.p(frameLayout4, "flNoIntruder");
                        AppUtils.hideView(frameLayout4);
                        ProgressBar progressBar22 = intruderBinding.progressBar;
                        e_2.p(progressBar22, "progressBar");
                        AppUtils.hideView(progressBar22);
                        ImageView imageView22 = intruderBinding.ivCount;
                        e_2.p(imageView22, "ivCount");
                        AppUtils.showView(imageView22);
                        AppUtils.showView(recyclerView21);
                        // An IntruderClickHandler goes through runIfActivityAlive before the
                        // adapter's items are replaced. The list must be an ArrayList at runtime,
                        // and notifyDataSetChanged redraws every row.
                        AppUtils.runIfActivityAlive(intruderFragment, new IntruderClickHandler(intruderFragment, 3));
                        IntruderGalleryAdapter intruderAdapter = intruderFragment.getIntruderAdapter();
                        intruderAdapter.items = (ArrayList) list8;
                        intruderAdapter.notifyDataSetChanged();
                        // counter is used once for the scroll and reset to 0, so a value of 4
                        // scrolls to position 4 now and 0 next time. The selected items then go on
                        // through a DispatchLambda run by runIfActivityAlive.
                        recyclerView21.smoothScrollToPosition(intruderFragment.counter);
                        intruderFragment.counter = 0;
                        AppUtils.runIfActivityAlive(intruderFragment, new DispatchLambda(24, intruderFragment, arrayList6));
                    } else {
                        // No selection: a null list throws NullPointerException. A non-empty list
                        // follows the same show, refresh and scroll steps as the selection path.
                        Intrinsics.checkNotNull(list8);
                        if (!list8.isEmpty()) {
                            FrameLayout frameLayout5 = intruderBinding.flNoIntruder;
                            e_2.p(frameLayout5, "flNoIntruder");
                            AppUtils.hideView(frameLayout5);
                            ProgressBar progressBar23 = intruderBinding.progressBar;
                            e_2.p(progressBar23, "progressBar");
                            AppUtils.hideView(progressBar23);
                            ImageView imageView23 = intruderBinding.ivCount;
                            e_2.p(imageView23, "ivCount");
                            AppUtils.showView(imageView23);
                            AppUtils.showView(recyclerView21);
                            AppUtils.runIfActivityAlive(intruderFragment, new IntruderClickHandler(intruderFragment, 3));
                            IntruderGalleryAdapter intruderAdapter2 = intruderFragment.getIntruderAdapter();
                            intruderAdapter2.items = (ArrayList) list8;
                            intruderAdapter2.notifyDataSetChanged();
                            recyclerView21.smoothScrollToPosition(intruderFragment.counter);
                            intruderFragment.counter = 0;
                            // The adapter's selectedPath is set to the empty string and
                            // selectionMode to false. notifyDataSetChanged then runs a second
                            // time, so the rows are redrawn with these values.
                            IntruderGalleryAdapter intruderAdapter = intruderFragment.getIntruderAdapter();
                            intruderAdapter.selectedPath = "";
                            intruderAdapter.selectionMode = false;
                            intruderAdapter.notifyDataSetChanged();
                        } else if (intruderFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                            FrameLayout frameLayout6 = intruderBinding.adContainer;
                            e_2.p(frameLayout6, "adContainer");
                            AppUtils.hideView(frameLayout6);
                            AppUtils.hideView(recyclerView21);
                            ProgressBar progressBar24 = intruderBinding.progressBar;
                            e_2.p(progressBar24, "progressBar");
                            AppUtils.hideView(progressBar24);
                            FrameLayout frameLayout7 = intruderBinding.flNoIntruder;
                            e_2.p(frameLayout7, "flNoIntruder");
                            AppUtils.showView(frameLayout7);
                        } else if (intruderFragment.getSharedPreferences().getInt("FREE_Intruder_COUNT", 0) >= 10) {
                            FrameLayout frameLayout8 = intruderBinding.flNoIntruder;
                            e_2.p(frameLayout8, "flNoIntruder");
                            AppUtils.hideView(frameLayout8);
                            ProgressBar progressBar25 = intruderBinding.progressBar;
                            e_2.p(progressBar25, "progressBar");
                            AppUtils.hideView(progressBar25);
                            ImageView imageView24 = intruderBinding.ivCount;
                            e_2.p(imageView24, "ivCount");
                            AppUtils.showView(imageView24);
                            AppUtils.showView(recyclerView21);
                            IntruderGalleryAdapter intruderAdapter3 = intruderFragment.getIntruderAdapter();
                            intruderAdapter3.items = (ArrayList) list8;
                            intruderAdapter3.notifyDataSetChanged();
                        } else {
                            FrameLayout frameLayout9 = intruderBinding.adContainer;
                            e_2.p(frameLayout9, "adContainer");
                            AppUtils.hideView(frameLayout9);
                            AppUtils.hideView(recyclerView21);
                            ProgressBar progressBar26 = intruderBinding.progressBar;
                            e_2.p(progressBar26, "progressBar");
                            AppUtils.hideView(progressBar26);
                            FrameLayout frameLayout10 = intruderBinding.flNoIntruder;
                            e_2.p(frameLayout10, "flNoIntruder");
                            AppUtils.showView(frameLayout10);
                        }
                    }
                }
                return;
            }
            // App-list screen, reached for every kind outside 0 to 8. This branch changes no view
            // itself.
            default: {
                AllAppsFragment allAppsFragment = (AllAppsFragment) target;
                AllAppsBinding allAppsBinding = (AllAppsBinding) binding;
                Activity activity = this.activity;
                // The Boolean is cast and then never read. The first emission, true or false,
                // starts the observe below; this observer then stops listening for later ones.
                Boolean changed = (Boolean) o;
                int i = AllAppsFragment.DEFAULT_VALUE;
                // The LiveData to observe comes from the repository's getAllApps, while the
                // observer removed below is registered on the view model's appsLiveData. The two
                // are read separately.
                LiveData appsLiveData = allAppsFragment.getViewModel().repository.getAllApps();
                // getViewLifecycleOwner throws IllegalStateException when the fragment's view does
                // not exist, so this branch must run between onCreateView and onDestroyView.
                LifecycleOwner viewLifecycleOwner = allAppsFragment.getViewLifecycleOwner();
                // The handler gets the binding, fragment and activity and is passed, wrapped, to
                // observe. Further handling of app-list emissions happens in that handler, not in
                // this class.
                ViewActionHandler viewActionHandler = new ViewActionHandler(12, allAppsBinding, allAppsFragment, activity);
                // One observer on the apps LiveData per view: it is tied to the view lifecycle
                // owner, so LiveData removes it when that owner is destroyed.
                allAppsFragment.getViewModel().appsLiveData.removeObserver(this);
                appsLiveData.observe(viewLifecycleOwner, new j1_2(21, viewActionHandler));
                return;
            }
        }
    }
}
