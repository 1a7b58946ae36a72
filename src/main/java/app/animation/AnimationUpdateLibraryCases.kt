package app.animation

import android.animation.ValueAnimator
import com.android.hilt.calculatorlock.launcher.base.ButtonDropTarget
import androidx.media3.ui.DefaultTimeBar
import fade.FadeTarget

// Kinds 0, 1, 3 and 4 of AnimationUpdateDispatcher, moved here verbatim: they reach library
// internals (Lottie's LottieDrawable layer and update mode, Launcher3's ButtonDropTarget, media3
// DefaultTimeBar's private scrubberScale and seekBounds, a fade target) and nothing in the app
// constructs these kinds. This file stays on build/excluded.txt.
internal fun animationUpdateLibraryCase(target: Any, kind: Int, animation: ValueAnimator?) {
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
        }
}
