/*
 * Shows a screen for choosing the shape of launcher icons: a grid of eight shape buttons and a
 * grid of preview icons for the first apps in the activity-scoped MainViewModel. onViewCreated
 * wires both RecyclerViews. The enter animation listener then triggers loading, and
 * loadIconButtons fills the button grid. Picking a button saves the index to SharedPreferences and
 * TinyDB, then calls updateIconsForShape to redraw the previews in that shape. The system-default
 * checkbox saves its flag and reloads the buttons with no selection. The back and Apply buttons
 * only pop the back stack, since each choice is saved as soon as it is made.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import app.ui.adapters.IconAndAdAdapter
import app.ui.adapters.SelectableItemAdapter
import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.android.hilt.calculatorlock.launcher.base.icons.ShapeUtils
import com.calculatorphotovault.secretcalculator.apphider.R
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentIconsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.misc.setClickListener
import javax.inject.Inject
import app.iconshape.IconShapeModel
import shapes.ShapeType
import app.ads.AppUtils
import app.callbacks.FragmentAnimationListener
import app.di.ApplicationComponent2
import app.di.ComponentApplication

@AndroidEntryPoint
class IconsFragment : Fragment() {

    lateinit var binding: FragmentIconsBinding
    private var iconsAdapter: IconAndAdAdapter? = null
    private var iconBtnsAdapter: SelectableItemAdapter? = null
    /**
     * Preview drawables for the icon grid, cleared and refilled on every updateIconsForShape call.
     */
    private val paths = ArrayList<Drawable>()
    /**
     * Shape buttons, rebuilt from scratch on every loadIconButtons call so that their selected
     * flags reflect the latest index.
     */
    private val iconBtnList = ArrayList<IconShapeModel>()
    /**
     * Equals the number of shape buttons, so passing it to loadIconButtons selects none of them
     * and checks the system-default box.
     */
    @JvmField var maxIconCount = 8
    /**
     * Holds the path string reported by the last tapped shape button; it stays empty until one is
     * tapped.
     */
    @JvmField var pathName = ""

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    val viewModel : MainViewModel by activityViewModels()
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Hilt does not run on this build: the injected stores come from the application component, as on DockFragment. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must be a ComponentApplication whose generated component is an
        // ApplicationComponent2; otherwise these casts throw a ClassCastException.
        val component = (context.applicationContext as ComponentApplication).generatedComponent() as ApplicationComponent2
        tinyDB = component.tinyDbProvider.get() as TinyDB
        sharedPreferences = component.preferencesProvider.get() as SharedPreferences
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged on every view creation, so returning from the back stack logs the event again.
        Analytics.logger.apply {
            setCategory("Launcher")
            logEvent("icons_screen_opened")
        }
        binding = FragmentIconsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.run {
            with(binding.iconsRv) {
                // Four columns give eight previews or eight shape buttons two rows each.
                layoutManager = GridLayoutManager(this@run, 4)
                iconsAdapter = IconAndAdAdapter()
                adapter = iconsAdapter
            }
            with(binding.iconBtnsRv) {
                layoutManager = GridLayoutManager(this@run, 4)
                iconBtnsAdapter = SelectableItemAdapter()
                adapter = iconBtnsAdapter
            }
        }
        binding.run {
            //Buttons Click.
            chkBoxSystemDefault.setClickListener {
                // Index 8 (maxIconCount) is not below the list size of 8, so loadIconButtons
                // selects no button and checks the box. CUSTOM then draws the previews with the
                // PATH_DEFAULT key.
                true.addPreference(sharedPreferences, Constants.HOME_ICON_DEFAULT_TEXT)
                loadIconButtons(maxIconCount)
                updateIconsForShape(ShapeType.CUSTOM)
            }
            // Child 1 of the toolbar acts as the back button; the non-null assertion throws if the
            // toolbar has fewer than two children.
            toolbarIcons.getChildAt(1)!!.setClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            // Nothing is saved here because each selection was already persisted when it was
            // tapped.
            btnApply.setClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A value of 0 means no animation resource was given, so the default animation handling is
        // used and no listener is attached.
        if (nextAnim != 0) {
            val anim = AnimationUtils.loadAnimation(context, nextAnim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                // The installed apps are observed once the enter animation ends (the shapes and previews load then).
                override fun onAnimationEnd(animation: Animation) = FragmentAnimationListener(this@IconsFragment, 1).onAnimationEnd(animation)
                override fun onAnimationStart(animation: Animation) {
                    // Renders the fragment on a hardware layer while the transition runs.
                    binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            return anim
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Builds the eight shape buttons, marks the one at selected_index as chosen and hands the list
     * to the button adapter. Dark and light themes share the selected drawables and differ only in
     * the unselected ones.
     */
    fun loadIconButtons(
        selected_index: Int,
    ) {
        iconBtnList.clear()
        val isDarkTheme = AppUtils.isDarkTheme(requireContext(), sharedPreferences)
        if (isDarkTheme) {
            iconBtnList.add(IconShapeModel(R.drawable.selected_square, R.drawable.unselected_square,"Square"))
            iconBtnList.add(
                IconShapeModel(
                    R.drawable.selected_rounded_square,
                    R.drawable.unselected_rounded_square,"Rounded",
                )
            )
            iconBtnList.add(
                IconShapeModel(
                    R.drawable.selected_circle,
                    R.drawable.unselected_circle,"Circle",
                )
            )
            iconBtnList.add(
                IconShapeModel(
                    R.drawable.selected_diamond,
                    R.drawable.unselected_diamond, "Diamond",
                )
            )
            iconBtnList.add(
                IconShapeModel(
                    R.drawable.selected_teardrop,
                    R.drawable.unselected_teardrop, "Teardrop",
                )
            )
            iconBtnList.add(IconShapeModel(R.drawable.selected_star, R.drawable.unselected_star, "Star"))
            iconBtnList.add(IconShapeModel(R.drawable.selected_hexagon,R.drawable.unselected_hexagon, "Hexagon"))
            iconBtnList.add(IconShapeModel(R.drawable.selected_pentagon, R.drawable.unselected_pentagon, "Pentagon"))
        } else {
            iconBtnList.add(IconShapeModel(R.drawable.selected_square, R.drawable.light_unselected_square, "Square"))
            iconBtnList.add(
                IconShapeModel(
                    R.drawable.selected_rounded_square,
                    R.drawable.light_unselected_rounded_square,"Rounded",
                )
            )
            iconBtnList.add(
                IconShapeModel(
                    R.drawable.selected_circle,
                    R.drawable.light_unselected_circle, "Circle",
                )
            )
            iconBtnList.add(
                IconShapeModel(
                    R.drawable.selected_diamond,
                    R.drawable.light_unselected_diamond, "Diamond",
                )
            )
            iconBtnList.add(
                IconShapeModel(
                    R.drawable.selected_teardrop,
                    R.drawable.light_unselected_teardrop, "Teardrop",
                )
            )
            iconBtnList.add(IconShapeModel(R.drawable.selected_star, R.drawable.light_unselected_star, "Star"))
            iconBtnList.add(IconShapeModel(R.drawable.selected_hexagon, R.drawable.light_unselected_hexagon, "Hexagon"))
            iconBtnList.add(IconShapeModel(R.drawable.selected_pentagon, R.drawable.light_unselected_pentagon, "Pentagon"))
        }
        // For example, an index of 2 selects "Circle" and unchecks the default box, while an index
        // of 8 or more leaves every button unselected and checks it.
        if (selected_index < iconBtnList.size) {
            iconBtnList[selected_index].selected=true
            binding.chkBoxSystemDefault.isChecked = false
        } else {
            binding.chkBoxSystemDefault.isChecked = true
        }

        // The adapter is null until onViewCreated has run, in which case none of the callbacks or
        // items are set.
        iconBtnsAdapter?.apply {
            // Saves the index, and the shape ordinal in TinyDB as IconsFragmentLoader reads it, before redrawing the previews,
            // and marks the icons for a refresh as LauncherSettingsFragment.refreshIconsOnRestart does (the settings
            // screen is not this fragment's parent under the navigation graph).
            onPositionSelected = { selectedIndex: Int, selectedPath: String ->
                sharedPreferences.apply {
                    selectedIndex.addPreference(this, Constants.HOME_ICONS_SELECTED_IDX)
                    // The same index is used as a ShapeType ordinal in the next statement, so the
                    // button order must follow ShapeType's declaration order. For example, tapping
                    // the third button redraws with ShapeType.values()[2].
                    tinyDB.putInt(Constants.SELECTED_ICON_SHAPE, selectedIndex)
                }
                updateIconsForShape(ShapeType.values()[selectedIndex])
                binding.chkBoxSystemDefault.isChecked = false
                pathName = selectedPath
                tinyDB.putBoolean("ICON_SHAPE_MODIFY", true)
            }
            // Stores whatever value the adapter reports, without a type check, under the label
            // index key.
            onLabelSelected = { it: Any? ->
                it.addPreference(
                    sharedPreferences,
                    Constants.CustomLabel.LABELS_SELECTED_IDX
                )
            }
            // Gives the adapter a reference back to this fragment.
            listener = this@IconsFragment
            // Replaces the adapter's list in place, so notifyDataSetChanged is needed to redraw
            // every row.
            items.apply {
                clear()
                addAll(iconBtnList)
            }
            notifyDataSetChanged()
        }
        // The spinner is hidden only after the list is handed over, even if the adapter was null.
        AppUtils.hideView(binding.progressBarIconBtns)
    }

    /**
     * Turns a shape into the path key that ShapeUtils.getCustomBitmap expects, then rebuilds every
     * preview with it. CUSTOM and DEFAULT share the PATH_DEFAULT key.
     */
    fun updateIconsForShape(shape: ShapeType) {
        val selectedShape = when (shape) {
            ShapeType.SQUARE -> "PATH_SQUARE"
            ShapeType.ROUNDED_SQUARE -> "PATH_ROUNDED_SQUARE"
            ShapeType.CIRCLE -> "PATH_CIRCLE"
            ShapeType.DIAMOND -> "PATH_DIAMOND"
            ShapeType.TEARDROP -> "PATH_TEARDROP"
            ShapeType.STAR -> "PATH_STAR"
            ShapeType.HEXAGON -> "PATH_HEXAGON"
            ShapeType.PENTAGON -> "PATH_DECAGON"
            ShapeType.CUSTOM -> "PATH_DEFAULT"
            ShapeType.DEFAULT -> "PATH_DEFAULT"
        }

        paths.clear()
        // With fewer than eight selected apps, no previews are drawn at all. Otherwise only the
        // first eight are used, and apps without an icon are skipped, so the grid can end up with
        // fewer than eight entries.
        if (viewModel.selectedApps.size >= 8) {
            viewModel.selectedApps.take(8).map {
                it.icon?.let { drawable ->
                    paths.add(ShapeUtils.getCustomBitmap(drawable, selectedShape))
                }
            }
        }

        // The preview spinner is hidden below even when this adapter is not set yet.
        iconsAdapter?.apply {
            items.clear()
            items.addAll(paths)
            notifyDataSetChanged()
        }
        AppUtils.hideView(binding.progressBarIcons)
    }
}
