/*
 * Inflates the feedback screen and collects its root and sixteen child views into one
 * FeedbackBinding, in the order the binding's constructor takes them. invoke inflates without
 * attaching, attaches by hand when asked, and looks up each view through requireChild. Because the
 * object is itself the (inflater, parent, attach) function, it can be passed wherever such a
 * binding builder is expected.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FeedbackBinding
import com.calculatorphotovault.secretcalculator.apphider.R

/**
 * Builds a FeedbackBinding from fragment_feedback, as the fragment's (inflater, parent, attach)
 * binding factory.
 */
object FeedbackFragmentFactory : (LayoutInflater, ViewGroup?, Boolean) -> FeedbackBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FeedbackBinding {
        // Inflating with attach set to false returns the layout's root itself, which the
        // ConstraintLayout cast below relies on. Attaching through inflate would return the parent
        // instead.
        val root = inflater.inflate(R.layout.fragment_feedback, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or the !! throws
            // NullPointerException.
            parent!!.addView(root)
        }
        return FeedbackBinding(
            root as ConstraintLayout,
            root.requireChild<RelativeLayout>(R.id.btnSubmit),
            root.requireChild<EditText>(R.id.etFeedback),
            root.requireChild<LinearLayout>(R.id.option1),
            root.requireChild<LinearLayout>(R.id.option2),
            root.requireChild<LinearLayout>(R.id.option3),
            root.requireChild<LinearLayout>(R.id.option4),
            root.requireChild<LinearLayout>(R.id.option5),
            root.requireChild<ProgressBar>(R.id.progressBar),
            root.requireChild<RatingBar>(R.id.ratingBar),
            root.requireChild<TextView>(R.id.tvOptionOne),
            root.requireChild<TextView>(R.id.tvOptionTwo),
            root.requireChild<TextView>(R.id.tvOptionThree),
            root.requireChild<TextView>(R.id.tvOptionFour),
            root.requireChild<TextView>(R.id.tvOptionFive),
            root.requireChild<TextView>(R.id.tvSubmit),
            root.requireChild<ImageView>(R.id.ivBack)
        )
    }

    private fun <T : View> View.requireChild(id: Int): T {
        // Throwing here means a layout that lacks any of the sixteen ids fails while the binding
        // is built, not later on first use. The message carries the id's resource name.
        return findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
