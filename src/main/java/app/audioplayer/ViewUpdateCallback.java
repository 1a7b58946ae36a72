/*
 * Carries four untyped values plus a branch code into one Function1 whose argument and slot types
 * change per branch. Branch 0 binds a loaded NativeAd into the hidden-audios ad card. Branches 1
 * and 2 fill the documents screen with all documents or with one album, and branch 3 fills the
 * photos screen for an album. Any other code handles the confirm click of the re-lock delay
 * dialog. Slot order differs across branches (branch 1 passes the fragment first and the binding
 * second, branch 2 the reverse), so each constructor call must follow the order its branch casts
 * to.
 */
package app.audioplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ads.ImageScaleListener;
import app.binding.DelayDialogBinding;
import app.binding.DocumentsBinding;
import app.binding.FragmentHiddenAudiosBinding;
import app.binding.PhotosBinding;
import app.dialog.DialogManager;
import app.documents.DocumentsBindingAction;
import app.gallery.MediaAdapter2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.ActivityFinisher;
import app.camera4.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateCallback implements Function1 {
    /**
     * The type and meaning of each of the four slots depend on branch, as shown by the casts at
     * the top of each case.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Values 0 to 3 pick a specific screen update, and every other value runs the delay-dialog
     * branch.
     */
    public final int branch;

    public ViewUpdateCallback(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int branch) {
        this.branch = branch;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (branch) {
            case 0:
                HiddenAudiosFragment hiddenAudiosFragment = (HiddenAudiosFragment) first;
                CardView cardView = (CardView) second;
                FragmentHiddenAudiosBinding fragmentHiddenAudiosBinding = (FragmentHiddenAudiosBinding) third;
                Activity activity = (Activity) fourth;
                NativeAd nativeAd = (NativeAd) arg;
                // A null ad takes the else branch, which only stops the shimmer placeholder.
                if (nativeAd != null) {
                    int defaultPosition = HiddenAudiosFragment.DEFAULT_POSITION;
                    // This tests the ad held by the view model, not the argument. If that ad or
                    // the card is missing, nothing is bound, the shimmer is not stopped here, and
                    // nativeAdRequested is left unchanged.
                    if (hiddenAudiosFragment.getViewModel().nativeAd != null && cardView != null) {
                        fragmentHiddenAudiosBinding.shimmerBinding.shimmerFrame.stopShimmer();
                        Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.ad_slide_up);
                        cardView.startAnimation(loadAnimation);
                        // Every asset view is looked up inside the NativeAdView. When that view is
                        // absent, all of them stay null and each binding block below is skipped.
                        NativeAdView nativeAdView = (NativeAdView) cardView.findViewById(R.id.adMob_NativeView);
                        MediaView mediaView = null;
                        TextView headlineView = nativeAdView != null ? (TextView) nativeAdView.findViewById(R.id.ad_headline) : null;
                        TextView bodyView = nativeAdView != null ? (TextView) nativeAdView.findViewById(R.id.ad_body) : null;
                        Button button = nativeAdView != null ? (Button) nativeAdView.findViewById(R.id.ad_action) : null;
                        ImageView iconView = nativeAdView != null ? (ImageView) nativeAdView.findViewById(R.id.ad_icon) : null;
                        if (nativeAdView != null) {
                            mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
                        }
                        String headline = nativeAd.getHeadline();
                        // The headline is bound only when it is non-empty. headlineView can be
                        // non-null only when nativeAdView is, so the calls on nativeAdView inside
                        // these guards never meet a null.
                        if (headline != null && headline.length() > 0 && headlineView != null) {
                            headlineView.setText(nativeAd.getHeadline());
                            nativeAdView.setHeadlineView(headlineView);
                        }
                        // The body is bound whenever its view exists, with no emptiness check,
                        // unlike the headline and the call to action.
                        if (bodyView != null) {
                            bodyView.setText(nativeAd.getBody());
                            nativeAdView.setBodyView(bodyView);
                        }
                        if (nativeAd.getMediaContent() != null && mediaView != null) {
                            mediaView.setMediaContent(nativeAd.getMediaContent());
                            nativeAdView.setMediaView(mediaView);
                            ViewGroup viewGroup = nativeAdView.getMediaView();
                            if (viewGroup != null) {
                                // ImageScaleListener is notified as the media container adds or
                                // removes child views.
                                viewGroup.setOnHierarchyChangeListener(new ImageScaleListener());
                            }
                        }
                        String callToAction = nativeAd.getCallToAction();
                        // setVisibility(0) is View.VISIBLE. The button is shown only when there is
                        // call-to-action text; otherwise its visibility stays as the layout set
                        // it.
                        if (callToAction != null && callToAction.length() > 0 && button != null) {
                            button.setText(nativeAd.getCallToAction());
                            nativeAdView.setCallToActionView(button);
                            button.setVisibility(0);
                        }
                        if (nativeAd.getIcon() != null && iconView != null) {
                            NativeAd.Image icon = nativeAd.getIcon();
                            Intrinsics.checkNotNull(icon);
                            iconView.setImageDrawable(icon.getDrawable());
                            nativeAdView.setIconView(iconView);
                            iconView.setVisibility(0);
                        }
                        if (nativeAdView != null) {
                            nativeAdView.setVisibility(0);
                        }
                        if (nativeAdView != null) {
                            // setNativeAd comes after every asset view has been registered, so the
                            // ad is bound with those views in place.
                            nativeAdView.setNativeAd(nativeAd);
                        }
                        // Reset only on this successful bind path; the null-ad path and the
                        // missing-card path leave the flag as it was.
                        hiddenAudiosFragment.getAdsRepo().nativeAdRequested = false;
                    }
                } else {
                    int defaultPosition = HiddenAudiosFragment.DEFAULT_POSITION;
                    hiddenAudiosFragment.getClass();
                    fragmentHiddenAudiosBinding.shimmerBinding.shimmerFrame.stopShimmer();
                }
                return unit;
            case 1:
                DocumentsFragment documentsFragment = (DocumentsFragment) first;
                DocumentsBinding documentsBinding = (DocumentsBinding) second;
                ArrayList documents = (ArrayList) third;
                ArrayList albums = (ArrayList) fourth;
                // In this branch arg is the Activity used to build the new album adapter.
                Activity documentsActivity = (Activity) arg;
                int documentsPosition = DocumentsFragment.defaultIndex;
                // This branch always shows the full set, so the title is forced to the fixed
                // label, whatever album was picked before.
                documentsFragment.getViewModel().selectedAlbum = "All Documents";
                documentsBinding.tvTitle.setText(documentsFragment.getViewModel().selectedAlbum);
                boolean isEmpty = documents.isEmpty();
                ImageView ivLayout = documentsBinding.ivLayout;
                ImageView ivAlbum = documentsBinding.ivAlbum;
                ImageView ivSearch = documentsBinding.ivSearch;
                RelativeLayout rlHide = documentsBinding.rlHide;
                RecyclerView rvDocuments = documentsBinding.rvDocuments;
                ProgressBar progressBar = documentsBinding.progressBar;
                LinearLayout flNoItems = documentsBinding.flNoItems;
                LottieAnimationView lottieAnimationView = documentsBinding.lottieAnimationView;
                // Empty list: search, album and layout controls, the hide bar, the list and the
                // spinner are hidden, and the no-items panel and its animation are shown. Neither
                // setDocuments nor either adapter is updated on this path.
                if (isEmpty) {
                    e_2.p(ivSearch, "ivSearch");
                    AppUtils.hideView(ivSearch);
                    e_2.p(ivAlbum, "ivAlbum");
                    AppUtils.hideView(ivAlbum);
                    e_2.p(ivLayout, "ivLayout");
                    AppUtils.hideView(ivLayout);
                    e_2.p(rlHide, "rlHide");
                    AppUtils.hideView(rlHide);
                    e_2.p(rvDocuments, "rvDocuments");
                    AppUtils.hideView(rvDocuments);
                    e_2.p(progressBar, "progressBar");
                    AppUtils.hideView(progressBar);
                    e_2.p(flNoItems, "flNoItems");
                    AppUtils.showView(flNoItems);
                    e_2.p(lottieAnimationView, "lottieAnimationView");
                    AppUtils.showView(lottieAnimationView);
                    AppUtils.updateAnimationForRefreshRate(lottieAnimationView);
                } else {
                    ActivityFinisher.checkAndHide(flNoItems, "flNoItems", flNoItems, lottieAnimationView, "lottieAnimationView");
                    AppUtils.hideView(lottieAnimationView);
                    // The animation is cancelled as well as hidden, so it stops playing while off
                    // screen.
                    lottieAnimationView.cancelAnimation();
                    e_2.p(progressBar, "progressBar");
                    AppUtils.hideView(progressBar);
                    e_2.p(rvDocuments, "rvDocuments");
                    AppUtils.showView(rvDocuments);
                    e_2.p(rlHide, "rlHide");
                    AppUtils.showView(rlHide);
                    e_2.p(ivSearch, "ivSearch");
                    AppUtils.showView(ivSearch);
                    e_2.p(ivAlbum, "ivAlbum");
                    AppUtils.showView(ivAlbum);
                    e_2.p(ivLayout, "ivLayout");
                    AppUtils.showView(ivLayout);
                    documentsFragment.setDocuments(documents);
                    // The layout mode comes from the IS_DOCUMENT_GRID preference, which defaults
                    // to false when unset.
                    documentsFragment.getDocumentsAdapter().setItems(documents, documentsFragment.getDocumentPreferences().getBoolean("IS_DOCUMENT_GRID", false));
                    // Each non-empty load creates a new album adapter and stores it on the
                    // fragment, replacing the previous one, before it is attached to rvAlbums.
                    MediaAdapter2 documentAlbumAdapter = new MediaAdapter2(documentsActivity, new DocumentsBindingAction(documentsFragment, documentsBinding, 7), 2);
                    documentsFragment.documentAlbumAdapter = documentAlbumAdapter;
                    documentsBinding.rvAlbums.setAdapter(documentAlbumAdapter);
                    // The adapter is read back from the field just assigned above, so the null
                    // branch is not reached from here.
                    MediaAdapter2 adapter = documentsFragment.documentAlbumAdapter;
                    if (adapter != null) {
                        adapter.setItems(albums);
                    } else {
                        e_2.T("documentAlbumAdapter");
                        throw null;
                    }
                }
                // The loader is destroyed on both the empty and the non-empty path.
                AppUtils.destroyLoader(documentsFragment);
                return unit;
            case 2:
                // Slots differ from branch 1: the binding comes first and the fragment second,
                // then the album's documents and the album name.
                DocumentsBinding albumBinding = (DocumentsBinding) first;
                DocumentsFragment albumFragment = (DocumentsFragment) second;
                ArrayList selectedDocuments = (ArrayList) third;
                String albumName = (String) fourth;
                Activity albumsActivity = (Activity) arg;
                ProgressBar albumsProgressBar = albumBinding.progressBar;
                e_2.p(albumsProgressBar, "progressBar");
                AppUtils.hideView(albumsProgressBar);
                RecyclerView rvAlbums = albumBinding.rvAlbums;
                e_2.p(rvAlbums, "rvAlbums");
                // The album list is hidden and the document list with its controls is shown in its
                // place.
                AppUtils.hideView(rvAlbums);
                RecyclerView rvAlbumDocuments = albumBinding.rvDocuments;
                e_2.p(rvAlbumDocuments, "rvDocuments");
                AppUtils.showView(rvAlbumDocuments);
                RelativeLayout rlAlbumHide = albumBinding.rlHide;
                e_2.p(rlAlbumHide, "rlHide");
                AppUtils.showView(rlAlbumHide);
                ImageView ivAlbumSearch = albumBinding.ivSearch;
                e_2.p(ivAlbumSearch, "ivSearch");
                AppUtils.showView(ivAlbumSearch);
                ImageView ivAlbumDropdown = albumBinding.ivAlbum;
                e_2.p(ivAlbumDropdown, "ivAlbum");
                AppUtils.showView(ivAlbumDropdown);
                // The dropdown icon is reset together with setDropdownExpanded(false) below, so
                // the icon and the expanded state agree.
                ivAlbumDropdown.setImageResource(R.drawable.dropdown);
                ImageView ivAlbumLayout = albumBinding.ivLayout;
                e_2.p(ivAlbumLayout, "ivLayout");
                AppUtils.showView(ivAlbumLayout);
                // The current documents list is cleared in place before setDocuments swaps in the
                // album's list. Any other reference to that old list object therefore sees it
                // empty.
                albumFragment.getDocuments().clear();
                albumFragment.setDocuments(selectedDocuments);
                albumFragment.setDropdownExpanded(false);
                albumFragment.getDocumentsAdapter().setItems(selectedDocuments, albumFragment.getDocumentPreferences().getBoolean("IS_DOCUMENT_GRID", false));
                // An empty name stands for the whole collection and is shown as All Documents; any
                // other name is shown as given. albumName must be non-null because length() is
                // called on it.
                if (albumName.length() == 0) {
                    albumFragment.getViewModel().selectedAlbum = "All Documents";
                } else {
                    albumFragment.getViewModel().selectedAlbum = albumName;
                }
                albumBinding.tvTitle.setText(albumFragment.getViewModel().selectedAlbum);
                AppUtils.destroyLoader(albumFragment);
                return unit;
            case 3:
                // Slots here are the fragment, the album's photos, the album name and the binding.
                PhotosFragment photosFragment = (PhotosFragment) first;
                ArrayList photos = (ArrayList) second;
                String photoAlbumName = (String) third;
                PhotosBinding photosBinding = (PhotosBinding) fourth;
                Activity photosActivity = (Activity) arg;
                // photoList is emptied first. On a non-empty album it is replaced by the new list
                // at the end, and on an empty album it stays empty.
                photosFragment.photoList.clear();
                photosFragment.setShowAlbums(false);
                PhotosViewModel checkedViewModel = photosFragment.getViewModel();
                e_2.q(photos, "checkedList");
                // Both view-model updates receive the same list object.
                checkedViewModel.updatePhotos(photos);
                photosFragment.getViewModel().updatePhotoList(photos);
                // Same rule as the documents branch: the empty string maps to the All Photos
                // label, and any other name is stored unchanged.
                if (Intrinsics.areEqual(photoAlbumName, "")) {
                    photosFragment.getViewModel().albumName = "All Photos";
                } else {
                    PhotosViewModel photosViewModel = photosFragment.getViewModel();
                    e_2.q(photoAlbumName, "albumName");
                    photosViewModel.albumName = photoAlbumName;
                }
                RecyclerView rvPhotoAlbums = photosBinding.rvAlbums;
                MediaAdapter2 photoAlbumAdapter = photosFragment.getAlbumAdapter();
                // The album adapter must already exist. Otherwise the branch ends in an exception
                // before the title and visibility updates below.
                if (photoAlbumAdapter == null) {
                    e_2.T("photoAlbumAdapter");
                    throw null;
                }
                rvPhotoAlbums.setAdapter(photoAlbumAdapter);
                photosBinding.tvTitle.setText(photosFragment.getViewModel().albumName);
                // Same empty and non-empty visibility switch as the documents branch. On an empty
                // album the photos adapter and the album adapter are not updated.
                boolean photosEmpty = photos.isEmpty();
                ImageView ivPhotosLayout = photosBinding.ivLayout;
                RelativeLayout rlPhotosHide = photosBinding.rlHide;
                RecyclerView rvPhotos = photosBinding.rvPhotos;
                ProgressBar photosProgressBar = photosBinding.progressBar;
                LinearLayout flNoPhotos = photosBinding.flNoItems;
                ImageView ivPhotosAlbum = photosBinding.ivAlbum;
                LottieAnimationView photosLottieView = photosBinding.lottieAnimationView;
                if (photosEmpty) {
                    e_2.p(ivPhotosAlbum, "ivAlbum");
                    AppUtils.hideView(ivPhotosAlbum);
                    e_2.p(ivPhotosLayout, "ivLayout");
                    AppUtils.hideView(ivPhotosLayout);
                    e_2.p(rlPhotosHide, "rlHide");
                    AppUtils.hideView(rlPhotosHide);
                    e_2.p(rvPhotos, "rvPhotos");
                    AppUtils.hideView(rvPhotos);
                    e_2.p(photosProgressBar, "progressBar");
                    AppUtils.hideView(photosProgressBar);
                    e_2.p(flNoPhotos, "flNoItems");
                    AppUtils.showView(flNoPhotos);
                    e_2.p(photosLottieView, "lottieAnimationView");
                    AppUtils.showView(photosLottieView);
                    AppUtils.updateAnimationForRefreshRate(photosLottieView);
                } else {
                    ActivityFinisher.checkAndHide(flNoPhotos, "flNoItems", flNoPhotos, photosLottieView, "lottieAnimationView");
                    AppUtils.hideView(photosLottieView);
                    photosLottieView.cancelAnimation();
                    e_2.p(photosProgressBar, "progressBar");
                    AppUtils.hideView(photosProgressBar);
                    e_2.p(rvPhotos, "rvPhotos");
                    AppUtils.showView(rvPhotos);
                    e_2.p(rlPhotosHide, "rlHide");
                    AppUtils.showView(rlPhotosHide);
                    e_2.p(ivPhotosLayout, "ivLayout");
                    AppUtils.showView(ivPhotosLayout);
                    e_2.p(ivPhotosAlbum, "ivAlbum");
                    AppUtils.showView(ivPhotosAlbum);
                    ivPhotosAlbum.setImageResource(R.drawable.dropdown);
                    // The list or grid mode comes from IS_PHOTO_LIST, which defaults to false when
                    // unset.
                    photosFragment.getPhotosAdapter().setItems(photos, photosFragment.getPreferences().getBoolean("IS_PHOTO_LIST", false));
                    MediaAdapter2 albumAdapter = photosFragment.getAlbumAdapter();
                    if (albumAdapter == null) {
                        e_2.T("photoAlbumAdapter");
                        throw null;
                    }
                    // The album items come from the view model, not from this branch's arguments.
                    albumAdapter.setItems(photosFragment.getViewModel().albums);
                    photosFragment.photoList = photos;
                }
                // The loading flag and the loader are cleared on both paths.
                photosFragment.isLoading = false;
                AppUtils.destroyLoader(photosFragment);
                return unit;
            // Branch values other than 0 to 3 land here: the confirm click of the re-lock delay
            // dialog, with arg being the clicked View.
            default:
                DelayDialogBinding delayDialogBinding = (DelayDialogBinding) first;
                Function1 todo = (Function1) second;
                DialogManager dialogManager = (DialogManager) third;
                Dialog dialog = (AlertDialog) fourth;
                e_2.q(delayDialogBinding, "$binding");
                e_2.q(todo, "$todo");
                e_2.q(dialogManager, "this$0");
                e_2.q((View) arg, "it");
                // The radio buttons are tested in this order, and only the first checked one acts.
                // If none is checked, nothing is saved and the dialog stays open.
                if (delayDialogBinding.rbImmediately.isChecked()) {
                    // The callback gets the delay in milliseconds before the preferences are
                    // written, so anything it reads from these keys synchronously still sees the
                    // earlier values. Every timed option follows this pattern; for example
                    // rb1Minute passes and stores 60000.
                    todo.invoke(0L);
                    // Timed options set Re_Lock true and Screen_OFF false, the reverse of what the
                    // screen-off option writes.
                    BundleFactory.putBoolean(dialogManager.prefs, "Re_Lock", true);
                    BundleFactory.putBoolean(dialogManager.prefs, "Screen_OFF", false);
                    dialogManager.prefs.edit().putLong("Delay_Re_Lock", 0L).apply();
                    dialog.dismiss();
                } else if (delayDialogBinding.rb5Seconds.isChecked()) {
                    todo.invoke(5000L);
                    BundleFactory.putBoolean(dialogManager.prefs, "Re_Lock", true);
                    BundleFactory.putBoolean(dialogManager.prefs, "Screen_OFF", false);
                    dialogManager.prefs.edit().putLong("Delay_Re_Lock", 5000L).apply();
                    dialog.dismiss();
                } else if (delayDialogBinding.rb10Seconds.isChecked()) {
                    todo.invoke(10000L);
                    BundleFactory.putBoolean(dialogManager.prefs, "Re_Lock", true);
                    BundleFactory.putBoolean(dialogManager.prefs, "Screen_OFF", false);
                    dialogManager.prefs.edit().putLong("Delay_Re_Lock", 10000L).apply();
                    dialog.dismiss();
                } else if (delayDialogBinding.rb30Seconds.isChecked()) {
                    todo.invoke(30000L);
                    BundleFactory.putBoolean(dialogManager.prefs, "Re_Lock", true);
                    BundleFactory.putBoolean(dialogManager.prefs, "Screen_OFF", false);
                    dialogManager.prefs.edit().putLong("Delay_Re_Lock", 30000L).apply();
                    dialog.dismiss();
                } else if (delayDialogBinding.rb1Minute.isChecked()) {
                    todo.invoke(60000L);
                    BundleFactory.putBoolean(dialogManager.prefs, "Re_Lock", true);
                    BundleFactory.putBoolean(dialogManager.prefs, "Screen_OFF", false);
                    dialogManager.prefs.edit().putLong("Delay_Re_Lock", 60000L).apply();
                    dialog.dismiss();
                } else if (delayDialogBinding.rb2Minutes.isChecked()) {
                    todo.invoke(120000L);
                    BundleFactory.putBoolean(dialogManager.prefs, "Re_Lock", true);
                    BundleFactory.putBoolean(dialogManager.prefs, "Screen_OFF", false);
                    dialogManager.prefs.edit().putLong("Delay_Re_Lock", 120000L).apply();
                    dialog.dismiss();
                } else if (delayDialogBinding.rb3Minutes.isChecked()) {
                    todo.invoke(180000L);
                    BundleFactory.putBoolean(dialogManager.prefs, "Re_Lock", true);
                    BundleFactory.putBoolean(dialogManager.prefs, "Screen_OFF", false);
                    dialogManager.prefs.edit().putLong("Delay_Re_Lock", 180000L).apply();
                    dialog.dismiss();
                } else if (delayDialogBinding.rbScreenOff.isChecked()) {
                    // 101 marks "lock when the screen turns off" instead of a delay
                    todo.invoke(101L);
                    // Here Re_Lock goes false and Screen_OFF goes true, and Delay_Re_Lock keeps
                    // the marker value instead of a duration.
                    BundleFactory.putBoolean(dialogManager.prefs, "Re_Lock", false);
                    dialogManager.prefs.edit().putLong("Delay_Re_Lock", 101L).apply();
                    dialogManager.prefs.edit().putBoolean("Screen_OFF", true).apply();
                    // Each option that matches dismisses the dialog as its last step.
                    dialog.dismiss();
                }
                return unit;
        }
    }
}
