/*
 * Builds the binding for the hidden-photos fragment. It inflates R.layout.fragment_hidden_photos,
 * attaches it to the parent only on request, then checks each required child id in a fixed order
 * and passes the results to the HiddenPhotosBinding constructor. A labelled run block lets any
 * null result skip the constructor and fall through to a single error path. missingId is updated
 * just before each lookup, so that path can name the id that failed. Four ids (guide, imageView,
 * toolBar, tvAll) must be present but are not kept in the binding.
 */
package app.gallery.hiddenphotos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.calculatorphotovault.secretcalculator.apphider.R

import app.binding.HiddenPhotosBinding as FragmentHiddenPhotosBinding
/**
 * As a Function3 object, it can be passed wherever an (inflater, parent, attach) -> binding
 * function is expected; p1 is the inflater, p2 the optional parent and p3 the attach flag.
 */
object HiddenPhotosBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHiddenPhotosBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentHiddenPhotosBinding {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent, and root stays the inflated view even when p3 asks for attaching below.
        val root: View = p1.inflate(R.layout.fragment_hidden_photos, p2, false)
        // Attaching with a null parent fails at p2!! with a NullPointerException before any child
        // lookup runs.
        if (p3) {
            p2!!.addView(root)
        }
        // Id of the view currently looked up, reported when it is missing
        var missingId: Int = R.id.ad_container
        // Each return@missing leaves only this lambda, not invoke, so control falls through to the
        // throw below; the return inside the block is the only way invoke yields a binding.
        run missing@{
            // The nullable cast lets a null result reach the elvis; a non-null view of a different
            // class throws ClassCastException instead of the missing-view error.
            val adContainer: FrameLayout =
                com.bumptech.glide.c_2.z(R.id.ad_container, root) as FrameLayout? ?: return@missing
            // Each reassignment comes before its lookup, so a failed lookup leaves missingId equal
            // to that id; for example, if add_photo comes back null, R.id.add_photo is what gets
            // reported.
            missingId = R.id.add_photo
            val addPhoto: TextView = com.bumptech.glide.c_2.z(R.id.add_photo, root) as TextView? ?: return@missing
            missingId = R.id.bottomView
            // bottomView is taken as a plain View, so any view class is accepted under this id.
            val bottomView: View = com.bumptech.glide.c_2.z(R.id.bottomView, root) ?: return@missing
            missingId = R.id.checkBox
            val checkBox: AppCompatCheckBox =
                com.bumptech.glide.c_2.z(R.id.checkBox, root) as AppCompatCheckBox? ?: return@missing
            missingId = R.id.flAdd
            val flAdd: RelativeLayout = com.bumptech.glide.c_2.z(R.id.flAdd, root) as RelativeLayout? ?: return@missing
            missingId = R.id.flNoPhotos
            val flNoPhotos: LinearLayout =
                com.bumptech.glide.c_2.z(R.id.flNoPhotos, root) as LinearLayout? ?: return@missing
            missingId = R.id.guide
            // The guide result is discarded; the lookup only enforces that the id exists in the
            // layout.
            com.bumptech.glide.c_2.z(R.id.guide, root) as Guideline? ?: return@missing
            missingId = R.id.imageView
            com.bumptech.glide.c_2.z(R.id.imageView, root) as ImageView? ?: return@missing
            missingId = R.id.ivBack
            val ivBack: ImageView = com.bumptech.glide.c_2.z(R.id.ivBack, root) as ImageView? ?: return@missing
            missingId = R.id.ivCancel
            val ivCancel: ImageView = com.bumptech.glide.c_2.z(R.id.ivCancel, root) as ImageView? ?: return@missing
            missingId = R.id.ivShare
            val ivShare: ImageView = com.bumptech.glide.c_2.z(R.id.ivShare, root) as ImageView? ?: return@missing
            missingId = R.id.llDelete
            val llDelete: LinearLayout =
                com.bumptech.glide.c_2.z(R.id.llDelete, root) as LinearLayout? ?: return@missing
            missingId = R.id.llOptions
            val llOptions: LinearLayout =
                com.bumptech.glide.c_2.z(R.id.llOptions, root) as LinearLayout? ?: return@missing
            missingId = R.id.llShare
            val llShare: LinearLayout =
                com.bumptech.glide.c_2.z(R.id.llShare, root) as LinearLayout? ?: return@missing
            missingId = R.id.llUnHide
            val llUnHide: LinearLayout =
                com.bumptech.glide.c_2.z(R.id.llUnHide, root) as LinearLayout? ?: return@missing
            missingId = R.id.lottieAnimationView
            val lottieAnimationView: LottieAnimationView =
                com.bumptech.glide.c_2.z(R.id.lottieAnimationView, root) as LottieAnimationView? ?: return@missing
            missingId = R.id.progressBar
            val progressBar: ProgressBar = com.bumptech.glide.c_2.z(R.id.progressBar, root) as ProgressBar? ?: return@missing
            missingId = R.id.rlAdd
            val rlAdd: RelativeLayout = com.bumptech.glide.c_2.z(R.id.rlAdd, root) as RelativeLayout? ?: return@missing
            missingId = R.id.rvHiddenPhotos
            val rvHiddenPhotos: RecyclerView =
                com.bumptech.glide.c_2.z(R.id.rvHiddenPhotos, root) as RecyclerView? ?: return@missing
            missingId = R.id.selectedToolbar
            val selectedToolbar: RelativeLayout =
                com.bumptech.glide.c_2.z(R.id.selectedToolbar, root) as RelativeLayout? ?: return@missing
            missingId = R.id.toolBar
            com.bumptech.glide.c_2.z(R.id.toolBar, root) as ConstraintLayout? ?: return@missing
            missingId = R.id.tvAll
            com.bumptech.glide.c_2.z(R.id.tvAll, root) as AppCompatTextView? ?: return@missing
            missingId = R.id.tvSelection
            val tvSelection: AppCompatTextView =
                com.bumptech.glide.c_2.z(R.id.tvSelection, root) as AppCompatTextView? ?: return@missing
            missingId = R.id.tvShare
            val tvShare: TextView = com.bumptech.glide.c_2.z(R.id.tvShare, root) as TextView? ?: return@missing
            missingId = R.id.unselectedToolbar
            val unselectedToolbar: RelativeLayout =
                com.bumptech.glide.c_2.z(R.id.unselectedToolbar, root) as RelativeLayout? ?: return@missing
            missingId = R.id.view
            val view: View = com.bumptech.glide.c_2.z(R.id.view, root) ?: return@missing
            // The layout root must be a ConstraintLayout or this cast throws, and the arguments
            // follow the binding constructor's positional order, so adding a view means adding it
            // in the same slot.
            return FragmentHiddenPhotosBinding(
                root as ConstraintLayout,
                adContainer,
                addPhoto,
                bottomView,
                checkBox,
                flAdd,
                flNoPhotos,
                ivBack,
                ivCancel,
                ivShare,
                llDelete,
                llOptions,
                llShare,
                llUnHide,
                lottieAnimationView,
                progressBar,
                rlAdd,
                rvHiddenPhotos,
                selectedToolbar,
                tvSelection,
                tvShare,
                unselectedToolbar,
                view
            )
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // as a name rather than a number.
        val resourceName: String = root.resources.getResourceName(missingId)
        // Every missing view surfaces as a NullPointerException that carries the id's resource
        // name.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
