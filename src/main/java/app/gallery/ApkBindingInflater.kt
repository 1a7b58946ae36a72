/*
 * Inflates the fragment_apk layout into a MainScreenBinding2 with the same steps as the all-APK
 * inflater: unattached inflation, an optional manual add to the parent, then a required lookup for
 * every ID. A missing view stops inflation with a NullPointerException naming its resource. Four
 * views are only checked for presence. The other twenty-four go to the binding along with the
 * root.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R
import app.binding.MainScreenBinding2 as FragmentApkBinding

object ApkBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentApkBinding {
     override fun invoke(inflate: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentApkBinding {
        // Inflating with false returns the fragment_apk root itself, which is what the cast in the
        // return relies on.
        val v = inflate.inflate(R.layout.fragment_apk, parent, false)
        // A null parent with attachToParent true throws here, before any view is looked up.
        if (attachToParent) parent!!.addView(v)
        val addApk: TextView = requireView(v, R.id.add_apk)
        val bottomView: View = requireView(v, R.id.bottomView)
        val checkBox: AppCompatCheckBox = requireView(v, R.id.checkBox)
        val flAdd: RelativeLayout = requireView(v, R.id.flAdd)
        val flNoFiles: LinearLayout = requireView(v, R.id.flNoFiles)
        // Required by the layout but not kept in the binding
        requireView<Guideline>(v, R.id.guide)
        // imageView, like guide, toolBar and tvAll, must be present but is dropped after the
        // check.
        requireView<ImageView>(v, R.id.imageView)
        val ivBack: ImageView = requireView(v, R.id.ivBack)
        val ivCancel: ImageView = requireView(v, R.id.ivCancel)
        val ivRename: ImageView = requireView(v, R.id.ivRename)
        val ivShare: ImageView = requireView(v, R.id.ivShare)
        val llDelete: LinearLayout = requireView(v, R.id.llDelete)
        val llOptions: LinearLayout = requireView(v, R.id.llOptions)
        val llRename: LinearLayout = requireView(v, R.id.llRename)
        val llShare: LinearLayout = requireView(v, R.id.llShare)
        val llUnHide: LinearLayout = requireView(v, R.id.llUnHide)
        val lottieAnimationView: LottieAnimationView = requireView(v, R.id.lottieAnimationView)
        val progressBar: ProgressBar = requireView(v, R.id.progressBar)
        val rlAdd: RelativeLayout = requireView(v, R.id.rlAdd)
        val rvApk: RecyclerView = requireView(v, R.id.rvApk)
        val selectedToolbar: RelativeLayout = requireView(v, R.id.selectedToolbar)
        requireView<ConstraintLayout>(v, R.id.toolBar)
        requireView<AppCompatTextView>(v, R.id.tvAll)
        val tvRename: TextView = requireView(v, R.id.tvRename)
        val tvSelection: AppCompatTextView = requireView(v, R.id.tvSelection)
        val tvShare: TextView = requireView(v, R.id.tvShare)
        val unselectedToolbar: RelativeLayout = requireView(v, R.id.unselectedToolbar)
        val view: View = requireView(v, R.id.view)
        // Positional arguments must follow the binding's parameter order. The root cast throws
        // ClassCastException if fragment_apk's top view is not a ConstraintLayout.
        return FragmentApkBinding(
            v as ConstraintLayout,
            addApk,
            bottomView,
            checkBox,
            flAdd,
            flNoFiles,
            ivBack,
            ivCancel,
            ivRename,
            ivShare,
            llDelete,
            llOptions,
            llRename,
            llShare,
            llUnHide,
            lottieAnimationView,
            progressBar,
            rlAdd,
            rvApk,
            selectedToolbar,
            tvRename,
            tvSelection,
            tvShare,
            unselectedToolbar,
            view
        )
    }

    /**
     * Works like the all-APK inflater's helper: T comes from the call site's declared type, and a
     * null lookup raises NullPointerException with the name from getResourceName.
     */
    private fun <T : View> requireView(root: View, id: Int): T {
        val found: T? = c_2.z(id, root)
        return found ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
