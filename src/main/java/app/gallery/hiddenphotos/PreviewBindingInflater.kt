/*
 * Builds the binding for the photo preview fragment, in the same way as
 * HiddenPhotosBindingInflater. It inflates R.layout.fragment_hidden_photos_preview, attaches it on
 * request and requires seven child ids in order. The binding gets the root plus four views; a null
 * lookup skips construction and reports the failing id through missingId.
 */
package app.gallery.hiddenphotos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.calculatorphotovault.secretcalculator.apphider.R

import app.binding.HiddenPhotoPreviewBinding2 as FragmentHiddenPhotosPreviewBinding
object PreviewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHiddenPhotosPreviewBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentHiddenPhotosPreviewBinding {
        val root: View = p1.inflate(
            R.layout.fragment_hidden_photos_preview, p2,
            false
        )
        // Attaching with a null parent fails at p2!! before any lookup.
        if (p3) {
            p2!!.addView(root)
        }
        // Id of the view currently looked up, reported when it is missing
        var missingId: Int = R.id.ad_container
        // return@missing exits only this block, so a missing view leads to the throw after it.
        run missing@{
            val adContainer: FrameLayout =
                com.bumptech.glide.c_2.z(R.id.ad_container, root) as FrameLayout? ?: return@missing
            missingId = R.id.ivBack
            val ivBack: ImageView = com.bumptech.glide.c_2.z(R.id.ivBack, root) as ImageView? ?: return@missing
            missingId = R.id.ivMenu
            val ivMenu: ImageView = com.bumptech.glide.c_2.z(R.id.ivMenu, root) as ImageView? ?: return@missing
            // selectedToolbar, toolBar and tvSelection must exist, but their results are dropped.
            missingId = R.id.selectedToolbar
            com.bumptech.glide.c_2.z(R.id.selectedToolbar, root) as RelativeLayout? ?: return@missing
            missingId = R.id.toolBar
            com.bumptech.glide.c_2.z(R.id.toolBar, root) as ConstraintLayout? ?: return@missing
            missingId = R.id.tvSelection
            com.bumptech.glide.c_2.z(R.id.tvSelection, root) as AppCompatTextView? ?: return@missing
            missingId = R.id.viewPager
            val viewPager: ViewPager = com.bumptech.glide.c_2.z(R.id.viewPager, root) as ViewPager? ?: return@missing
            // Unlike the hidden-photos layout, this root must be a RelativeLayout, or the cast
            // throws ClassCastException.
            return FragmentHiddenPhotosPreviewBinding(
                root as RelativeLayout,
                adContainer,
                ivBack,
                ivMenu,
                viewPager
            )
        }
        // missingId holds the last id assigned. If viewPager is missing, for example, the error
        // names viewPager even though all earlier ids were found.
        val resourceName: String = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
