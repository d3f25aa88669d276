// Stand-in for limurse's BillingClientConnectionListener: told (on the main Looper) whether the connector
// reached the billing service.
package com.limurse.iap;

public interface BillingClientConnectionListener {
    void onConnected(boolean status, int billingResponseCode);
}
