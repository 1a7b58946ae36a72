/*
 * Inflates the settings screen and gathers its root and thirty-four child views into a
 * SettingsBinding. invoke inflates without attaching, adds the root to the parent by hand when
 * asked, and fetches each child through the local find helper. find fails at once with the missing
 * view's resource name, so a layout that lacks an id never yields a partial binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SettingsBinding
import com.calculatorphotovault.secretcalculator.apphider.R

/**
 * As an object that implements the function type, one shared instance serves every caller and
 * keeps no state between calls, so it can be passed directly as the (inflater, parent, attach)
 * binding builder.
 */
object FragmentSettingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsBinding {
    /**
     * Inflates fragment_setting and binds its views in the binding's order; when p3 is true, p2
     * must be non-null. A missing view throws with that view's resource name.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): SettingsBinding {
        // p2 only supplies layout parameters here. Passing false keeps the return value the
        // inflated root rather than p2, and the ConstraintLayout cast depends on that.
        val rootView = p1.inflate(R.layout.fragment_setting, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        // Declared after inflation so it can capture rootView. findViewById searches rootView and
        // all its descendants, and a null result becomes an immediate NullPointerException instead
        // of a null slot in the binding.
        fun <V : View> find(viewId: Int): V = rootView.findViewById<V>(viewId)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(viewId))
        // The root must be a ConstraintLayout or the cast throws ClassCastException.
        return SettingsBinding(
            rootView as ConstraintLayout,
            find<ConstraintLayout>(R.id.adminLay),
            find<View>(R.id.adminDivider),
            find<View>(R.id.disguiseDivider),
            find<RelativeLayout>(R.id.disguiseLay),
            find<ConstraintLayout>(R.id.feedbackLay),
            find<RelativeLayout>(R.id.intruderLay),
            find<ImageView>(R.id.ivBack),
            find<ImageView>(R.id.ivInfo),
            find<ImageView>(R.id.ivNew),
            find<ImageView>(R.id.ivNewDisguise),
            find<ImageView>(R.id.ivNewIntruder),
            find<ConstraintLayout>(R.id.languageLay),
            find<RelativeLayout>(R.id.premiumLay),
            find<ConstraintLayout>(R.id.privacyLay),
            find<View>(R.id.privacyDivider),
            find<ConstraintLayout>(R.id.questionLay),
            find<View>(R.id.questionDivider),
            find<ConstraintLayout>(R.id.rateLay),
            find<View>(R.id.rateDivider),
            find<ConstraintLayout>(R.id.resetPasswordLay),
            find<View>(R.id.resetPasswordDivider),
            find<ConstraintLayout>(R.id.restorePasswordLay),
            find<View>(R.id.restorePasswordDivider),
            find<Switch>(R.id.switchAdmin),
            find<ConstraintLayout>(R.id.shareLay),
            find<View>(R.id.shareDivider),
            find<ConstraintLayout>(R.id.termsLay),
            find<View>(R.id.termsDivider),
            find<ConstraintLayout>(R.id.themeLay),
            find<View>(R.id.themeDivider),
            find<AppCompatTextView>(R.id.tvAdmin),
            find<AppCompatTextView>(R.id.tvLanguage),
            find<AppCompatTextView>(R.id.tvTheme),
            find<View>(R.id.bottomView)
        )
    }
}
