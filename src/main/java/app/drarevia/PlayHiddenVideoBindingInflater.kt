/*
 * Inflates the hidden-video player layout and wraps its required children in a
 * MediaControlsHolder. invoke inflates without attaching and adds the root to the parent only when
 * asked. It then looks up each required child by id in a fixed order, with one nested null check
 * per view. The first lookup that comes back null ends the chain, and its id is reported in a
 * NullPointerException carrying the resource's full name. The holder is built only in the
 * innermost branch, and the shared companion instance lets callers pass this object as a
 * three-argument function.
 */
package app.drarevia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R
import androidx.media3.ui.PlayerView
import app.binding.MediaControlsHolder
import kotlin.Function3 as ThreeArgFunction
/**
 * Implementing Function3 lets this object be passed wherever a (LayoutInflater, ViewGroup?,
 * Boolean) -> MediaControlsHolder function is expected.
 */
class PlayHiddenVideoBindingInflater(
    arity: Int,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : ThreeArgFunction<LayoutInflater, ViewGroup?, Boolean, MediaControlsHolder> {

    companion object {
        @JvmField
        val inflater = PlayHiddenVideoBindingInflater(
            3,
            MediaControlsHolder::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/hilt/calculatorlock/databinding/FragmentPlayHiddenVideoBinding;",
            0
        )
    }

    /**
     * updateMode works as an attach-to-parent switch: when it is true, viewGroup must not be null.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, updateMode: Boolean): MediaControlsHolder {

        // attachToRoot is false even when updateMode is true, so a non-null parent only supplies
        // layout parameters here and attaching is done explicitly below.
        val rootView =
            (layoutInflater as LayoutInflater).inflate(
                R.layout.fragment_play_hidden_video,
                viewGroup as ViewGroup?,
                false
            )

        // With updateMode true and a null viewGroup, the !! throws NullPointerException after
        // inflation, before any child lookup runs.
        if (updateMode as Boolean) {
            viewGroup!!.addView(rootView)
        }

        // id of the first required view that is missing
        val i: Int
        // Each result is cast to a nullable view type and tested; a null ends the chain at once. A
        // view of the wrong class with the right id throws ClassCastException from the cast
        // instead of reaching the missing-view message.
        val adContainer = c_2.z(R.id.ad_container, rootView) as FrameLayout?
        if (adContainer != null) {

            val appVideoFastForward = c_2.z(R.id.app_video_fastForward, rootView) as TextView?
            if (appVideoFastForward != null) {

                // The fast-forward-all text view must exist for inflation to succeed, yet it is
                // not among the holder's arguments.
                val appVideoFastForwardAll =
                    c_2.z(R.id.app_video_fastForward_all, rootView) as TextView?
                if (appVideoFastForwardAll != null) {

                    val appVideoFastForwardBox =
                        c_2.z(R.id.app_video_fastForward_box, rootView) as LinearLayout?
                    if (appVideoFastForwardBox != null) {

                        val appVideoFastForwardTarget =
                            c_2.z(R.id.app_video_fastForward_target, rootView) as TextView?
                        if (appVideoFastForwardTarget != null) {

                            val brightnessIcon = c_2.z(R.id.brightnessIcon, rootView) as Button?
                            if (brightnessIcon != null) {

                                val llBrightness =
                                    c_2.z(R.id.ll_brightness, rootView) as ConstraintLayout?
                                if (llBrightness != null) {

                                    val llVolume =
                                        c_2.z(R.id.ll_volume, rootView) as ConstraintLayout?
                                    if (llVolume != null) {

                                        // player_frame is the ninth of thirteen checks; like
                                        // fast-forward-all it is required here but not passed to
                                        // the holder.
                                        val imageView =
                                            c_2.z(R.id.player_frame, rootView) as ImageView?
                                        if (imageView != null) {

                                            // The cast needs a Media3 PlayerView, so declaring
                                            // this id on another view class breaks inflation with
                                            // ClassCastException.
                                            val playerView =
                                                c_2.z(R.id.playerView, rootView) as PlayerView?
                                            if (playerView != null) {

                                                val progressBrightness =
                                                    c_2.z(R.id.progress_brightness, rootView) as ProgressBar?
                                                if (progressBrightness != null) {

                                                    val progressVolume =
                                                        c_2.z(R.id.progress_volume, rootView) as ProgressBar?
                                                    if (progressVolume != null) {

                                                        val volumeIcon =
                                                            c_2.z(R.id.volumeIcon, rootView) as Button?
                                                        if (volumeIcon != null) {

                                                            // rootView is cast to ConstraintLayout, so the
                                                            // layout's top-level element must be that class; the
                                                            // twelve arguments follow lookup order.
                                                            return MediaControlsHolder(
                                                                rootView as ConstraintLayout,
                                                                adContainer,
                                                                appVideoFastForward,
                                                                appVideoFastForwardBox,
                                                                appVideoFastForwardTarget,
                                                                brightnessIcon,
                                                                llBrightness,
                                                                llVolume,
                                                                playerView,
                                                                progressBrightness,
                                                                progressVolume,
                                                                volumeIcon
                                                            )
                                                        } else {
                                                            // Reached only when the twelve earlier checks all
                                                            // passed, so volumeIcon is the last id this method
                                                            // can report.
                                                            i = R.id.volumeIcon
                                                        }
                                                    } else {
                                                        i = R.id.progress_volume
                                                    }
                                                } else {
                                                    i = R.id.progress_brightness
                                                }
                                            } else {
                                                i = R.id.playerView
                                            }
                                        } else {
                                            i = R.id.player_frame
                                        }
                                    } else {
                                        i = R.id.ll_volume
                                    }
                                } else {
                                    i = R.id.ll_brightness
                                }
                            } else {
                                i = R.id.brightnessIcon
                            }
                        } else {
                            i = R.id.app_video_fastForward_target
                        }
                    } else {
                        i = R.id.app_video_fastForward_box
                    }
                } else {
                    i = R.id.app_video_fastForward_all
                }
            } else {
                i = R.id.app_video_fastForward
            }
        } else {
            // ad_container is checked first, so its absence is reported whatever else is missing.
            i = R.id.ad_container
        }
        // getResourceName gives the full name in the form package:type/entry, so a missing
        // brightnessIcon produces a message ending in id/brightnessIcon. When updateMode was true,
        // the root is already in the parent when this is thrown.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.getResources().getResourceName(i)
            )
        )
    }
}
