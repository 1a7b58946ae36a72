/*
 * Shows the wallpaper-and-style screen: home and lock previews stamped with the current date and
 * time, a horizontal list of wallpapers, and a "Change wallpaper" entry. onCreateView checks that
 * the layout's required views exist and builds RecyclerScreenBinding2. onViewCreated sets up the
 * list, fills in the text, starts loading through requestWallpaperPermission, and observes the
 * repository's resultLiveData, pushing each emitted list into listAdapter. Loading depends on the
 * Android version and on storage permission, and the request state is recorded in the repository
 * held by the activity-scoped view model.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import analytics.Analytics
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager.DefaultSpanSizeLookup as d0_2
import app.binding.RecyclerScreenBinding2
import app.filemanager.HideNotificationsAdapter
import app.launcher.settings.FragmentSlot
import app.launcher.settings.WallpaperStyleApplier
import app.launcher.settings.WallpaperStyleLoader
import app.launcher.settings.WallpaperStyleNavAction
import app.misc.AppUtils.currentDate
import app.misc.AppUtils.currentTime
import app.misc.AppUtils.hasStoragePermission
import app.misc.AppUtils.requestStoragePermission
import app.misc.setClickListener
import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WallpaperAndStyle : Fragment() {

    lateinit var binding: RecyclerScreenBinding2

    val viewModel: MainViewModel by activityViewModels()

    val cardItems = ArrayList<Any>()
    /**
     * Created once per fragment instance, so the same adapter and its last list are reattached
     * when the view is recreated.
     */
    val listAdapter = HideNotificationsAdapter(4)

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Logged in onCreate rather than onCreateView, so returning from the back stack, which
     * recreates only the view, does not log the screen again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logger.setScreen("Launcher")
        Analytics.logger.logEvent("wallpaper_and_style_screen_opened")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_wallpaper_and_style, container, false)

        // id of the view being looked up; reported if that view is missing
        var viewId = R.id.cd_wallpaper_home
        // Same viewId pattern as in ShowWallpaperFragment: viewId names the view being looked up,
        // so the exception can report which one is missing. cd_wallpaper_home is only checked for
        // presence and is not passed to the binding.
        inflate.run {
            c_2.z<CardView>(viewId, this) ?: return@run
            viewId = R.id.cd_wallpaper_lock
            val cdWallpaperLock = c_2.z<CardView>(viewId, this) ?: return@run
            viewId = R.id.cl_wallpaper
            val clWallpaper = c_2.z<ConstraintLayout>(viewId, this) ?: return@run
            viewId = R.id.home_date
            val homeDate = c_2.z<TextView>(viewId, this) ?: return@run
            viewId = R.id.home_time
            val homeTime = c_2.z<TextView>(viewId, this) ?: return@run
            viewId = R.id.iv_wallpaper_home
            val ivWallpaperHome = c_2.z<ImageView>(viewId, this) ?: return@run
            viewId = R.id.iv_wallpaper_lock
            val ivWallpaperLock = c_2.z<ImageView>(viewId, this) ?: return@run
            viewId = R.id.ll_change_wallpaper
            val llChangeWallpaper = c_2.z<LinearLayout>(viewId, this) ?: return@run
            viewId = R.id.lock_date
            val lockDate = c_2.z<TextView>(viewId, this) ?: return@run
            viewId = R.id.lock_time
            val lockTime = c_2.z<TextView>(viewId, this) ?: return@run
            viewId = R.id.rv_wallpapers
            val rvWallpapers = c_2.z<RecyclerView>(viewId, this) ?: return@run
            viewId = R.id.title_wallpaper_style
            val titleWallpaperStyle = c_2.z<Toolbar>(viewId, this) ?: return@run
            // The root must be a NestedScrollView; any other top-level view throws
            // ClassCastException.
            binding = RecyclerScreenBinding2(
                inflate as NestedScrollView,
                cdWallpaperLock,
                clWallpaper,
                homeDate,
                homeTime,
                ivWallpaperHome,
                ivWallpaperLock,
                llChangeWallpaper,
                lockDate,
                lockTime,
                rvWallpapers,
                titleWallpaperStyle,
                )

            return binding.root
        }

        throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(viewId)
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With noOfRows fixed at 1, orientation is HORIZONTAL, and a one-span horizontal grid lays
        // items out as a single row that scrolls sideways.
        val noOfRows = 1

        val orientation = if (noOfRows == 1) {
            RecyclerView.HORIZONTAL
        } else {
            RecyclerView.VERTICAL
        }
        val layoutManager = GridLayoutManager(activity, noOfRows, orientation, false)
        layoutManager.spanSizeLookup = d0_2()


        // Attach adapter to the existing RecyclerView
        binding.recyclerView?.run {
            // A null item animator means each list replaced through positionChanged is redrawn
            // without change animations.
            setItemAnimator(null)
            this.layoutManager = layoutManager
            adapter = listAdapter
        }

        // Posting waits until the view has been laid out before scrolling the NestedScrollView to
        // x = DEFAULT_INDEX (0), y = 0, which is its top-left corner.
        this.view?.post { binding.nestedScrollView.smoothScrollTo(DEFAULT_INDEX,0) }

        // Skipped entirely, including the permission check, when the fragment has no activity.
        activity?.let {
            //get Date and time here
            val date = currentDate()
            val time = currentTime()
            (binding.contentPanel as TextView).text = time
            binding.tvSubtitle.text = time
            binding.tvEmpty.text = date
            binding.tvHeader.text = date



            // Runs on every onViewCreated, so the loading work starts again each time the view is
            // recreated.
            requestWallpaperPermission()

        }

        // Setup back button click listener
        binding.toolbar?.setClickListener {
            findNavController().popBackStack()
        }
        // Unlike the safe call above, this line requires the toolbar to have a second child;
        // getChildAt(1) returns null otherwise.
        binding.toolbar.getChildAt(1).setClickListener {
            findNavController().popBackStack()
        }
        // "Change wallpaper" opens the custom wallpapers (WallpaperStyleNavAction 0).
        binding.scrollWrapper.setClickListener { WallpaperStyleNavAction(this, 0).invoke() }


        // Observe wallpapers from the repository to populate the list
        viewModel.dataRepository.resultLiveData.observe(
            viewLifecycleOwner
        ) {
            // A null or empty emission clears the list right away; other emissions are handed to
            // the adapter in a coroutine, and if positionChanged throws there, the list is
            // replaced with an empty one.
            if (it.isNullOrEmpty()) {

                listAdapter.positionChanged(
                    emptyList<AppsBucket>()
                )
            } else {
                lifecycleScope.launch {
                    try {


                        listAdapter.positionChanged(it
                            )

                    } catch (e: Exception) {
                        // Handle any errors in filtering/mapping
                        listAdapter.positionChanged(emptyList<AppsBucket>())
                    }
                }
            }
        }

    }

    companion object{
        const val DEFAULT_INDEX = 0
    }


    fun requestWallpaperPermission() {
        activity?.let {


            // TIRAMISU is API 33. The loader or applier is constructed on the IO dispatcher with
            // the activity and this fragment, inside the fragment's lifecycleScope.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+: no storage permission needed
                lifecycleScope.launch(Dispatchers.IO) {
                    WallpaperStyleLoader(it, this@WallpaperAndStyle)
                }
            } else {
                if (!hasStoragePermission(it)) {
                    // Marked true before asking; permissionLauncher's result callback also writes
                    // this flag, storing whether the permission was granted.
                    viewModel.dataRepository.setStoragePermissionRequested(true)
                    // Android 12 and below
                    val callback = permissionCallback
                    if (callback != null) {
                        requestStoragePermission(it, callback)
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        WallpaperStyleApplier(it, this@WallpaperAndStyle)
                    }


                }
            }
        }
    }

    val permissionCallback: FragmentSlot? = FragmentSlot(this@WallpaperAndStyle, 3)



    // Use the Activity result API
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()




    ) { isGranted: Boolean ->
        viewModel.dataRepository.setStoragePermissionRequested(isGranted)


    }

}
