/*
 * Packs many zero-argument callbacks into one class: the integer given at construction picks which
 * of thirty switch branches invoke runs, and the two stored objects supply that branch's fragment,
 * view binding, activity, adapter or callback. Most branches handle a screen's back press in
 * layers: a visible selection toolbar is cleared first, then an open search is closed, and only
 * then is a list reloaded or the navigation back stack popped. Other branches show dialogs or
 * bottom sheets, start coroutines on a fragment's lifecycle scope, launch another app, or set an
 * ad flag before running a callback. Each branch that completes returns Unit.INSTANCE, and any
 * state it changes lives on the objects it reaches, not on this instance.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SkipSecurityFragment;
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.LauncherOnboardingScreen;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.android.hilt.calculatorlock.launcher.base.Const;
import com.android.hilt.calculatorlock.launcher.base.Launcher;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import actions.SheetDialogHelper;
import ads.AdManager;
import ads.AdPlacement;
import app.camera4.BundleFactory;
import app.ads.AdState;
import app.ads.AppUtils;
import app.ads.ClickCallback;
import app.audio2.AudiosLoadingCoroutine;
import app.audio2.PlaybackProgressUpdater;
import app.audioplayer.HiddenAudiosActions;
import app.camera.DispatchLambda;
import app.camera.RecordingTimerUpdater;
import app.dashboard.DashboardActionCallback;
import app.dashboard.DashboardActionHandler;
import app.dashboard.NavToNotesCoroutine;
import app.dialog.DialogManager;
import app.dialog.DialogActionListener;
import app.dialog.DialogDismissListener;
import app.documents.DocumentsLoader;
import app.gallery.AdCallbackDispatcher;
import app.gallery.ApkLoadTask;
import app.gallery.hiddenphotos.HiddenPhotosFragmentAction;
import app.melvotix.FragmentAction;
import app.notepad.ui.NotepadAdapter;
import app.prefs.SharedPrefsHolder;
import app.ui.adapters.SelectableItemAdapter;
import app.drarevia.ShowVideoListJob;
import app.model.AppItem;
import launcher.CoroutineLauncher;
import coroutines.Dispatchers;
import app.binding.AllApkBinding;
import app.binding.AudiosBinding;
import app.binding.DocumentsBinding;
import app.binding.FolderBindings;
import databinding.FragmentFolderBinding;
import app.binding.FragmentCameraBinding;
import app.binding.FragmentHiddenAudiosBinding;
import app.binding.FragmentMelvoTixBinding;
import app.binding.FragmentPlayHiddenAudioBinding;
import app.binding.FragmentPlayVideoBinding;
import app.binding.ObbeBexBinding;
import app.binding.HiddenPhotosBinding;
import app.binding.IntruderBinding;
import app.binding.MainScreenBinding2;
import app.binding.MediaControlsHolder;
import app.binding.NotesBinding;
import app.binding.OthersBinding;
import app.binding.PhotosBinding;
import app.binding.PlayAudioBinding;
import app.binding.VideosBinding;
import dispatchers.MainDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.CoroutineDispatcher;
import app.billing.ModelMapper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A no-argument callback whose action is picked by {@code caseIndex}; each case handles a click or
 * back press of one of the app's screens.
 */
public final class ClickActionDispatcher implements Function0 {
    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own case and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Holds the second object a branch reads; invoke reads it into a local named fragment, and
     * each branch casts it to an Activity, a fragment, a callback or an item.
     */
    public final Object context;
    /**
     * Holds the first object a branch reads; invoke reads it into a local named context, and it is
     * usually the fragment, binding or adapter the branch acts on.
     */
    public final Object receiver;

    /**
     * Stores the activity in context and the fragment in receiver, which matches branches such as
     * 0, 2 and 4 that cast receiver to a fragment and context to an Activity.
     */
    public ClickActionDispatcher(Activity activity, Fragment fragment, int i7) {
        this.caseIndex = i7;
        this.context = activity;
        this.receiver = fragment;
    }

    /**
     * Takes the index first and the two objects in receiver-then-context order; the caller must
     * pass them in the order the chosen branch casts them, or invoke throws ClassCastException.
     */
    public ClickActionDispatcher(int i7, Object receiver, Object context) {
        this.caseIndex = i7;
        this.receiver = receiver;
        this.context = context;
    }

    /**
     * Picks the action from caseIndex with no lookups or state of its own, so the same instance
     * can be invoked repeatedly, for example on every click of a view.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i7 = this.caseIndex;
        // The local names are swapped relative to the fields: local context holds the receiver
        // field and local fragment holds the context field, and the casts in each branch follow
        // these locals.
        Object context = this.receiver;
        Object fragment = this.context;
        switch (i7) {
            // Calculator back press: with the history panel showing, the first press only closes
            // it and restores the history icon; with the panel hidden, the press leaves for the
            // device home screen.
            case 0:
                CalculatorFragment this$0 = (CalculatorFragment) context;
                Activity activity = (Activity) fragment;
                int i10 = CalculatorFragment.DEFAULT_FLAG2;
                e_2.q(this$0, "this$0");
                e_2.q(activity, "$activity");
                ConstraintLayout constraintLayout = this$0.historyLay;
                if (constraintLayout != null) {
                    // A visibility of 0 is View.VISIBLE, so only a fully shown panel is closed
                    // here; a panel that is invisible or gone sends the user home instead.
                    if (constraintLayout.getVisibility() == 0) {
                        ImageView imageView = this$0.ivHistory;
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.iv_history);
                            ConstraintLayout constraintLayout2 = this$0.historyLay;
                            if (constraintLayout2 != null) {
                                AppUtils.hideView(constraintLayout2);
                            } else {
                                // historyLay is read twice, once for the visibility check and once
                                // to hide it; both reads must find it set, or this branch ends by
                                // throwing.
                                e_2.T("historyLay");
                                throw null;
                            }
                        } else {
                            e_2.T("ivHistory");
                            throw null;
                        }
                    } else {
                        // AdManager is told about the exit before the home intent starts, so its
                        // exit handling runs while the activity is still in front.
                        AdManager.instance.onExit();
                        // A MAIN action with the HOME category resolves to whatever app the device
                        // uses as its home screen, so this does not name any particular launcher.
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.HOME");
                        intent.setFlags(268435456);
                        activity.startActivity(intent);
                    }
                } else {
                    e_2.T("historyLay");
                    throw null;
                }
                return unit;
            case 1:
                Activity activity2 = (Activity) fragment;
                LanguageFragment this$02 = (LanguageFragment) context;
                int i11 = LanguageFragment.DEFAULT_FLAGS;
                e_2.q(activity2, "$activity");
                e_2.q(this$02, "this$0");
                // The analytics event is logged before the ad call, so the back press is counted
                // whether or not the interstitial is shown.
                AppUtils.logEvent("lang_bp_clicked", "lang_bp_clicked");
                // activity2 is cast to CalculatorActivity, so this branch works only when the
                // stored activity is of that type; the two LanguageFragmentAction objects, built
                // with indexes 2 and 3, are the callbacks handed to the interstitial call.
                AdManager.showInterstitialAd(AdManager.instance, (CalculatorActivity) activity2, AdPlacement.LANGUAGE_INTER_AD, new LanguageFragmentAction(this$02, 2), new LanguageFragmentAction(this$02, 3));
                return unit;
            case 2:
                SkipSecurityFragment this$03 = (SkipSecurityFragment) context;
                Activity activity3 = (Activity) fragment;
                int i12 = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(this$03, "this$0");
                e_2.q(activity3, "$activity");
                // dialogManager is not read again in this branch, but it must be set, or the
                // branch throws before any dialog is built.
                if (this$03.dialogManager == null) {
                    e_2.T("calculatorDialogExtensions");
                    throw null;
                }
                // The lambda runs only through the okay button's listener below, after the user
                // confirms; nothing in this branch calls it directly.
                SkipSecurityLambda skipSecurityLambda = new SkipSecurityLambda(this$03, 1);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
                // The layout is inflated with a null parent and attachToRoot false, so it stays
                // detached until the dialog takes it as its content view.
                View dialogView = LayoutInflater.from(activity3).inflate(R.layout.dialog_skip_question, null, false);
                // Each lookup records its id first, so a missing view is reported by name below.
                int missingId = R.id.btnCancel;
                AppCompatTextView btnCancel = (AppCompatTextView) c_2.z(R.id.btnCancel, dialogView);
                if (btnCancel != null) {
                    missingId = R.id.btnOkay;
                    Button btnOkay = (Button) c_2.z(R.id.btnOkay, dialogView);
                    if (btnOkay != null) {
                        missingId = R.id.ivCancel;
                        ImageView ivCancel = (ImageView) c_2.z(R.id.ivCancel, dialogView);
                        if (ivCancel != null) {
                            missingId = R.id.rvCancel;
                            // rvCancel, tvText and tvTitle are looked up only to check that they
                            // exist; their values are not kept, but a missing one still aborts the
                            // dialog.
                            if ((RelativeLayout) c_2.z(R.id.rvCancel, dialogView) != null) {
                                missingId = R.id.tvText;
                                if ((AppCompatTextView) c_2.z(R.id.tvText, dialogView) != null) {
                                    missingId = R.id.tvTitle;
                                    if ((AppCompatTextView) c_2.z(R.id.tvTitle, dialogView) != null) {
                                        // The inflated root is cast to RelativeLayout, so the
                                        // layout file's root element must stay a RelativeLayout or
                                        // this line throws ClassCastException.
                                        AlertDialog dialog = BundleFactory.createDialog(builder, (RelativeLayout) dialogView, true);
                                        // Both the close icon and the cancel button get their own
                                        // DialogDismissListener, built with indexes 1 and 2, while
                                        // okay gets a DialogActionListener that also holds the
                                        // skip lambda.
                                        AppUtils.setSmartClickListener(ivCancel, new DialogDismissListener(dialog, 1));
                                        AppUtils.setSmartClickListener(btnCancel, new DialogDismissListener(dialog, 2));
                                        AppUtils.setSmartClickListener(btnOkay, new DialogActionListener(skipSecurityLambda, dialog, 0));
                                        Window dialogWindow = dialog.getWindow();
                                        if (dialogWindow != null) {
                                            // getWindow can return null, so the transparent
                                            // background is set only when a window exists; the
                                            // dialog is shown either way.
                                            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        dialog.show();
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returns null; missingId then holds
                // the id of the first view that failed, and its resource name goes into the
                // exception message.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 3:
                Function1 callback = (Function1) context;
                View this_setSmartClickListener = (View) fragment;
                boolean z5 = AppUtils.debugEnabled;
                e_2.q(callback, "$callback");
                e_2.q(this_setSmartClickListener, "$this_setSmartClickListener");
                callback.invoke(this_setSmartClickListener);
                return unit;
            case 4:
                // Dashboard back press, choosing between an exit sheet with a native ad, a
                // tap-again-to-exit toast, and a rate-us dialog from two preference flags and a
                // timer.
                DashboardFragment this$04 = (DashboardFragment) context;
                Activity activity4 = (Activity) fragment;
                int i13 = DashboardFragment.UNUSED_FLAG;
                e_2.q(this$04, "this$0");
                e_2.q(activity4, "$activity");
                // The exit-ad path needs Exit_Ad true and the current time before Rate_Us_Timer;
                // with the timer key absent its default of 0 makes the comparison false, so the
                // code goes on to the Rated check.
                if (this$04.getPreferences2().getBoolean("Exit_Ad", false) && System.currentTimeMillis() < this$04.getPreferences2().getLong("Rate_Us_Timer", 0L)) {
                    // The exit sheet is used only when the exit native ad has already loaded; with
                    // no ad ready, the same double-press toast logic as the Rated path runs below.
                    if (AdManager.instance.isAdLoaded(AdPlacement.EXIT_NATIVE_AD)) {
                        if (this$04.hideMediaDialogExtensions == null) {
                            e_2.T("hideMediaDialogExtensions");
                            throw null;
                        }
                        UiLambda uiLambda = new UiLambda(4);
                        DashboardActionHandler dashboardActionHandler = new DashboardActionHandler(this$04, 9);
                        View exitView = LayoutInflater.from(activity4).inflate(R.layout.bottomsheet_exit, null, false);
                        // missingId2 starts at ad_container and changes to tvExit only after the
                        // ad container is found, so the exception names whichever view is actually
                        // missing.
                        int missingId2 = R.id.ad_container;
                        FrameLayout adContainer = (FrameLayout) c_2.z(R.id.ad_container, exitView);
                        if (adContainer != null) {
                            LinearLayout exitRoot = (LinearLayout) exitView;
                            TextView tvExit = (TextView) c_2.z(R.id.tvExit, exitView);
                            if (tvExit != null) {
                                // uiLambda gets the ad container before the sheet is created, so
                                // whatever it puts into the container is already in place when the
                                // sheet shows.
                                uiLambda.invoke(adContainer);
                                AppUtils.setSmartClickListener(tvExit, new ClickCallback(9, dashboardActionHandler));
                                // createDialog may return null; the branch then skips show but
                                // still returns normally, so the back press has no visible effect.
                                SheetDialogHelper sheetDialogHelper = SheetDialogHelper.createDialog(ModelMapper.getInstance(), exitRoot, activity4);
                                if (sheetDialogHelper != null) {
                                    sheetDialogHelper.show();
                                }
                                return unit;
                            }
                            missingId2 = R.id.tvExit;
                        }
                        String resourceName2 = exitView.getResources().getResourceName(missingId2);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                    }
                    // adsLoaded works as a tap-again latch: the first press sets it and shows a
                    // short toast, and any later press, with the flag still true, calls
                    // goToHomeScreen.
                    if (!this$04.adsLoaded) {
                        this$04.adsLoaded = true;
                        Toast.makeText(activity4, this$04.getString(R.string.tap_again), 0).show();
                    } else {
                        this$04.goToHomeScreen();
                    }
                } else if (this$04.getPreferences2().getBoolean("Rated", false)) {
                    if (!this$04.adsLoaded) {
                        this$04.adsLoaded = true;
                        Toast.makeText(activity4, this$04.getString(R.string.tap_again), 0).show();
                    } else {
                        this$04.goToHomeScreen();
                    }
                } else {
                    // Users not yet marked Rated get the rate-us dialog on back instead of
                    // leaving, with a DashboardActionCallback built with index 6 as its callback.
                    DialogManager calculatorDialogExtensions2 = this$04.calculatorDialogExtensions;
                    if (calculatorDialogExtensions2 != null) {
                        calculatorDialogExtensions2.showRateUsDialog(activity4, new DashboardActionCallback(this$04, 6));
                    } else {
                        e_2.T("calculatorDialogExtensions");
                        throw null;
                    }
                }
                return unit;
            case 5:
                DashboardFragment this$05 = (DashboardFragment) context;
                View it = (View) fragment;
                int i14 = DashboardFragment.UNUSED_FLAG;
                e_2.q(this$05, "this$0");
                e_2.q(it, "$it");
                // launchWhenResumed runs the coroutine only while the fragment's lifecycle is at
                // least RESUMED and suspends it below that, so navigation to notes does not run
                // while the dashboard is paused.
                LifecycleOwnerKt.getLifecycleScope(this$05).launchWhenResumed(new NavToNotesCoroutine(it, this$05, null));
                return unit;
            case 6:
                // APK list back press, undoing one layer of UI per press: selection mode first,
                // then search, then a folder view, and only then leaving the screen.
                AllApkBinding this_bindViews = (AllApkBinding) context;
                AllApkFragment this$06 = (AllApkFragment) fragment;
                int i15 = AllApkFragment.initialCount;
                e_2.q(this_bindViews, "$this_bindViews");
                e_2.q(this$06, "this$0");
                View selectedToolbar = this_bindViews.selectedToolbar;
                e_2.p(selectedToolbar, "selectedToolbar");
                // In selection mode the adapter's selection is cleared and every item deselected
                // before the toolbars swap, so the list and the header checkbox agree when the
                // plain toolbar returns.
                if (selectedToolbar.getVisibility() == 0) {
                    this$06.getApkAdapter().clearSelection();
                    this$06.getApkAdapter().deselectAll();
                    AppUtils.hideView(selectedToolbar);
                    RelativeLayout unselectedToolbar = this_bindViews.unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar);
                    this_bindViews.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                } else {
                    View searchToolBar = this_bindViews.searchToolBar;
                    e_2.p(searchToolBar, "searchToolBar");
                    // Closing search hides the keyboard before hiding the search bar, and also
                    // hides the selection toolbar so that only the plain toolbar remains visible.
                    if (searchToolBar.getVisibility() == 0) {
                        EditText searchView = this_bindViews.searchView;
                        e_2.p(searchView, "searchView");
                        AppUtils.hideKeyboard(searchView);
                        AppUtils.hideView(searchToolBar);
                        AppUtils.hideView(selectedToolbar);
                        RelativeLayout unselectedToolbar2 = this_bindViews.unselectedToolbar;
                        e_2.p(unselectedToolbar2, "unselectedToolbar");
                        AppUtils.showView(unselectedToolbar2);
                        // The query is emptied before applySearchFilter runs, so the filter is
                        // applied with no query text.
                        this$06.searchQuery = "";
                        this$06.applySearchFilter(this_bindViews);
                    } else {
                        AppCompatTextView tvHeading = this_bindViews.tvHeading;
                        e_2.p(tvHeading, "tvHeading");
                        boolean z6 = AppUtils.debugEnabled;
                        // The heading is compared as exact, case-sensitive text; "All APK" pops
                        // straight away, while any other heading goes through the isLoaded check.
                        if (!Intrinsics.areEqual(tvHeading.getText().toString(), "All APK")) {
                            // When isLoaded is true the screen is popped; when it is false the APK
                            // load task is started on the main dispatcher instead, and the user
                            // stays on this screen.
                            if (this$06.isLoaded) {
                                NavHostFragment.findNavController(this$06).popBackStack();
                            } else {
                                AllApkBinding binding = (AllApkBinding) this$06.binding;
                                // binding is read from the fragment again here; when it is null,
                                // no load is started and the press has no visible effect.
                                if (binding != null) {
                                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this$06);
                                    CoroutineDispatcher coroutineContextHolder = Dispatchers.dispatcher;
                                    CoroutineLauncher.launch(lifecycleScope, MainDispatcher.main, new ApkLoadTask(this$06, binding, null), 2);
                                }
                            }
                        } else {
                            NavHostFragment.findNavController(this$06).popBackStack();
                        }
                    }
                }
                return unit;
            case 7:
                MainScreenBinding2 this_bindViews2 = (MainScreenBinding2) context;
                ApkFragment this$07 = (ApkFragment) fragment;
                int i16 = ApkFragment.TYPE_INDEX;
                e_2.q(this_bindViews2, "$this_bindViews");
                e_2.q(this$07, "this$0");
                // Here the selection check reads footerPanel rather than a selectedToolbar field,
                // so in this screen the footer's visibility decides between resetToolbar and
                // popping.
                View selectedToolbar2 = this_bindViews2.footerPanel;
                e_2.p(selectedToolbar2, "selectedToolbar");
                if (selectedToolbar2.getVisibility() == 0) {
                    this$07.resetToolbar();
                } else {
                    NavHostFragment.findNavController(this$07).popBackStack();
                }
                return unit;
            case 8:
                // Audio list back press with the same layers as the APK list: clear selection,
                // then close search and re-filter, then compare the heading with "All Audios".
                AudiosBinding this_bindViews3 = (AudiosBinding) context;
                AudiosFragment this$08 = (AudiosFragment) fragment;
                int i17 = AudiosFragment.TYPE_INDEX;
                e_2.q(this_bindViews3, "$this_bindViews");
                e_2.q(this$08, "this$0");
                View selectedToolbar3 = this_bindViews3.selectedToolbar;
                e_2.p(selectedToolbar3, "selectedToolbar");
                if (selectedToolbar3.getVisibility() == 0) {
                    this$08.getAudiosAdapter().clearSelection();
                    this$08.getAudiosAdapter().deselectAll();
                    AppUtils.hideView(selectedToolbar3);
                    RelativeLayout unselectedToolbar3 = this_bindViews3.unselectedToolbar;
                    e_2.p(unselectedToolbar3, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar3);
                    this_bindViews3.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                } else {
                    View searchToolBar2 = this_bindViews3.searchToolBar;
                    e_2.p(searchToolBar2, "searchToolBar");
                    if (searchToolBar2.getVisibility() == 0) {
                        EditText searchView2 = this_bindViews3.searchView;
                        e_2.p(searchView2, "searchView");
                        AppUtils.hideKeyboard(searchView2);
                        AppUtils.hideView(searchToolBar2);
                        AppUtils.hideView(selectedToolbar3);
                        RelativeLayout unselectedToolbar4 = this_bindViews3.unselectedToolbar;
                        e_2.p(unselectedToolbar4, "unselectedToolbar");
                        AppUtils.showView(unselectedToolbar4);
                        // Clearing searchQuery before filterAudios makes the call run with an
                        // empty query.
                        this$08.searchQuery = "";
                        this$08.filterAudios(this_bindViews3);
                    } else {
                        AppCompatTextView tvHeading2 = this_bindViews3.tvHeading;
                        e_2.p(tvHeading2, "tvHeading");
                        boolean z7 = AppUtils.debugEnabled;
                        if (!Intrinsics.areEqual(tvHeading2.getText().toString(), "All Audios")) {
                            // isAlbumsLoaded true pops the screen; false relaunches the audio
                            // loading coroutine with the current binding and keeps the user on the
                            // screen.
                            if (this$08.isAlbumsLoaded()) {
                                NavHostFragment.findNavController(this$08).popBackStack();
                            } else {
                                AudiosBinding binding2 = (AudiosBinding) this$08.binding;
                                if (binding2 != null) {
                                    LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(this$08);
                                    CoroutineDispatcher coroutineContextHolder2 = Dispatchers.dispatcher;
                                    CoroutineLauncher.launch(lifecycleScope2, MainDispatcher.main, new AudiosLoadingCoroutine(this$08, binding2, null), 2);
                                }
                            }
                        } else {
                            NavHostFragment.findNavController(this$08).popBackStack();
                        }
                    }
                }
                return unit;
            case 9:
                // Restarts the progress updater only when playback has started and is not paused;
                // in every other state this call does nothing.
                PlayAudio this$09 = (PlayAudio) context;
                PlayAudioBinding this_bindViews4 = (PlayAudioBinding) fragment;
                int i18 = PlayAudio.DEFAULT_POSITION;
                e_2.q(this$09, "this$0");
                e_2.q(this_bindViews4, "$this_bindViews");
                if (this$09.getPlaybackStarted() && !this$09.paused) {
                    LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(this$09);
                    CoroutineDispatcher coroutineContextHolder3 = Dispatchers.dispatcher;
                    // The updater coroutine runs on the fragment's lifecycle scope, so it is
                    // cancelled with the fragment's lifecycle.
                    CoroutineLauncher.launch(lifecycleScope3, MainDispatcher.main, new PlaybackProgressUpdater(this_bindViews4, this$09, null), 2);
                }
                return unit;
            case 10:
                // Hidden-audio back press: a visible selection toolbar means updateToolbar is
                // called; otherwise a HiddenAudiosActions built with index 4 is wrapped and handed
                // to AppUtils.runIfAttached.
                FragmentHiddenAudiosBinding this_bindViews5 = (FragmentHiddenAudiosBinding) context;
                HiddenAudiosFragment this$010 = (HiddenAudiosFragment) fragment;
                int i19 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(this_bindViews5, "$this_bindViews");
                e_2.q(this$010, "this$0");
                View selectedToolbar4 = this_bindViews5.selectedToolbar;
                e_2.p(selectedToolbar4, "selectedToolbar");
                if (selectedToolbar4.getVisibility() == 0) {
                    this$010.updateToolbar();
                } else {
                    HiddenAudiosActions hiddenAudiosActions = new HiddenAudiosActions(this$010, 4);
                    AppUtils.runIfAttached(this$010, new AdCallbackDispatcher(hiddenAudiosActions, 2));
                }
                return unit;
            case 11:
                PlayHiddenAudio this$011 = (PlayHiddenAudio) context;
                FragmentPlayHiddenAudioBinding this_bindViews6 = (FragmentPlayHiddenAudioBinding) fragment;
                int i20 = PlayHiddenAudio.DEFAULT_INDEX;
                e_2.q(this$011, "this$0");
                e_2.q(this_bindViews6, "$this_bindViews");
                // Uses getProgressBarStatus and paused as its gate; the progress updater starts
                // only when the status is true and playback is not paused.
                if (this$011.getProgressBarStatus() && !this$011.paused) {
                    LifecycleCoroutineScope lifecycleScope4 = LifecycleOwnerKt.getLifecycleScope(this$011);
                    CoroutineDispatcher coroutineContextHolder4 = Dispatchers.dispatcher;
                    CoroutineLauncher.launch(lifecycleScope4, MainDispatcher.main, new app.audioplayer.PlaybackProgressUpdater(this_bindViews6, this$011, null), 2);
                }
                return unit;
            case 12:
                CameraFragment this$012 = (CameraFragment) context;
                FragmentCameraBinding this_captureVideo = (FragmentCameraBinding) fragment;
                int i21 = CameraFragment.DEFAULT_FLAGS;
                e_2.q(this$012, "this$0");
                e_2.q(this_captureVideo, "$this_captureVideo");
                // While recording is not stopped, recordingDuration is set to the current time
                // minus pauseOffset; with the clock at 10,000 ms and pauseOffset 4,000 it becomes
                // 6,000, and then the timer updater starts.
                if (!this$012.isStopped) {
                    this$012.recordingDuration = System.currentTimeMillis() - this$012.pauseOffset;
                    LifecycleCoroutineScope lifecycleScope5 = LifecycleOwnerKt.getLifecycleScope(this$012);
                    CoroutineDispatcher coroutineContextHolder5 = Dispatchers.dispatcher;
                    CoroutineLauncher.launch(lifecycleScope5, MainDispatcher.main, new RecordingTimerUpdater(this_captureVideo, this$012, null), 2);
                }
                return unit;
            case 13:
                // Documents back press with the same layered steps as the audio and APK lists,
                // using "All Documents" as the heading that pops straight away.
                DocumentsBinding this_bindViews7 = (DocumentsBinding) context;
                DocumentsFragment this$013 = (DocumentsFragment) fragment;
                int i22 = DocumentsFragment.defaultIndex;
                e_2.q(this_bindViews7, "$this_bindViews");
                e_2.q(this$013, "this$0");
                View selectedToolbar5 = this_bindViews7.selectedToolbar;
                e_2.p(selectedToolbar5, "selectedToolbar");
                if (selectedToolbar5.getVisibility() == 0) {
                    this$013.getDocumentsAdapter().clearSelection();
                    this$013.getDocumentsAdapter().deselectAll();
                    AppUtils.hideView(selectedToolbar5);
                    RelativeLayout unselectedToolbar5 = this_bindViews7.unselectedToolbar;
                    e_2.p(unselectedToolbar5, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar5);
                    this_bindViews7.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                } else {
                    View searchToolBar3 = this_bindViews7.searchToolBar;
                    e_2.p(searchToolBar3, "searchToolBar");
                    if (searchToolBar3.getVisibility() == 0) {
                        EditText searchView3 = this_bindViews7.searchView;
                        e_2.p(searchView3, "searchView");
                        AppUtils.hideKeyboard(searchView3);
                        AppUtils.hideView(searchToolBar3);
                        AppUtils.hideView(selectedToolbar5);
                        RelativeLayout unselectedToolbar6 = this_bindViews7.unselectedToolbar;
                        e_2.p(unselectedToolbar6, "unselectedToolbar");
                        AppUtils.showView(unselectedToolbar6);
                        this$013.searchQuery = "";
                        this$013.filterDocuments(this_bindViews7);
                    } else {
                        AppCompatTextView tvHeading3 = this_bindViews7.tvHeading;
                        e_2.p(tvHeading3, "tvHeading");
                        boolean z8 = AppUtils.debugEnabled;
                        if (!Intrinsics.areEqual(tvHeading3.getText().toString(), "All Documents")) {
                            // isLoaded true pops; false starts DocumentsLoader, which takes only
                            // the fragment and not the binding, so no binding null check is needed
                            // here.
                            if (this$013.isLoaded) {
                                NavHostFragment.findNavController(this$013).popBackStack();
                            } else {
                                LifecycleCoroutineScope lifecycleScope6 = LifecycleOwnerKt.getLifecycleScope(this$013);
                                CoroutineDispatcher coroutineContextHolder6 = Dispatchers.dispatcher;
                                CoroutineLauncher.launch(lifecycleScope6, MainDispatcher.main, new DocumentsLoader(this$013, null), 2);
                            }
                        } else {
                            NavHostFragment.findNavController(this$013).popBackStack();
                        }
                    }
                }
                return unit;
            case 14:
                // When the selection toolbar is visible the press only resets the selection;
                // otherwise it pops back.
                ObbeBexBinding this_bindViews8 = (ObbeBexBinding) context;
                ObbeBexFragment this$014 = (ObbeBexFragment) fragment;
                int i23 = ObbeBexFragment.DEFAULT_MODE;
                e_2.q(this_bindViews8, "$this_bindViews");
                e_2.q(this$014, "this$0");
                View selectedToolbar6 = this_bindViews8.selectedToolbar;
                e_2.p(selectedToolbar6, "selectedToolbar");
                if (selectedToolbar6.getVisibility() == 0) {
                    this$014.resetSelection();
                } else {
                    NavHostFragment.findNavController(this$014).popBackStack();
                }
                return unit;
            case 15:
                // When the selection toolbar is visible the press only resets the selection;
                // otherwise it pops back.
                OthersBinding this_bindViews9 = (OthersBinding) context;
                OthersFragment this$015 = (OthersFragment) fragment;
                int i24 = OthersFragment.DEFAULT_MODE;
                e_2.q(this_bindViews9, "$this_bindViews");
                e_2.q(this$015, "this$0");
                View selectedToolbar7 = this_bindViews9.selectedToolbar;
                e_2.p(selectedToolbar7, "selectedToolbar");
                if (selectedToolbar7.getVisibility() == 0) {
                    this$015.resetSelection();
                } else {
                    NavHostFragment.findNavController(this$015).popBackStack();
                }
                return unit;
            case 16:
                // Photos back press has no search layer: after selection mode it goes straight to
                // the heading check against "All Photos".
                PhotosBinding this_bindViews10 = (PhotosBinding) context;
                PhotosFragment this$016 = (PhotosFragment) fragment;
                int i25 = PhotosFragment.TYPE_INDEX;
                e_2.q(this_bindViews10, "$this_bindViews");
                e_2.q(this$016, "this$0");
                View selectedToolbar8 = this_bindViews10.selectedToolbar;
                e_2.p(selectedToolbar8, "selectedToolbar");
                if (selectedToolbar8.getVisibility() == 0) {
                    this$016.getPhotosAdapter().clearSelection();
                    this$016.getPhotosAdapter().deselectAll();
                    AppUtils.hideView(selectedToolbar8);
                    RelativeLayout unselectedToolbar7 = this_bindViews10.unselectedToolbar;
                    e_2.p(unselectedToolbar7, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar7);
                    this_bindViews10.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                } else {
                    AppCompatTextView tvHeading4 = this_bindViews10.tvHeading;
                    e_2.p(tvHeading4, "tvHeading");
                    boolean z9 = AppUtils.debugEnabled;
                    if (!Intrinsics.areEqual(tvHeading4.getText().toString(), "All Photos")) {
                        if (this$016.isLoaded()) {
                            NavHostFragment.findNavController(this$016).popBackStack();
                        } else {
                            // When photos are not loaded, openAlbum is called with an empty string
                            // instead of popping, and the user stays on the photos screen.
                            this$016.openAlbum("");
                        }
                    } else {
                        NavHostFragment.findNavController(this$016).popBackStack();
                    }
                }
                return unit;
            case 17:
                PhotosFragment this$017 = (PhotosFragment) context;
                Function0 callback2 = (Function0) fragment;
                int i26 = PhotosFragment.TYPE_INDEX;
                e_2.q(this$017, "this$0");
                e_2.q(callback2, "$callback");
                // showHiddenNative is set before the callback runs, so anything the callback
                // triggers already sees the flag; without adState the branch throws and the
                // callback never runs.
                AdState adState = this$017.adState;
                if (adState != null) {
                    adState.showHiddenNative = true;
                    callback2.invoke();
                    return unit;
                }
                e_2.T("adsRepo");
                throw null;
            case 18:
                // Hidden-photos back press: a visible selection toolbar calls resetToolbar,
                // otherwise the exit action is routed through runIfAttached and a DispatchLambda
                // built with index 10.
                HiddenPhotosBinding this_bindViews11 = (HiddenPhotosBinding) context;
                HiddenPhotosFragment this$018 = (HiddenPhotosFragment) fragment;
                int i27 = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(this_bindViews11, "$this_bindViews");
                e_2.q(this$018, "this$0");
                View selectedToolbar9 = this_bindViews11.selectedToolbar;
                e_2.p(selectedToolbar9, "selectedToolbar");
                if (selectedToolbar9.getVisibility() == 0) {
                    this$018.resetToolbar();
                } else {
                    HiddenPhotosFragmentAction hiddenPhotosFragmentAction = new HiddenPhotosFragmentAction(this$018, 4);
                    AppUtils.runIfAttached(this$018, new DispatchLambda(this$018, hiddenPhotosFragmentAction, 10));
                }
                // The event is logged after either branch, so it is recorded for both selection
                // resets and exits.
                AppUtils.logEvent("photos_bp_click", "photos_bp_click");
                return unit;
            case 19:
                PlayHiddenVideo this$019 = (PlayHiddenVideo) context;
                Activity activity7 = (Activity) fragment;
                int i28 = PlayHiddenVideo.DEFAULT_INDEX;
                e_2.q(this$019, "this$0");
                e_2.q(activity7, "$activity");
                // In landscape, orientation value 2, back first restores the portrait look and
                // requests portrait; only a press while not in landscape destroys the banner ad
                // and pops.
                if (this$019.getResources().getConfiguration().orientation == 2) {
                    View view = this$019.header;
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.toolbar_gradient);
                        View view2 = this$019.clPlayer;
                        if (view2 != null) {
                            view2.setBackgroundResource(R.drawable.bottom_gradient);
                            RelativeLayout relativeLayout = this$019.rvUnLock;
                            if (relativeLayout != null) {
                                // header, clPlayer and rvUnLock must all be set; each is checked
                                // in turn, and the first one missing ends the branch with a throw
                                // before the orientation request.
                                AppUtils.resetLayoutMargins(relativeLayout);
                                activity7.setRequestedOrientation(1);
                                // The ad container is shown again only when both the binding and
                                // its adContainer are present; a missing one is skipped without
                                // error.
                                MediaControlsHolder mediaControlsHolder = (MediaControlsHolder) this$019.binding;
                                if (mediaControlsHolder != null) {
                                    FrameLayout frameLayout = mediaControlsHolder.adContainer;
                                    if (frameLayout != null) {
                                        AppUtils.showView(frameLayout);
                                    }
                                }
                            } else {
                                e_2.T("rvUnLock");
                                throw null;
                            }
                        } else {
                            e_2.T("clPlayer");
                            throw null;
                        }
                    } else {
                        e_2.T("header");
                        throw null;
                    }
                } else {
                    // The preview banner is destroyed before popping, so it is released whether or
                    // not the back-stack pop succeeds.
                    AdManager.instance.destroyAd(AdPlacement.VIDEO_PREVIEW_BANNER_AD);
                    NavHostFragment.findNavController(this$019).popBackStack();
                }
                return unit;
            case 20:
                PlayVideo this$020 = (PlayVideo) context;
                Activity activity8 = (Activity) fragment;
                int i29 = PlayVideo.defaultIndex;
                e_2.q(this$020, "this$0");
                e_2.q(activity8, "$activity");
                // Same two-step back as the hidden-video player: landscape goes back to portrait
                // and shows the ad container; otherwise the banner is destroyed and the screen
                // pops.
                if (this$020.getResources().getConfiguration().orientation == 2) {
                    View view3 = this$020.header;
                    if (view3 != null) {
                        view3.setBackgroundResource(R.drawable.toolbar_gradient);
                        View view4 = this$020.clPlayer;
                        if (view4 != null) {
                            view4.setBackgroundResource(R.drawable.bottom_gradient);
                            RelativeLayout relativeLayout2 = this$020.rvUnLock;
                            if (relativeLayout2 != null) {
                                AppUtils.resetLayoutMargins(relativeLayout2);
                                activity8.setRequestedOrientation(1);
                                FragmentPlayVideoBinding fragmentPlayVideoBinding = (FragmentPlayVideoBinding) this$020.binding;
                                if (fragmentPlayVideoBinding != null) {
                                    FrameLayout frameLayout2 = fragmentPlayVideoBinding.adContainer;
                                    if (frameLayout2 != null) {
                                        AppUtils.showView(frameLayout2);
                                    }
                                }
                            } else {
                                e_2.T("rvUnLock");
                                throw null;
                            }
                        } else {
                            e_2.T("clPlayer");
                            throw null;
                        }
                    } else {
                        e_2.T("header");
                        throw null;
                    }
                } else {
                    AdManager.instance.destroyAd(AdPlacement.VIDEO_PREVIEW_BANNER_AD);
                    NavHostFragment.findNavController(this$020).popBackStack();
                }
                return unit;
            case 21:
                // Video list back press with the same layers as the other lists, using "All
                // Videos" as the heading that pops directly.
                VideosBinding this_bindViews12 = (VideosBinding) context;
                VideosFragment this$021 = (VideosFragment) fragment;
                int i30 = VideosFragment.TYPE_INDEX;
                e_2.q(this_bindViews12, "$this_bindViews");
                e_2.q(this$021, "this$0");
                View selectedToolbar10 = this_bindViews12.selectedToolbar;
                e_2.p(selectedToolbar10, "selectedToolbar");
                if (selectedToolbar10.getVisibility() == 0) {
                    this$021.getVideosAdapter().clearSelection();
                    this$021.getVideosAdapter().deselectAll();
                    AppUtils.hideView(selectedToolbar10);
                    RelativeLayout unselectedToolbar8 = this_bindViews12.unselectedToolbar;
                    e_2.p(unselectedToolbar8, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar8);
                    this_bindViews12.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                } else {
                    View searchToolBar4 = this_bindViews12.searchToolBar;
                    e_2.p(searchToolBar4, "searchToolBar");
                    if (searchToolBar4.getVisibility() == 0) {
                        EditText searchView4 = this_bindViews12.searchView;
                        e_2.p(searchView4, "searchView");
                        AppUtils.hideKeyboard(searchView4);
                        AppUtils.hideView(searchToolBar4);
                        AppUtils.hideView(selectedToolbar10);
                        RelativeLayout unselectedToolbar9 = this_bindViews12.unselectedToolbar;
                        e_2.p(unselectedToolbar9, "unselectedToolbar");
                        AppUtils.showView(unselectedToolbar9);
                        this$021.searchQuery = "";
                        this$021.filterItems(this_bindViews12);
                    } else {
                        AppCompatTextView tvHeading5 = this_bindViews12.tvHeading;
                        e_2.p(tvHeading5, "tvHeading");
                        boolean z10 = AppUtils.debugEnabled;
                        if (!Intrinsics.areEqual(tvHeading5.getText().toString(), "All Videos")) {
                            // When loading is true the screen pops; when it is false
                            // ShowVideoListJob is launched and the user stays on the screen.
                            if (this$021.loading) {
                                NavHostFragment.findNavController(this$021).popBackStack();
                            } else {
                                LifecycleCoroutineScope lifecycleScope7 = LifecycleOwnerKt.getLifecycleScope(this$021);
                                CoroutineDispatcher coroutineContextHolder7 = Dispatchers.dispatcher;
                                CoroutineLauncher.launch(lifecycleScope7, MainDispatcher.main, new ShowVideoListJob(this$021, null), 2);
                            }
                        } else {
                            NavHostFragment.findNavController(this$021).popBackStack();
                        }
                    }
                }
                return unit;
            case 22:
                VideosFragment this$022 = (VideosFragment) context;
                Function0 callback3 = (Function0) fragment;
                int i31 = VideosFragment.TYPE_INDEX;
                e_2.q(this$022, "this$0");
                e_2.q(callback3, "$callback");
                // showPlayerAd is set on the ads state before the callback runs, so the callback
                // sees it; a null adsRepo throws and the callback is skipped.
                AdState adState2 = this$022.adsRepo;
                if (adState2 != null) {
                    adState2.showPlayerAd = true;
                    callback3.invoke();
                    return unit;
                }
                e_2.T("adsRepo");
                throw null;
            case 23:
                FragmentMelvoTixBinding fragmentMelvoTixBinding = (FragmentMelvoTixBinding) context;
                MelvoTixFragment melvoTixFragment = (MelvoTixFragment) fragment;
                int i32 = MelvoTixFragment.UNUSED_FLAG;
                e_2.q(fragmentMelvoTixBinding, "$this_bindViews");
                e_2.q(melvoTixFragment, "this$0");
                View selectedToolbar11 = fragmentMelvoTixBinding.selectedToolbar;
                e_2.p(selectedToolbar11, "selectedToolbar");
                // A visible selection toolbar makes the press call showSelectionToolbar; otherwise
                // the exit is routed through runIfAttached with a DispatchLambda built with index
                // 18.
                if (selectedToolbar11.getVisibility() == 0) {
                    melvoTixFragment.showSelectionToolbar();
                } else {
                    FragmentAction fragmentAction = new FragmentAction(melvoTixFragment, 7);
                    AppUtils.runIfAttached(melvoTixFragment, new DispatchLambda(melvoTixFragment, fragmentAction, 18));
                }
                return unit;
            case 24:
                IntruderBinding this_bindViews13 = (IntruderBinding) context;
                IntruderFragment this$023 = (IntruderFragment) fragment;
                int i33 = IntruderFragment.DEFAULT_FLAG6;
                e_2.q(this_bindViews13, "$this_bindViews");
                e_2.q(this$023, "this$0");
                View selectedToolbar12 = this_bindViews13.selectedToolbar;
                e_2.p(selectedToolbar12, "selectedToolbar");
                // Intruder screen back press: a visible selection toolbar clears the selection;
                // otherwise showIntruderAd runs, and the screen is not popped directly here.
                if (selectedToolbar12.getVisibility() == 0) {
                    this$023.clearSelection();
                } else {
                    this$023.showIntruderAd();
                }
                return unit;
            case 25:
                SelectableItemAdapter this$024 = (SelectableItemAdapter) context;
                AppItem currentItem = (AppItem) fragment;
                e_2.q(this$024, "this$0");
                e_2.q(currentItem, "$currentItem");
                try {
                    // The adapter's listener must be a Context, since it is cast to reach the
                    // package manager and to start the activity; a package with no launch intent
                    // returns null and nothing starts.
                    Intent launchIntentForPackage = ((Context) this$024.listener).getPackageManager().getLaunchIntentForPackage(currentItem.packageName);
                    if (launchIntentForPackage != null) {
                        // A flag is added before starting the app; any exception from the lookup
                        // or from startActivity is caught and printed, so a bad package does not
                        // crash the click.
                        launchIntentForPackage.addFlags(8388608);
                        ((Context) this$024.listener).startActivity(launchIntentForPackage);
                    }
                } catch (Exception e16) {
                    e16.printStackTrace();
                }
                return unit;
            case 26:
                Activity it2 = (Activity) fragment;
                LauncherOnboardingScreen this$025 = (LauncherOnboardingScreen) context;
                int i34 = LauncherOnboardingScreen.DEFAULT_INT;
                e_2.q(it2, "$it");
                e_2.q(this$025, "this$0");
                // Acts only when the device's home activity resolves to this app's Launcher class;
                // otherwise the branch returns with no changes.
                if (Intrinsics.areEqual(app.misc.AppUtils.getHomeActivityName(it2), Launcher.class.getName())) {
                    AppUtils.logEvent("select_calculator", "select_calculator");
                    SharedPrefsHolder sharedPrefsHolder = this$025.prefs;
                    if (sharedPrefsHolder != null) {
                        // firstOpen is written as false before the executor is checked, so the
                        // preference is already saved even when the branch later throws for a
                        // missing scheduler.
                        sharedPrefsHolder.editor.putBoolean("firstOpen", false).apply();
                        this$025.setShouldNavigate(true);
                        ExecutorService executorService = this$025.getExecutor();
                        if (executorService != null) {
                            executorService.shutdown();
                            // lazyOf wraps a value that already exists, so each getValue below
                            // returns the same MainViewModel instance.
                            kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazyOf(this$025.getViewModel());
                            MainViewModel mainViewModel = (MainViewModel) viewModelLazy.getValue();
                            ArrayList pendingApps = ((MainViewModel) viewModelLazy.getValue()).pendingApps;
                            // pendingApps is handed to hidePackages before selectedApps is
                            // cleared, so the hide call gets its list before the selection is
                            // reset.
                            mainViewModel.dataRepository.hidePackages(pendingApps);
                            ((MainViewModel) viewModelLazy.getValue()).selectedApps.clear();
                            Const.Companion.setShowHighlight(true);
                        } else {
                            e_2.T("scheduler");
                            throw null;
                        }
                    } else {
                        e_2.T("prefs");
                        throw null;
                    }
                }
                return unit;
            case 27:
                FragmentFolderBinding this_apply = (FragmentFolderBinding) context;
                FolderFragment this$026 = (FolderFragment) fragment;
                int i35 = FolderFragment.INITIAL_VALUE;
                e_2.q(this_apply, "$this_apply");
                e_2.q(this$026, "this$0");
                // Flips the switch to the opposite of its current state and always writes
                // HOME_GRID_MODIFY as true, whether the switch ends up on or off.
                SwitchCompat switchCompat = (SwitchCompat) this_apply.switchLabel;
                switchCompat.setChecked(!switchCompat.isChecked());
                this$026.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
                return unit;
            case 28:
                NotesBinding this_bindListeners = (NotesBinding) context;
                NotesFragment this$027 = (NotesFragment) fragment;
                int i36 = NotesFragment.initialValue;
                e_2.q(this_bindListeners, "$this_bindListeners");
                e_2.q(this$027, "this$0");
                View selectedToolbar13 = this_bindListeners.selectedToolbar;
                e_2.p(selectedToolbar13, "selectedToolbar");
                // Leaving selection mode empties selectedNotes first and then reports that same,
                // now empty, list to the show-hide interface, so its buttons update for zero
                // selected notes.
                if (selectedToolbar13.getVisibility() == 0) {
                    NotepadAdapter notesAdapter = this$027.getNotesAdapter();
                    ArrayList selectedNotes = notesAdapter.selectedNotes;
                    selectedNotes.clear();
                    notesAdapter.getShowHideButtonInterface().onListReady(selectedNotes);
                    this$027.getNotesAdapter().clearSelection();
                    NotepadAdapter notesAdapter2 = this$027.getNotesAdapter();
                    // selectionMode is turned off before notifyDataSetChanged, so every rebound
                    // row sees that selection mode has ended.
                    notesAdapter2.selectionMode = false;
                    notesAdapter2.notifyDataSetChanged();
                    AppUtils.hideView(selectedToolbar13);
                    RelativeLayout unselectedToolbar10 = this_bindListeners.unselectedToolbar;
                    e_2.p(unselectedToolbar10, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar10);
                    this_bindListeners.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                } else {
                    // Outside selection mode, the notepad native ad is released before the
                    // back-stack pop.
                    AdManager.instance.releaseAd(AdPlacement.NOTEPAD_NATIVE_AD);
                    NavHostFragment.findNavController(this$027).popBackStack();
                }
                return unit;
            default:
                // Any caseIndex not matched above lands here and enters selection mode visually:
                // the plain toolbar is hidden, the selection toolbar shown and the count set to
                // zero.
                NotesBinding this_bindListeners2 = (NotesBinding) context;
                Context activity11 = (Activity) fragment;
                int i37 = NotesFragment.initialValue;
                e_2.q(this_bindListeners2, "$this_bindListeners");
                e_2.q(activity11, "$activity");
                RelativeLayout unselectedToolbar11 = this_bindListeners2.unselectedToolbar;
                e_2.p(unselectedToolbar11, "unselectedToolbar");
                AppUtils.hideView(unselectedToolbar11);
                RelativeLayout selectedToolbar14 = this_bindListeners2.selectedToolbar;
                e_2.p(selectedToolbar14, "selectedToolbar");
                AppUtils.showView(selectedToolbar14);
                // The label is built as "0 " followed by the localized selected string, so it
                // always starts at zero no matter how many notes are selected at that moment.
                String selectedText = format.StringFormatter.concat("0 ", activity11.getResources().getString(R.string.selected));
                this_bindListeners2.selectedCount.setText(selectedText);
                return unit;
        }
    }
}
