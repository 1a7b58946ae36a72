/*
 * Inflates the language settings layout and builds a LanguageSettingBinding from its
 * RelativeLayout root and the child views it checks by ID. The six lookups are nested in a fixed
 * order, and viewId is set before each one. The first missing view ends the chain and is reported
 * by resource name in a NullPointerException.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageSettingBinding
import com.calculatorphotovault.secretcalculator.apphider.R

object LanguageSettingBindingFactory :
        (LayoutInflater, ViewGroup?, Boolean) -> LanguageSettingBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): LanguageSettingBinding {
        val rootView = p1.inflate(R.layout.fragment_language_setting, p2, false)
        var viewId: Int
        // Attaching is done by hand after inflating. If p3 is true and p2 is null, the !! throws
        // before any lookup.
        if (p3) {
            p2!!.addView(rootView)
        }
        viewId = R.id.ad_container
        val adContainer = rootView.findViewById<FrameLayout>(viewId)
        if (adContainer != null) {
            viewId = R.id.ivBack
            val ivBack = rootView.findViewById<ImageView>(viewId)
            if (ivBack != null) {
                viewId = R.id.rlDone
                val rlDone = rootView.findViewById<TextView>(viewId)
                if (rlDone != null) {
                    viewId = R.id.rvLanguage
                    val rvLanguage = rootView.findViewById<RecyclerView>(viewId)
                    if (rvLanguage != null) {
                        viewId = R.id.toolbar
                        val toolbar = rootView.findViewById<RelativeLayout>(viewId)
                        if (toolbar != null) {
                            viewId = R.id.view
                            val findChildViewById = rootView.findViewById<View>(viewId)
                            if (findChildViewById != null) {
                                // The root is cast to RelativeLayout, so a layout with another
                                // root type fails here with a ClassCastException.
                                return LanguageSettingBinding(
                                    rootView as RelativeLayout, adContainer, ivBack,
                                    rlDone, rvLanguage, findChildViewById
                                )
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup. If rvLanguage is absent, the message names
        // R.id.rvLanguage's resource, because viewId was set just before that lookup.
        val resourceName = rootView.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
