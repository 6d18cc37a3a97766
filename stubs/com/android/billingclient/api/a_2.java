// Stand-in for com.android.billingclient.api's client type (Google Play Billing, not available
// here): the members the app calls on a client.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.List;

public abstract class a_2 {
    /** Owned purchases of one product type. */
    public static final class PurchasesResult {
        public final List<Purchase> a;

        public PurchasesResult(List<Purchase> purchases) {
            this.a = purchases;
        }
    }

    /** True once the connection is set up. */
    public abstract boolean a();

    /** The owned purchases of the given type ("inapp"). */
    public abstract PurchasesResult b(String type);

    /** Starts the purchase of one product (an entry of a product-details answer). */
    public abstract void launchFlow(Activity activity, Object productDetails);
}
