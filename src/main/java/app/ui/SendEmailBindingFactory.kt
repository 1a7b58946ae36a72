/*
 * Inflates the send email layout and produces a SendEmailBinding from its ConstraintLayout root.
 * Ten child views are fetched by ID in a fixed nested order, each only after the previous one was
 * found. viewId tracks the ID being tried, so the first missing view is the one named in a
 * NullPointerException.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SendEmailBinding
import com.calculatorphotovault.secretcalculator.apphider.R

object SendEmailBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> SendEmailBinding {
    /**
     * When p3 is true the root is added to p2 by hand, which requires a non-null p2. When p3 is
     * false the view stays detached for the caller to place.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): SendEmailBinding {
        val rootView = p1.inflate(R.layout.fragment_send_email, p2, false)
        var viewId: Int
        if (p3) {
            p2!!.addView(rootView)
        }
        // The checks start with etEmail. Because they are nested, a missing etEmail is the one
        // reported even if later views are also missing.
        viewId = R.id.etEmail
        val etEmail = rootView.findViewById<EditText>(viewId)
        if (etEmail != null) {
            viewId = R.id.hintLay
            val hintLay = rootView.findViewById<ImageView>(viewId)
            if (hintLay != null) {
                viewId = R.id.ivBack
                val ivBack = rootView.findViewById<ImageView>(viewId)
                if (ivBack != null) {
                    viewId = R.id.progressBar
                    val progressBar = rootView.findViewById<ProgressBar>(viewId)
                    if (progressBar != null) {
                        viewId = R.id.toolbar
                        val toolbar = rootView.findViewById<RelativeLayout>(viewId)
                        if (toolbar != null) {
                            viewId = R.id.tvConfirm
                            val tvConfirm = rootView.findViewById<TextView>(viewId)
                            if (tvConfirm != null) {
                                viewId = R.id.tvForget
                                val tvForget = rootView.findViewById<AppCompatTextView>(viewId)
                                if (tvForget != null) {
                                    viewId = R.id.tvSubTitle
                                    val tvSubTitle = rootView.findViewById<AppCompatTextView>(viewId)
                                    if (tvSubTitle != null) {
                                        viewId = R.id.tvTitle
                                        val tvTitle = rootView.findViewById<AppCompatTextView>(viewId)
                                        if (tvTitle != null) {
                                            viewId = R.id.view
                                            val findChildViewById =
                                                rootView.findViewById<View>(viewId)
                                            if (findChildViewById != null) {
                                                // The root is cast to ConstraintLayout here, so a
                                                // different root type would throw a
                                                // ClassCastException after all the lookups have
                                                // succeeded.
                                                return SendEmailBinding(
                                                    rootView as
                                                            ConstraintLayout, etEmail, ivBack,
                                                    progressBar, tvConfirm, findChildViewById
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null. For example, if tvSubTitle is missing,
        // viewId still equals R.id.tvSubTitle, and getResourceName turns it into a name like
        // package:id/tvSubTitle for the message.
        val resourceName = rootView.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
