/*
 * Runs one of three UI jobs, chosen by the integer id, and casts arg1 and arg2 to the types that
 * job needs. Case 8 lets one activity's window fit inside the system bars again and shows a second
 * activity's action bars. Case 9 rebinds a fragment's views and listeners from its current
 * binding. Case 14 resets a passcode entry screen. Arguments that don't match the id make the cast
 * throw, and any other id does nothing.
 */
package app.task.dispatch

import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.ads.AppUtils
import app.binding.LockScreenBinding as KeyInputBinding
import com.calculatorphotovault.secretcalculator.apphider.R

import app.lockscreen.LockScreenOverlay as KeyEntryScreen
import app.di.BaseFragment

/**
 * Runnable whose work is selected by [id]; [arg1] and [arg2] carry the captured values.
 */
class SwitchRunnable(val id: Int, val arg1: Any?, val arg2: Any?) : Runnable{

    override fun run() {
        when (id) {
            8 -> {
                val activity = arg1 as AppCompatActivity

                val host = arg2 as AppCompatActivity

                // With no window there is nothing to restore, so the job ends before touching
                // either activity.
                val window = activity.window ?: return

                // The platform insets controller exists from API 30; older releases use the compat
                // controller instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowCompat.setDecorFitsSystemWindows(window, true)
                    window.insetsController?.apply {
                        show(WindowInsets.Type.systemBars())
                    }
                } else {
                    WindowCompat.setDecorFitsSystemWindows(window, true)
                    WindowInsetsControllerCompat(window, window.decorView).apply {
                        show(WindowInsetsCompat.Type.systemBars())
                    }
                }

                // Cutout mode is only available from API 28, so older releases keep their own
                // layout.
                if (Build.VERSION.SDK_INT >= 28) {
                    window.attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                }

                // Both the framework bar and the support bar are shown, since the host may use
                // either.
                host.actionBar?.show()

                host.supportActionBar?.let { bar ->
                    // show() updates the bar only when it is currently hidden, so a visible bar
                    // gets no extra update.
                    bar.show()
                }
            }
            9 -> {
                val renderer = arg1 as BaseFragment<*>

                // A null binding skips both calls; views are bound before the listeners that use
                // them.
                renderer.binding?.let {
                    renderer.bindViews(it)
                    renderer.bindListeners(it)
                }
            }
            14 -> {
                val screen = arg1 as KeyEntryScreen

                val bindingContainerBase = arg2 as KeyInputBinding


                // Clearing the typed key, hiding the error, resetting all four slots and clearing
                // inputLocked together return the screen to its empty entry state.
                screen.enteredPasscode = ""
                bindingContainerBase.tvKeyError.apply {
                    AppUtils.hideView(this)
                }
                bindingContainerBase.keySlot1.setBackgroundResource(R.drawable.unselected)
                bindingContainerBase.keySlot2.setBackgroundResource(R.drawable.unselected)
                bindingContainerBase.keySlot3.setBackgroundResource(R.drawable.unselected)
                bindingContainerBase.keySlot4.setBackgroundResource(R.drawable.unselected)
                screen.inputLocked = false
            }
        }
    }
}
