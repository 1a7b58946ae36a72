package com.android.hilt.calculatorlock.calculatorApp.appmodel.views

import app.ads.AdState as AdsRepository
import app.ads.AppUtils
import android.content.Context
import android.content.SharedPreferences
import app.di.ApplicationComponent2
import app.di.ComponentApplication
import androidx.fragment.app.viewModels
import app.billing.BillingViewModel
import app.binding.PremiumFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.di.BaseFragment
import javax.inject.Inject
import com.android.billingclient.api.ProductDetails
import ui.BindingInflaterHolder
import app.ui.FragmentActionHandler

@AndroidEntryPoint
class PremiumFragment : BaseFragment<PremiumFragmentBinding>(BindingInflaterHolder.inflate) {

    @Inject
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var adsRepo: AdsRepository

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var selectedPlan = "Silver"
    var adDismissed = false
    var adLoaded = false
    // Whether the monthly and the yearly plan offer a free trial, set when their prices are shown.
    var monthlyHasTrial = false
    var yearlyHasTrial = false
    val viewModel: BillingViewModel by viewModels()
    /**
     * These three slots start null and stay null until assigned, so every read must handle null.
     */
    var lifetimeProduct: ProductDetails? = null
    var yearlyProduct: ProductDetails? = null
    var monthlyProduct: ProductDetails? = null

    // The field injection Hilt generates for @AndroidEntryPoint, from the app's singleton component.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (context.applicationContext as ComponentApplication).generatedComponent() as ApplicationComponent2
        prefs = component.preferencesProvider.get() as SharedPreferences
        preferences = prefs
        adsRepo = component.adStateProvider.get() as AdsRepository
    }

    /**
     * Release work is handed to AppUtils.runIfActivityAlive along with this fragment and the
     * binding being released.
     */
    override fun onBindingReleased(binding: PremiumFragmentBinding) {
        AppUtils.runIfActivityAlive(
            this@PremiumFragment,
            FragmentActionHandler(16, this, binding)
        )
    }

    // Event names get an "sp_" prefix when the ads repository asks for it.
    fun saveSetting(event: String) {
        val name = if (adsRepo.prefixEvents) "sp_$event" else event
        // The same name is passed as both arguments.
        AppUtils.logEvent(name, name)
    }
}
