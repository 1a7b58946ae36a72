package app.animation

import android.animation.ValueAnimator
import com.applovin.exoplayer2.ui.b_2
import holder.AnimatorHolder

// One listener class shared by several animations; kind selects which target gets updated.
class AnimationUpdateDispatcher(
        @JvmField val target: Any,
        @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Kinds 0, 1, 3 and 4 reach library internals and nothing constructs them; their lines stand
     * in AnimationUpdateLibraryCases.kt, left out of the build.
     * Kinds 3 and 4 expect a Float animated value, the fallback expects an Int, and all three
     * throw if the animation is null.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (kind) {
            2 -> b_2.a(target as b_2, animation)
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
