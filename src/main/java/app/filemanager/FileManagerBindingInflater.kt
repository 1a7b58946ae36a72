/*
 * Inflates the file manager fragment layout and wraps its child views in a FileManagerBinding.
 * inflate creates the view tree, attaches it to the parent if asked and passes the root to bind.
 * bind looks up each required view by ID in a fixed order. It either returns a complete binding or
 * throws, naming the first ID it could not find. The views with IDs guide, toolBar and tvAll are
 * only checked for presence and are not handed to the binding.
 */
package app.filemanager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.calculatorphotovault.secretcalculator.apphider.R
import app.binding.FileManagerBinding

/**
 * Inflates the file manager layout and binds its views.
 */
object FileManagerBindingInflater {

    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FileManagerBinding {
        // Passing false keeps inflate from attaching the view, so it returns the layout's own root
        // rather than parent; parent, when given, still supplies the layout parameters.
        val view = inflater.inflate(R.layout.fragment_file_manager, parent, false)
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise the !! throws before bind
            // runs.
            parent!!.addView(view)
        }
        return bind(view)
    }

    @JvmStatic
    fun bind(view: View): FileManagerBinding {
        // Holds the id of the view being looked up, for the error message
        var viewId = R.id.bottomView
        // Any lookup that returns null leaves the run block through return@run with viewId still
        // holding the missing ID, so control falls to the throw below; only a full set of views
        // reaches the return inside the block.
        run {
            val bottomView = view.findViewById<View>(viewId) ?: return@run
            viewId = R.id.checkBox
            val checkBox = view.findViewById<AppCompatCheckBox>(viewId) ?: return@run
            viewId = R.id.flNoItems
            val flNoItems = view.findViewById<LinearLayout>(viewId) ?: return@run
            viewId = R.id.guide
            // Checked only for presence; the Guideline is not kept in the binding.
            view.findViewById<Guideline>(viewId) ?: return@run
            viewId = R.id.ivBack
            val ivBack = view.findViewById<ImageView>(viewId) ?: return@run
            viewId = R.id.ivCancel
            val ivCancel = view.findViewById<ImageView>(viewId) ?: return@run
            viewId = R.id.ivHide
            val ivHide = view.findViewById<ImageView>(viewId) ?: return@run
            viewId = R.id.llHide
            val llHide = view.findViewById<LinearLayout>(viewId) ?: return@run
            viewId = R.id.lottieAnimationView
            val lottieAnimationView = view.findViewById<LottieAnimationView>(viewId) ?: return@run
            viewId = R.id.progressBar
            val progressBar = view.findViewById<ProgressBar>(viewId) ?: return@run
            viewId = R.id.rlHide
            val rlHide = view.findViewById<RelativeLayout>(viewId) ?: return@run
            viewId = R.id.rvFiles
            val rvFiles = view.findViewById<RecyclerView>(viewId) ?: return@run
            viewId = R.id.rvPath
            val rvPath = view.findViewById<RecyclerView>(viewId) ?: return@run
            viewId = R.id.selectedToolbar
            val selectedToolbar = view.findViewById<RelativeLayout>(viewId) ?: return@run
            viewId = R.id.toolBar
            view.findViewById<ConstraintLayout>(viewId) ?: return@run
            viewId = R.id.tvAll
            view.findViewById<AppCompatTextView>(viewId) ?: return@run
            viewId = R.id.tvHide
            val tvHide = view.findViewById<TextView>(viewId) ?: return@run
            viewId = R.id.tvSelection
            val tvSelection = view.findViewById<AppCompatTextView>(viewId) ?: return@run
            viewId = R.id.tvToolbar
            val tvToolbar = view.findViewById<AppCompatTextView>(viewId) ?: return@run
            viewId = R.id.unselectedToolbar
            val unselectedToolbar = view.findViewById<RelativeLayout>(viewId) ?: return@run
            viewId = R.id.view
            val childView = view.findViewById<View>(viewId) ?: return@run
            // The root must be a ConstraintLayout, or the cast throws ClassCastException; the
            // arguments are positional, so their order must match the FileManagerBinding
            // constructor.
            return FileManagerBinding(
                view as ConstraintLayout,
                bottomView,
                checkBox,
                flNoItems,
                ivBack,
                ivCancel,
                ivHide,
                llHide,
                lottieAnimationView,
                progressBar,
                rlHide,
                rvFiles,
                rvPath,
                selectedToolbar,
                tvHide,
                tvSelection,
                tvToolbar,
                unselectedToolbar,
                childView
            )
        }
        // getResourceName gives the full package:type/entry name of the missing ID, so the message
        // names the view rather than a raw number.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(viewId))
        )
    }
}
