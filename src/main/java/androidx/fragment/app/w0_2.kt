package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.ShowWallpaperFragment

/**
 * Back callback (enabled from the start); kind selects what back does: 2 runs the action, 4 leaves
 * the show-wallpaper screen by popping the navigation stack.
 */
class w0_2(@JvmField val target: Any, @JvmField val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            4 -> (target as ShowWallpaperFragment).findNavController().popBackStack()
            else -> (target as () -> Any?).invoke()
        }
    }
}
