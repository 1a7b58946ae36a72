/*
 * Immutable value holding four subscription flags, three product details and a purchase list, with
 * field-by-field equals, hashCode and toString. The only constructor fixes every flag to false and
 * purchases to null, so two instances built by it differ only in their product details.
 */
package app.billing;

import java.util.List;

public final class MainState {
    public final Boolean hasRenewableMonthly;
    public final Boolean hasPrepaidMonthly;
    public final Boolean hasRenewableYearly;
    public final Boolean hasPrepaidYearly;
    public final com.android.billingclient.api.ProductDetails monthlyProductDetails;
    public final com.android.billingclient.api.ProductDetails yearlyProductDetails;
    public final com.android.billingclient.api.ProductDetails weeklyProductDetails;
    /**
     * Raw List, null for every instance made by the constructor shown.
     */
    public final List purchases;

    /**
     * Chains the flags through one another so all four hold Boolean.FALSE; null product details
     * are accepted and compare equal to other nulls.
     */
    public MainState(com.android.billingclient.api.ProductDetails monthlyProductDetails, com.android.billingclient.api.ProductDetails yearlyProductDetails, com.android.billingclient.api.ProductDetails weeklyProductDetails) {
        this.hasRenewableMonthly = Boolean.FALSE;
        this.hasPrepaidMonthly = this.hasRenewableMonthly;
        this.hasRenewableYearly = this.hasPrepaidMonthly;
        this.hasPrepaidYearly = this.hasRenewableYearly;
        this.monthlyProductDetails = monthlyProductDetails;
        this.yearlyProductDetails = yearlyProductDetails;
        this.weeklyProductDetails = weeklyProductDetails;
        this.purchases = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainState)) {
            return false;
        }
        MainState state = (MainState) other;
        // Intrinsics.areEqual is null-safe, so a null field equals only a null field;
        // ProductDetails values compare through their own equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.hasRenewableMonthly, state.hasRenewableMonthly) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasPrepaidMonthly, state.hasPrepaidMonthly) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasRenewableYearly, state.hasRenewableYearly) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasPrepaidYearly, state.hasPrepaidYearly) && kotlin.jvm.internal.Intrinsics.areEqual(this.monthlyProductDetails, state.monthlyProductDetails) && kotlin.jvm.internal.Intrinsics.areEqual(this.yearlyProductDetails, state.yearlyProductDetails) && kotlin.jvm.internal.Intrinsics.areEqual(this.weeklyProductDetails, state.weeklyProductDetails) && kotlin.jvm.internal.Intrinsics.areEqual(this.purchases, state.purchases);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, null counting as 0. Each false
        // flag adds Boolean.FALSE.hashCode(), 1237, so after the four flags result runs 1237,
        // 39584, 1228341, 38079808; later multiplications overflow int and wrap, which a hash
        // allows.
        final int prime = 31;
        int result = 0;
        result = prime * result + (this.hasRenewableMonthly == null ? 0 : this.hasRenewableMonthly.hashCode());
        result = prime * result + (this.hasPrepaidMonthly == null ? 0 : this.hasPrepaidMonthly.hashCode());
        result = prime * result + (this.hasRenewableYearly == null ? 0 : this.hasRenewableYearly.hashCode());
        result = prime * result + (this.hasPrepaidYearly == null ? 0 : this.hasPrepaidYearly.hashCode());
        result = prime * result + (this.monthlyProductDetails == null ? 0 : this.monthlyProductDetails.hashCode());
        result = prime * result + (this.yearlyProductDetails == null ? 0 : this.yearlyProductDetails.hashCode());
        result = prime * result + (this.weeklyProductDetails == null ? 0 : this.weeklyProductDetails.hashCode());
        result = prime * result + (this.purchases == null ? 0 : this.purchases.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in the same order equals compares them, nulls shown as null.
        return "MainState(hasRenewableMonthly=" + this.hasRenewableMonthly + ", hasPrepaidMonthly=" + this.hasPrepaidMonthly + ", hasRenewableYearly=" + this.hasRenewableYearly + ", hasPrepaidYearly=" + this.hasPrepaidYearly + ", monthlyProductDetails=" + this.monthlyProductDetails + ", yearlyProductDetails=" + this.yearlyProductDetails + ", weeklyProductDetails=" + this.weeklyProductDetails + ", purchases=" + this.purchases + ")";
    }
}
