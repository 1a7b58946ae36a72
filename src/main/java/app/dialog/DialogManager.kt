/*
 * Builds, fills and shows the app's modal AlertDialogs, reading and writing state through the
 * SharedPreferences given to the constructor. Each show method follows the same sequence: inflate
 * a layout, resolve its views through requireView so a missing view fails at once, wrap them in a
 * binding, create the dialog, fill it from preferences, attach click listeners that receive the
 * dialog and any callback, make the window background transparent, then show it. Where a choice
 * must outlive a single click, Kotlin Ref cells carry it: the disguise picker shares the chosen
 * icon number and alias name between every icon listener and its OK handler, and the rating dialog
 * shares the current rating between the rating bar and the Rate button. updateIconSelection
 * redraws the picker for a number from 1 to 9. Companion methods need no instance; the intruder
 * tutorial is instead handed a manager explicitly.
 */
package app.dialog

import analytics.Analytics
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ads.AppUtils
import app.binding.DialogResetPasswordBinding
import app.binding.FolderBindings
import app.binding.NotificationAppBinding
import app.ui.DisguiseIconNavigator
import app.ui.FragmentActionHandler
import app.ui.LazyValueSupplier
import app.util.createDialog
import app.prefs.saveBoolean
import ads.AdActionLambda
import com.airbnb.lottie.LottieAnimationView
import com.android.hilt.calculatorlock.commonUtils.DragRatingView
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlin.jvm.internal.Ref

// The variant flag does not change how the preferences are stored.
class DialogManager(@JvmField val prefs: SharedPreferences, variant: Int) {
    // The app-lock re-lock delay in ms, as the delay dialog writes it (101 = when the screen turns off).
    val lockTimeout: Long get() = prefs.getLong("Delay_Re_Lock", 0L)

    /**
     * Shows the stored recovery question and answer. The analytics event is logged on every call,
     * before the view is even inflated, so it counts openings rather than confirmations.
     */
    fun showHintQuestionDialog(activity: Activity, onOkay: () -> Unit) {
        AppUtils.logEvent("remember_dialogue_shown", "remember_dialogue_shown")
        val builder = AlertDialog.Builder(activity)
        // Inflated with a null parent and attachToRoot false because the dialog, through setView,
        // becomes the owner of this view tree.
        val dialogView: View = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_hint_question, null, false)
        // Each lookup throws from requireView if the layout lacks that id, so a renamed id crashes
        // as soon as the dialog opens rather than later on a click.
        val btnCancel: AppCompatTextView = requireView(dialogView, R.id.btnCancel)
        val btnOkay: Button = requireView(dialogView, R.id.btnOkay)
        val ivInfo: AppCompatImageView = requireView(dialogView, R.id.ivInfo)
        val tvInfo: AppCompatTextView = requireView(dialogView, R.id.tvInfo)
        val tvQuestion: AppCompatTextView = requireView(dialogView, R.id.tvQuestion)
        val tvYourAnswer: TextView = requireView<AppCompatTextView>(dialogView, R.id.tvYourAnswer)
        val tvYourQuestion: AppCompatTextView = requireView(dialogView, R.id.tvYourQuestion)
        // The cast requires the layout root to be a RelativeLayout; changing the root to another
        // ViewGroup makes this line throw ClassCastException.
        val binding =
            NotificationAppBinding(
                dialogView as RelativeLayout, btnCancel, btnOkay, ivInfo, tvInfo,
                tvQuestion, tvYourAnswer, tvYourQuestion, 1
            )
        builder.setView(binding.relativeRoot)
        val dialog = builder.create()
        // Cancelable true lets the Back key close the dialog without either button being pressed.
        dialog.setCancelable(true)
        // Both values are read at show time, so an answer saved later appears only the next time
        // the dialog opens; an absent key falls back to the default given here.
        binding.tvYourQuestion.text = prefs.getString("Hint_Question", "")
        binding.tvYourAnswer.text = prefs.getString("Hint_Answer", "")
        // OK receives both the caller's callback and the dialog, Cancel only the dialog; neither
        // listener is given the text views.
        AppUtils.setOnClickAction(binding.btnOkay, DialogActionListener(onOkay, dialog, 5))
        AppUtils.setOnClickAction(binding.btnCancel, DialogDismissListener(dialog, 10))
        // Clearing the window background leaves only the layout's own background drawn; the ?.
        // call skips this when the dialog has no window.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Lets the user pick one of nine icons, each tied to an activity name. The choice is seeded
     * from DISGUISE_ICON and DISGUISE_ICON_ALIAS, and icons 3 to 9 carry a premium badge unless
     * IS_PREMIUM is set.
     */
    fun showDisguiseIconDialog(
        activity: Activity, context: Context, db: TinyDB,
        disguiseIconNavigator: DisguiseIconNavigator
    ) {
        val builder = AlertDialog.Builder(activity)
        val dialogView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_disguise_icon, null, false)
        val btnCancel: AppCompatTextView = requireView(dialogView, R.id.btnCancel)
        val btnOkay: Button = requireView(dialogView, R.id.btnOkay)
        val icon1: ImageView = requireView(dialogView, R.id.icon1)
        val icon2: ImageView = requireView(dialogView, R.id.icon2)
        val icon3: ImageView = requireView(dialogView, R.id.icon3)
        val icon4: ImageView = requireView(dialogView, R.id.icon4)
        val icon5: ImageView = requireView(dialogView, R.id.icon5)
        val icon6: ImageView = requireView(dialogView, R.id.icon6)
        val icon7: ImageView = requireView(dialogView, R.id.icon7)
        val icon8: ImageView = requireView(dialogView, R.id.icon8)
        val icon9: ImageView = requireView(dialogView, R.id.icon9)
        val iconGroup: LinearLayout = requireView(dialogView, R.id.iconGroup)
        val rlIcon1: RelativeLayout = requireView(dialogView, R.id.rlIcon1)
        val rlIcon2: RelativeLayout = requireView(dialogView, R.id.rlIcon2)
        val rlIcon3: RelativeLayout = requireView(dialogView, R.id.rlIcon3)
        val rlIcon4: RelativeLayout = requireView(dialogView, R.id.rlIcon4)
        val rlIcon5: RelativeLayout = requireView(dialogView, R.id.rlIcon5)
        val rlIcon6: RelativeLayout = requireView(dialogView, R.id.rlIcon6)
        val rlIcon7: RelativeLayout = requireView(dialogView, R.id.rlIcon7)
        val rlIcon8: RelativeLayout = requireView(dialogView, R.id.rlIcon8)
        val rlIcon9: RelativeLayout = requireView(dialogView, R.id.rlIcon9)
        // tvIcon is resolved only so that a layout without it fails here; the binding has no slot
        // for it.
        requireView<AppCompatTextView>(dialogView, R.id.tvIcon)
        val tvTitle: AppCompatTextView = requireView(dialogView, R.id.tvTitle)
        val binding =
            FolderBindings(
                dialogView as RelativeLayout, btnCancel, btnOkay, icon1,
                icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9, iconGroup,
                rlIcon1, rlIcon2, rlIcon3, rlIcon4, rlIcon5, rlIcon6, rlIcon7,
                rlIcon8, rlIcon9, tvTitle
            )
        builder.setView(binding.rootView)
        // Ref cells give every icon listener and the OK handler one shared, mutable selection,
        // which a plain local val captured by the listeners could not provide.
        val selectedAppIcon = Ref.IntRef()
        // Seeded from preferences, but the when below overwrites both cells for any stored number
        // from 1 to 9, so these reads only matter for values outside that range.
        selectedAppIcon.element = prefs.getInt("DISGUISE_ICON", 1)
        val packageName = Ref.ObjectRef<String>()
        // The stored alias survives only when DISGUISE_ICON holds a number outside 1 to 9. For
        // example, a stored 4 replaces it with the Alias3 name below.
        packageName.element =
            prefs.getString(
                "DISGUISE_ICON_ALIAS",
                "com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity"
            )
        // The dialog is created before the listeners are built because the premium listeners and
        // the OK handler each need a reference to it.
        val dialog = builder.create()
        dialog.setCancelable(true)
        Analytics.setScreen("Setting")
        Analytics.logEvent("fo_disguise_app_icon_screen_show")
        // Only the images of icons 3 to 9 depend on the premium flag: premium users get
        // checkbox_selected on them, everyone else the icon_premium badge. Icons 1 and 2 keep the
        // images from the layout.
        if (prefs.getBoolean("IS_PREMIUM", false)) {
            Log.e("permiumIconCheck", "IS_PREMIUM : true ")
            binding.icon3.setImageResource(R.drawable.checkbox_selected)
            binding.icon4.setImageResource(R.drawable.checkbox_selected)
            binding.icon5.setImageResource(R.drawable.checkbox_selected)
            binding.icon6.setImageResource(R.drawable.checkbox_selected)
            binding.icon7.setImageResource(R.drawable.checkbox_selected)
            binding.icon8.setImageResource(R.drawable.checkbox_selected)
            binding.icon9.setImageResource(R.drawable.checkbox_selected)
        } else {
            Log.e("permiumIconCheck", "IS_PREMIUM : false")
            binding.icon3.setImageResource(R.drawable.icon_premium)
            binding.icon4.setImageResource(R.drawable.icon_premium)
            binding.icon5.setImageResource(R.drawable.icon_premium)
            binding.icon6.setImageResource(R.drawable.icon_premium)
            binding.icon7.setImageResource(R.drawable.icon_premium)
            binding.icon8.setImageResource(R.drawable.icon_premium)
            binding.icon9.setImageResource(R.drawable.icon_premium)
        }
        // Icons 1 and 2 use the plain listener with indices 0 and 1, and each also receives this
        // manager and the binding so a tap can update the cells and redraw.
        binding.rlIcon1.setOnClickListener(AppIconClickListener(selectedAppIcon, packageName, this, binding, 0))
        binding.rlIcon2.setOnClickListener(AppIconClickListener(selectedAppIcon, packageName, this, binding, 1))
        // Icons 3 to 9 use the premium listener, which additionally receives the dialog and the
        // navigator. Its index runs from 0 to 6, equal to the icon number minus 3; for example,
        // rlIcon5 gets 2.
        binding.rlIcon3.setOnClickListener(
            PremiumIconClickListener(
                this,
                selectedAppIcon, packageName, binding, dialog, disguiseIconNavigator, 0
            )
        )
        binding.rlIcon4.setOnClickListener(
            PremiumIconClickListener(
                this,
                selectedAppIcon, packageName, binding, dialog, disguiseIconNavigator, 1
            )
        )
        binding.rlIcon5.setOnClickListener(
            PremiumIconClickListener(
                this,
                selectedAppIcon, packageName, binding, dialog, disguiseIconNavigator, 2
            )
        )
        binding.rlIcon6.setOnClickListener(
            PremiumIconClickListener(
                this,
                selectedAppIcon, packageName, binding, dialog, disguiseIconNavigator, 3
            )
        )
        binding.rlIcon7.setOnClickListener(
            PremiumIconClickListener(
                this,
                selectedAppIcon, packageName, binding, dialog, disguiseIconNavigator, 4
            )
        )
        binding.rlIcon8.setOnClickListener(
            PremiumIconClickListener(
                this,
                selectedAppIcon, packageName, binding, dialog, disguiseIconNavigator, 5
            )
        )
        binding.rlIcon9.setOnClickListener(
            PremiumIconClickListener(
                this,
                selectedAppIcon, packageName, binding, dialog, disguiseIconNavigator, 6
            )
        )
        // Re-reads the stored number so that both cells and the highlight are set together. Number
        // 1 maps to the base CalculatorActivity name, and n from 2 to 9 maps to
        // CalculatorActivityAlias(n-1). Any other value matches no branch, leaving the seeded
        // cells and no tile highlighted.
        when (prefs.getInt("DISGUISE_ICON", 1)) {
            1 -> {
                selectedAppIcon.element = 1
                packageName.element =
                    "com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity"
                updateIconSelection(binding, 1)
            }

            2 -> {
                selectedAppIcon.element = 2
                packageName.element =
                    "com.android.hilt.calculatorlock.CalculatorActivityAlias1"
                updateIconSelection(binding, 2)
            }

            3 -> {
                selectedAppIcon.element = 3
                packageName.element =
                    "com.android.hilt.calculatorlock.CalculatorActivityAlias2"
                updateIconSelection(binding, 3)
            }

            4 -> {
                selectedAppIcon.element = 4
                packageName.element =
                    "com.android.hilt.calculatorlock.CalculatorActivityAlias3"
                updateIconSelection(binding, 4)
            }

            5 -> {
                selectedAppIcon.element = 5
                packageName.element =
                    "com.android.hilt.calculatorlock.CalculatorActivityAlias4"
                updateIconSelection(binding, 5)
            }

            6 -> {
                selectedAppIcon.element = 6
                packageName.element =
                    "com.android.hilt.calculatorlock.CalculatorActivityAlias5"
                updateIconSelection(binding, 6)
            }

            7 -> {
                selectedAppIcon.element = 7
                packageName.element =
                    "com.android.hilt.calculatorlock.CalculatorActivityAlias6"
                updateIconSelection(binding, 7)
            }

            8 -> {
                selectedAppIcon.element = 8
                packageName.element =
                    "com.android.hilt.calculatorlock.CalculatorActivityAlias7"
                updateIconSelection(binding, 8)
            }

            9 -> {
                selectedAppIcon.element = 9
                packageName.element =
                    "com.android.hilt.calculatorlock.CalculatorActivityAlias8"
                updateIconSelection(binding, 9)
            }
        }
        // The OK handler is given the cells, not their values. When tapped, it therefore sees the
        // last icon the user picked rather than what the cells held at this line. It also receives
        // both contexts and the TinyDB.
        AppUtils.setOnClickAction(binding.btnOkay, AdActionLambda(packageName, this, selectedAppIcon, dialog, context, activity, db))
        // Cancel receives only the dialog, not the Ref cells or preferences.
        AppUtils.setOnClickAction(binding.btnCancel, DialogDismissListener(dialog, 13))
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }


    /**
     * Redraws the picker for icon number selectedId from 1 to 9; any other number changes nothing.
     * Every branch first clears all nine tile backgrounds and then puts icon_shape on the chosen
     * tile, so exactly one tile ends up highlighted regardless of the previous state.
     */
    fun updateIconSelection(binding: FolderBindings, selectedId: Int) {
        when (selectedId) {
            1 -> {
                binding.rlIcon1.background = null
                binding.rlIcon2.background = null
                binding.rlIcon3.background = null
                binding.rlIcon4.background = null
                binding.rlIcon5.background = null
                binding.rlIcon6.background = null
                binding.rlIcon7.background = null
                binding.rlIcon8.background = null
                binding.rlIcon9.background = null
                binding.rlIcon1.setBackgroundResource(R.drawable.icon_shape)
                // For a free icon, the premium flag decides the other views. Premium hides all
                // eight other icon views; otherwise only the other free icon is hidden and icons 3
                // to 9 stay visible, keeping their premium badges on screen.
                if (prefs.getBoolean("IS_PREMIUM", false)) {
                    AppUtils.hideView(binding.icon2)
                    AppUtils.hideView(binding.icon3)
                    AppUtils.hideView(binding.icon4)
                    AppUtils.hideView(binding.icon5)
                    AppUtils.hideView(binding.icon6)
                    AppUtils.hideView(binding.icon7)
                    AppUtils.hideView(binding.icon8)
                    AppUtils.hideView(binding.icon9)
                    AppUtils.showView(binding.icon1)
                } else {
                    AppUtils.hideView(binding.icon2)
                    AppUtils.showView(binding.icon3)
                    AppUtils.showView(binding.icon4)
                    AppUtils.showView(binding.icon5)
                    AppUtils.showView(binding.icon6)
                    AppUtils.showView(binding.icon7)
                    AppUtils.showView(binding.icon8)
                    AppUtils.showView(binding.icon9)
                    AppUtils.showView(binding.icon1)
                }
            }

            // Mirror of case 1 with icons 1 and 2 swapped: icon1 is the other free icon hidden in
            // both premium states.
            2 -> {
                binding.rlIcon1.background = null
                binding.rlIcon3.background = null
                binding.rlIcon4.background = null
                binding.rlIcon5.background = null
                binding.rlIcon6.background = null
                binding.rlIcon7.background = null
                binding.rlIcon8.background = null
                binding.rlIcon9.background = null
                binding.rlIcon2.background = null
                binding.rlIcon2.setBackgroundResource(R.drawable.icon_shape)
                val isPremium = prefs.getBoolean("IS_PREMIUM", false)
                if (isPremium) {
                    AppUtils.hideView(binding.icon1)
                    AppUtils.hideView(binding.icon3)
                    AppUtils.hideView(binding.icon4)
                    AppUtils.hideView(binding.icon5)
                    AppUtils.hideView(binding.icon6)
                    AppUtils.hideView(binding.icon7)
                    AppUtils.hideView(binding.icon8)
                    AppUtils.hideView(binding.icon9)
                    AppUtils.showView(binding.icon2)
                } else {
                    AppUtils.hideView(binding.icon1)
                    AppUtils.showView(binding.icon3)
                    AppUtils.showView(binding.icon4)
                    AppUtils.showView(binding.icon5)
                    AppUtils.showView(binding.icon6)
                    AppUtils.showView(binding.icon7)
                    AppUtils.showView(binding.icon8)
                    AppUtils.showView(binding.icon9)
                    AppUtils.showView(binding.icon2)
                }
            }

            // For icons 3 to 9 the premium flag is not consulted. All eight other icon views are
            // hidden, icons 1, 2 and any badges included, and only the chosen icon's view is
            // shown.
            3 -> {
                binding.rlIcon1.background = null
                binding.rlIcon2.background = null
                binding.rlIcon4.background = null
                binding.rlIcon5.background = null
                binding.rlIcon6.background = null
                binding.rlIcon7.background = null
                binding.rlIcon8.background = null
                binding.rlIcon9.background = null
                binding.rlIcon3.background = null
                binding.rlIcon3.setBackgroundResource(R.drawable.icon_shape)
                AppUtils.hideView(binding.icon2)
                AppUtils.hideView(binding.icon1)
                AppUtils.hideView(binding.icon4)
                AppUtils.hideView(binding.icon5)
                AppUtils.hideView(binding.icon6)
                AppUtils.hideView(binding.icon7)
                AppUtils.hideView(binding.icon8)
                AppUtils.hideView(binding.icon9)
                AppUtils.showView(binding.icon3)
            }

            4 -> {
                binding.rlIcon1.background = null
                binding.rlIcon2.background = null
                binding.rlIcon3.background = null
                binding.rlIcon5.background = null
                binding.rlIcon6.background = null
                binding.rlIcon7.background = null
                binding.rlIcon8.background = null
                binding.rlIcon9.background = null
                binding.rlIcon4.background = null
                binding.rlIcon4.setBackgroundResource(R.drawable.icon_shape)
                AppUtils.hideView(binding.icon2)
                AppUtils.hideView(binding.icon3)
                AppUtils.hideView(binding.icon1)
                AppUtils.hideView(binding.icon5)
                AppUtils.hideView(binding.icon6)
                AppUtils.hideView(binding.icon7)
                AppUtils.hideView(binding.icon8)
                AppUtils.hideView(binding.icon9)
                AppUtils.showView(binding.icon4)
            }

            5 -> {
                binding.rlIcon1.background = null
                binding.rlIcon2.background = null
                binding.rlIcon3.background = null
                binding.rlIcon4.background = null
                binding.rlIcon6.background = null
                binding.rlIcon7.background = null
                binding.rlIcon8.background = null
                binding.rlIcon9.background = null
                binding.rlIcon5.background = null
                binding.rlIcon5.setBackgroundResource(R.drawable.icon_shape)
                AppUtils.hideView(binding.icon2)
                AppUtils.hideView(binding.icon3)
                AppUtils.hideView(binding.icon4)
                AppUtils.hideView(binding.icon1)
                AppUtils.hideView(binding.icon6)
                AppUtils.hideView(binding.icon7)
                AppUtils.hideView(binding.icon8)
                AppUtils.hideView(binding.icon9)
                AppUtils.showView(binding.icon5)
            }

            6 -> {
                binding.rlIcon1.background = null
                binding.rlIcon2.background = null
                binding.rlIcon3.background = null
                binding.rlIcon4.background = null
                binding.rlIcon5.background = null
                binding.rlIcon7.background = null
                binding.rlIcon8.background = null
                binding.rlIcon9.background = null
                binding.rlIcon6.background = null
                binding.rlIcon6.setBackgroundResource(R.drawable.icon_shape)
                AppUtils.hideView(binding.icon2)
                AppUtils.hideView(binding.icon3)
                AppUtils.hideView(binding.icon4)
                AppUtils.hideView(binding.icon5)
                AppUtils.hideView(binding.icon1)
                AppUtils.hideView(binding.icon7)
                AppUtils.hideView(binding.icon8)
                AppUtils.hideView(binding.icon9)
                AppUtils.showView(binding.icon6)
            }

            7 -> {
                binding.rlIcon1.background = null
                binding.rlIcon2.background = null
                binding.rlIcon3.background = null
                binding.rlIcon4.background = null
                binding.rlIcon5.background = null
                binding.rlIcon6.background = null
                binding.rlIcon8.background = null
                binding.rlIcon9.background = null
                binding.rlIcon7.background = null
                binding.rlIcon7.setBackgroundResource(R.drawable.icon_shape)
                AppUtils.hideView(binding.icon2)
                AppUtils.hideView(binding.icon3)
                AppUtils.hideView(binding.icon4)
                AppUtils.hideView(binding.icon5)
                AppUtils.hideView(binding.icon6)
                AppUtils.hideView(binding.icon1)
                AppUtils.hideView(binding.icon8)
                AppUtils.hideView(binding.icon9)
                AppUtils.showView(binding.icon7)
            }

            8 -> {
                binding.rlIcon1.background = null
                binding.rlIcon2.background = null
                binding.rlIcon3.background = null
                binding.rlIcon4.background = null
                binding.rlIcon5.background = null
                binding.rlIcon6.background = null
                binding.rlIcon7.background = null
                binding.rlIcon9.background = null
                binding.rlIcon8.background = null
                binding.rlIcon8.setBackgroundResource(R.drawable.icon_shape)
                AppUtils.hideView(binding.icon2)
                AppUtils.hideView(binding.icon3)
                AppUtils.hideView(binding.icon4)
                AppUtils.hideView(binding.icon5)
                AppUtils.hideView(binding.icon6)
                AppUtils.hideView(binding.icon7)
                AppUtils.hideView(binding.icon1)
                AppUtils.hideView(binding.icon9)
                AppUtils.showView(binding.icon8)
            }

            // Same pattern as cases 3 to 8. rlIcon9 is cleared along with the others, then
            // immediately given icon_shape, so it still ends highlighted.
            9 -> {
                binding.rlIcon1.background = null
                binding.rlIcon2.background = null
                binding.rlIcon3.background = null
                binding.rlIcon4.background = null
                binding.rlIcon5.background = null
                binding.rlIcon6.background = null
                binding.rlIcon7.background = null
                binding.rlIcon8.background = null
                binding.rlIcon9.background = null
                binding.rlIcon9.setBackgroundResource(R.drawable.icon_shape)
                AppUtils.hideView(binding.icon2)
                AppUtils.hideView(binding.icon3)
                AppUtils.hideView(binding.icon4)
                AppUtils.hideView(binding.icon5)
                AppUtils.hideView(binding.icon6)
                AppUtils.hideView(binding.icon7)
                AppUtils.hideView(binding.icon8)
                AppUtils.hideView(binding.icon1)
                AppUtils.showView(binding.icon9)
            }
        }
    }

    /**
     * Shows the password setup prompt with a Lottie animation chosen by night mode. The OK
     * listener receives the done callback, this manager and the dialog.
     */
    fun showSetupPasswordDialog(context: Context, done: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_setup_password, null, false)
        val btnOkay: Button = requireView(dialogView, R.id.btnOkay)
        val imageView: LottieAnimationView = requireView(dialogView, R.id.imageView)
        // tvText and tvTitle are resolved only to fail fast if the layout loses them; their text
        // comes from the layout itself.
        requireView<AppCompatTextView>(dialogView, R.id.tvText)
        requireView<AppCompatTextView>(dialogView, R.id.tvTitle)
        // createDialog receives the builder and the root; the third argument is false here and for
        // the intruder tutorial, and true for the reset and permission prompts.
        val dialog = createDialog(builder, dialogView as RelativeLayout, false)
        if (AppUtils.isNightModeOn(context)) {
            imageView.setAnimation(R.raw.setup_dark)
        } else {
            imageView.setAnimation(R.raw.setup)
        }
        AppUtils.setOnClickAction(btnOkay, PrefSaveClickListener(done, this, dialog, 3))
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Shows the rating prompt and records that it was shown before the user answers anything.
     */
    fun showRateUsDialog(activity: Activity, exitApp: () -> Unit) {
        val builder = AlertDialog.Builder(activity)
        val dialogView: View = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_rate_us, null, false)
        val btnLater: AppCompatTextView = requireView(dialogView, R.id.btnLater)
        val btnRate: Button = requireView(dialogView, R.id.btnRate)
        val imageView: ImageView = requireView(dialogView, R.id.imageView)
        val ratingBar: DragRatingView = requireView(dialogView, R.id.ratingBar)
        val tvArrow: AppCompatTextView = requireView(dialogView, R.id.tvArrow)
        val tvSubText: AppCompatTextView = requireView(dialogView, R.id.tvSubText)
        val tvTitle: AppCompatTextView = requireView(dialogView, R.id.tvTitle)
        // Uses a different NotificationAppBinding constructor whose root is a ConstraintLayout,
        // exposed as constraintRoot rather than relativeRoot.
        val binding = NotificationAppBinding(
            dialogView as ConstraintLayout,
            btnLater,
            btnRate,
            imageView,
            ratingBar,
            tvArrow,
            tvSubText,
            tvTitle
        )
        builder.setView(binding.constraintRoot)
        val dialog = builder.create()
        dialog.setCancelable(true)
        if (AppUtils.isNightModeOn(activity)) {
            imageView.setImageResource(R.drawable.rating_bg_dark)
        } else {
            imageView.setImageResource(R.drawable.rating_bg)
        }
        // These writes happen when the dialog opens, so pressing Later or dismissing still leaves
        // them stored. The timer is now plus 86,400,000 ms, one day: opened at 1,000,000 ms it
        // stores 87,400,000. apply() commits asynchronously.
        prefs.saveBoolean("Exit_Ad", true)
        prefs.edit().putLong("Rate_Us_Timer", System.currentTimeMillis() + 86400000).apply()
        // The DoubleRef starts at 0.0. The same cell is given to the rating bar's callback holder
        // and to the Rate handler, so in this code it is the only link between dragging the stars
        // and tapping Rate.
        val currentRating = Ref.DoubleRef()
        // Later receives the dialog and exitApp in the opposite argument order from the hint
        // dialog's listener, which selects a different constructor.
        AppUtils.setOnClickAction(binding.btnLater, DialogActionListener(dialog, exitApp, 7))
        binding.ratingBar.setCallback(RatingHolder(currentRating))
        AppUtils.setOnClickAction(binding.btnRate, DialogActionHandler(currentRating, activity, this, dialog, exitApp))
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Shows a three-choice theme picker preselected from APP_THEME. The OK handler receives the
     * binding, the theme read at opening and the onApply callback.
     */
    fun showThemeDialog(activity: Activity, onApply: (Any?) -> Unit) {
        val builder = AlertDialog.Builder(activity)
        val dialogView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_theme, null, false)
        val btnCancel: AppCompatTextView = requireView(dialogView, R.id.btnCancel)
        val btnOkay: Button = requireView(dialogView, R.id.btnOkay)
        val radioGroup: RadioGroup = requireView(dialogView, R.id.radioGroup)
        val rbDark: RadioButton = requireView(dialogView, R.id.rbDark)
        val rbDefault: RadioButton = requireView(dialogView, R.id.rbDefault)
        val rbLight: RadioButton = requireView(dialogView, R.id.rbLight)
        val tvTitle: AppCompatTextView = requireView(dialogView, R.id.tvTitle)
        val binding =
            NotificationAppBinding(
                dialogView as RelativeLayout, btnCancel, btnOkay, radioGroup,
                rbDark, rbDefault, rbLight, tvTitle, 5
            )
        builder.setView(binding.relativeRoot)
        val dialog = builder.create()
        dialog.setCancelable(true)
        // System Default is hidden below API 29, the level at which Android added a system-wide
        // dark setting. A stored System Default still checks the hidden button on those versions.
        if (Build.VERSION.SDK_INT < 29) {
            AppUtils.hideView(binding.rbDefault)
        }
        // currentTheme goes to the OK handler, while the when below reads the key again. Matching
        // is exact and case-sensitive, so any other stored string leaves all three buttons
        // unchecked.
        val currentTheme = prefs.getString("APP_THEME", "System Default")
        when (prefs.getString("APP_THEME", "System Default")) {
            "Dark" -> binding.rbDark.isChecked = true
            "Light" -> binding.rbLight.isChecked = true
            "System Default" -> binding.rbDefault.isChecked = true
        }
        AppUtils.setOnClickAction(binding.btnOkay, DialogActionHandler(this, binding, currentTheme, dialog, onApply))
        AppUtils.setOnClickAction(binding.btnCancel, DialogDismissListener(dialog, 15))
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Holds helpers that need no DialogManager instance, plus the requireView used by every method
     * here that looks views up by id.
     */
    companion object {
        // Looks up a view of the inflated layout and fails with the layout's resource name when it is missing.
        private fun <T : View> requireView(root: View, id: Int): T {
            // findViewById searches the whole subtree under root, and getResourceName turns the
            // numeric id into a readable name for the exception message.
            return root.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                )
        }

        /**
         * Static entry point for the forgotten-password prompt. It inflates through
         * DialogResetPasswordBinding instead of making manual requireView lookups.
         */
        @JvmStatic
        fun showDidYouForgetDialog(context: Context, onOkay: () -> Unit) {
            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            val binding = DialogResetPasswordBinding.inflate(inflater)
            val dialog = createDialog(builder, binding.rootView, true)
            // The text is set from the string resource at runtime, replacing whatever the layout
            // declares.
            val string = context.resources.getString(R.string.did_you_forget)
            binding.tvText.text = string
            // The close icon and the Cancel button each get their own listener holding only the
            // dialog; OK also receives the caller's callback.
            AppUtils.setOnClickAction(binding.ivCancel, DialogDismissListener(dialog, 5))
            AppUtils.setOnClickAction(binding.btnCancel, DialogDismissListener(dialog, 6))
            AppUtils.setOnClickAction(binding.btnOkay, DialogActionListener(onOkay, dialog, 2))
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }

        /**
         * Takes the manager as a parameter because the companion has no instance. The OK callback
         * is a LazyValueSupplier built here, so callers pass no action.
         */
        @JvmStatic
        fun showIntruderTutorialDialog(manager: DialogManager, context: Context) {
            val onOkay = LazyValueSupplier(2)
            val builder = AlertDialog.Builder(context)
            val dialogView: View = LayoutInflater.from(context)
                .inflate(R.layout.dialog_intuder_tutorial, null, false)
            val btnOkay: Button = requireView(dialogView, R.id.btnOkay)
            val imageView: LottieAnimationView = requireView(dialogView, R.id.imageView)
            val dialog = createDialog(builder, dialogView as RelativeLayout, false)
            // The analytics screen and event are recorded on every showing, before the user taps
            // anything.
            Analytics.setScreen("Calculator")
            Analytics.logEvent("fo_intruder_selfie_tutorial_shown")
            if (AppUtils.isNightModeOn(context)) {
                imageView.setAnimation(R.raw.intruder_dark)
            } else {
                imageView.setAnimation(R.raw.intruder)
            }
            AppUtils.setOnClickAction(btnOkay, PrefSaveClickListener(onOkay, manager, dialog, 1))
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }

        /**
         * Shows the settings-permission prompt. OK hands the dialog and the host to
         * FragmentActionHandler, which is why this method takes a FragmentActivity rather than a
         * plain Context.
         */
        @JvmStatic
        fun showPermissionDialog(activity: FragmentActivity) {
            val builder = AlertDialog.Builder(activity)
            val dialogView: View = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_setting_permission, null, false)
            val btnCancel: AppCompatTextView = requireView(dialogView, R.id.btnCancel)
            val btnOkay: Button = requireView(dialogView, R.id.btnOkay)
            // tvText is resolved only so a layout without it fails here; nothing writes to it.
            requireView<AppCompatTextView>(dialogView, R.id.tvText)
            val dialog = createDialog(builder, dialogView as RelativeLayout, true)
            AppUtils.setOnClickAction(btnCancel, DialogDismissListener(dialog, 12))
            AppUtils.setOnClickAction(btnOkay, FragmentActionHandler(21, dialog, activity))
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
    }
}
