/*
 * Builds the video-player screen's binding by inflating its layout and finding each required child
 * view, failing at once if one is absent. FACTORY exposes the private inflate function as a
 * reference with the usual (inflater, parent, attach) shape. Two of the views are only checked for
 * presence and are not kept in the binding.
 */
package app.drarevia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentPlayVideoBinding
import com.calculatorphotovault.secretcalculator.apphider.R
import androidx.media3.ui.PlayerView
object PlayVideoBindingInflater {
    /**
     * A function reference, so callers can pass it wherever an inflate-style factory is expected.
     */
    val FACTORY = ::inflate

    private fun inflate(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPlayVideoBinding {
        // Inflating with attach false makes the returned view the layout root rather than the
        // parent. It is added by hand below only when that was asked for.
        val view = layoutInflater.inflate(R.layout.fragment_play_video, viewGroup, false)
        // Passing attachToRoot true with a null parent throws NullPointerException here.
        if (attachToRoot) viewGroup!!.addView(view)

        // Fails with the resource name of the first required view that is missing
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val adContainer = requireView<FrameLayout>(R.id.ad_container)
        val fastForward = requireView<TextView>(R.id.app_video_fastForward)
        // Looked up only to confirm that it exists; the result is discarded.
        requireView<TextView>(R.id.app_video_fastForward_all)
        val fastForwardBox = requireView<LinearLayout>(R.id.app_video_fastForward_box)
        val fastForwardTarget = requireView<TextView>(R.id.app_video_fastForward_target)
        val brightnessIcon = requireView<Button>(R.id.brightnessIcon)
        val brightnessLayout = requireView<ConstraintLayout>(R.id.ll_brightness)
        val volumeLayout = requireView<ConstraintLayout>(R.id.ll_volume)
        // Also checked only for presence and not stored.
        requireView<ImageView>(R.id.player_frame)
        val playerView = requireView<PlayerView>(R.id.playerView)
        val brightnessProgress = requireView<ProgressBar>(R.id.progress_brightness)
        val volumeProgress = requireView<ProgressBar>(R.id.progress_volume)
        val volumeIcon = requireView<Button>(R.id.volumeIcon)

        // The layout root must be a ConstraintLayout, or the cast throws ClassCastException. The
        // arguments must follow the binding constructor's order.
        return FragmentPlayVideoBinding(
            view as ConstraintLayout,
            adContainer,
            fastForward,
            fastForwardBox,
            fastForwardTarget,
            brightnessIcon,
            brightnessLayout,
            volumeLayout,
            playerView,
            brightnessProgress,
            volumeProgress,
            volumeIcon
        )
    }
}
