/*
 * Wraps FragmentCameraBinding.inflate as a function object, so it can be passed wherever an
 * inflater, parent and attach-flag factory is expected.
 */
package app.camera

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentCameraBinding

object FragmentCameraBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCameraBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCameraBinding {
        return FragmentCameraBinding.inflate(inflater, parent, attachToParent)
    }
}
