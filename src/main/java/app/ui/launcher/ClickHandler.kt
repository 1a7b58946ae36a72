/*
 * Routes view clicks for several launcher and lock screens through one listener class, choosing
 * the action by the integer kind and casting target to the type that kind expects. A wrong pairing
 * of kind and target fails with ClassCastException only when the view is clicked, not when the
 * listener is made. Kind 0 drives the highlight tutorial together with LauncherStepTask and
 * LauncherBindTask, kind 3 builds and wires a full color picker dialog, and the other kinds
 * navigate, clear text, run a function or send a local broadcast.
 */
package app.ui.launcher

import app.playback.CallbackAdapter
import android.content.Intent
import android.graphics.Color
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard
import com.android.hilt.calculatorlock.launcher.app.activity.LauncherHighlightActivity
import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment
import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.CustomWallpapers
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperPreview
import com.calculatorphotovault.secretcalculator.apphider.R
import helpers.ActivityFinisher
import androidx.localbroadcastmanager.content.LocalBroadcastManager as ReceiverDispatcher
import app.colorpicker.ColorPickerClickListener
import app.colorpicker.ColorPickerDialog
import launcher.CoroutineLauncher
import kotlin.jvm.functions.Function0 as NoArgFunction
import androidx.appcompat.view.ContextThemeWrapper as ActivityContext
import app.adapter.AppLockerRepository
import app.lockscreen.LockScreenOverlay
import app.ads.AppUtils as FragmentExtensions
import app.binding.CreateLockBinding
import app.callbacks.HideAppsAction
import app.launcher.settings.WallpaperPreviewCallback
import ads.AdManager
import ads.AdPlacement
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.lifecycleScope

class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind not listed, such as 6, makes a click do nothing.
        when (kind) {
            0 -> {
                val activity = target as LauncherHighlightActivity
                val step: Int = activity.clickCount
                // clickCount drives the tutorial: at 0 it becomes 1, step 1 shows and
                // LauncherStepTask is launched to show step 2 afterward; at 1 a click shows step 2
                // again without changing the count; at 2 or more a click is ignored.
                if (step == 0) {
                    activity.clickCount = step + 1
                    activity.showStep(1, false)
                    CoroutineLauncher.launch(
                        activity.lifecycleScope,
                        null,
                        LauncherStepTask(activity, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                        3
                    )
                } else if (step == 1) {
                    activity.showStep(2, false)
                }
            }
            1 -> {
                val fragment = target as HideAppsFragment
                val navController = NavigationHelper.findNavController(fragment)
                val destination = navController.currentDestination
                // Checking the current destination keeps a second fast click, made after
                // navigation has left this fragment, from starting the ad flow again; the two
                // HideAppsAction objects, kinds 0 and 1, are the callbacks handed to the ad call.
                if (destination != null && destination.id == R.id.hideAppsFragment) {
                    AdManager.showRewardedAd(
                        AdManager.instance,
                        fragment.activity as AppMainDashboard,
                        AdPlacement.HIDE_APPS_INTER_AD,
                        HideAppsAction(fragment, navController, 0),
                        HideAppsAction(fragment, navController, 1)
                    )
                }
            }
            2 -> {
                val fragment = target as NotificationFragment
                val text = (fragment.binding.searchEditText as EditText).text
                if (text.length > 0) {
                    (fragment.binding.searchEditText as EditText).setText("")
                }
            }
            3 -> {
                val fragment = target as AppDrawerFragment
                val context = fragment.requireContext()
                val themedContext = ActivityContext(context, R.style.custom_dialog)
                val colorPickerDialog = ColorPickerDialog(
                    themedContext,
                    R.style.custom_dialog
                )
                // The same hex string is stored as the dialog's hex value and, parsed, serves as
                // the fallback when no saved hex is returned below.
                val color: Int = Color.parseColor("#4D000000")
                colorPickerDialog.hexValue = "#4D000000"
                colorPickerDialog.window!!.requestFeature(1)
                colorPickerDialog.setContentView(
                    LayoutInflater.from(themedContext).inflate(R.layout.dialog_color_picker, null)
                )
                colorPickerDialog.setTitle("Pick a color")
                // When this returns null the default parsed above becomes savedColor; a non-null
                // string must be in a form Color.parseColor accepts, or IllegalArgumentException
                // is thrown.
                val savedHex = com.bumptech.glide.c_2.Q(themedContext)
                if (savedHex != null) {
                    colorPickerDialog.savedColor = Color.parseColor(savedHex)
                } else {
                    colorPickerDialog.savedColor = color
                }
                // These lookups need setContentView above to have run first, since before it the
                // dialog has none of these ids.
                colorPickerDialog.hueSlider = colorPickerDialog.findViewById(R.id.hueBar)
                colorPickerDialog.colorPreview = colorPickerDialog.findViewById(R.id.view_color)
                colorPickerDialog.findViewById<View>(R.id.hexHolder) as ConstraintLayout?
                val imageView: ImageView =
                    colorPickerDialog.findViewById<View>(R.id.close_colo) as ImageView
                colorPickerDialog.satValPicker = colorPickerDialog.findViewById(R.id.satValBox)
                colorPickerDialog.positiveButton = colorPickerDialog.findViewById(R.id.pickButton)
                colorPickerDialog.negativeButton = colorPickerDialog.findViewById(R.id.cancelButton)
                colorPickerDialog.hexText = colorPickerDialog.findViewById(R.id.hexvalue)
                colorPickerDialog.hueSlider
                    .setOnHuePickedListener(CallbackAdapter(colorPickerDialog, 26))
                imageView.setOnClickListener(ColorPickerClickListener(colorPickerDialog, 0))
                val hueSlider = colorPickerDialog.hueSlider
                // The range 0 to 360 matches the degrees that Color.colorToHSV writes into hsv[0],
                // so a hue maps straight to a slider position.
                hueSlider.setMax(360)
                hueSlider.setProgress(0)
                hueSlider.setColorPickerCompatScrollView(null)
                hueSlider.setColorPickerCompatHorizontalScrollView(null)
                val savedColor = colorPickerDialog.savedColor
                val currentHex = com.bumptech.glide.c_2.Q(colorPickerDialog.context)
                if (currentHex != null) {
                    Color.parseColor(currentHex)
                }
                // colorToHSV fills hue, saturation and value; for example savedColor 0xFF0000FF
                // gives hue 240, saturation 1 and value 1, so the picker gets 1 and 1 and the
                // slider target is 240.
                val hsv = FloatArray(3)
                Color.colorToHSV(savedColor, hsv)
                val satValPicker = colorPickerDialog.satValPicker
                satValPicker.setCanUpdateHexVal(true)
                satValPicker.saturation = hsv[1]
                satValPicker.brightness = hsv[2]
                satValPicker.hasColor = true
                val progress = hueSlider.getProgress()
                val hue = hsv[0].toInt()
                // The hue is truncated, so 210.7 becomes 210; if the slider already sits at that
                // value, as with the 0 set above and a red color of hue 0, the hue is handed
                // straight to the picker instead of moving the slider.
                if (progress != hue) {
                    hueSlider.setProgress(hue)
                } else {
                    satValPicker.updateHue(hueSlider.getProgress())
                }
                satValPicker
                    .setOnColorSelectedListener(AppLockerRepository(colorPickerDialog, themedContext, 15))
                satValPicker.setColorPickerCompatScrollView(null)
                satValPicker.setColorPickerCompatHorizontalScrollView(null)
                // The pick, cancel and close controls share ColorPickerClickListener, told apart
                // by kinds 1, 2 and 0.
                colorPickerDialog.positiveButton.setOnClickListener(
                    ColorPickerClickListener(
                        colorPickerDialog,
                        1
                    )
                )
                colorPickerDialog.negativeButton.setOnClickListener(
                    ColorPickerClickListener(
                        colorPickerDialog,
                        2
                    )
                )
                colorPickerDialog.target = CallbackAdapter(fragment, 19)
                colorPickerDialog.show()
            }
            4 -> {
                val wallpapers = target as CustomWallpapers
                val navController = NavigationHelper.findNavController(wallpapers)
                val destination = navController.currentDestination
                // As with kind 1, popping only while customWallpapers is current keeps repeated
                // clicks from popping further screens off the back stack.
                if (destination != null && destination.id == R.id.customWallpapers) {
                    navController.popBackStack()
                }
            }
            5 -> {
                val preview = target as WallpaperPreview
                FragmentExtensions.runIfActivityAlive(preview, WallpaperPreviewCallback(preview, 1))
            }
            // Lets any no-argument function serve as a click action; its result is discarded.
            7 -> (target as NoArgFunction<*>).invoke()
            8 -> {
                val binding = target as CreateLockBinding
                val etLock = binding.etLock
                // The text is replaced only when the lock field is non-empty, so a click on an
                // empty field changes nothing.
                if (ActivityFinisher.textLength(etLock) > 0) {
                    etLock.setText(
                        FragmentExtensions.dropLastChar(etLock.text.toString(), etLock.text.toString())
                    )
                }
            }
            9 -> {
                val overlay = target as LockScreenOverlay
                // The action "back_to_home" and the "message" extra must match what the receiving
                // side registers for and reads; LocalBroadcastManager delivers it only inside this
                // app's process.
                val onHomeScreenReached = Intent("back_to_home")
                onHomeScreenReached.putExtra("message", "home")
                ReceiverDispatcher.getInstance(overlay.context).sendBroadcast(onHomeScreenReached)
            }
        }
    }
}
