/*
 * Inflates the calculator theme layout and turns it into a CalculatorThemeBinding by finding nine
 * child views by ID. The lookups run in a fixed nested order, and each one happens only if the
 * previous view was found. viewId always holds the ID currently being tried, so a missing view
 * drops out of the nesting and throws a NullPointerException naming that ID's resource. The root
 * must be a RelativeLayout.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import app.binding.CalculatorThemeBinding
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.material.tabs.TabLayout

object CalculatorThemeBindingFactory :
        (LayoutInflater, ViewGroup?, Boolean) -> CalculatorThemeBinding {
    /**
     * p3 asks for the view to be attached to p2. Inflation itself passes false for attaching, so
     * the root is added by hand below.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): CalculatorThemeBinding {
        val rootView = p1.inflate(R.layout.fragment_calculator_theme, p2, false)
        var viewId: Int
        if (p3) {
            // p2 must be non-null whenever p3 is true, or the !! throws. The root is attached
            // before the lookups, so it stays in p2 even if a missing view aborts the binding
            // below.
            p2!!.addView(rootView)
        }
        viewId = R.id.bottomLayout
        val bottomLayout = rootView.findViewById<RelativeLayout>(viewId)
        if (bottomLayout != null) {
            viewId = R.id.ivBack
            val ivBack = rootView.findViewById<ImageView>(viewId)
            if (ivBack != null) {
                viewId = R.id.ivForward
                val ivForward = rootView.findViewById<ImageView>(viewId)
                if (ivForward != null) {
                    viewId = R.id.ivPrevious
                    val ivPrevious = rootView.findViewById<ImageView>(viewId)
                    if (ivPrevious != null) {
                        viewId = R.id.progressBar
                        val progressBar = rootView.findViewById<ProgressBar>(viewId)
                        if (progressBar != null) {
                            viewId = R.id.tabLayout
                            val tabLayout = rootView.findViewById<TabLayout>(viewId)
                            if (tabLayout != null) {
                                viewId = R.id.tvApply
                                val tvApply = rootView.findViewById<TextView>(viewId)
                                if (tvApply != null) {
                                    viewId = R.id.tvCounter
                                    val tvCounter = rootView.findViewById<AppCompatTextView>(viewId)
                                    if (tvCounter != null) {
                                        viewId = R.id.viewPager
                                        val viewPager = rootView.findViewById<ViewPager>(viewId)
                                        if (viewPager != null) {
                                            return CalculatorThemeBinding(
                                                rootView as
                                                        RelativeLayout, bottomLayout, ivBack,
                                                    ivForward, ivPrevious, progressBar, rootView,
                                                    tabLayout, tvApply, tvCounter, viewPager
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup. For example, if tvApply is absent, viewId is
        // R.id.tvApply here and the message ends with its full resource name.
        val resourceName = rootView.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
