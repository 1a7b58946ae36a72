/*
 * Lock settings screen. onAttach fills the injected fields, initViews passes the binding to a
 * handler for the stored switches and delay rows, and initializeViews shows the stored lock
 * timeout. updateTimeoutLabel turns a timeout value in milliseconds into its text.
 */
package com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments

import android.content.SharedPreferences
import androidx.fragment.app.viewModels
import androidx.work.WorkManager
import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel
import com.calculatorphotovault.secretcalculator.apphider.R
import app.di.BaseFragment
import app.binding.LockSettingsBinding
import app.ads.safeCall
import app.dialog.DialogManager
import app.adapter.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LockSettingFragment : BaseFragment<LockSettingsBinding>(LockSettingsBinding::inflate) {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var appLockerViewExtensions: DialogHelper

    @Inject
    lateinit var preferenceStore: DialogManager

    val viewModel: AppLockerViewModel by viewModels()
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = app.inject.ComponentManager(this).createComponent() as app.di.AppComponentImpl
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        // The same SharedPreferences instance is also stored in preferences, so both names use one
        // store.
        preferences = sharedPreferences
        workManager = component.component.workManagerProvider.get() as WorkManager
        appLockerViewExtensions = component.provideDataStore()
        preferenceStore = component.providePreferenceStore()
    }

    // The view model comes from the app's factory, as on the other screens.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    // The screen set-up: stored switches and delay, and the rows' handlers.
    override fun initViews(binding: LockSettingsBinding) {
        app.ads.AppUtils.runIfActivityAlive(this, app.createlock.SettingsScreenHandler(0, binding, this))
    }


    override fun initializeViews(binding: LockSettingsBinding): Unit = binding.run {
        safeCall {
            // The label starts from the stored timeout value; safeCall wraps it so that a failure
            // in this step does not escape initializeViews.
            updateTimeoutLabel(preferenceStore.lockTimeout)
        }
    }

    /**
     * Any value not listed below leaves timeoutText unchanged. If the activity is null, the text
     * is set to null.
     */
    fun updateTimeoutLabel(value: Long) {
        val currentBinding = binding ?: return
        // Each case compares milliseconds, so 5000L shows the 5-seconds string and 120000L shows
        // the 2-minute string. A return with no binding means a late call after the view is gone
        // does nothing.
        when (value) {
            // TimeOuts
            0L -> currentBinding.timeoutText.text = activity?.resources?.getString(R.string.immediately)
            5000L -> currentBinding.timeoutText.text = activity?.resources?.getString(R.string._5_seconds)
            10000L -> currentBinding.timeoutText.text = activity?.resources?.getString(R.string._10_seconds)
            30000L -> currentBinding.timeoutText.text = activity?.resources?.getString(R.string._30_seconds)
            60000L -> currentBinding.timeoutText.text = activity?.resources?.getString(R.string._1_minute)
            120000L -> currentBinding.timeoutText.text = activity?.resources?.getString(R.string._2_minute)
            180000L -> currentBinding.timeoutText.text = activity?.resources?.getString(R.string._3_minute)
            // The value 101 selects the screen-off label rather than a length of time.
            101L -> currentBinding.timeoutText.text =
                activity?.resources?.getString(R.string.lock_when_screen_turns_off)
        }
    }


}
