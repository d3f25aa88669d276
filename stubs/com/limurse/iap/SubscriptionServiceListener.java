// Stand-in for limurse's SubscriptionServiceListener: subscription purchases and restores, plus prices.
package com.limurse.iap;

public interface SubscriptionServiceListener extends BillingServiceListener {
    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);
}
