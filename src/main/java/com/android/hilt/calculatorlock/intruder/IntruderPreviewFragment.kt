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
    @JvmField var loaded  = false
    @JvmField var dialog: Dialog? = null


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
