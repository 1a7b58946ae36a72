/*
 * Inflates the onboarding fragment layout and builds its view binding, failing fast when a
 * required view is absent. The object is itself a function of (LayoutInflater, ViewGroup,
 * Boolean), so it can be passed wherever such a factory is expected. invoke inflates the layout,
 * optionally attaches it, and hands the root to bind. bind fetches each view by id through c_2.z,
 * casts it to its widget type and throws on the first null before it constructs the binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import app.binding.OnBoardingBinding as FragmentOnBoardingBinding
import com.android.hilt.calculatorlock.calculatorApp.coremodel.utils.MorphingButton
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R

object OnBoardingBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentOnBoardingBinding {
    public override fun invoke(p0: LayoutInflater, p1: ViewGroup, p2: Boolean): FragmentOnBoardingBinding {
        // attachToRoot is false, so the parent only supplies layout parameters; whether to attach
        // is decided separately by p2 below.
        val root: View = p0.inflate(R.layout.fragment_on_boarding, p1, false)
        // Attaching manually keeps root as the inflated layout itself, whereas inflate with
        // attachToRoot true would return p1 instead.
        if (p2) {
            p1.addView(root)
        }
        return bind(root)
    }

    public fun bind(root: View): FragmentOnBoardingBinding {
        // id is set only just before a throw, to name the missing view in the message.
        var id: Int
        // The nullable cast lets a missing view surface as null for the check below; a view of
        // another class throws ClassCastException instead.
        val ad_container = c_2.z(R.id.ad_container, root) as FrameLayout?
        if (ad_container == null) {
            id = R.id.ad_container
            // getResourceName yields the full name, such as the app package followed by
            // :id/ad_container, so the message identifies the exact view in the layout.
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // Checks run in declaration order, so only the first missing id is reported; later ones
        // show up only after it is present.
        val llStep1 = c_2.z(R.id.llStep1, root) as LinearLayout?
        if (llStep1 == null) {
            id = R.id.llStep1
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val llStep2 = c_2.z(R.id.llStep2, root) as LinearLayout?
        if (llStep2 == null) {
            id = R.id.llStep2
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val llStep3 = c_2.z(R.id.llStep3, root) as LinearLayout?
        if (llStep3 == null) {
            id = R.id.llStep3
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // MorphingButton is a custom view class; the layout must declare that class (or a
        // subclass) at mbNext or the cast fails.
        val mbNext = c_2.z(R.id.mbNext, root) as MorphingButton?
        if (mbNext == null) {
            id = R.id.mbNext
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val rlBottom = c_2.z(R.id.rlBottom, root) as RelativeLayout?
        if (rlBottom == null) {
            id = R.id.rlBottom
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val rlSkip = c_2.z(R.id.rlSkip, root) as RelativeLayout?
        if (rlSkip == null) {
            id = R.id.rlSkip
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvHeading = c_2.z(R.id.tvHeading, root) as TextView?
        if (tvHeading == null) {
            id = R.id.tvHeading
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvSkip = c_2.z(R.id.tvSkip, root) as TextView?
        if (tvSkip == null) {
            id = R.id.tvSkip
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvSubHeading = c_2.z(R.id.tvSubHeading, root) as TextView?
        if (tvSubHeading == null) {
            id = R.id.tvSubHeading
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvTitle = c_2.z(R.id.tvTitle, root) as TextView?
        if (tvTitle == null) {
            id = R.id.tvTitle
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val viewPager = c_2.z(R.id.viewPager, root) as ViewPager?
        if (viewPager == null) {
            id = R.id.viewPager
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // root must be a ConstraintLayout or this cast throws. The other arguments are positional,
        // so swapping two views of the same type, such as llStep1 and llStep2, would compile but
        // bind the wrong widgets.
        return FragmentOnBoardingBinding(root as ConstraintLayout, ad_container, llStep1, llStep2,
                llStep3, mbNext, tvHeading, tvSkip, tvSubHeading, tvTitle, viewPager)
    }
}
