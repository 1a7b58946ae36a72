/*
 * Builds and shows the overflow popup for one list row and binds each popup row to an action
 * object. Each instance holds a fragment, the activity, an adapter position and a variant, and is
 * invoked as a Kotlin Function1 with the tapped view; invoke switches on the variant to one of
 * five builders. Four builders follow one sequence: empty a list on the fragment, inflate
 * hidden_view_popup, drop it above or below the anchor by the anchor's height on screen, dim the
 * background, and bind four rows to handlers given the position and a row code 0 to 3. The trash
 * builder inflates custom_popup_layout with two rows and always drops below the anchor.
 */
package app.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.audioplayer.PopupActionHandler;
import app.di.BaseFragment;
import app.trash.TrashActionClickListener;
import app.ui.actions.OthersPopupAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import obbebex.callbacks.ObbeBexPopupAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the per-item overflow popup for one of several fragments. The variant decides which type
 * this.fragment is cast to: 0 ApkFragment, 1 HiddenAudiosFragment, 2 ObbeBexFragment, 3
 * OthersFragment, and anything else TrashFragment. A mismatched pair throws ClassCastException
 * when the popup opens.
 */
public final class FilePopupMenuHandler implements Function1 {
    /**
     * Chooses the builder in invoke, and any value other than 0 to 3 reaches the trash builder.
     */
    public final int variant;
    public final Activity activity;
    public final BaseFragment fragment;
    /**
     * Adapter position of the row, copied unchanged into every handler the popup creates; it is
     * fixed at construction, so a row that moves later still carries this value.
     */
    public final int position;

    /**
     * Parameter order differs from field order: i is the position and i10 is the variant, so
     * swapping them at a call site picks another builder with no compile error.
     */
    public FilePopupMenuHandler(BaseFragment baseFragment, Activity activity, int i, int i10) {
        this.variant = i10;
        this.fragment = baseFragment;
        this.activity = activity;
        this.position = i;
    }

    /**
     * Runs on every tap: a new PopupWindow and four new handlers are made each time and nothing is
     * reused between taps.
     */
    private final Object showApkPopup(View view) {
        ApkFragment apkFragment = (ApkFragment) this.fragment;
        e_2.q(apkFragment, "this$0");
        e_2.q(this.activity, "$activity");
        e_2.q(view, "it");
        // Emptied before the popup appears, so the list holds nothing whichever popup row is
        // tapped next.
        apkFragment.itemList.clear();
        View inflate = LayoutInflater.from(apkFragment.getContext()).inflate(R.layout.hidden_view_popup, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window takes the size of the inflated
        // layout; setFocusable gives the popup key focus, so Back closes it.
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2);
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(30.0f);
        int[] iArr = new int[2];
        // getLocationInWindow fills iArr with the anchor's x and y in window pixels, and only y is
        // compared. With heightPixels 2400 the cutoff is 4800 / 3 = 1600, so an anchor at y 1800
        // gets a y offset of -600, lifting the popup 600 pixels up from the anchor's bottom edge,
        // while one at y 900 gets -10 and drops just below it.
        view.getLocationInWindow(iArr);
        if (iArr[1] > (this.activity.getResources().getDisplayMetrics().heightPixels * 2) / 3) {
            // Both branches use the same x offset from AppUtils.dpToPx(-170, activity); only the
            // raw y offset changes.
            popupWindow.showAsDropDown(view, AppUtils.dpToPx(-170, this.activity), -600);
        } else {
            popupWindow.showAsDropDown(view, AppUtils.dpToPx(-170, this.activity), -10);
        }
        // Runs after showAsDropDown in either branch, so the window is already showing when it is
        // passed on.
        AppUtils.dimPopupBackground(popupWindow);
        // Looked up in the inflated popup layout, not in the fragment's view, so these rows belong
        // to this popup only.
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rlShare);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rlRename);
        RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.rlUnHide);
        RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.rlDelete);
        // Intrinsics.checkNotNull throws NullPointerException at once if hidden_view_popup lacks
        // the id, before any handler is bound.
        Intrinsics.checkNotNull(relativeLayout);
        // Each row gets its own PopupOptionClick carrying the popup, fragment, position and a row
        // code: rlShare 0, rlRename 1, rlUnHide 2, rlDelete 3. The code is the only argument that
        // differs between the four, so it must stay paired with its row.
        AppUtils.setOnClickAction(relativeLayout, new PopupOptionClick(popupWindow, apkFragment, this.position, 0));
        Intrinsics.checkNotNull(relativeLayout2);
        AppUtils.setOnClickAction(relativeLayout2, new PopupOptionClick(popupWindow, apkFragment, this.position, 1));
        Intrinsics.checkNotNull(relativeLayout3);
        AppUtils.setOnClickAction(relativeLayout3, new PopupOptionClick(popupWindow, apkFragment, this.position, 2));
        Intrinsics.checkNotNull(relativeLayout4);
        AppUtils.setOnClickAction(relativeLayout4, new PopupOptionClick(popupWindow, apkFragment, this.position, 3));
        return Unit.INSTANCE;
    }

    private final Object showHiddenAudiosPopup(View view) {
        // Same sequence as the APK builder, but it empties mediaList and binds PopupActionHandler
        // with the same row codes.
        HiddenAudiosFragment hiddenAudiosFragment = (HiddenAudiosFragment) this.fragment;
        e_2.q(hiddenAudiosFragment, "this$0");
        e_2.q(this.activity, "$activity");
        e_2.q(view, "it");
        hiddenAudiosFragment.mediaList.clear();
        View inflate = LayoutInflater.from(hiddenAudiosFragment.getContext()).inflate(R.layout.hidden_view_popup, null);
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2);
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(30.0f);
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        if (iArr[1] > (this.activity.getResources().getDisplayMetrics().heightPixels * 2) / 3) {
            popupWindow.showAsDropDown(view, AppUtils.dpToPx(-170, this.activity), -600);
        } else {
            popupWindow.showAsDropDown(view, AppUtils.dpToPx(-170, this.activity), -10);
        }
        AppUtils.dimPopupBackground(popupWindow);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rlShare);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rlRename);
        RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.rlUnHide);
        RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.rlDelete);
        Intrinsics.checkNotNull(relativeLayout);
        AppUtils.setOnClickAction(relativeLayout, new PopupActionHandler(popupWindow, hiddenAudiosFragment, this.position, 0));
        Intrinsics.checkNotNull(relativeLayout2);
        AppUtils.setOnClickAction(relativeLayout2, new PopupActionHandler(popupWindow, hiddenAudiosFragment, this.position, 1));
        Intrinsics.checkNotNull(relativeLayout3);
        AppUtils.setOnClickAction(relativeLayout3, new PopupActionHandler(popupWindow, hiddenAudiosFragment, this.position, 2));
        Intrinsics.checkNotNull(relativeLayout4);
        AppUtils.setOnClickAction(relativeLayout4, new PopupActionHandler(popupWindow, hiddenAudiosFragment, this.position, 3));
        return Unit.INSTANCE;
    }

    private final Object showObbeBexPopup(View view) {
        ObbeBexFragment obbeBexFragment = (ObbeBexFragment) this.fragment;
        e_2.q(obbeBexFragment, "this$0");
        e_2.q(this.activity, "$activity");
        e_2.q(view, "it");
        // Same sequence again: documentsList is cleared and ObbeBexPopupAction receives
        // the row codes.
        obbeBexFragment.documentsList.clear();
        View inflate = LayoutInflater.from(obbeBexFragment.getContext()).inflate(R.layout.hidden_view_popup, null);
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2);
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(30.0f);
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        if (iArr[1] > (this.activity.getResources().getDisplayMetrics().heightPixels * 2) / 3) {
            popupWindow.showAsDropDown(view, AppUtils.dpToPx(-170, this.activity), -600);
        } else {
            popupWindow.showAsDropDown(view, AppUtils.dpToPx(-170, this.activity), -10);
        }
        AppUtils.dimPopupBackground(popupWindow);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rlShare);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rlRename);
        RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.rlUnHide);
        RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.rlDelete);
        Intrinsics.checkNotNull(relativeLayout);
        AppUtils.setOnClickAction(relativeLayout, new ObbeBexPopupAction(popupWindow, obbeBexFragment, this.position, 0));
        Intrinsics.checkNotNull(relativeLayout2);
        AppUtils.setOnClickAction(relativeLayout2, new ObbeBexPopupAction(popupWindow, obbeBexFragment, this.position, 1));
        Intrinsics.checkNotNull(relativeLayout3);
        AppUtils.setOnClickAction(relativeLayout3, new ObbeBexPopupAction(popupWindow, obbeBexFragment, this.position, 2));
        Intrinsics.checkNotNull(relativeLayout4);
        AppUtils.setOnClickAction(relativeLayout4, new ObbeBexPopupAction(popupWindow, obbeBexFragment, this.position, 3));
        return Unit.INSTANCE;
    }

    private final Object showOthersPopup(View view) {
        // Matches the ObbeBex builder step for step, with OthersFragment and OthersPopupAction in
        // place of the ObbeBex types.
        OthersFragment othersFragment = (OthersFragment) this.fragment;
        e_2.q(othersFragment, "this$0");
        e_2.q(this.activity, "$activity");
        e_2.q(view, "it");
        othersFragment.documentsList.clear();
        View inflate = LayoutInflater.from(othersFragment.getContext()).inflate(R.layout.hidden_view_popup, null);
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2);
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(30.0f);
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        if (iArr[1] > (this.activity.getResources().getDisplayMetrics().heightPixels * 2) / 3) {
            popupWindow.showAsDropDown(view, AppUtils.dpToPx(-170, this.activity), -600);
        } else {
            popupWindow.showAsDropDown(view, AppUtils.dpToPx(-170, this.activity), -10);
        }
        AppUtils.dimPopupBackground(popupWindow);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rlShare);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rlRename);
        RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.rlUnHide);
        RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.rlDelete);
        Intrinsics.checkNotNull(relativeLayout);
        AppUtils.setOnClickAction(relativeLayout, new OthersPopupAction(popupWindow, othersFragment, this.position, 0));
        Intrinsics.checkNotNull(relativeLayout2);
        AppUtils.setOnClickAction(relativeLayout2, new OthersPopupAction(popupWindow, othersFragment, this.position, 1));
        Intrinsics.checkNotNull(relativeLayout3);
        AppUtils.setOnClickAction(relativeLayout3, new OthersPopupAction(popupWindow, othersFragment, this.position, 2));
        Intrinsics.checkNotNull(relativeLayout4);
        AppUtils.setOnClickAction(relativeLayout4, new OthersPopupAction(popupWindow, othersFragment, this.position, 3));
        return Unit.INSTANCE;
    }

    /**
     * Unlike the four builders above, it calls AppUtils.logEvent first, inflates
     * custom_popup_layout, and empties selectedItems only after the popup is shown.
     */
    private final Object showTrashPopup(View view) {
        TrashFragment trashFragment = (TrashFragment) this.fragment;
        e_2.q(trashFragment, "this$0");
        e_2.q(this.activity, "$activity");
        e_2.q(view, "it");
        AppUtils.logEvent("trash_menu_icon_click", "trash_menu_icon_click");
        View inflate = LayoutInflater.from(trashFragment.getContext()).inflate(R.layout.custom_popup_layout, null);
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2);
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(30.0f);
        // No two-thirds height check here, so a row near the bottom of the screen gets the same
        // -10 offset as any other.
        popupWindow.showAsDropDown(view, AppUtils.dpToPx(-170, this.activity), -10);
        AppUtils.dimPopupBackground(popupWindow);
        // Emptied after show and dim but before the rows are bound, so the list is empty by the
        // time either row can be tapped.
        trashFragment.selectedItems.clear();
        // Only two rows: rlRestore gets code 0 and rlDelete code 1. These handlers also receive
        // the activity and are set with setOnClickListener directly, and with no checkNotNull a
        // missing id surfaces as NullPointerException on that call.
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rlRestore);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rlDelete);
        relativeLayout.setOnClickListener(new TrashActionClickListener(popupWindow, trashFragment, this.activity, this.position, 0));
        relativeLayout2.setOnClickListener(new TrashActionClickListener(popupWindow, trashFragment, this.activity, this.position, 1));
        return Unit.INSTANCE;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // obj is the tapped view and each case casts it to View, so any other argument type throws
        // ClassCastException; the fragment cast happens inside the chosen builder.
        switch (this.variant) {
            case 0:
                return showApkPopup((View) obj);
            case 1:
                return showHiddenAudiosPopup((View) obj);
            case 2:
                return showObbeBexPopup((View) obj);
            case 3:
                return showOthersPopup((View) obj);
            default:
                return showTrashPopup((View) obj);
        }
    }
}
