/*
 * Inflates the lock-settings layout, attaches it to the parent if asked, then checks each required
 * child id in a fixed order and packs the results into a LockSettingsBinding. The lookups run
 * inside a run block, and the first null result leaves that block through return@run. Before each
 * lookup, missingId is set to that lookup's id, so after such an exit it holds the id that failed.
 * The code after the block is reached only on failure and turns that id into a resource name for
 * the thrown NullPointerException. Several ids are checked for presence, but their views are not
 * passed to the binding.
 */
package app.createlock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LockSettingsBinding
import com.bumptech.glide.c_2 as c
import com.calculatorphotovault.secretcalculator.apphider.R

/**
 * ViewBinding inflater for [LockSettingsBinding].
 *
 * Throws a [NullPointerException] naming the first required view that the layout lacks.
 */
object LockSettingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LockSettingsBinding> {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LockSettingsBinding {
    // Passing parent with false lets the inflater build layout params from the parent while
    // returning the inflated root itself, so attachment has to be done by hand and the later
    // ConstraintLayout cast applies to the layout root.
    val view = inflater.inflate(R.layout.fragment_lock_setting, parent, false)
    if (attachToParent) {
      // If attachToParent is true and parent is null, the !! throws a NullPointerException before
      // any child is checked.
      parent!!.addView(view)
    }
    // Id of the view being looked up, reported if it is missing
    var missingId = R.id.bottomView
    // return@run leaves only this block and falls through to the throw below, while the return at
    // the end of the block exits invoke, so a full pass never reaches the throw.
    run {
      // Each result is cast to a nullable type, so null takes the elvis branch; a non-null view of
      // the wrong class would throw a ClassCastException instead of the missing-view error.
      val bottomView = c.z(R.id.bottomView, view) as View? ?: return@run
      missingId = R.id.btnResize
      // Results like this one are not stored and the binding never receives them, yet a layout
      // without the view still fails here.
      c.z(R.id.btnResize, view) as AppCompatImageView? ?: return@run
      missingId = R.id.delayReLockLay
      val delayReLockLay = c.z(R.id.delayReLockLay, view) as ConstraintLayout? ?: return@run
      missingId = R.id.ivBack
      val ivBack = c.z(R.id.ivBack, view) as ImageView? ?: return@run
      missingId = R.id.ivImage
      c.z(R.id.ivImage, view) as ImageView? ?: return@run
      missingId = R.id.ivPassword
      c.z(R.id.ivPassword, view) as ImageView? ?: return@run
      missingId = R.id.ivReLock
      c.z(R.id.ivReLock, view) as ImageView? ?: return@run
      missingId = R.id.lockLay
      val lockLay = c.z(R.id.lockLay, view) as ConstraintLayout? ?: return@run
      missingId = R.id.lockView
      val lockView = c.z(R.id.lockView, view) as View? ?: return@run
      missingId = R.id.passwordImage
      c.z(R.id.passwordImage, view) as ImageView? ?: return@run
      missingId = R.id.passwordLay
      val passwordLay = c.z(R.id.passwordLay, view) as ConstraintLayout? ?: return@run
      missingId = R.id.passwordView
      val passwordView = c.z(R.id.passwordView, view) as View? ?: return@run
      missingId = R.id.patternImage
      c.z(R.id.patternImage, view) as ImageView? ?: return@run
      missingId = R.id.patternView
      val patternView = c.z(R.id.patternView, view) as View? ?: return@run
      missingId = R.id.reLockImage
      c.z(R.id.reLockImage, view) as ImageView? ?: return@run
      missingId = R.id.scHidePattern
      val scHidePattern = c.z(R.id.scHidePattern, view) as Switch? ?: return@run
      missingId = R.id.scLock
      val scLock = c.z(R.id.scLock, view) as Switch? ?: return@run
      missingId = R.id.scVibration
      val scVibration = c.z(R.id.scVibration, view) as Switch? ?: return@run
      missingId = R.id.scrollView
      c.z(R.id.scrollView, view) as ScrollView? ?: return@run
      missingId = R.id.toolBar
      c.z(R.id.toolBar, view) as RelativeLayout? ?: return@run
      missingId = R.id.trackLay
      val trackLay = c.z(R.id.trackLay, view) as ConstraintLayout? ?: return@run
      missingId = R.id.tvChangePassword
      c.z(R.id.tvChangePassword, view) as AppCompatTextView? ?: return@run
      missingId = R.id.tvDelayReLockStatus
      val tvDelayReLockStatus = c.z(R.id.tvDelayReLockStatus, view) as AppCompatTextView? ?: return@run
      missingId = R.id.tvLockStatus
      val tvLockStatus = c.z(R.id.tvLockStatus, view) as AppCompatTextView? ?: return@run
      missingId = R.id.tvName
      c.z(R.id.tvName, view) as AppCompatTextView? ?: return@run
      missingId = R.id.tvPasswordStatus
      val tvPasswordStatus = c.z(R.id.tvPasswordStatus, view) as AppCompatTextView? ?: return@run
      missingId = R.id.tvPatternStatus
      c.z(R.id.tvPatternStatus, view) as AppCompatTextView? ?: return@run
      missingId = R.id.tvPatternTrack
      c.z(R.id.tvPatternTrack, view) as AppCompatTextView? ?: return@run
      missingId = R.id.tvReLock
      c.z(R.id.tvReLock, view) as AppCompatTextView? ?: return@run
      missingId = R.id.tvVibration
      c.z(R.id.tvVibration, view) as AppCompatTextView? ?: return@run
      missingId = R.id.tvVibrationStatus
      val tvVibrationStatus = c.z(R.id.tvVibrationStatus, view) as AppCompatTextView? ?: return@run
      missingId = R.id.vibrationImage
      c.z(R.id.vibrationImage, view) as ImageView? ?: return@run
      missingId = R.id.vibrationLay
      val vibrationLay = c.z(R.id.vibrationLay, view) as ConstraintLayout? ?: return@run
      missingId = R.id.vibrationView
      val vibrationView = c.z(R.id.vibrationView, view) as View? ?: return@run
      missingId = R.id.view
      // The child with id view is named viewChild because view already holds the inflated root.
      val viewChild = c.z(R.id.view, view) as View? ?: return@run
      // The arguments are positional, so their order must match LockSettingsBinding's parameters;
      // if the layout root is not a ConstraintLayout, the root cast throws ClassCastException.
      return LockSettingsBinding(
        view as ConstraintLayout,
        bottomView,
        delayReLockLay,
        ivBack,
        lockLay,
        lockView,
        passwordLay,
        passwordView,
        patternView,
        scHidePattern,
        scLock,
        scVibration,
        trackLay,
        tvDelayReLockStatus,
        tvLockStatus,
        tvPasswordStatus,
        tvVibrationStatus,
        vibrationLay,
        vibrationView,
        viewChild,
      )
    }
    // This is reached only after a null lookup; getResourceName gives the full package:type/entry
    // name, so a missing tvName yields a message ending in id/tvName.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
