package com.android.hilt.calculatorlock.intruder

import app.gallery.adapter.MediaPagerAdapter
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.di.BaseFragment
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PreviewViewBinding
import app.adapter.DialogHelper
import java.util.ArrayList
import javax.inject.Inject
import app.ads.AppUtils
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponentImpl
import app.inject.ComponentManager
import app.intruder.PreviewBindingAction

@AndroidEntryPoint
class IntruderPreviewFragment : BaseFragment<PreviewViewBinding>(PreviewViewBinding::inflate) {

    @Inject
    lateinit var hideMediaDialogExtensions: DialogHelper
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    val viewModel : IntruderViewModel by viewModels()
    /**
     * This is filled only by refreshPreview, so it stays empty until a refresh succeeds.
     */
    @JvmField var selectedItems = arrayListOf<Any>()

    var previewAdapter: MediaPagerAdapter? = null

    @JvmField var selectedMedia: HideMediaModelDB? = null

    // The preview setup reads the adapter and the shown item under these names.
    var intruderPreviewAdapter: MediaPagerAdapter
        get() = previewAdapter!!
        set(value) { previewAdapter = value }
    var selectedItem: HideMediaModelDB?
        get() = selectedMedia
        set(value) { selectedMedia = value }
    @JvmField val previewItems = arrayListOf<Any>()
    // False while a delete or unhide job runs; list updates are taken while it is true.
    @JvmField var loaded  = true
    @JvmField var dialog: Dialog? = null


    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        preferences = sharedPreferences
        hideMediaDialogExtensions = component.provideDataStore()
    }

    // The view half of the set-up (bars, pager data, menu and back icons).
    override fun onBindingReleased(binding: PreviewViewBinding) {
        AppUtils.runIfActivityAlive(this, PreviewBindingAction(this, binding, 0))
    }

    override fun onBindingCreated(binding: PreviewViewBinding) {
        AppUtils.runIfActivityAlive(this) {
            with(binding) {
                // The pager is made visible only when a view is rebuilt after refreshPreview has
                // already loaded items.
                if (selectedItems.isNotEmpty()) {
                    viewPager.visibility = View.VISIBLE
                }
            }

        }
    }

    fun refreshPreview() {
        binding?.let { binding ->
            AppUtils.runIfActivityAlive(this) {
                with(binding) {
                    // The arguments may be absent. requireArguments below is reached only after
                    // this check confirms they hold a non-empty list.
                    if (arguments?.getParcelableArrayList<Parcelable>(AppConstants.selectedItems)?.isNotEmpty() == true) {
                        selectedItems =
                            requireArguments().getParcelableArrayList<HideMediaModelDB?>(AppConstants.selectedItems)
                                        as ArrayList<Any>
                        // A null previewAdapter leaves the pager without an adapter.
                        viewPager.adapter = previewAdapter
                    }
                }

            }
        }

    }

    /**
     * Closes a dialog still open before the popup's next confirmation or progress dialog opens;
     * the previewed item stays selected for that action.
     */
    fun clearSelection() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Unlike IntruderFragment, this fragment cancels nothing. It only resets the flag and closes
     * the dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Close the progress dialog if work was still running
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            dialog?.dismiss()
        }
    }

    companion object {
        const val initMarker = 0
    }
}
