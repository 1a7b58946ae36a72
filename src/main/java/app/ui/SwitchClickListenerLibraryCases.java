package app.ui;

import android.view.View;

import com.android.hilt.calculatorlock.launcher.base.ItemInfo;
import com.android.hilt.calculatorlock.launcher.base.Launcher;
import com.android.hilt.calculatorlock.launcher.base.popup.SystemShortcut;

/**
 * Library internals: SwitchClickListener kind 9 (the Launcher3 widgets shortcut, SystemShortcut.Widgets
 * and ItemInfo, which this project does not have). Nothing builds a SwitchClickListener of kind 9;
 * the case's lines are kept here verbatim and this file stays out of the build.
 */
final class SwitchClickListenerLibraryCases {
    final Object first, second;

    SwitchClickListenerLibraryCases(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    void onClick(View view, int kind) {
        switch (kind) {
            case 9: {
                SystemShortcut.Widgets.onWidgetsClick((Launcher) this.first, (ItemInfo) this.second, view);
                return;
            }
        }
    }
}
