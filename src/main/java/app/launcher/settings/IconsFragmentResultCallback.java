/*
 * Handles one-argument results for an IconsFragment, with caseIndex deciding the argument type.
 * Index 0 takes an Integer shape choice, unchecks the system default box and stores the value in
 * maxIconCount. Index 1 takes a String and stores it as pathName. Other indexes take an ArrayList
 * and launch IconsFragmentLoader on the fragment's lifecycle scope. Indexes 0 and 1 only update
 * fields, which IconsFragmentCallback later saves and logs.
 */
package app.launcher.settings;

import android.widget.CheckBox;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.IconsFragment;
import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;

public final class IconsFragmentResultCallback implements Function1 {
    public final IconsFragment iconsFragment;
    public final int caseIndex;

    public IconsFragmentResultCallback(IconsFragment iconsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.iconsFragment = iconsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        IconsFragment iconsFragment = this.iconsFragment;
        switch (caseIndex) {
            case 0:
                // Unboxing fails on a null argument, so this index needs a non-null Integer.
                int intValue = ((Integer) obj).intValue();
                int defaultIndex = IconsFragment.DEFAULT_INDEX;
                e_2.q(iconsFragment, "this$0");
                CheckBox checkBox = (CheckBox) iconsFragment.getBinding().chkBoxSystemDefault;
                // Choosing a specific shape clears the system default checkbox, so the two choices
                // do not show as selected together.
                checkBox.setChecked(false);
                iconsFragment.maxIconCount = intValue;
                return unit;
            case 1:
                String str = (String) obj;
                int defaultIndex1 = IconsFragment.DEFAULT_INDEX;
                e_2.q(iconsFragment, "this$0");
                e_2.q(str, "iconShapeName");
                // Overwrites any earlier name, including "System Default" set by a reset, so the
                // logged event follows the latest pick.
                iconsFragment.pathName = str;
                return unit;
            default:
                ArrayList arrayList = (ArrayList) obj;
                e_2.q(iconsFragment, "this$0");
                // The incoming list is not passed on. IconsFragmentLoader receives only the fragment.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(iconsFragment), null, new IconsFragmentLoader(iconsFragment, null), 3);
                return unit;
        }
    }
}
