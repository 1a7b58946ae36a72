/*
 * Shows a searchable list of hidden-notification entries and wires its own dependencies through a
 * context wrapper and a lazily built component. On attach, either onAttach overload creates the
 * wrapper and, on the first attach only, pulls SharedPreferences from the generated component.
 * onCreateView then builds the binding, and onViewCreated starts a setup coroutine and hooks the
 * search field's text and focus listeners. The full list in panelList and any filtered list reach
 * the screen only through setNotificationList. handleBackPress either leaves search mode by
 * restoring panelList or navigates up. Binding must exist before onViewCreated, onResume or
 * handleBackPress run, and sharedPreferences must be injected before onResume.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments

import app.filemanager.HideNotificationsAdapter
import analytics.Analytics
import analytics.Analytics as AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.NotificationListener as AdapterListener
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calculatorphotovault.secretcalculator.apphider.R
import launcher.CoroutineLauncher
import app.binding.RecyclerScreenBinding
import app.di.AppComponentImpl
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import app.component.ComponentManagerHolder
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.callbacks.FocusListener
import notifications.NotificationFragmentEntryPoint
import app.callbacks.NotificationSetupCoroutine
import app.callbacks.SearchTextWatcher
import app.ads.AppUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class NotificationFragment : Fragment(), AdapterListener, ComponentManagerHolder {

    /**
     * Scoped to the host activity by activityViewModels, so every fragment in that activity that
     * asks for MainViewModel gets the same instance.
     */
    val panelViewModel: MainViewModel by activityViewModels()
    /**
     * Full, unfiltered list; handleBackPress pushes it back into the adapter when search mode is
     * left.
     */
    var panelList: ArrayList<Any> = ArrayList()
    /**
     * Created with the fragment; its items are replaced wholesale by setNotificationList rather
     * than swapped for a new adapter.
     */
    val panelAdapter = HideNotificationsAdapter(2)
    val filteredList: ArrayList<Any> = ArrayList()
    /**
     * Assigned in onAttach on the first injection; onResume reads it, so it relies on attach
     * always coming first in the lifecycle.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Assigned only in onCreateView, and only after every required view lookup succeeded.
     */
    lateinit var binding: RecyclerScreenBinding
    /**
     * Chooses the branch in handleBackPress: true leaves search mode, false navigates up.
     */
    var searchOpen = false

    /**
     * Runs on every creation, including recreation after a configuration change, so the event can
     * be logged more than once per visit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val analytics: AnalyticsLogger = Analytics.logger
        analytics.setCategory("Launcher")
        analytics.trackEvent("hide_apps_screen_opened")
    }

    // Looks up every required child view; a missing one ends in an exception naming its ID.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_notification, container, false)
        // Each step stores the ID about to be checked before the lookup, so when the chain falls
        // through missingId names the first view that came back null; for example, a null
        // cl_search leaves R.id.cl_search here.
        var missingId = R.id.app_not_found
        val appNotFound = c_2.z(R.id.app_not_found, view) as ConstraintLayout?
        if (appNotFound != null) {
            missingId = R.id.back_notifications
            val backNotifications = c_2.z(R.id.back_notifications, view) as ImageView?
            if (backNotifications != null) {
                missingId = R.id.back_search
                val backSearch = c_2.z(R.id.back_search, view) as ImageView?
                if (backSearch != null) {
                    missingId = R.id.cl_search
                    val clSearch = c_2.z(R.id.cl_search, view) as ConstraintLayout?
                    if (clSearch != null) {
                        missingId = R.id.cl_search_et
                        val clSearchEt = c_2.z(R.id.cl_search_et, view) as ConstraintLayout?
                        if (clSearchEt != null) {
                            missingId = R.id.cl_toolbar
                            val clToolbar = c_2.z(R.id.cl_toolbar, view) as ConstraintLayout?
                            if (clToolbar != null) {
                                missingId = R.id.dividend_line
                                val dividendLine = c_2.z(R.id.dividend_line, view) as View?
                                if (dividendLine != null) {
                                    missingId = R.id.imageview_main
                                    val imageviewMain = c_2.z(R.id.imageview_main, view) as ImageView?
                                    if (imageviewMain != null) {
                                        missingId = R.id.iv_search_apps
                                        val ivSearchApps = c_2.z(R.id.iv_search_apps, view) as ImageView?
                                        if (ivSearchApps != null) {
                                            missingId = R.id.notifications_toolbar
                                            val notificationsToolbar =
                                                c_2.z(R.id.notifications_toolbar, view) as ConstraintLayout?
                                            if (notificationsToolbar != null) {
                                                missingId = R.id.rv_hidden_notifications
                                                val rvHiddenNotifications =
                                                    c_2.z(R.id.rv_hidden_notifications, view) as RecyclerView?
                                                if (rvHiddenNotifications != null) {
                                                    missingId = R.id.screenTitle
                                                    // screenTitle and textview_description are required
                                                    // to exist but are not kept in the binding.
                                                    if ((c_2.z(R.id.screenTitle, view) as TextView?) != null) {
                                                        missingId = R.id.search_cross
                                                        val searchCross =
                                                            c_2.z(R.id.search_cross, view) as AppCompatImageView?
                                                        if (searchCross != null) {
                                                            missingId = R.id.searchEditText
                                                            val searchEditText =
                                                                c_2.z(R.id.searchEditText, view) as EditText?
                                                            if (searchEditText != null) {
                                                                missingId = R.id.textview_description
                                                                if ((c_2.z(R.id.textview_description, view) as TextView?) != null) {
                                                                    missingId = R.id.textview_heading
                                                                    val textviewHeading =
                                                                        c_2.z(R.id.textview_heading, view) as TextView?
                                                                    if (textviewHeading != null) {
                                                                        missingId = R.id.tv_hidden_apps
                                                                        val tvHiddenApps =
                                                                            c_2.z(R.id.tv_hidden_apps, view) as TextView?
                                                                        if (tvHiddenApps != null) {
                                                                            // The inflated root is cast to ConstraintLayout, so
                                                                            // a layout with any other root type fails here with
                                                                            // ClassCastException.
                                                                            binding = RecyclerScreenBinding(
                                                                                view as ConstraintLayout, appNotFound,
                                                                                backNotifications, backSearch, clSearch,
                                                                                clSearchEt, clToolbar, dividendLine,
                                                                                imageviewMain, ivSearchApps,
                                                                                notificationsToolbar, rvHiddenNotifications,
                                                                                searchCross, searchEditText,
                                                                                textviewHeading, tvHiddenApps
                                                                            )
                                                                            return binding.root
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Reading the lateinit binding here throws if onCreateView has not built it.
        val screenBinding = binding
        val currentContext = context
        // The context is null while detached; the empty-state image is then left unchanged.
        if (currentContext != null) {
            // The theme check depends on the injected preferences, so the picture is refreshed on
            // every resume and follows a theme change made elsewhere.
            val isDark = AppUtils.isDarkTheme(currentContext, sharedPreferences)
            val emptyImage = screenBinding.imageviewMain
            if (isDark) {
                emptyImage.setImageResource(R.drawable.dark_ic_no_search)
            } else {
                emptyImage.setImageResource(R.drawable.ic_no_search)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the fragment's lifecycleScope, so the setup work is cancelled when the fragment
        // is destroyed.
        this.lifecycleScope.launch(block = NotificationSetupCoroutine(this, null))
        val editText = binding.searchEditText
        if (editText != null) {
            // The watcher and the focus listener both receive this fragment and the value 1.
            editText.addTextChangedListener(SearchTextWatcher(this, 1))
        }
        val focusTarget = binding.searchEditText
        if (focusTarget != null) {
            focusTarget.setOnFocusChangeListener(FocusListener(this, 1))
        }
    }

    fun handleBackPress() {
        if (searchOpen) {
            if (binding.searchEditText != null) {
                // Clearing focus before emptying the text resets the field; setText also fires the
                // text watcher added in onViewCreated.
                binding.searchEditText.clearFocus()
                binding.searchEditText.setText("")
            }
            // Refills the adapter with the unfiltered list so the screen shows every entry again
            // once search closes.
            setNotificationList(panelList)
            if (binding.titleBar != null) {
                AppUtils.makeVisible(binding.titleBar)
            }
            if (binding.searchBar != null) {
                AppUtils.hideView(binding.searchBar)
            }
        } else {
            // When search is not open, back returns to the previous navigation destination.
            NavigationHelper.findNavController(this).navigateUp()
        }
    }

    /**
     * Replaces adapter contents in place: clear, addAll, then a full rebind; an empty list leaves
     * the adapter with no items.
     */
    fun setNotificationList(notificationList: ArrayList<Any>) {
        // Sets the fragment as the adapter's context on every call.
        panelAdapter.context = this
        panelAdapter.items.clear()
        panelAdapter.items.addAll(notificationList)
        panelAdapter.notifyDataSetChanged()
    }

    /**
     * Deprecated Activity overload; checkState fails with the message when an existing wrapper
     * belongs to a different activity than the one now attaching.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        CoroutineLauncher.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        // The injected flag makes the preferences fetch happen once even if both onAttach
        // overloads run.
        if (!injected) {
            injected = true
            // The generated component is cast through the entry point to AppComponentImpl, and the
            // preferences come from its provider.
            sharedPreferences = (generatedComponent() as NotificationFragmentEntryPoint as AppComponentImpl)
                .component.sharedPreferencesProvider.get() as SharedPreferences
        }
    }

    // Hands out the context wrapper once the fragment has a host context.
    override fun getContext(): Context? {
        return if ((super.getContext() == null) && !needsInjection) null else initComponentManager().let { this.componentManager }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injected) {
            injected = true
            sharedPreferences = (generatedComponent() as NotificationFragmentEntryPoint as AppComponentImpl)
                .component.sharedPreferencesProvider.get() as SharedPreferences
        }
    }

    /**
     * Cloning the inflater with a wrapper gives views inflated by this fragment the wrapper as
     * their context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure a single ComponentManager
     * even under concurrent calls, and later calls skip the lock.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * The default factory is passed to d_2.H along with the fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return d_2.H(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Idempotent: the wrapper and needsInjection are computed together, once, from the host
     * context; later calls do nothing.
     */
    fun initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = HiltContextWrapper(super.getContext(), this)
            this.needsInjection = c_2.N(super.getContext())
        }
    }

    /**
     * Context wrapper around the host context; null until the first attach.
     */
    var componentManager: HiltContextWrapper? = null
    @Volatile
    var generatedComponentManager: ComponentManager? = null
    val lock: Any = Any()
    var injected: Boolean = false
    var needsInjection: Boolean = false

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
