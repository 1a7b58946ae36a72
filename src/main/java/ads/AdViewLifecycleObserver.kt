package ads

import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class AdViewLifecycleObserver(
    private val container: FrameLayout?,
    private val observerRef: Ref.ObjectRef<DefaultLifecycleObserver?>,
    private val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {

    /**
     * The observer only removes itself if observerRef has been filled by the time of onDestroy.
     * Otherwise it stays registered.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Clear all views from the container
        container?.removeAllViews()

        // Remove the registered observer from the lifecycle
        observerRef.element?.let {
            lifecycleOwner.lifecycle.removeObserver(it)
        }
    }
}
