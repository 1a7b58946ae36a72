/*
 * Inflates the fragment_all_apk layout and wraps its views in an AllApkBinding. The layout is
 * always inflated unattached and added to the parent by hand only when asked, so the returned root
 * is the layout's own top view. Each child is fetched by ID through requireView, and the first
 * missing one stops inflation with an exception; five IDs are checked but not kept. The views
 * found are passed by position to the binding constructor, so their order must match its
 * parameters.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import app.binding.AllApkBinding as FragmentAllApkBinding
object AllApkBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAllApkBinding {
     override fun invoke(inflate: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAllApkBinding {
        // Passing false makes inflate return the layout root rather than the parent, which the
        // ConstraintLayout cast below relies on; parent may be null here.
        val v = inflate.inflate(R.layout.fragment_all_apk, parent, false)
        // With attachToParent true, a null parent throws here. The view is added before any
        // lookup, so a later missing-ID failure leaves it attached.
        if (attachToParent) parent!!.addView(v)
        val bottomView: View = requireView(v, R.id.bottomView)
        val checkBox: AppCompatCheckBox = requireView(v, R.id.checkBox)
        val flNoItems: LinearLayout = requireView(v, R.id.flNoItems)
        // Required by the layout but not kept in the binding
        requireView<Guideline>(v, R.id.guide)
        val ivAlbum: ImageView = requireView(v, R.id.ivAlbum)
        val ivBack: ImageView = requireView(v, R.id.ivBack)
        val ivCancel: ImageView = requireView(v, R.id.ivCancel)
        val ivCancelSearch: ImageView = requireView(v, R.id.ivCancelSearch)
        val ivHide: ImageView = requireView(v, R.id.ivHide)
        val ivLayout: ImageView = requireView(v, R.id.ivLayout)
        val ivSearch: ImageView = requireView(v, R.id.ivSearch)
        val ivSearchBack: ImageView = requireView(v, R.id.ivSearchBack)
        // ivSearchHintIcon, like guide, llSearch, toolBar and tvAll, only has to exist; none of
        // these five is passed to the binding.
        requireView<ImageView>(v, R.id.ivSearchHintIcon)
        val llHide: LinearLayout = requireView(v, R.id.llHide)
        requireView<LinearLayout>(v, R.id.llSearch)
        val lottieAnimationView: LottieAnimationView = requireView(v, R.id.lottieAnimationView)
        val progressBar: ProgressBar = requireView(v, R.id.progressBar)
        val rlHide: RelativeLayout = requireView(v, R.id.rlHide)
        val rvAlbums: RecyclerView = requireView(v, R.id.rvAlbums)
        val rvApk: RecyclerView = requireView(v, R.id.rvApk)
        val searchToolBar: RelativeLayout = requireView(v, R.id.searchToolBar)
        val searchView: EditText = requireView(v, R.id.searchView)
        val selectedToolbar: RelativeLayout = requireView(v, R.id.selectedToolbar)
        requireView<ConstraintLayout>(v, R.id.toolBar)
        requireView<AppCompatTextView>(v, R.id.tvAll)
        val tvHeading: AppCompatTextView = requireView(v, R.id.tvHeading)
        val tvHide: TextView = requireView(v, R.id.tvHide)
        val tvSelection: AppCompatTextView = requireView(v, R.id.tvSelection)
        val unselectedToolbar: RelativeLayout = requireView(v, R.id.unselectedToolbar)
        val view: View = requireView(v, R.id.view)
        // Arguments are matched by position, so swapping two views of the same type still compiles
        // but wires the wrong view. The cast throws ClassCastException if the root is not a
        // ConstraintLayout.
        return FragmentAllApkBinding(
            v as ConstraintLayout,
            bottomView,
            checkBox,
            flNoItems,
            ivAlbum,
            ivBack,
            ivCancel,
            ivCancelSearch,
            ivHide,
            ivLayout,
            ivSearch,
            ivSearchBack,
            llHide,
            lottieAnimationView,
            progressBar,
            rlHide,
            rvAlbums,
            rvApk,
            searchToolBar,
            searchView,
            selectedToolbar,
            tvHeading,
            tvHide,
            tvSelection,
            unselectedToolbar,
            view
        )
    }

    /**
     * T is inferred from the declared type at each call site. A null result throws
     * NullPointerException with the full resource name, for example one ending in :id/rvApk.
     */
    private fun <T : View> requireView(root: View, id: Int): T {
        val found: T? = c_2.z(id, root)
        return found ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
