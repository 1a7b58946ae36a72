/*
 * Inflates the password reset layout, attaches it to p2 when p3 is true, and wraps the FrameLayout
 * root in a FramePairBinding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.FramePairBinding
import com.calculatorphotovault.secretcalculator.apphider.R

object PasswordResetBindingFactory :
        (LayoutInflater, ViewGroup?, Boolean) -> FramePairBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FramePairBinding {
        val rootView = p1.inflate(R.layout.fragment_password_reset, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        if (rootView == null) {
            throw NullPointerException("rootView")
        } else {
            val frameLayout = rootView as FrameLayout
            // The same FrameLayout instance is passed for both binding arguments.
            return FramePairBinding(frameLayout, frameLayout)
        }
    }
}
