/*
 * Builds a CreateLockBinding from the fragment_create_lock layout. invoke inflates the layout,
 * optionally adds it to the parent, then resolves every required view ID in a fixed order and
 * passes the views it keeps to the binding's constructor. The first ID whose lookup yields null
 * goes to missingId, which throws, so a caller either gets a complete binding or an exception.
 * Because the class implements Function3, the shared INFLATER instance can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> CreateLockBinding function is expected.
 */
package app.createlock

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.CreateLockBinding
import com.android.hilt.calculatorlock.lockerApp.coremodel.utils.PatternLock.PatternLockView
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R

/**
 * Holds no state, so one instance can serve every inflation.
 */
class CreateLockBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CreateLockBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): CreateLockBinding {
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, while the parent still supplies layout params; attaching is then done by hand
        // below.
        val root = layoutInflater.inflate(R.layout.fragment_create_lock, viewGroup, false)
        if (attachToParent) {
            // If attachToParent is true but viewGroup is null, the !! throws a
            // NullPointerException before any view is looked up.
            viewGroup!!.addView(root)
        }

        // Every view is looked up among the root's children; the first missing one aborts the inflation.
        var viewId = R.id.bottomView
        // Each lookup result is cast to a nullable type, and null falls through ?: to missingId,
        // whose Nothing return type lets the expression compile; a view of the wrong class still
        // throws ClassCastException from the cast.
        val bottomView = c_2.z(viewId, root) as View? ?: return missingId(root, viewId)

        viewId = R.id.btnDummy
        // The result is discarded: btnDummy is only required to exist and is not handed to the
        // binding.
        c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnEight
        val btnEight = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnFive
        val btnFive = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnFour
        val btnFour = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnNine
        val btnNine = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnOne
        val btnOne = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnRemove
        // The delete key is an ImageButton, unlike the digit keys, so its cast differs.
        val btnRemove = c_2.z(viewId, root) as ImageButton? ?: return missingId(root, viewId)

        viewId = R.id.btnSeven
        val btnSeven = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnSix
        val btnSix = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnThree
        val btnThree = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnTwo
        val btnTwo = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.btnZero
        val btnZero = c_2.z(viewId, root) as Button? ?: return missingId(root, viewId)

        viewId = R.id.etLock
        val etLock = c_2.z(viewId, root) as EditText? ?: return missingId(root, viewId)

        viewId = R.id.guideKeyBottom
        // The four guidelines are checked for presence only and none of them reaches the binding.
        c_2.z(viewId, root) as Guideline? ?: return missingId(root, viewId)

        viewId = R.id.guideKeyTop
        c_2.z(viewId, root) as Guideline? ?: return missingId(root, viewId)

        viewId = R.id.guidePatternBottom
        c_2.z(viewId, root) as Guideline? ?: return missingId(root, viewId)

        viewId = R.id.guidePatternTop
        c_2.z(viewId, root) as Guideline? ?: return missingId(root, viewId)

        viewId = R.id.imageView1
        val imageView1 = c_2.z(viewId, root) as ImageView? ?: return missingId(root, viewId)

        viewId = R.id.imageView2
        val imageView2 = c_2.z(viewId, root) as ImageView? ?: return missingId(root, viewId)

        viewId = R.id.imageView3
        val imageView3 = c_2.z(viewId, root) as ImageView? ?: return missingId(root, viewId)

        viewId = R.id.imageView4
        val imageView4 = c_2.z(viewId, root) as ImageView? ?: return missingId(root, viewId)
        viewId = R.id.ivBack
        val ivBack = c_2.z(viewId, root) as ImageView? ?: return missingId(root, viewId)

        viewId = R.id.keyPadLay
        // keyPadLay is kept for the binding, while llKeyPad below is only checked.
        val keyPadLay = c_2.z(viewId, root) as ConstraintLayout? ?: return missingId(root, viewId)

        viewId = R.id.llKeyPad
        c_2.z(viewId, root) as ConstraintLayout? ?: return missingId(root, viewId)

        viewId = R.id.passwordLay
        c_2.z(viewId, root) as LinearLayout? ?: return missingId(root, viewId)

        viewId = R.id.patter_lock_view
        // PatternLockView is the app's own view class, so the layout must use that exact type for
        // the cast to succeed.
        val patterLockView = c_2.z(viewId, root) as PatternLockView? ?: return missingId(root, viewId)

        viewId = R.id.patternLay
        val patternLay = c_2.z(viewId, root) as ConstraintLayout? ?: return missingId(root, viewId)

        viewId = R.id.toolbar
        // The toolbar is required but not exposed, so removing it from the layout still fails
        // inflation.
        c_2.z(viewId, root) as RelativeLayout? ?: return missingId(root, viewId)

        viewId = R.id.tvHeading
        val tvHeading = c_2.z(viewId, root) as AppCompatTextView? ?: return missingId(root, viewId)

        viewId = R.id.tvKeyError
        val tvKeyError = c_2.z(viewId, root) as AppCompatTextView? ?: return missingId(root, viewId)

        viewId = R.id.tvKeyHeading
        val tvKeyHeading = c_2.z(viewId, root) as AppCompatTextView? ?: return missingId(root, viewId)

        viewId = R.id.tvKeySubText
        val tvKeySubText = c_2.z(viewId, root) as AppCompatTextView? ?: return missingId(root, viewId)

        viewId = R.id.tvPattern
        val tvPattern = c_2.z(viewId, root) as AppCompatTextView? ?: return missingId(root, viewId)

        viewId = R.id.tvPatternError
        val tvPatternError = c_2.z(viewId, root) as AppCompatTextView? ?: return missingId(root, viewId)

        viewId = R.id.tvPin
        val tvPin = c_2.z(viewId, root) as AppCompatTextView? ?: return missingId(root, viewId)

        viewId = R.id.tvSubText
        // After this last lookup the root is cast to ConstraintLayout, which throws if the
        // layout's root type changes, and the views are passed positionally, so their order must
        // match CreateLockBinding's constructor.
        val tvSubText = c_2.z(viewId, root) as AppCompatTextView? ?: return missingId(root, viewId)

        return CreateLockBinding(
            root as ConstraintLayout, bottomView, btnEight,
            btnFive, btnFour, btnNine, btnOne, btnRemove, btnSeven,
            btnSix, btnThree, btnTwo, btnZero, etLock, imageView1,
            imageView2, imageView3, imageView4, ivBack, keyPadLay,
            patterLockView, patternLay,
            tvHeading, tvKeyError, tvKeyHeading, tvKeySubText, tvPattern,
            tvPatternError, tvPin, tvSubText
        )
    }

    /**
     * getResourceName returns a full name, for example package:id/btnDummy, and itself throws
     * Resources.NotFoundException for an unknown ID.
     */
    private fun missingId(root: View, viewId: Int): Nothing {
        val resourceName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INFLATER: CreateLockBindingInflater = CreateLockBindingInflater()
    }
}
