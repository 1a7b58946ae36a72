/*
 * Inflates the fragment_hidden_audios layout and gathers its views into a
 * FragmentHiddenAudiosBinding, working as a three-argument function of inflater, optional parent
 * and attach flag. invoke inflates the layout and optionally attaches it. It then looks up each
 * required view by ID in a fixed order, and the first absent ID stops inflation with a
 * NullPointerException carrying that ID's resource name. The children of two nested card layouts
 * are checked the same way. One card is wrapped in its own ShimmerCardBinding before the views are
 * handed, in constructor order, to the binding. The companion holds one shared instance.
 */
package app.audioplayer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentHiddenAudiosBinding
import app.binding.ShimmerCardBinding
import com.airbnb.lottie.LottieAnimationView
import com.calculatorphotovault.secretcalculator.apphider.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Implements the (LayoutInflater, ViewGroup?, Boolean) function type directly, so an instance can
 * be passed wherever such an inflate function is expected; the constructor arguments are not
 * declared as properties, so an instance holds no state.
 */
class HiddenAudiosBindingInflater(arity: Int, owner: Class<*>, name: String, signature:
String, flags: Int) :
    (LayoutInflater,
        ViewGroup?, Boolean) -> FragmentHiddenAudiosBinding {
    /**
     * Each call inflates a fresh view tree, so two bindings never share views; p1 is the inflater,
     * p2 the optional parent and p3 whether to attach the result to it.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentHiddenAudiosBinding {
        // Inflating against p2 with attachToRoot false lets the parent supply layout parameters
        // without adding the view yet; whether it is added is decided by p3 just below.
        val root: View = p1.inflate(R.layout.fragment_hidden_audios, p2, false)
        if (p3) {
            // When p3 is true, p2 must be non-null, otherwise the !! throws a NullPointerException
            // after the view tree has already been inflated.
            p2!!.addView(root)
        }
        // Every lookup below follows one pattern: ViewBindings.findChildViewById searches below
        // the given view, and a null result becomes a NullPointerException whose message ends in
        // the resource name, e.g. "Missing required view with ID: <package>:id/ad_container".
        // Because the lookups run in this order, only the first missing ID is ever reported.
        val adContainerId: Int = R.id.ad_container
        val adContainer: FrameLayout = ViewBindings.findChildViewById(root, adContainerId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(adContainerId))
        // Every lookup is mandatory, so the layout must contain each of these IDs whether or not
        // the found view is later passed to the binding constructor.
        val adLayId: Int = R.id.adLay
        val adLay: RelativeLayout = ViewBindings.findChildViewById(root, adLayId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(adLayId))
        val addAudioId: Int = R.id.add_audio
        // The declared type is checked when the result is assigned, so a view with the right ID
        // but an unrelated class fails with ClassCastException instead of the missing-view
        // message.
        val addAudio: TextView = ViewBindings.findChildViewById(root, addAudioId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(addAudioId))
        val bottomViewId: Int = R.id.bottomView
        val bottomView: View = ViewBindings.findChildViewById(root, bottomViewId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(bottomViewId))
        val checkBoxId: Int = R.id.checkBox
        val checkBox: AppCompatCheckBox = ViewBindings.findChildViewById(root, checkBoxId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(checkBoxId))
        val flAddId: Int = R.id.flAdd
        val flAdd: RelativeLayout = ViewBindings.findChildViewById(root, flAddId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(flAddId))
        val flNoAudiosId: Int = R.id.flNoAudios
        val flNoAudios: LinearLayout = ViewBindings.findChildViewById(root, flNoAudiosId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(flNoAudiosId))
        val guideId: Int = R.id.guide
        val guide: Guideline = ViewBindings.findChildViewById(root, guideId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(guideId))
        val imageViewId: Int = R.id.imageView
        val imageView: ImageView = ViewBindings.findChildViewById(root, imageViewId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(imageViewId))
        val ivBackId: Int = R.id.ivBack
        val ivBack: ImageView = ViewBindings.findChildViewById(root, ivBackId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(ivBackId))
        val ivCancelId: Int = R.id.ivCancel
        val ivCancel: ImageView = ViewBindings.findChildViewById(root, ivCancelId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(ivCancelId))
        val ivRenameId: Int = R.id.ivRename
        val ivRename: ImageView = ViewBindings.findChildViewById(root, ivRenameId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(ivRenameId))
        val ivShareId: Int = R.id.ivShare
        val ivShare: ImageView = ViewBindings.findChildViewById(root, ivShareId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(ivShareId))
        val llDeleteId: Int = R.id.llDelete
        val llDelete: LinearLayout = ViewBindings.findChildViewById(root, llDeleteId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(llDeleteId))
        val llOptionsId: Int = R.id.llOptions
        val llOptions: LinearLayout = ViewBindings.findChildViewById(root, llOptionsId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(llOptionsId))
        val llRenameId: Int = R.id.llRename
        val llRename: LinearLayout = ViewBindings.findChildViewById(root, llRenameId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(llRenameId))
        val llShareId: Int = R.id.llShare
        val llShare: LinearLayout = ViewBindings.findChildViewById(root, llShareId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(llShareId))
        val llUnHideId: Int = R.id.llUnHide
        val llUnHide: LinearLayout = ViewBindings.findChildViewById(root, llUnHideId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(llUnHideId))
        val lottieAnimationViewId: Int = R.id.lottieAnimationView
        val lottieAnimationView: LottieAnimationView = ViewBindings.findChildViewById(root, lottieAnimationViewId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(lottieAnimationViewId))
        // nativeLay is a card whose own children are validated next; the seven lookups below keep
        // no result, so they act only as presence checks, and the card itself must then be a
        // CardView.
        val nativeLayId: Int = R.id.nativeLay
        val nativeLay: View = ViewBindings.findChildViewById(root, nativeLayId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(nativeLayId))
        // The same child IDs are searched again under shimmerLay later; each search is confined to
        // its own subtree, so matching IDs in the two cards do not collide.
        ViewBindings.findChildViewById<Button>(nativeLay, R.id.ad_action)
                ?: throw NullPointerException("Missing required view with ID: " +
                nativeLay.resources.getResourceName(R.id.ad_action))
        ViewBindings.findChildViewById<TextView>(nativeLay, R.id.ad_body)
                ?: throw NullPointerException("Missing required view with ID: " +
                nativeLay.resources.getResourceName(R.id.ad_body))
        ViewBindings.findChildViewById<TextView>(nativeLay, R.id.ad_headline)
                ?: throw NullPointerException("Missing required view with ID: " +
                nativeLay.resources.getResourceName(R.id.ad_headline))
        ViewBindings.findChildViewById<MediaView>(nativeLay, R.id.ad_media)
                ?: throw NullPointerException("Missing required view with ID: " +
                nativeLay.resources.getResourceName(R.id.ad_media))
        ViewBindings.findChildViewById<NativeAdView>(nativeLay, R.id.adMob_NativeView)
                ?: throw NullPointerException("Missing required view with ID: " +
                nativeLay.resources.getResourceName(R.id.adMob_NativeView))
        ViewBindings.findChildViewById<RelativeLayout>(nativeLay, R.id.rl_banner_container)
                ?: throw NullPointerException("Missing required view with ID: " +
                nativeLay.resources.getResourceName(R.id.rl_banner_container))
        ViewBindings.findChildViewById<TextView>(nativeLay, R.id.textView12)
                ?: throw NullPointerException("Missing required view with ID: " +
                nativeLay.resources.getResourceName(R.id.textView12))
        // The cast has no assignment, so it serves only as a type check: a nativeLay that is not a
        // CardView throws ClassCastException here, before any later lookup runs.
        nativeLay as CardView
        val progressBarId: Int = R.id.progressBar
        val progressBar: ProgressBar = ViewBindings.findChildViewById(root, progressBarId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(progressBarId))
        val rlAddId: Int = R.id.rlAdd
        val rlAdd: RelativeLayout = ViewBindings.findChildViewById(root, rlAddId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(rlAddId))
        val rvHiddenAudiosId: Int = R.id.rvHiddenAudios
        // The RecyclerView is returned as found; nothing here sets an adapter or layout manager on
        // it, so the caller is left to do that.
        val rvHiddenAudios: RecyclerView = ViewBindings.findChildViewById(root, rvHiddenAudiosId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(rvHiddenAudiosId))
        val selectedToolbarId: Int = R.id.selectedToolbar
        val selectedToolbar: RelativeLayout = ViewBindings.findChildViewById(root, selectedToolbarId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(selectedToolbarId))
        // shimmerLay is validated like nativeLay, except that ad_action only needs to be a
        // TextView here rather than a Button, and its shimmer_layout child is kept.
        val shimmerLayId: Int = R.id.shimmerLay
        val shimmerLay: View = ViewBindings.findChildViewById(root, shimmerLayId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(shimmerLayId))
        ViewBindings.findChildViewById<TextView>(shimmerLay, R.id.ad_action)
                ?: throw NullPointerException("Missing required view with ID: " +
                shimmerLay.resources.getResourceName(R.id.ad_action))
        ViewBindings.findChildViewById<TextView>(shimmerLay, R.id.ad_body)
                ?: throw NullPointerException("Missing required view with ID: " +
                shimmerLay.resources.getResourceName(R.id.ad_body))
        ViewBindings.findChildViewById<TextView>(shimmerLay, R.id.ad_headline)
                ?: throw NullPointerException("Missing required view with ID: " +
                shimmerLay.resources.getResourceName(R.id.ad_headline))
        ViewBindings.findChildViewById<MediaView>(shimmerLay, R.id.ad_media)
                ?: throw NullPointerException("Missing required view with ID: " +
                shimmerLay.resources.getResourceName(R.id.ad_media))
        ViewBindings.findChildViewById<NativeAdView>(shimmerLay, R.id.adMob_NativeView)
                ?: throw NullPointerException("Missing required view with ID: " +
                shimmerLay.resources.getResourceName(R.id.adMob_NativeView))
        val shimmerLayoutId: Int = R.id.shimmer_layout
        // Unlike the other children checked under shimmerLay, this one is kept because the nested
        // ShimmerCardBinding needs it.
        val shimmerLayout: ShimmerFrameLayout = ViewBindings.findChildViewById(shimmerLay, shimmerLayoutId)
                ?: throw NullPointerException("Missing required view with ID: " +
                shimmerLay.resources.getResourceName(shimmerLayoutId))
        ViewBindings.findChildViewById<TextView>(shimmerLay, R.id.textView12)
                ?: throw NullPointerException("Missing required view with ID: " +
                shimmerLay.resources.getResourceName(R.id.textView12))
        // The nested binding uses shimmerLay as its root, so the cast throws ClassCastException if
        // shimmerLay is not a CardView; the final argument is passed through as given.
        val shimmerBinding = ShimmerCardBinding(shimmerLay as CardView, shimmerLayout, 1)
        val toolBarId: Int = R.id.toolBar
        val toolBar: ConstraintLayout = ViewBindings.findChildViewById(root, toolBarId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(toolBarId))
        val tvAllId: Int = R.id.tvAll
        val tvAll: AppCompatTextView = ViewBindings.findChildViewById(root, tvAllId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(tvAllId))
        val tvRenameId: Int = R.id.tvRename
        val tvRename: TextView = ViewBindings.findChildViewById(root, tvRenameId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(tvRenameId))
        val tvSelectionId: Int = R.id.tvSelection
        val tvSelection: AppCompatTextView = ViewBindings.findChildViewById(root, tvSelectionId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(tvSelectionId))
        val tvShareId: Int = R.id.tvShare
        val tvShare: TextView = ViewBindings.findChildViewById(root, tvShareId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(tvShareId))
        val unselectedToolbarId: Int = R.id.unselectedToolbar
        val unselectedToolbar: RelativeLayout = ViewBindings.findChildViewById(root, unselectedToolbarId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(unselectedToolbarId))
        // This is the last lookup; once it passes, only the root cast in the return statement can
        // still make inflation fail.
        val viewId: Int = R.id.view
        val view: View = ViewBindings.findChildViewById(root, viewId)
                ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(viewId))
        // Arguments must follow the binding constructor's parameter order. Several share a type
        // (the four ImageViews, the LinearLayouts, the RelativeLayouts), so swapping two of the
        // same type would still compile and bind the wrong view. The root cast requires the
        // layout's top element to be a ConstraintLayout.
        return FragmentHiddenAudiosBinding(root as ConstraintLayout,
            adContainer, addAudio, bottomView,
            checkBox, flAdd, flNoAudios, ivBack,
            ivCancel, ivRename, ivShare, llDelete,
            llOptions, llRename, llShare, llUnHide,
            lottieAnimationView, progressBar, rlAdd,
            rvHiddenAudios, selectedToolbar, shimmerBinding,
            tvRename, tvSelection, tvShare,
            unselectedToolbar, view)
    }

    /**
     * Because invoke reads no instance state, every caller can reuse this single instance instead
     * of constructing a new one.
     */
    companion object {
        val inflater = HiddenAudiosBindingInflater(3,
            FragmentHiddenAudiosBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/hilt" +
                    "/calculatorlock/databinding/FragmentHiddenAudiosBinding;", 0)
    }
}
