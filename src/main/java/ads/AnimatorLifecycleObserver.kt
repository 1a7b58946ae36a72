/*
 * Keeps a held animator and the window state in step with a screen's lifecycle. Pause and resume
 * pause and resume the animator. Destroy clears the ad-showing flag, calls updateSystemBars with
 * false, drops the animator's update listeners and releases the held reference.
 */
package ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import holder.AnimatorHolder
import kotlin.jvm.internal.Ref
import app.core.BaseActivity as HostScreen
import window.WindowFlagUtil

class AnimatorLifecycleObserver(
    private val animatorRef: Ref.ObjectRef<AnimatorHolder?>,
    private val view: HostScreen,
    private val holderRef: Ref.ObjectRef<Any?>,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        WindowFlagUtil.setAdShowing(view, false)
        WindowFlagUtil.updateSystemBars(view, false)
        animatorRef.element?.animator?.removeAllUpdateListeners()
        holderRef.element = null
    }

    override fun onPause(owner: LifecycleOwner) {
        animatorRef.element?.animator?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        animatorRef.element?.animator?.resume()
    }
}
