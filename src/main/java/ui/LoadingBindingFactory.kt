package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LoadingBinding

/**
 * The loading fragment's (inflater, parent, attach) binding factory.
 */
object LoadingBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> LoadingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoadingBinding {
        return LoadingBinding.inflate(inflater, parent, attachToParent)
    }
}
