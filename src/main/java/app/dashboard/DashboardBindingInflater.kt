/*
 * Inflates the dashboard layout, attaches it to the parent if asked, then runs a fixed list of
 * view ids one by one through c_2.z against the inflated root. The missingId variable is the state
 * shared between these checks and the error path. It is updated before each check, so when a check
 * yields null it names the id that failed. A DashboardBinding, built from the root and a subset of
 * the checked views, is returned only when every check passes. Otherwise a NullPointerException is
 * thrown that names the missing resource.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DashboardBinding
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R

/** Inflates and binds the dashboard content layout in one pass. */
object DashboardBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DashboardBinding {
    /**
     * Never returns a partial binding, because the only return statement comes after the last
     * check.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): DashboardBinding {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view, so attaching is a separate step below. Parent may be null here
        // when attachToParent is false.
        val root = inflater.inflate(R.layout.fragment_dashboard, parent, false)
        if (attachToParent) {
            // The !! throws NullPointerException when attachToParent is true but parent is null,
            // before any view is checked.
            parent!!.addView(root)
        }
        // Id of the view being looked up; reported if that view is missing.
        var missingId = R.id.ad_container
        // run is inline, so return@run jumps to the error path after the block, while the plain
        // return at its end leaves invoke itself. Each c_2.z result is cast with as T?, which lets
        // null through to the elvis and return@run; a non-null value of another type throws
        // ClassCastException instead of reaching the missing-view message.
        run {
            val adContainer = c_2.z(missingId, root) as FrameLayout? ?: return@run
            // missingId is always reassigned before a check and never after it, so at an early
            // exit it holds the id just tried. For example, a null result for R.id.bottomView
            // leaves missingId equal to R.id.bottomView, and the message names bottomView.
            missingId = R.id.bottomView
            val bottomView = c_2.z(missingId, root) as View? ?: return@run
            missingId = R.id.heading1
            // Results not bound to a name, such as the three headings, only gate success: a null
            // here still aborts the binding even though DashboardBinding never receives the view.
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.heading2
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.hiddenHeading
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.hideAppBtn
            val hideAppBtn = c_2.z(missingId, root) as View? ?: return@run
            missingId = R.id.hideAppsIcon
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.imageView5
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivDocuments
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivFileNext
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivLock
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivMusic
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivNew
            val ivNew = c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivNew2
            val ivNew2 = c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivNotes
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivPhotos
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivPremium
            val ivPremium = c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivSetting
            val ivSetting = c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivTrash
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.ivVideos
            c_2.z(missingId, root) as ImageView? ?: return@run
            missingId = R.id.llAudio
            val llAudio = c_2.z(missingId, root) as RelativeLayout? ?: return@run
            missingId = R.id.llBottom
            c_2.z(missingId, root) as LinearLayout? ?: return@run
            missingId = R.id.llFile
            val llFile = c_2.z(missingId, root) as RelativeLayout? ?: return@run
            missingId = R.id.llLockApps
            val llLockApps = c_2.z(missingId, root) as RelativeLayout? ?: return@run
            missingId = R.id.llNotes
            val llNotes = c_2.z(missingId, root) as RelativeLayout? ?: return@run
            missingId = R.id.llPhotos
            val llPhotos = c_2.z(missingId, root) as RelativeLayout? ?: return@run
            missingId = R.id.llTop
            c_2.z(missingId, root) as LinearLayout? ?: return@run
            missingId = R.id.llTrash
            val llTrash = c_2.z(missingId, root) as RelativeLayout? ?: return@run
            missingId = R.id.llVideos
            val llVideos = c_2.z(missingId, root) as RelativeLayout? ?: return@run
            missingId = R.id.othersHeading
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.scrollView2
            c_2.z(missingId, root) as ScrollView? ?: return@run
            missingId = R.id.toolBar
            c_2.z(missingId, root) as RelativeLayout? ?: return@run
            missingId = R.id.tvDescHideApps
            val tvDescHideApps = c_2.z(missingId, root) as TextView? ?: return@run
            missingId = R.id.tvDocuments
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvFilesCount
            val tvFilesCount = c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvHideApps
            c_2.z(missingId, root) as TextView? ?: return@run
            missingId = R.id.tvLock
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvLockCount
            val tvLockCount = c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvMusic
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvMusicCount
            val tvMusicCount = c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvNotes
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvNotesCount
            val tvNotesCount = c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvPhotos
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvPhotosCount
            val tvPhotosCount = c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvTrash
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvTrashCount
            val tvTrashCount = c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvVideos
            c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tvVideosCount
            val tvVideosCount = c_2.z(missingId, root) as AppCompatTextView? ?: return@run
            // Reached only after every check succeeded. The root cast throws ClassCastException if
            // the layout's top-level view is not a ConstraintLayout.
            return DashboardBinding(
                root = root as ConstraintLayout,
                adContainer = adContainer,
                bottomView = bottomView,
                hideAppBtn = hideAppBtn,
                ivNew = ivNew,
                ivNew2 = ivNew2,
                ivPremium = ivPremium,
                ivSetting = ivSetting,
                llAudio = llAudio,
                llFile = llFile,
                llLockApps = llLockApps,
                llNotes = llNotes,
                llPhotos = llPhotos,
                llTrash = llTrash,
                llVideos = llVideos,
                tvDescHideApps = tvDescHideApps,
                tvFilesCount = tvFilesCount,
                tvLockCount = tvLockCount,
                tvMusicCount = tvMusicCount,
                tvNotesCount = tvNotesCount,
                tvPhotosCount = tvPhotosCount,
                tvTrashCount = tvTrashCount,
                tvVideosCount = tvVideosCount,
            )
        }
        // Reached only through a return@run. getResourceName turns the numeric id into its full
        // package:type/entry name so the message shows which id was missing, and it throws
        // Resources.NotFoundException if the id has no name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
