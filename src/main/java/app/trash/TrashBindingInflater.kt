/*
 * Inflates the trash screen layout and builds a TrashBinding from its child views, acting as a
 * function of inflater, parent and attach flag. Each required id is looked up under the root with
 * c_2.z and cast to its expected view type. A null lookup throws NullPointerException carrying the
 * missing resource name from missingId. Several ids are only checked for presence and are not kept
 * in the binding.
 */
package app.trash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.TrashBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R

object TrashBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TrashBinding> {
    /**
     * When p3 is true, p2 must be non-null.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): TrashBinding {
        // Inflating with attachToRoot false lets p2 supply layout params while attachment is
        // decided by p3 just below.
        val root = p1.inflate(R.layout.fragment_trash, p2, false)
        if (p3) {
            // Throws NullPointerException when p3 is true but p2 is null.
            p2!!.addView(root)
        }
        // The cast is to a nullable type, so a missing view reaches the elvis throw, while a view
        // of another type throws ClassCastException instead.
        val adContainer = c_2.z(R.id.ad_container, root) as FrameLayout? ?: throw NullPointerException(missingId(root, R.id.ad_container))
        val bottomView = c_2.z(R.id.bottomView, root) as View? ?: throw NullPointerException(missingId(root, R.id.bottomView))
        val checkBox = c_2.z(R.id.checkBox, root) as AppCompatCheckBox? ?: throw NullPointerException(missingId(root, R.id.checkBox))
        val flNoData = c_2.z(R.id.flNoData, root) as LinearLayout? ?: throw NullPointerException(missingId(root, R.id.flNoData))
        // From here through imageViewEnabled1, and again for toolBar and tvAll, results are
        // discarded: the layout must contain these ids, but the binding does not hold them.
        c_2.z(R.id.guide, root) as Guideline? ?: throw NullPointerException(missingId(root, R.id.guide))
        c_2.z(R.id.imageView, root) as ImageView? ?: throw NullPointerException(missingId(root, R.id.imageView))
        c_2.z(R.id.imageView1, root) as ImageView? ?: throw NullPointerException(missingId(root, R.id.imageView1))
        c_2.z(R.id.imageViewEnabled, root) as ImageView? ?: throw NullPointerException(missingId(root, R.id.imageViewEnabled))
        c_2.z(R.id.imageViewEnabled1, root) as ImageView? ?: throw NullPointerException(missingId(root, R.id.imageViewEnabled1))
        val ivBack = c_2.z(R.id.ivBack, root) as ImageView? ?: throw NullPointerException(missingId(root, R.id.ivBack))
        val ivCancel = c_2.z(R.id.ivCancel, root) as ImageView? ?: throw NullPointerException(missingId(root, R.id.ivCancel))
        val ivDelete = c_2.z(R.id.ivDelete, root) as ImageView? ?: throw NullPointerException(missingId(root, R.id.ivDelete))
        val llTrash = c_2.z(R.id.llTrash, root) as ConstraintLayout? ?: throw NullPointerException(missingId(root, R.id.llTrash))
        val lottieAnimationView = c_2.z(R.id.lottieAnimationView, root) as LottieAnimationView? ?: throw NullPointerException(missingId(root, R.id.lottieAnimationView))
        val progressBar = c_2.z(R.id.progressBar, root) as ProgressBar? ?: throw NullPointerException(missingId(root, R.id.progressBar))
        val rlDelete = c_2.z(R.id.rlDelete, root) as LinearLayout? ?: throw NullPointerException(missingId(root, R.id.rlDelete))
        val rlDeleteEnabled = c_2.z(R.id.rlDeleteEnabled, root) as LinearLayout? ?: throw NullPointerException(missingId(root, R.id.rlDeleteEnabled))
        val rlRestore = c_2.z(R.id.rlRestore, root) as LinearLayout? ?: throw NullPointerException(missingId(root, R.id.rlRestore))
        val rlRestoreEnabled = c_2.z(R.id.rlRestoreEnabled, root) as LinearLayout? ?: throw NullPointerException(missingId(root, R.id.rlRestoreEnabled))
        val rvTrash = c_2.z(R.id.rvTrash, root) as RecyclerView? ?: throw NullPointerException(missingId(root, R.id.rvTrash))
        val selectedToolbar = c_2.z(R.id.selectedToolbar, root) as RelativeLayout? ?: throw NullPointerException(missingId(root, R.id.selectedToolbar))
        c_2.z(R.id.toolBar, root) as ConstraintLayout? ?: throw NullPointerException(missingId(root, R.id.toolBar))
        c_2.z(R.id.tvAll, root) as AppCompatTextView? ?: throw NullPointerException(missingId(root, R.id.tvAll))
        val tvSelection = c_2.z(R.id.tvSelection, root) as AppCompatTextView? ?: throw NullPointerException(missingId(root, R.id.tvSelection))
        val unselectedToolbar = c_2.z(R.id.unselectedToolbar, root) as RelativeLayout? ?: throw NullPointerException(missingId(root, R.id.unselectedToolbar))
        val view = c_2.z(R.id.view, root) as View? ?: throw NullPointerException(missingId(root, R.id.view))
        val view1 = c_2.z(R.id.view1, root) as View? ?: throw NullPointerException(missingId(root, R.id.view1))
        // The root must be a ConstraintLayout or this cast throws, and the arguments must stay in
        // the order of the TrashBinding constructor.
        return TrashBinding(
            root as ConstraintLayout,
            adContainer,
            bottomView,
            checkBox,
            flNoData,
            ivBack,
            ivCancel,
            ivDelete,
            llTrash,
            lottieAnimationView,
            progressBar,
            rlDelete,
            rlDeleteEnabled,
            rlRestore,
            rlRestoreEnabled,
            rvTrash,
            selectedToolbar,
            tvSelection,
            unselectedToolbar,
            view,
            view1
        )
    }

    /**
     * getResourceName gives the full name in the form "package:id/entry", so the message names the
     * exact missing id.
     */
    private fun missingId(root: View, id: Int): String {
        return "Missing required view with ID: "+root.resources.getResourceName(id)
    }
}
