/*
 * Shows a searchable one-column list of apps that the user can tick and then hide. onAppsLoaded
 * sorts the loaded apps into allApps, and updateAdapterList puts either that list or the query
 * matches from filterApps into the adapter. What back does depends on searchActive: while the
 * search field has focus, back clears the search and restores the full list; otherwise it clears
 * the adapter's selection and pops the navigation stack. settingsHelper and sharedPreferences are
 * injected once, on attach, through a lazily built component, and onResume needs sharedPreferences
 * to be set by then.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments

import app.ui.adapters.AppSelectedListener as ViewClickListener
import utils.hideView
import app.ads.AppUtils.isDarkTheme
import app.ads.AppUtils.logEvent
import utils.showView
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.DefaultSpanSizeLookup as d0_2
import app.component.ComponentManagerHolder
import app.callbacks.FragmentAnimationListener
import app.callbacks.SearchTextWatcher
import app.callbacks.ChooseAppActions
import dagger.hilt.internal.Preconditions.checkState
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calculatorphotovault.secretcalculator.apphider.R
import app.component.ComponentManagerHolder as GeneratedComponent
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentChooseAppBinding as MainScreenBinding
import app.di.AppComponentImpl
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import app.model.AppItem
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.prefs.SharedPrefsHolder
import app.ui.LanguageAdapter as MultiTypeAdapter
import app.misc.setClickListener
import java.util.Locale

class ChooseAppFragment : Fragment(), ViewClickListener, GeneratedComponent {
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Wrapper returned by getContext; initComponentManager builds it once, the first time it is
     * needed, and keeps it.
     */
    private var componentManager: HiltContextWrapper? = null

    private lateinit var binding: MainScreenBinding
    /**
     * Lock for the double-checked creation of componentHolder in generatedComponent.
     */
    private val componentLock = Any()
    /**
     * Recorded when componentManager is built; getContext returns null only while this is false
     * and there is no base context.
     */
    private var hasContext = false

    /**
     * Both onAttach overloads call injectIfNeeded, and this flag limits the lookups to the first
     * call.
     */
    private var injected = false
    /**
     * Full sorted list from the latest onAppsLoaded; a cleared query and back both restore the
     * adapter from it.
     */
    private val allApps = ArrayList<AppItem>()
    /**
     * Holds the matches for the current query, emptied and refilled on each non-empty filterApps
     * call.
     */
    private val filteredApps = ArrayList<AppItem>()
    private val appsCache = ArrayList<AppItem>()
    @JvmField val appsAdapter = MultiTypeAdapter()
    /**
     * Follows the search field's focus, and handleBackPress uses it to decide whether back leaves
     * the screen.
     */
    var searchActive: Boolean = false

    /**
     * Package names of the apps ticked in the list; each tap refills it from the adapter's
     * selection.
     */
    @JvmField val pendingApps = ArrayList<String?>()

    fun getBinding(): MainScreenBinding = binding

    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }

    /**
     * Matches are case-insensitive substrings of the label: for example, "cal" matches both
     * "Calculator" and "Local Cal". Apps with a null appName never match. query must be non-null.
     */
    fun filterApps(query: CharSequence?) {
        if (query!!.isNotEmpty()) {
            binding.searchCross.setImageResource(R.drawable.ic_cross)
            filteredApps.clear()

            for (app in allApps) {
                val label = app.appName
                if (label == null) continue

                // Locale.ROOT keeps the match the same whatever the device locale, so
                // locale-specific case rules do not change results.
                if (label.lowercase(Locale.ROOT).contains(query.toString().lowercase(Locale.ROOT))) {
                    filteredApps.add(app)
                }
            }

            updateAdapterList(filteredApps)
            // The panel is hidden 50 ms later on the main thread, after the list update; the
            // empty-query branch hides it at once.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.panel?.hideView()
            }, 50)

        } else {
            // An empty query restores the search icon and the full list.
            binding.searchCross.setImageResource(R.drawable.ic_searchh)
            updateAdapterList(allApps)
            binding.panel?.hideView()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = d_2.H(this, super.defaultViewModelProviderFactory)
    /**
     * Returns the Hilt wrapper instead of the base context, so anything resolved through
     * getContext sees the injected graph.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !hasContext) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    /**
     * No-op once the wrapper exists, so it is safe to call from getContext and from both onAttach
     * overloads.
     */
    private fun initComponentManager() {
        if (componentManager == null) {
            componentManager = HiltContextWrapper(super.getContext(), this)
            hasContext = c_2.N(super.getContext())
        }
    }

    /**
     * The provider16 result is fetched and dropped. The two lateinit fields are set here, so any
     * earlier read of them throws.
     */
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val component = (generatedComponent() as AppComponentImpl).component
            component.provider16.get()
            settingsHelper = component.provider19.get() as SharedPrefsHolder
            sharedPreferences = component.preferencesProvider.get() as SharedPreferences
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with the wrapper so that views inflated for this fragment get the
        // wrapped context.
        return layoutInflater.cloneInContext(HiltContextWrapper(layoutInflater, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
         binding = MainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    val viewModel: MainViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single-span grid gives a one-column list.
        val layoutManager = GridLayoutManager(activity, 1)
        val position = d0_2()
        layoutManager.setSpanSizeLookup(position)
        binding.rvChooseApps?.apply {
            this.layoutManager = layoutManager
            // With no item animator, the full notifyDataSetChanged refreshes happen without change
            // animations.
            this.itemAnimator = null
            this.adapter = appsAdapter
        }

        // Stays visible until onAppsLoaded hides it.
        binding.progressBar.showView()

        binding.ivSearchApps.setClickListener {
            NavigationHelper.findNavController(this).popBackStack()
        }
        binding.preview?.setClickListener {
            NavigationHelper.findNavController(this).navigate(R.id.homeDashboardFragment)
        }

        binding.searchCross.setClickListener {
            // Clears the field only when it holds text, so tapping on an empty field does nothing.
            if (binding.searchEditText.text.toString().isNotEmpty()) {
                binding.searchEditText.text?.clear()
            }
        }

        // Hides the ticked apps (nothing ticked: nothing happens).
        binding.hideButton.setClickListener {
            ChooseAppActions(this, 3).invoke()
        }
        binding.cancelButton?.setClickListener {}
        // Clears the ticks before going back, so a later visit starts with no selection.
        binding.icon?.setClickListener {

                (appsAdapter.selection as ArrayList<*>).clear()

                requireActivity().onBackPressed()

        }

        binding.searchEditText?.addTextChangedListener(SearchTextWatcher(this, 0))
        // Keeps searchActive in step with focus for handleBackPress.
        binding.searchEditText?.setOnFocusChangeListener { _, hasFocus ->
            searchActive = hasFocus
        }

    }


    lateinit var settingsHelper: SharedPrefsHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent("choose_app_scr_shown", "choose_app_scr_shown")

        // Tied to this fragment's lifecycle and enabled from the start, so every back press
        // reaches handleBackPress while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    handleBackPress()
                }

            })
    }

    fun handleBackPress() {
        // The first back during a search only clears the text and focus, shows the title bar and
        // hides the search bar; a second back leaves the screen.
        if (searchActive) {
            binding.searchEditText?.let {
                it.clearFocus()
                it.setText("")
            }
            updateAdapterList(allApps)
            binding.titleBar?.showView()
            binding.searchBar?.hideView()
        } else {
            (appsAdapter.selection as ArrayList<*>).clear()
            NavigationHelper.findNavController(this)
                .popBackStack()
        }
    }

    @Volatile
    private var componentHolder: ComponentManager? = null
    override fun generatedComponent(): Any {
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) componentHolder = ComponentManager(this)
            }
        }
        return componentHolder!!.getComponent()
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // happens when the fragment is attached again to another host.
        checkState(
            componentManager == null
                    || ComponentManager.findActivity(componentManager!!) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.")
        initComponentManager()
        injectIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        val b = binding
        // Runs on every resume, so the badge picks up a theme change made while the screen was
        // away; this needs sharedPreferences to be injected already.
        context?.let { context ->
            val darkTheme = isDarkTheme(
                context,
                sharedPreferences
            )
            val badgeView = b.badge
            val imageView: ImageView = badgeView
            if (darkTheme) {
                imageView.setImageResource(R.drawable.dark_ic_no_search)
            }else{
                imageView.setImageResource(R.drawable.ic_no_search)
            }
        }
    }

    /**
     * Same init and injection as the Activity overload; the null check and the injected flag turn
     * repeat calls into no-ops.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectIfNeeded()
    }

    /**
     * Replaces the adapter's items wholesale and refreshes everything; the adapter's context is
     * set to this fragment on each call.
     */
    private fun updateAdapterList(apps: ArrayList<AppItem>) {
        appsAdapter.apply {
            this.context = this@ChooseAppFragment
            this.items.clear()
            this.items.addAll(apps)
            this.notifyDataSetChanged()
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only an explicit animation resource gets FragmentAnimationListener; 0 falls back to the
        // default behaviour.
        if (nextAnim != 0) {
            val anim = AnimationUtils.loadAnimation(context, nextAnim)
            anim.setAnimationListener(FragmentAnimationListener(this, 0))
            return anim
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    fun onAppsLoaded(apps: ArrayList<AppItem>) {
        binding.progressBar.hideView()
        // Sorts by label, then by package: "Maps"/a, "Camera"/c and "Camera"/b become Camera/b,
        // Camera/c, Maps/a. A null label sorts before any text.
        apps.sortWith(compareBy<AppItem> { it.appName }.thenBy { it.packageName })
        allApps.clear()
        allApps.addAll(apps)

        // With a query in the search field, the filtered list is rebuilt from the new apps with
        // that query, so the results match the reloaded data.
        if (!binding.searchEditText.text.isNullOrEmpty()) {
            filterApps(binding.searchEditText.text)
        } else {
            updateAdapterList(allApps)
        }
    }

}
