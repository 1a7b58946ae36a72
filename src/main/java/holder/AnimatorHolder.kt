package holder

import android.animation.ValueAnimator

/**
 * Holds a running ValueAnimator with its per-value and on-end callbacks.
 */
class AnimatorHolder {
    @JvmField var onValueChanged: ((Int) -> Unit)? = null
    @JvmField var onComplete: (() -> Any?)? = null
    @JvmField var animator: ValueAnimator? = null
}
