// Stand-in for limurse's BillingServiceListener: receives the store prices of the connector's products.
package com.limurse.iap;

import java.util.List;
import java.util.Map;

public interface BillingServiceListener {
    void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> iapKeyPrices);
}
