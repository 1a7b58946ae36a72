/*
 * Dock settings screen that previews app buckets in a grid and lets the user set the slot count,
 * from 3 to 5, and whether labels show. Both settings live in TinyDB. The view model's statusData
 * fills pendingBuckets, and filterHotseatBuckets copies the first visible buckets, up to the slot
 * count, into HotseatAdapter. Changing the count stores it and rebuilds the grid through
 * setupHotseatGrid, which re-filters the cached pendingBuckets without asking the view model for
 * new data.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.di.ApplicationComponent2
import app.di.ComponentApplication
import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentDockBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.adapters.HotseatAdapter
import javax.inject.Inject
import app.misc.setClickListener

private const val KEY_HOTSEAT_ITEMS = "HOT_SEAT_ITEMS"

/**
 * Slot count used until one is stored; it is also the upper bound changeHotseatCount accepts.
 */
private const val HOT_SEAT_ITEMS_DEFAULT = 5

private const val KEY_SHOW_HOTSEAT_LABEL = "SHOW_HOT_SEAT_LABEL"

@AndroidEntryPoint
class DockFragment : Fragment() {
    lateinit var binding: FragmentDockBinding

    @Inject
    lateinit var tinyDB: TinyDB

    @JvmField val hotseatAdapter = HotseatAdapter()

    private val viewModel: MainViewModel by activityViewModels()

    private val visibleBuckets = arrayListOf<AppsBucket>()

    /**
     * Last list from statusData, kept so a count change can re-filter without waiting for another
     * emission.
     */
    @JvmField val pendingBuckets = arrayListOf<AppsBucket>()

    companion object {
        // Read by the Java helpers where the compiled code loaded the companion.
        const val defaultIndex = 0

        @JvmStatic
        fun styleTextView(
            textView: TextView?,
            colorRes: Int,
            clickable: Boolean,
            activity: Activity
        ) {
            textView?.setTextColor(ContextCompat.getColor(activity, colorRes))
            textView?.isClickable = clickable
        }
    }

    /** Hilt does not run on this build: tinyDB comes from the application component, as on HideAppsFragment. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        tinyDB = ((context.applicationContext as ComponentApplication).generatedComponent() as ApplicationComponent2).tinyDbProvider.get() as TinyDB
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Analytics.logger.apply {
            setScreen("Launcher")
            logEvent("dock_screen_opened")
        }
        binding = FragmentDockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so the grid is built after the view is attached; pendingBuckets may still be
        // empty then, and the observer below fills the adapter once data arrives.
        this.view?.post {
            setupHotseatGrid(tinyDB.getInt(KEY_HOTSEAT_ITEMS, HOT_SEAT_ITEMS_DEFAULT))
        }
        viewModel.loadAllApps(viewLifecycleOwner)

        // Each emission replaces pendingBuckets wholesale before filtering with the stored count.
        viewModel.statusData.observe(viewLifecycleOwner) {
            pendingBuckets.clear()
            pendingBuckets.addAll(it)
            filterHotseatBuckets(
                pendingBuckets,
                tinyDB.getInt(KEY_HOTSEAT_ITEMS, HOT_SEAT_ITEMS_DEFAULT)
            )
        }

        binding.hotseatAdd.setClickListener {
            changeHotseatCount(delta = 1)
        }

        binding.hotseatRemove?.setClickListener {
            changeHotseatCount(delta = -1)

        }
        // This listener stores the flag; the click listener below flips the adapter's flag, which
        // the next filterHotseatBuckets call resets from TinyDB.
        binding.switchLabel.setOnCheckedChangeListener { buttonView, isChecked ->
            tinyDB.putBoolean(KEY_SHOW_HOTSEAT_LABEL, isChecked)
        }



        binding.switchLabel.setClickListener {

            hotseatAdapter.labelsVisible = !hotseatAdapter.labelsVisible

        }
        // The toolbar's second child is its navigation button
        binding.toolbarDockGrid?.getChildAt(1)?.setClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Rebuilds the list from scratch on each call, so repeated calls never duplicate buckets;
     * order follows the input, and only buckets whose hidden equals false count toward the limit.
     */
    fun filterHotseatBuckets(
        viewModelBuckets: ArrayList<AppsBucket>,
        hotseatApps: Int
    ) {
        visibleBuckets.clear()
        viewModelBuckets.forEach { bucket ->
            // Stops at the first spanCount visible buckets, e.g. 4 of 10 visible shows the
            // first 4. With fewer than spanCount, all visible buckets are shown.
            if (bucket.hidden == false && visibleBuckets.size < hotseatApps) {
                visibleBuckets.add(bucket)
            }
        }
        val labelShowState = tinyDB.getBoolean(KEY_SHOW_HOTSEAT_LABEL)
        // The whole list may change, so every item is redrawn.
        hotseatAdapter.buckets.clear()
        hotseatAdapter.labelsVisible = labelShowState
        hotseatAdapter.buckets.addAll(visibleBuckets)
        hotseatAdapter.notifyDataSetChanged()
    }

    fun changeHotseatCount(delta: Int) {
        // The event is logged even when the new count is rejected.
        Analytics.logger.apply {
            setScreen("Launcher")
            logEvent("hotset_items_modified")
        }
        with(tinyDB) {
            val current = getInt(KEY_HOTSEAT_ITEMS, HOT_SEAT_ITEMS_DEFAULT)
            val newValue = current + delta
            // From 5, +1 gives 6, so nothing is stored or redrawn; from 4, −1 gives 3, which is
            // stored and passed to setupHotseatGrid.
            if (newValue in 3..5) {
                putInt(KEY_HOTSEAT_ITEMS, newValue)
                view?.post { setupHotseatGrid(newValue) }

                // Set only when the count actually changes.
                putBoolean("HOME_GRID_MODIFY", true)
            }
        }
    }

    fun setupHotseatGrid(spanCount: Int) {
        val gridLayoutManager = GridLayoutManager(
            /* context = */ context,
            /* spanCount = */ spanCount
        )
        // Each item takes one column, so spanCount items fill exactly one row.
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        // Zero-padded for display, e.g. a span of 4 shows 04.
        binding.hotseatNumber?.text = "0$spanCount"
        // Posted, so filtering runs after the layout manager and adapter below are set.
        view?.post {
            filterHotseatBuckets(pendingBuckets, spanCount)
        }
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        binding.rvHotseatItems.layoutManager = gridLayoutManager
        binding.rvHotseatItems.itemAnimator = null
        binding.rvHotseatItems.adapter = hotseatAdapter
    }

}
