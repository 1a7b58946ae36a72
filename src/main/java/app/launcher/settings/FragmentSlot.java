package app.launcher.settings;

import androidx.fragment.app.Fragment;

import slots.FragmentSlotType;

/** Holds a fragment together with an index. */
public final class FragmentSlot implements FragmentSlotType {
    public final int index;
    public final Fragment fragment;

    /**
     * Both values are stored as given. The index is not range-checked.
     */
    public FragmentSlot(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
