/*
 * Inflates the play-audio layout and builds a PlayAudioBinding from its child views. It can be
 * used wherever a (LayoutInflater, ViewGroup?, Boolean) function is expected. Each required child
 * is looked up by id under the root, and the first one missing aborts with a NullPointerException
 * that names the resource. The companion object holds a single shared instance.
 */
package app.audio2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.PlayAudioBinding
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.material.imageview.ShapeableImageView

class PlayAudioBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PlayAudioBinding {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): PlayAudioBinding {
        // Passing attachToRoot as false lets group supply layout params while the view stays
        // detached. Attaching, when asked for, happens separately below.
        val view = inflater.inflate(R.layout.fragment_play_audio, group, false)

        if (attach) {
            // When attach is true, group must be non-null or the !! throws NullPointerException.
            group!!.addView(view)
        }

        // findChildViewById searches the root's descendants. A null result means the id is absent
        // from the inflated layout, and missingId then throws.
        val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_container)
                ?: missingId(view, R.id.ad_container)
        val bottomView = ViewBindings.findChildViewById<View>(view, R.id.bottomView)
                ?: missingId(view, R.id.bottomView)
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack)
                ?: missingId(view, R.id.ivBack)
        val ivForward = ViewBindings.findChildViewById<ImageView>(view, R.id.ivForward)
                ?: missingId(view, R.id.ivForward)
        val ivMusic = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivMusic)
                ?: missingId(view, R.id.ivMusic)
        val ivPlay = ViewBindings.findChildViewById<ImageButton>(view, R.id.ivPlay)
                ?: missingId(view, R.id.ivPlay)
        val ivPrevious = ViewBindings.findChildViewById<ImageView>(view, R.id.ivPrevious)
                ?: missingId(view, R.id.ivPrevious)
        val ivRepeat = ViewBindings.findChildViewById<ImageView>(view, R.id.ivRepeat)
                ?: missingId(view, R.id.ivRepeat)
        val ivShare = ViewBindings.findChildViewById<ImageView>(view, R.id.ivShare)
                ?: missingId(view, R.id.ivShare)
        val ivShuffle = ViewBindings.findChildViewById<ImageView>(view, R.id.ivShuffle)
                ?: missingId(view, R.id.ivShuffle)
        val llPlayback = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llPlayback)
                ?: missingId(view, R.id.llPlayback)
        val musicIconLay = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.musicIconLay)
                ?: missingId(view, R.id.musicIconLay)
        val musicSize = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.musicSize)
                ?: missingId(view, R.id.musicSize)
        val seekBar = ViewBindings.findChildViewById<AppCompatSeekBar>(view, R.id.seekBar)
                ?: missingId(view, R.id.seekBar)
        val toolBar = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolBar)
                ?: missingId(view, R.id.toolBar)
        val tvEndTime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvEndTime)
                ?: missingId(view, R.id.tvEndTime)
        val tvMusicName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvMusicName)
                ?: missingId(view, R.id.tvMusicName)
        val tvStartTime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvStartTime)
                ?: missingId(view, R.id.tvStartTime)
        // Named view2 because view already holds the root. This is the child whose id is view.
        val view2 = ViewBindings.findChildViewById<View>(view, R.id.view)
                ?: missingId(view, R.id.view)

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
        // remaining arguments follow the binding constructor's order.
        return PlayAudioBinding(
            view as ConstraintLayout, adContainer, bottomView, ivBack, ivForward, ivMusic, ivPlay,
            ivPrevious, ivRepeat, ivShare, ivShuffle, musicSize, seekBar, tvEndTime, tvMusicName,
            tvStartTime, view2
        )
    }

    /**
     * Returning Nothing lets callers use this on the right of ?: so each lookup result is typed
     * non-null. getResourceName gives the full package:type/name form used in the message.
     */
    private fun missingId(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {

        /**
         * Holds no state, so one instance serves every inflation.
         */
        val INFLATER = PlayAudioBindingInflater()
    }
}
