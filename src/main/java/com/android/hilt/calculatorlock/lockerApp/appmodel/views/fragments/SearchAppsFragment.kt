/*
 * Search screen over the app list, with a lock switch and a label per row. After onAttach fills
 * the injected fields, onBindingCreated passes the binding to a binder, and initializeVariables
 * starts observeSearchResults. That method subscribes to the repository's app list once, stamps
 * each entry with the view model's current lock state, and filters the result through a
 * MediaListObserver that reads searchQuery. onResume after a pause reloads the apps through the
 * view model. startLockWorker and updateLockViews behave as they do on the all-apps screen.
 */
package com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel
import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel
import app.di.BaseFragment
import app.binding.SearchAppsBinding
import app.drarevia.MediaListObserver
import utils.gone
import app.ads.safeCall
import utils.visible
import app.adapter.DialogHelper
import app.prefs.saveBoolean
import app.ui2.AppAndNotesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutionException
import javax.inject.Inject

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class SearchAppsFragment : BaseFragment<SearchAppsBinding>(SearchAppsBinding::inflate) {

    @Inject
    lateinit var searchAppsAdapter: AppAndNotesAdapter

    @Inject
    lateinit var appLockerViewExtensions: DialogHelper

    @Inject
    lateinit var worker: WorkManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The filter reads this text, and an empty string means every row is shown.
     */
    @JvmField var searchQuery: String = ""
    private var paused = false
    /**
     * This holds the observed LiveData once the first call has subscribed. Later calls use it to
     * re-filter the last list instead of subscribing again.
     */
    private var searchResults: LiveData<List<AppLockerModel>>? = null

    val viewModel: AppLockerViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun enableLockAndSchedule(fragment: SearchAppsFragment) = fragment.startLockWorker()

        @JvmStatic
        fun updateLockRow(fragment: SearchAppsFragment, model: AppLockerModel, lockSwitch: SwitchCompat, lockedLabel: TextView?, unlockedLabel: TextView?) =
            fragment.updateLockViews(model, lockSwitch, lockedLabel, unlockedLabel)
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = app.inject.ComponentManager(this).createComponent() as app.di.AppComponentImpl
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        // The same SharedPreferences instance is also stored in preferences, so both names use one
        // store.
        preferences = sharedPreferences
        worker = component.component.workManagerProvider.get() as WorkManager
        searchAppsAdapter = AppAndNotesAdapter(component.component.dataModule.applicationContext, 0)
        appLockerViewExtensions = component.provideDataStore()
    }

    // The view model comes from the app's factory, as on the other screens.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    // The screen set-up: search field, list, row taps and back.
    override fun onBindingCreated(binding: SearchAppsBinding) {
        app.ads.AppUtils.runIfActivityAlive(this, app.createlock.SearchAppsBinder(binding, this, 0))
    }

    fun observeSearchResults() {
        val currentBinding = binding ?: return
        // Shows the rows whose name holds searchQuery (all rows while it is empty), or flNoApps.
        val filter = MediaListObserver(this, currentBinding, 1)
        // The list is observed once; a new query filters the list it last had.
        searchResults?.let { it.value?.let(filter::onChanged); return }
        // The LiveData is stored in searchResults before it is observed, so every later call takes
        // the early path above. If the LiveData has no value yet, that path filters nothing.
        viewModel.repository.getAllApps()
            .also { liveData ->
                searchResults = liveData
                liveData.observe(viewLifecycleOwner,
                    Observer {
                        // Each emission copies a snapshot of isLockedFlow's current value into
                        // every model, so the rows start from the lock state that the view model
                        // holds at that moment.
                        it.forEach { model ->
                            model.isLockedCanChange =
                                viewModel.isLockedFlow(model.packageName).value
                        }
                        // With an adapter present, the list is filtered, the rows are redrawn and
                        // the observer returns. With no adapter, the observer is removed and the
                        // list stops updating, while searchResults keeps the last LiveData for
                        // re-filtering.
                        currentBinding.recyclerViewSearch.adapter?.apply {
                            filter.onChanged(it)
                            searchAppsAdapter.notifyDataSetChanged()
                            // Decorations are removed from index 0 until the count reaches zero,
                            // so none stay on the search list.
                            while (currentBinding.recyclerViewSearch.itemDecorationCount > 0) {
                                currentBinding.recyclerViewSearch.removeItemDecorationAt(0)
                            }
                            return@Observer
                        } ?: kotlin.run {
                            liveData.removeObservers(viewLifecycleOwner)
                        }
                    })
            }
    }

    /**
     * Syncs the switch with the model's lock state and shows the matching label.
     */
    fun updateLockViews(
        model: AppLockerModel,
        lockSwitch: SwitchCompat,
        lockedLabel: TextView?,
        unlockedLabel: TextView?
    ) {
        lockSwitch.isChecked = model.isLocked
        if (model.isLocked) {
            unlockedLabel?.gone()
            lockedLabel?.visible()
        } else {
            lockedLabel?.gone()
            unlockedLabel?.visible()
        }
    }

    /**
     * Enables locking and schedules the lock worker unless one is already enqueued or running.
     */
    fun startLockWorker() {
        sharedPreferences.saveBoolean("Lock_Enabled", true)
        val workInfos = worker.getWorkInfosByTag("Locker")
        try {
            var running = false
            for (workInfo in workInfos.get()) {
                val state = workInfo.state
                // Any entry that is ENQUEUED or RUNNING makes running true. An empty list or only
                // finished entries leave it false.
                running = running or (state == WorkInfo.State.ENQUEUED) or (state == WorkInfo.State.RUNNING)
            }
            if (!running) {
                // Old "Locker" entries are cancelled before exactly one new request is enqueued. A
                // failed or interrupted lookup enqueues nothing.
                worker.cancelAllWorkByTag("Locker")
                val request = OneTimeWorkRequest.Builder(AppLockWorker::class.java)
                    .addTag("Locker")
                    .build()
                worker.enqueue(request)
            }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    override fun initializeVariables(binding: SearchAppsBinding): Unit = binding.run {
        safeCall {
            observeSearchResults()
        }
    }

    override fun onPause() {
        super.onPause()
        // This flag stops the first onResume after creation from reloading the apps; later resumes
        // reload once per pause.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            viewModel.loadApps()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Returns at once when the binding has already been released.
        val currentBinding = binding ?: return

        val searchView = currentBinding.searchView
        searchView.requestFocus()

        lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
        }
    }


}
