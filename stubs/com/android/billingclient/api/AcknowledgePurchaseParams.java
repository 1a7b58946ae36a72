// Stand-in for Play Billing's AcknowledgePurchaseParams (com.android.billingclient:billing, which
// cannot reach Google Play here).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private AcknowledgePurchaseParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // The token is checked but dropped; Play Billing's params keep it.
            return new AcknowledgePurchaseParams();
        }
    }
}
