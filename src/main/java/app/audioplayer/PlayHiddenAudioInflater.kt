/*
 * Inflates fragment_play_hidden_audio and builds a FragmentPlayHiddenAudioBinding from it,
 * matching the (inflater, parent, attach) factory shape of a view-binding inflate function. The
 * layout is always inflated detached and added to the parent only when attach is true. Each
 * required child is then looked up by ID in a fixed order; the first one that is absent raises a
 * NullPointerException naming its resource, and only when every lookup succeeds is the binding
 * returned with the root cast to ConstraintLayout.
 */
package app.audioplayer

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
import app.binding.FragmentPlayHiddenAudioBinding
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.material.imageview.ShapeableImageView

object PlayHiddenAudioInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlayHiddenAudioBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) : FragmentPlayHiddenAudioBinding {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // the parent, and that root is what the binding wraps and what gets added below.
        val root = inflater.inflate(R.layout.fragment_play_hidden_audio, parent, false)
        if (attach) {
            // The non-null assertion means calling with attach true and a null parent throws
            // before any view lookup. When attach is true the root is already in the parent if a
            // later lookup throws.
            parent!!.addView(root)
        }
        // Lookups run in this nesting order, so when several views are missing the error names the
        // earliest one; for example, a layout lacking both ivPlay and seekBar reports ivPlay.
        val adContainer: FrameLayout? = root.findViewById(R.id.ad_container)
        if (adContainer != null) {
            // Declared as plain View, so any view class with this ID satisfies the check.
            val bottomView: View? = root.findViewById(R.id.bottomView)
            if (bottomView != null) {
                val ivBack: ImageView? = root.findViewById(R.id.ivBack)
                if (ivBack != null) {
                    val ivForward: ImageView? = root.findViewById(R.id.ivForward)
                    if (ivForward != null) {
                        // The declared type fixes the cast done by findViewById: a view with this
                        // ID that is not a ShapeableImageView fails with ClassCastException here
                        // rather than the missing-view exception.
                        val ivMusic: ShapeableImageView? = root.findViewById(R.id.ivMusic)
                        if (ivMusic != null) {
                            // ivPlay must be an ImageButton or a subclass, unlike the neighbouring
                            // controls, which only need to be ImageView.
                            val ivPlay: ImageButton? = root.findViewById(R.id.ivPlay)
                            if (ivPlay != null) {
                                val ivPrevious: ImageView? = root.findViewById(R.id.ivPrevious)
                                if (ivPrevious != null) {
                                    val ivRepeat: ImageView? = root.findViewById(R.id.ivRepeat)
                                    if (ivRepeat != null) {
                                        val ivShare: ImageView? = root.findViewById(R.id.ivShare)
                                        if (ivShare != null) {
                                            val ivShuffle: ImageView? = root.findViewById(R.id.ivShuffle)
                                            if (ivShuffle != null) {
                                                // llPlayback is only checked for presence; it is not
                                                // among the views handed to the binding constructor,
                                                // yet removing it from the layout still makes
                                                // inflation throw. The same holds for musicIconLay
                                                // and toolBar.
                                                val llPlayback: LinearLayout? = root.findViewById(R.id.llPlayback)
                                                if (llPlayback != null) {
                                                    val musicIconLay: RelativeLayout? = root.findViewById(R.id.musicIconLay)
                                                    if (musicIconLay != null) {
                                                        val musicSize: AppCompatTextView? = root.findViewById(R.id.musicSize)
                                                        if (musicSize != null) {
                                                            // The seek bar must be an AppCompatSeekBar or a
                                                            // subclass, or the lookup fails with a cast error.
                                                            val seekBar: AppCompatSeekBar? = root.findViewById(R.id.seekBar)
                                                            if (seekBar != null) {
                                                                val toolBar: RelativeLayout? = root.findViewById(R.id.toolBar)
                                                                if (toolBar != null) {
                                                                    val tvEndTime: AppCompatTextView? = root.findViewById(R.id.tvEndTime)
                                                                    if (tvEndTime != null) {
                                                                        val tvMusicName: AppCompatTextView? = root.findViewById(R.id.tvMusicName)
                                                                        if (tvMusicName != null) {
                                                                            val tvStartTime: AppCompatTextView? = root.findViewById(R.id.tvStartTime)
                                                                            if (tvStartTime != null) {
                                                                                // The view with ID view is the last requirement, so
                                                                                // reaching here means all eighteen earlier lookups
                                                                                // succeeded.
                                                                                val view: View? = root.findViewById(R.id.view)
                                                                                if (view != null) {
                                                                                    // The root must be a ConstraintLayout or the cast
                                                                                    // throws ClassCastException. The arguments are
                                                                                    // positional, so their order has to match the
                                                                                    // binding constructor's parameters: root followed by
                                                                                    // sixteen child views.
                                                                                    return FragmentPlayHiddenAudioBinding(root  as ConstraintLayout,adContainer,bottomView,ivBack,ivForward,ivMusic,ivPlay,ivPrevious,ivRepeat,ivShare,ivShuffle,musicSize,seekBar,tvEndTime,tvMusicName,tvStartTime,view)
                                                                                } else {
                                                                                    // Resources.getResourceName yields the full
                                                                                    // package:type/entry name, so the message identifies
                                                                                    // exactly which ID the layout lacks.
                                                                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.view)))
                                                                                }
                                                                            } else {
                                                                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvStartTime)))
                                                                            }
                                                                        } else {
                                                                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvMusicName)))
                                                                        }
                                                                    } else {
                                                                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvEndTime)))
                                                                    }
                                                                } else {
                                                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.toolBar)))
                                                                }
                                                            } else {
                                                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.seekBar)))
                                                            }
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.musicSize)))
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.musicIconLay)))
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.llPlayback)))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivShuffle)))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivShare)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivRepeat)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivPrevious)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivPlay)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivMusic)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivForward)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivBack)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bottomView)))
            }
        } else {
            // ad_container is the first lookup, so a layout without it fails before any other view
            // is checked.
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ad_container)))
        }
    }
}
