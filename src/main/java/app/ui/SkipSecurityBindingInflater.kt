/*
 * Inflates the skip-security fragment layout and builds its view binding, throwing as soon as any
 * required view id is absent. invoke inflates without attaching, adds the root to the parent only
 * when asked, and in every case finishes through bind, which can also wrap a root inflated
 * elsewhere. bind fetches each view by id with c_2.z, casts it to the expected widget class and
 * checks it for null in a fixed order, so the first missing id stops the rest. The checked views
 * are then passed positionally into the binding constructor together with the ConstraintLayout
 * root.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.SkipSecurityBinding as FragmentSkipSecurityBinding
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R

object SkipSecurityBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentSkipSecurityBinding {
    public override fun invoke(p0: LayoutInflater, p1: ViewGroup, p2: Boolean): FragmentSkipSecurityBinding {
        // The parent is passed so its layout parameters apply, while attachToRoot false keeps
        // inflate returning the layout root rather than p1.
        val root: View = p0.inflate(R.layout.fragment_skip_security, p1, false)
        // Attaching here after inflating gives the same tree as attachToRoot true, but the
        // inflated root is still what reaches bind.
        if (p2) {
            p1.addView(root)
        }
        return bind(root)
    }

    /**
     * root must be the root of fragment_skip_security; any other view hierarchy fails on the first
     * id it lacks or on the final ConstraintLayout cast.
     */
    public fun bind(root: View): FragmentSkipSecurityBinding {
        // Declared without a value and written only on the failure path, just before each throw.
        var id: Int
        // A null result becomes a NullPointerException whose message carries the resource name; a
        // missing ad_container, for example, reports the app package followed by :id/ad_container.
        val ad_container = c_2.z(R.id.ad_container, root) as FrameLayout?
        if (ad_container == null) {
            id = R.id.ad_container
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // contentLay is cast to ConstraintLayout, the same class as the root; a nested layout of
        // another class at this id throws ClassCastException before the null check.
        val contentLay = c_2.z(R.id.contentLay, root) as ConstraintLayout?
        if (contentLay == null) {
            id = R.id.contentLay
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // etAnswer must be an EditText or a subclass; a plain TextView at this id would fail the
        // cast.
        val etAnswer = c_2.z(R.id.etAnswer, root) as EditText?
        if (etAnswer == null) {
            id = R.id.etAnswer
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val hintLay = c_2.z(R.id.hintLay, root) as LinearLayout?
        if (hintLay == null) {
            id = R.id.hintLay
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // From here the ImageView ids are checked one by one; if any of them is missing from the
        // layout, bind throws and no binding is built at all.
        val ivBirth = c_2.z(R.id.ivBirth, root) as ImageView?
        if (ivBirth == null) {
            id = R.id.ivBirth
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val ivBorn = c_2.z(R.id.ivBorn, root) as ImageView?
        if (ivBorn == null) {
            id = R.id.ivBorn
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val ivCar = c_2.z(R.id.ivCar, root) as ImageView?
        if (ivCar == null) {
            id = R.id.ivCar
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val ivFather = c_2.z(R.id.ivFather, root) as ImageView?
        if (ivFather == null) {
            id = R.id.ivFather
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val ivMother = c_2.z(R.id.ivMother, root) as ImageView?
        if (ivMother == null) {
            id = R.id.ivMother
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val ivPet = c_2.z(R.id.ivPet, root) as ImageView?
        if (ivPet == null) {
            id = R.id.ivPet
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val ivShow = c_2.z(R.id.ivShow, root) as ImageView?
        if (ivShow == null) {
            id = R.id.ivShow
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // moreQuestionLay and questionLay are both cast to LinearLayout; the cast checks only the
        // class, so swapping their ids in the XML would go unnoticed here.
        val moreQuestionLay = c_2.z(R.id.moreQuestionLay, root) as LinearLayout?
        if (moreQuestionLay == null) {
            id = R.id.moreQuestionLay
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val questionLay = c_2.z(R.id.questionLay, root) as LinearLayout?
        if (questionLay == null) {
            id = R.id.questionLay
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // questionView is kept as a plain View with no cast, so any widget class at this id
        // passes; only its absence throws.
        val questionView: View? = c_2.z(R.id.questionView, root)
        if (questionView == null) {
            id = R.id.questionView
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // Each RelativeLayout lookup below uses the same nullable-cast-then-throw pattern, and the
        // cast also accepts RelativeLayout subclasses.
        val rlAnswer = c_2.z(R.id.rlAnswer, root) as RelativeLayout?
        if (rlAnswer == null) {
            id = R.id.rlAnswer
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val rlBirth = c_2.z(R.id.rlBirth, root) as RelativeLayout?
        if (rlBirth == null) {
            id = R.id.rlBirth
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val rlBorn = c_2.z(R.id.rlBorn, root) as RelativeLayout?
        if (rlBorn == null) {
            id = R.id.rlBorn
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val rlCar = c_2.z(R.id.rlCar, root) as RelativeLayout?
        if (rlCar == null) {
            id = R.id.rlCar
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val rlFather = c_2.z(R.id.rlFather, root) as RelativeLayout?
        if (rlFather == null) {
            id = R.id.rlFather
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val rlMother = c_2.z(R.id.rlMother, root) as RelativeLayout?
        if (rlMother == null) {
            id = R.id.rlMother
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val rlPet = c_2.z(R.id.rlPet, root) as RelativeLayout?
        if (rlPet == null) {
            id = R.id.rlPet
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // toolbar is checked as a RelativeLayout, so the layout must declare this id with that
        // class or a subclass; a Toolbar widget, which is not a RelativeLayout, would fail the
        // cast.
        val toolbar = c_2.z(R.id.toolbar, root) as RelativeLayout?
        if (toolbar == null) {
            id = R.id.toolbar
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // AppCompatTextView casts are stricter than TextView ones: a plain TextView at tvAnswer
        // would throw ClassCastException.
        val tvAnswer = c_2.z(R.id.tvAnswer, root) as AppCompatTextView?
        if (tvAnswer == null) {
            id = R.id.tvAnswer
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvBirth = c_2.z(R.id.tvBirth, root) as AppCompatTextView?
        if (tvBirth == null) {
            id = R.id.tvBirth
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvBorn = c_2.z(R.id.tvBorn, root) as AppCompatTextView?
        if (tvBorn == null) {
            id = R.id.tvBorn
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvCar = c_2.z(R.id.tvCar, root) as AppCompatTextView?
        if (tvCar == null) {
            id = R.id.tvCar
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // tvConfirm is cast only to TextView, so either a plain TextView or an AppCompatTextView
        // at this id is accepted.
        val tvConfirm = c_2.z(R.id.tvConfirm, root) as TextView?
        if (tvConfirm == null) {
            id = R.id.tvConfirm
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvFather = c_2.z(R.id.tvFather, root) as AppCompatTextView?
        if (tvFather == null) {
            id = R.id.tvFather
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvLength = c_2.z(R.id.tvLength, root) as AppCompatTextView?
        if (tvLength == null) {
            id = R.id.tvLength
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvMother = c_2.z(R.id.tvMother, root) as AppCompatTextView?
        if (tvMother == null) {
            id = R.id.tvMother
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvPet = c_2.z(R.id.tvPet, root) as AppCompatTextView?
        if (tvPet == null) {
            id = R.id.tvPet
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // tvQuestion and tvRecovery use the same AppCompatTextView check; the order of the checks
        // decides which missing id is reported first.
        val tvQuestion = c_2.z(R.id.tvQuestion, root) as AppCompatTextView?
        if (tvQuestion == null) {
            id = R.id.tvQuestion
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvRecovery = c_2.z(R.id.tvRecovery, root) as AppCompatTextView?
        if (tvRecovery == null) {
            id = R.id.tvRecovery
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        val tvSelect = c_2.z(R.id.tvSelect, root) as AppCompatTextView?
        if (tvSelect == null) {
            id = R.id.tvSelect
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // tvSkip, like tvConfirm, accepts any TextView subclass.
        val tvSkip = c_2.z(R.id.tvSkip, root) as TextView?
        if (tvSkip == null) {
            id = R.id.tvSkip
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // The id named view is, like questionView, taken as an untyped View and only checked for
        // presence.
        val view: View? = c_2.z(R.id.view, root)
        if (view == null) {
            id = R.id.view
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(
                    id)))
        }
        // The root cast requires the layout's top element to be a ConstraintLayout. The remaining
        // arguments are matched by position, not by name, so inserting or reordering one, for
        // example among the many AppCompatTextView values, can still compile while binding the
        // wrong widget to a field.
        return FragmentSkipSecurityBinding(root as ConstraintLayout, ad_container, contentLay,
                etAnswer, ivBirth, ivBorn, ivCar, ivFather, ivMother, ivPet, moreQuestionLay,
                questionLay, questionView, rlAnswer, rlBirth, rlBorn, rlCar, rlFather, rlMother,
                rlPet, tvAnswer, tvBirth, tvBorn, tvCar, tvConfirm, tvFather, tvLength, tvMother,
                tvPet, tvQuestion, tvRecovery, tvSkip, view)
    }
}
