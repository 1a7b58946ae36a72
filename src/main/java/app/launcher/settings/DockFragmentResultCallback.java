/*
 * Handles one-argument results for a DockFragment, with caseIndex deciding what the argument is.
 * Index 0 takes an ArrayList of buckets, copies it into the fragment's pendingBuckets and filters
 * it against the stored hotseat size. Other indexes take an Activity and rebuild the dock views
 * from TinyDB: the hotseat grid, the dock background and the label switch.
 */
package app.launcher.settings;

import android.app.Activity;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DockFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentDockBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class DockFragmentResultCallback implements Function1 {
    public final DockFragment dockFragment;
    public final int caseIndex;

    public DockFragmentResultCallback(DockFragment dockFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dockFragment = dockFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        DockFragment dockFragment = this.dockFragment;
        switch (caseIndex) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                int defaultIndex = DockFragment.defaultIndex;
                e_2.q(dockFragment, "this$0");
                // A null list skips everything and leaves pendingBuckets as it was.
                if (arrayList != null) {
                    ArrayList arrayList2 = dockFragment.pendingBuckets;
                    try {
                        // clear followed by addAll replaces the contents of the existing
                        // pendingBuckets list in place rather than assigning a new list. Any
                        // exception from this or from the filtering is printed and swallowed, and
                        // the call still returns Unit.
                        arrayList2.clear();
                        arrayList2.addAll(arrayList);
                        // HOT_SEAT_ITEMS falls back to 5 when nothing is stored; the incoming list
                        // is filtered, not pendingBuckets.
                        dockFragment.filterHotseatBuckets(arrayList, dockFragment.getTinyDB().getInt("HOT_SEAT_ITEMS", 5));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            default:
                Activity activity = (Activity) obj;
                int defaultIndex1 = DockFragment.defaultIndex;
                e_2.q(dockFragment, "this$0");
                e_2.q(activity, "it");
                // Uses the same HOT_SEAT_ITEMS default of 5 as the bucket path, so both agree on
                // the size when nothing has been saved.
                dockFragment.setupHotseatGrid(dockFragment.getTinyDB().getInt("HOT_SEAT_ITEMS", 5));
                dockFragment.getBinding().imgDock.setImageResource(R.drawable.bg_dock);
                FragmentDockBinding binding = dockFragment.getBinding();
                // SHOW_HOT_SEAT_LABEL is read with TinyDB's getBoolean without an explicit
                // default.
                boolean showLabel = dockFragment.getTinyDB().getBoolean("SHOW_HOT_SEAT_LABEL");
                binding.switchLabel.setChecked(showLabel);
                return unit;
        }
    }
}
