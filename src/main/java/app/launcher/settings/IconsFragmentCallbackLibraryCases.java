package app.launcher.settings;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.IconsFragment;
import com.android.hilt.calculatorlock.launcher.base.LauncherAppState;

/**
 * Library internals: the Launcher3 icon cache clear (LauncherAppState.getIconCache) of
 * IconsFragmentCallback's save branch. This project's launcher has no icon cache; the line is kept
 * here verbatim and this file stays out of the build.
 */
final class IconsFragmentCallbackLibraryCases {
    private IconsFragmentCallbackLibraryCases() {
    }

    static void clearIconCache(IconsFragment iconsFragment) {
                        LauncherAppState.getInstance(iconsFragment.requireContext()).getIconCache().clear();
    }
}
