/*
 * Gives the premium plan screen typed access to its views, with each lookup checked so that a
 * layout missing a view fails when it is bound. inflate creates fragment_premium, attaches it if
 * asked, and hands the root to bind. bind resolves nineteen child views through require and calls
 * the constructor. The constructor stores each view once and copies several into alias fields, so
 * one widget can be reached under two or three names, and state set through one name is visible
 * through the others.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_premium: three plans (gold = yearly, silver = monthly, bronze = lifetime),
 * each with a check box and a price, the offer texts, continue, privacy text and the cancel icon.
 * The screen's handlers read the same views under two names: cancelButton is ivCancel,
 * goldPrice/yearlyPrice are tvYearlyPrice, silverPrice/monthlyPrice are tvMonthlyPrice,
 * bronzePrice/lifetimePrice are tvLifetimePrice, yearlySubHeading is tvSubHeadingYearly,
 * monthlySubHeading is tvSubHeadingMonthly, lifetimeLabel is tvSubHeadingLifetime, offText is tvOff
 * and savingsText is tvMonthlyOffer.
 */
public final class PremiumFragmentBinding implements ViewBinding {
    /**
     * The layout's root, also returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivCancel;
    public final ImageView cancelButton;
    /**
     * Holds the view with id btnContinue; the field name differs from the id.
     */
    public final TextView premiumButton;
    /**
     * Holds the view with id tvPrivacy.
     */
    public final TextView privacyText;
    public final ConstraintLayout goldPlan;
    public final ConstraintLayout silverPlan;
    public final ConstraintLayout bronzePlan;
    public final CheckBox goldCheck;
    public final CheckBox silverCheck;
    public final CheckBox bronzeCheck;
    public final TextView tvYearlyPrice;
    public final TextView goldPrice;
    public final TextView yearlyPrice;
    public final TextView tvMonthlyPrice;
    public final TextView silverPrice;
    public final TextView monthlyPrice;
    public final TextView tvLifetimePrice;
    public final TextView bronzePrice;
    public final TextView lifetimePrice;
    public final TextView tvSubHeadingYearly;
    public final TextView yearlySubHeading;
    public final TextView tvSubHeadingMonthly;
    public final TextView monthlySubHeading;
    public final TextView tvSubHeadingLifetime;
    public final TextView lifetimeLabel;
    public final TextView tvOff;
    public final TextView offText;
    public final TextView tvMonthlyOffer;
    public final TextView savingsText;
    /**
     * The old monthly price and monthly period texts have no alias.
     */
    public final TextView tvMonthlyOldPrice;
    public final TextView tvMonthlyPeriod;

    /**
     * Parameter order must match the argument order in bind: many parameters share the type
     * TextView, so a swap would compile but bind the wrong text.
     */
    public PremiumFragmentBinding(ConstraintLayout rootView, ImageView ivCancel, TextView premiumButton, TextView privacyText, ConstraintLayout goldPlan, ConstraintLayout silverPlan, ConstraintLayout bronzePlan, CheckBox goldCheck, CheckBox silverCheck, CheckBox bronzeCheck, TextView tvYearlyPrice, TextView tvMonthlyPrice, TextView tvLifetimePrice, TextView tvSubHeadingYearly, TextView tvSubHeadingMonthly, TextView tvSubHeadingLifetime, TextView tvOff, TextView tvMonthlyOffer, TextView tvMonthlyOldPrice, TextView tvMonthlyPeriod) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.cancelButton = ivCancel;
        this.premiumButton = premiumButton;
        this.privacyText = privacyText;
        this.goldPlan = goldPlan;
        this.silverPlan = silverPlan;
        this.bronzePlan = bronzePlan;
        this.goldCheck = goldCheck;
        this.silverCheck = silverCheck;
        this.bronzeCheck = bronzeCheck;
        this.tvYearlyPrice = tvYearlyPrice;
        // Example: goldPrice.setText(x) and yearlyPrice.setText(x) both write to the single
        // tvYearlyPrice view.
        this.goldPrice = tvYearlyPrice;
        this.yearlyPrice = tvYearlyPrice;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.silverPrice = tvMonthlyPrice;
        this.monthlyPrice = tvMonthlyPrice;
        this.tvLifetimePrice = tvLifetimePrice;
        this.bronzePrice = tvLifetimePrice;
        this.lifetimePrice = tvLifetimePrice;
        this.tvSubHeadingYearly = tvSubHeadingYearly;
        this.yearlySubHeading = tvSubHeadingYearly;
        this.tvSubHeadingMonthly = tvSubHeadingMonthly;
        this.monthlySubHeading = tvSubHeadingMonthly;
        this.tvSubHeadingLifetime = tvSubHeadingLifetime;
        this.lifetimeLabel = tvSubHeadingLifetime;
        this.tvOff = tvOff;
        this.offText = tvOff;
        this.tvMonthlyOffer = tvMonthlyOffer;
        this.savingsText = tvMonthlyOffer;
        this.tvMonthlyOldPrice = tvMonthlyOldPrice;
        this.tvMonthlyPeriod = tvMonthlyPeriod;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false so the returned view is the layout root, then attaches it
     * by hand when asked; parent must be non-null in that case.
     */
    public static PremiumFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind, so a missing view throws here, after the root may already
        // have been added to parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static PremiumFragmentBinding bind(View root) {
        // The root itself is cast to ConstraintLayout, which throws ClassCastException if the
        // layout root is another type; each require call takes its return type from the matching
        // constructor parameter.
        return new PremiumFragmentBinding(
                (ConstraintLayout) root,
                require(root, R.id.ivCancel),
                require(root, R.id.btnContinue),
                require(root, R.id.tvPrivacy),
                require(root, R.id.goldPlan),
                require(root, R.id.silverPlan),
                require(root, R.id.bronzePlan),
                require(root, R.id.goldCheck),
                require(root, R.id.silverCheck),
                require(root, R.id.bronzeCheck),
                require(root, R.id.tvYearlyPrice),
                require(root, R.id.tvMonthlyPrice),
                require(root, R.id.tvLifetimePrice),
                require(root, R.id.tvSubHeadingYearly),
                require(root, R.id.tvSubHeadingMonthly),
                require(root, R.id.tvSubHeadingLifetime),
                require(root, R.id.tvOff),
                require(root, R.id.tvMonthlyOffer),
                require(root, R.id.tvMonthlyOldPrice),
                require(root, R.id.tvMonthlyPeriod));
    }

    /**
     * Looks up id among root's descendants via ViewBindings.findChildViewById; the generic return
     * type is unchecked, so a view of the wrong class surfaces as ClassCastException in bind
     * rather than here.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message uses the resource's full name so the missing view can be identified from
            // the stack trace.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
