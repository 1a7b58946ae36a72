package app.animation

import android.animation.ValueAnimator
import com.android.hilt.calculatorlock.launcher.base.ButtonDropTarget
import com.applovin.exoplayer2.ui.b_2
import androidx.media3.ui.DefaultTimeBar
import fade.FadeTarget
import holder.AnimatorHolder

// One listener class shared by several animations; kind selects which target gets updated.
class AnimationUpdateDispatcher(
        @JvmField val target: Any,
        @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Kinds 3 and 4 expect a Float animated value, the fallback expects an Int, and all three
     * throw if the animation is null.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (kind) {
            0 -> {
                val d = target as AnimatedDrawable
                // A missing update mode counts as AUTOMATIC, so only an explicit ENABLED redraws
                // directly.
                val hwAccelerated = d.updateMode ?: UpdateMode.AUTOMATIC
                if (hwAccelerated == UpdateMode.ENABLED) {
                    d.invalidateSelf()
                } else {
                    // Otherwise the progress goes to the layer, and the frame is skipped while
                    // there is no layer.
                    val parent = d.layer
                    if (parent != null) {
                        parent.setProgress(d.progressAnimator.progress())
                    }
                }
            }
            1 -> ButtonDropTarget.applyAnimationUpdate(target as ButtonDropTarget, animation)
            2 -> b_2.a(target as b_2, animation)
            3 -> {
                val s = target as DefaultTimeBar
                s.scrubberScale = animation!!.animatedValue as Float
                // Only the seek bounds are invalidated, not the whole bar.
                s.invalidate(s.seekBounds)
            }
            4 -> {
                val s = target as FadeTarget
                val alpha = animation!!.animatedValue as Float
                s.view.setAlpha(alpha)
            }
            else -> {
                val s = target as AnimatorHolder
                // With no listener set, the update is dropped.
                val listener: (Int) -> Unit = s.onValueChanged ?: return
                val currentAlpha = animation!!.animatedValue as Int
                listener.invoke(currentAlpha)
            }
        }
    }
}
