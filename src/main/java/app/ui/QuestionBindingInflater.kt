/*
 * Inflates the question screen layout and collects its child views into a QuestionBinding, failing
 * fast when an expected view id is absent. The layout is inflated unattached and optionally added
 * to the parent. Every id is then looked up under the root before a single constructor call builds
 * the binding. It is a stateless object, usable wherever a three-argument function of this shape
 * is expected.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.QuestionBinding
import com.calculatorphotovault.secretcalculator.apphider.R

object QuestionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> QuestionBinding {
    /**
     * Takes the inflater, an optional parent and whether to attach, and returns a fresh binding on
     * every call with nothing cached.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuestionBinding {
        // attachToRoot is false here, so inflate returns the layout's own root rather than the
        // parent, which the later ConstraintLayout cast relies on. The parent is still passed so
        // the root's layout params are built against it.
        val root = inflater.inflate(R.layout.fragment_question, parent, false)
        // Attaching happens before the lookups, so when a lookup throws, the root has already been
        // added to the parent. A true flag with a null parent throws at the !! below.
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Each lookup searches the root's descendants by id. A null result becomes a
        // NullPointerException naming the id in package:type/entry form, ending here in
        // id/bottomView.
        val bottomView = ViewBindings.findChildViewById<View>(root, R.id.bottomView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.bottomView)}")
        val contentLay = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.contentLay) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.contentLay)}")
        // etAnswer must be an EditText; it is the only EditText collected.
        val etAnswer = ViewBindings.findChildViewById<EditText>(root, R.id.etAnswer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.etAnswer)}")
        // hintLay must exist in the layout; its absence throws here like any other id.
        val hintLay = ViewBindings.findChildViewById<LinearLayout>(root, R.id.hintLay) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.hintLay)}")
        val ivBack = ViewBindings.findChildViewById<ImageView>(root, R.id.ivBack) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivBack)}")
        // The Birth, Born, Car, Father, Mother and Pet ids each come as an ImageView, a
        // RelativeLayout and an AppCompatTextView, so the layout must keep all three for each
        // name.
        val ivBirth = ViewBindings.findChildViewById<ImageView>(root, R.id.ivBirth) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivBirth)}")
        val ivBorn = ViewBindings.findChildViewById<ImageView>(root, R.id.ivBorn) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivBorn)}")
        val ivCar = ViewBindings.findChildViewById<ImageView>(root, R.id.ivCar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivCar)}")
        val ivFather = ViewBindings.findChildViewById<ImageView>(root, R.id.ivFather) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivFather)}")
        val ivMother = ViewBindings.findChildViewById<ImageView>(root, R.id.ivMother) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivMother)}")
        val ivPet = ViewBindings.findChildViewById<ImageView>(root, R.id.ivPet) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivPet)}")
        val ivShow = ViewBindings.findChildViewById<ImageView>(root, R.id.ivShow) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivShow)}")
        val moreQuestionLay = ViewBindings.findChildViewById<LinearLayout>(root, R.id.moreQuestionLay) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.moreQuestionLay)}")
        val questionLay = ViewBindings.findChildViewById<LinearLayout>(root, R.id.questionLay) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.questionLay)}")
        // questionView, bottomView and view are typed as plain View, so any widget class under
        // these ids satisfies the lookup.
        val questionView = ViewBindings.findChildViewById<View>(root, R.id.questionView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.questionView)}")
        // rlAnswer sits alongside tvAnswer and etAnswer, and all three are required.
        val rlAnswer = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlAnswer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlAnswer)}")
        val rlBirth = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlBirth) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlBirth)}")
        val rlBorn = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlBorn) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlBorn)}")
        val rlCar = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlCar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlCar)}")
        val rlFather = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlFather) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlFather)}")
        val rlMother = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlMother) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlMother)}")
        val rlPet = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlPet) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlPet)}")
        // A missing toolbar id throws here, before the binding is built, just as the other ids do.
        val toolbar = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.toolbar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")
        val tvAnswer = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvAnswer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvAnswer)}")
        val tvBirth = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvBirth) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvBirth)}")
        val tvBorn = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvBorn) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvBorn)}")
        val tvCar = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvCar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvCar)}")
        // tvConfirm is requested as a plain TextView, unlike the neighbouring AppCompatTextView
        // lookups.
        val tvConfirm = ViewBindings.findChildViewById<TextView>(root, R.id.tvConfirm) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvConfirm)}")
        val tvFather = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvFather) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvFather)}")
        // tvLength has no iv or rl partner, unlike the six name groups above.
        val tvLength = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvLength) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvLength)}")
        val tvMother = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvMother) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvMother)}")
        val tvPet = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvPet) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvPet)}")
        val tvQuestion = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvQuestion) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvQuestion)}")
        val tvRecovery = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvRecovery) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvRecovery)}")
        val tvSelect = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvSelect) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvSelect)}")
        // The lookups run one at a time in this order, so only the first missing id is reported
        // even when several are absent.
        val view = ViewBindings.findChildViewById<View>(root, R.id.view) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view)}")

        // Arguments are positional and must follow QuestionBinding's constructor order. Many share
        // a type, such as the AppCompatTextViews, so a swap would still compile but wire the wrong
        // view. The root cast requires the layout's top element to be a ConstraintLayout;
        // otherwise a ClassCastException is thrown.
        return QuestionBinding(
            root as ConstraintLayout,
            bottomView,
            contentLay,
            etAnswer,
            ivBack,
            ivBirth,
            ivBorn,
            ivCar,
            ivFather,
            ivMother,
            ivPet,
            moreQuestionLay,
            questionLay,
            questionView,
            rlAnswer,
            rlBirth,
            rlBorn,
            rlCar,
            rlFather,
            rlMother,
            rlPet,
            tvAnswer,
            tvBirth,
            tvBorn,
            tvCar,
            tvConfirm,
            tvFather,
            tvLength,
            tvMother,
            tvPet,
            tvQuestion,
            tvRecovery,
            view
        )
    }
}
