/*
 * Holds the views of the dashboard screen. Each one is passed positionally to the primary
 * constructor and kept as a read-only property. @JvmField turns each property into a public Java
 * field with no getter, so Java callers read binding.llPhotos directly. Only getRoot is
 * implemented, and it hands back root as a View.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of fragment_dashboard, built by app.dashboard.DashboardBindingInflater. */
class DashboardBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val adContainer: FrameLayout,
    @JvmField val bottomView: View,
    @JvmField val hideAppBtn: View,
    @JvmField val ivNew: ImageView,
    @JvmField val ivNew2: ImageView,
    @JvmField val ivPremium: ImageView,
    @JvmField val ivSetting: ImageView,
    @JvmField val llAudio: RelativeLayout,
    @JvmField val llFile: RelativeLayout,
    @JvmField val llLockApps: RelativeLayout,
    @JvmField val llNotes: RelativeLayout,
    @JvmField val llPhotos: RelativeLayout,
    @JvmField val llTrash: RelativeLayout,
    @JvmField val llVideos: RelativeLayout,
    @JvmField val tvDescHideApps: TextView,
    @JvmField val tvFilesCount: AppCompatTextView,
    @JvmField val tvLockCount: AppCompatTextView,
    @JvmField val tvMusicCount: AppCompatTextView,
    @JvmField val tvNotesCount: AppCompatTextView,
    @JvmField val tvPhotosCount: AppCompatTextView,
    @JvmField val tvTrashCount: AppCompatTextView,
    @JvmField val tvVideosCount: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns root widened to View. Callers needing ConstraintLayout methods should use the root
     * field.
     */
    override fun getRoot(): View = root
}
