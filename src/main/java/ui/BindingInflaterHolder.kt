package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PremiumFragmentBinding

/**
 * Holds the premium fragment's (inflater, parent, attach) binding factory.
 */
object BindingInflaterHolder {
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> PremiumFragmentBinding =
        { inflater, parent, attachToParent -> PremiumFragmentBinding.inflate(inflater, parent, attachToParent) }
}
