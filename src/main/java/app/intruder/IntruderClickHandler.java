/*
 * Groups seven callbacks for the intruder fragment behind one Function1, chosen by the branch
 * number fixed at construction. Each branch casts its argument to what its caller supplies (an
 * Activity, a clicked View or a Dialog) and returns Unit. The branches hide the progress bar,
 * start the intruder ad, clear the selection, show or load the native ad, or start resetHiding
 * after a dialog. The default branch rebuilds the gallery after an operation: it recomputes
 * counter, re-observes intruders and takes the adapter out of selection mode.
 */
package app.intruder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import ads.AdManager;
import ads.AdPlacement;

import androidx.lifecycle.LifecycleOwner;

import app.ads.AppUtils;
import app.binding.IntruderBinding;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class IntruderClickHandler implements Function1 {
    public final int branch;
    public final IntruderFragment fragment;

    public IntruderClickHandler(IntruderFragment intruderFragment, int branch) {
        this.branch = branch;
        this.fragment = intruderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        IntruderFragment intruderFragment = this.fragment;
        switch (branch) {
            case 0: {
                Activity activity = (Activity) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity, "activity");
                // The fragment's binding can be null, and the progress bar is hidden only when
                // both the binding and the bar exist.
                IntruderBinding intruderBinding = (IntruderBinding) intruderFragment.binding;
                if (intruderBinding != null) {
                    ProgressBar progressBar = intruderBinding.progressBar;
                    if (progressBar != null) {
                        AppUtils.hideProgressBar(progressBar);
                    }
                }
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(view, "it");
                intruderFragment.showIntruderAd();
                return unit;
            }
            case 2: {
                View view2 = (View) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(view2, "it");
                intruderFragment.clearSelection();
                return unit;
            }
            case 3: {
                Activity activity2 = (Activity) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity2, "activity");
                IntruderBinding intruderBinding2 = (IntruderBinding) intruderFragment.binding;
                // The native ad is handled only when the binding exists, the device is online and
                // IS_PREMIUM is false, with a missing key counting as false; otherwise this branch
                // does nothing.
                if (intruderBinding2 != null && AppUtils.isOnline(activity2) && !intruderFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    AdManager adManager = AdManager.INSTANCE;
                    // A cached INTRUDER_NATIVE_AD is shown at once. Otherwise a fresh load is tied
                    // to the view lifecycle owner and given AdToggleHandler branch 1, which hides
                    // adContainer when the loader invokes it.
                    if (adManager.isAdLoadedCached(AdPlacement.INTRUDER_NATIVE_AD)) {
                        adManager.showCachedAd(AdPlacement.INTRUDER_NATIVE_AD, intruderBinding2.adContainer);
                    } else {
                        LifecycleOwner viewLifecycleOwner = intruderFragment.getViewLifecycleOwner();
                        e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        AdManager.loadNative$default(adManager, viewLifecycleOwner, AdPlacement.INTRUDER_NATIVE_AD, intruderBinding2.adContainer, new AdToggleHandler(intruderBinding2, 1), null, 232);
                    }
                }
                return unit;
            }
            case 4: {
                Dialog dialog = (Dialog) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(dialog, "dialog");
                // Branches 4 and 5 both call resetHiding and differ only in the
                // IntruderResetAction branch they pass: 4 here, 3 below. PhotoTaskHandler
                // registers branch 4 on the high refresh rate unhide path and branch 5 on the
                // other.
                intruderFragment.getViewModel().getMediaRepository().resetHiding(new IntruderResetAction(intruderFragment, dialog, 4));
                return unit;
            }
            case 5: {
                Dialog dialog2 = (Dialog) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(dialog2, "dialog");
                intruderFragment.getViewModel().getMediaRepository().resetHiding(new IntruderResetAction(intruderFragment, dialog2, 3));
                return unit;
            }
            default: {
                Activity activity3 = (Activity) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity3, "it");
                // PhotoCountHandler branch 1 sets injectionPending to true, and this branch is
                // where it goes back to false.
                intruderFragment.injectionPending = false;
                // get on an empty selectedItems list throws, and every exception here is
                // swallowed, so counter then keeps its old value and the rebuild below still runs.
                try {
                    List<HideMediaModelDB> list = intruderFragment.getIntruderAdapter().items;
                    ArrayList<HideMediaModelDB> arrayList = intruderFragment.getIntruderAdapter().selectedItems;
                    HideMediaModelDB hideMediaModelDB = arrayList.get(c_2.F(arrayList));
                    e_2.p(hideMediaModelDB, "get(...)");
                    // counter moves only when the picked selected item is still in items, and it
                    // moves to that item's position there; both contains and indexOf compare with
                    // equals.
                    if (list.contains(hideMediaModelDB)) {
                        ArrayList<HideMediaModelDB> arrayList2 = intruderFragment.getIntruderAdapter().selectedItems;
                        HideMediaModelDB hideMediaModelDB2 = arrayList2.get(c_2.F(arrayList2));
                        e_2.p(hideMediaModelDB2, "get(...)");
                        intruderFragment.counter = intruderFragment.getIntruderAdapter().items.indexOf(hideMediaModelDB2);
                    }
                } catch (Exception ignored) {
                }
                intruderFragment.observeIntruders(activity3);
                IntruderGalleryAdapter intruderAdapter = intruderFragment.getIntruderAdapter();
                // The adapter leaves selection mode. selectedPath is emptied and the view is
                // redrawn, then selectedItems is cleared before being handed to onListReady, so
                // the listener receives that same list, now empty.
                intruderAdapter.selectedPath = "";
                intruderAdapter.selectionMode = false;
                intruderAdapter.notifyDataSetChanged();
                ArrayList<HideMediaModelDB> arrayList3 = intruderAdapter.selectedItems;
                arrayList3.clear();
                intruderAdapter.getUnhideInterface().onListReady(arrayList3);
                return unit;
            }
        }
    }
}
