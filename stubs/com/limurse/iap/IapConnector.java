// Stand-in for limurse's IapConnector (Google Play Billing wrapper). There is no store in this build: the
// connector reports itself connected, reports the prices it knows (none, unless a test set some through
// setPricesForTest) and what is owned (nothing, unless a test reported a purchase); subscribe() grants nothing.
// All of it arrives on the main Looper. Only a test, through reportPurchaseForTest, can make connectors report a
// purchase or a restore; the store then keeps it, for the process, until forgetPurchasesForTest.
package com.limurse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IapConnector {
    private static final String TAG = "IapConnector";
    /** Billing response code for success. */
    private static final int BILLING_RESPONSE_OK = 0;
    private static final List<WeakReference<IapConnector>> liveConnectors = new ArrayList<>();
    private static final Map<String, String> testPrices = new HashMap<>();
    /** What a test reported as bought: reported as owned (restored) at each later connect. */
    private static final List<DataWrappers.PurchaseInfo> owned = new ArrayList<>();

    private final List<String> subscriptionKeys;
    private final boolean enableLogging;
    private final List<BillingClientConnectionListener> connectionListeners = new ArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();
    private boolean destroyed;

    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys,
                        List<String> subscriptionKeys, String key, boolean enableLogging) {
        // Only the subscription keys are kept; the other key lists and the key are ignored.
        this.subscriptionKeys = subscriptionKeys == null
                ? Collections.<String>emptyList() : new ArrayList<>(subscriptionKeys);
        this.enableLogging = enableLogging;
        synchronized (liveConnectors) {
            liveConnectors.add(new WeakReference<>(this));
        }
        new Handler(Looper.getMainLooper()).post(this::connect);
    }

    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    /** Without a store no purchase flow can start, so nothing is bought and no listener is told. */
    public void subscribe(Activity activity, String sku, String obfuscatedAccountId, String obfuscatedProfileId) {
        // No purchase screen opens, unlike the library, which starts Google Play's billing flow.
        log("subscribe(" + sku + "): no billing service, nothing purchased");
    }

    public void destroy() {
        destroyed = true;
        connectionListeners.clear();
        subscriptionListeners.clear();
        synchronized (liveConnectors) {
            liveConnectors.removeIf(ref -> ref.get() == null || ref.get() == this);
        }
    }

    private void connect() {
        if (destroyed) {
            return;
        }
        log("connected; subscriptions " + subscriptionKeys + ", owned " + owned.size());
        for (BillingClientConnectionListener listener : new ArrayList<>(connectionListeners)) {
            // Always reports success, unlike the library, which passes on the billing service's
            // answer.
            listener.onConnected(true, BILLING_RESPONSE_OK);
        }
        // No store to ask for prices: the map of product id to details holds only what a test set.
        Map<String, List<DataWrappers.ProductDetails>> prices = new HashMap<>();
        for (Map.Entry<String, String> price : testPrices.entrySet()) {
            prices.put(price.getKey(), Collections.singletonList(new DataWrappers.ProductDetails(price.getValue())));
        }
        for (SubscriptionServiceListener listener : new ArrayList<>(subscriptionListeners)) {
            listener.onPricesUpdated(prices);
        }
        for (DataWrappers.PurchaseInfo purchaseInfo : new ArrayList<>(owned)) {
            report(purchaseInfo, true);
        }
    }

    private void report(DataWrappers.PurchaseInfo purchaseInfo, boolean restored) {
        for (SubscriptionServiceListener listener : new ArrayList<>(subscriptionListeners)) {
            if (restored) {
                listener.onSubscriptionRestored(purchaseInfo);
            } else {
                listener.onSubscriptionPurchased(purchaseInfo);
            }
        }
    }

    private void log(String message) {
        if (enableLogging) {
            Log.d(TAG, message);
        }
    }

    /**
     * Test hook: makes every connector that is not destroyed report productId to its subscription
     * listeners, as a restore (restored == true) or as a new purchase, and keeps it as owned for later
     * connects. Runs on the main Looper: at once when called there, otherwise posted. Nothing in the app
     * calls this.
     */
    public static void reportPurchaseForTest(String productId, boolean restored) {
        Runnable delivery = () -> {
            DataWrappers.PurchaseInfo purchaseInfo = new DataWrappers.PurchaseInfo(productId, "test-token-" + productId);
            owned.add(purchaseInfo);
            List<IapConnector> connectors = new ArrayList<>();
            synchronized (liveConnectors) {
                for (WeakReference<IapConnector> ref : liveConnectors) {
                    IapConnector connector = ref.get();
                    if (connector != null && !connector.destroyed) {
                        connectors.add(connector);
                    }
                }
            }
            for (IapConnector connector : connectors) {
                connector.report(purchaseInfo, restored);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            new Handler(Looper.getMainLooper()).post(delivery);
        }
    }

    /**
     * Test hook: the prices (product id to price text) that connectors report when they connect from now
     * on; an empty map restores the default of none. Nothing in the app calls this.
     */
    public static void setPricesForTest(Map<String, String> prices) {
        testPrices.clear();
        testPrices.putAll(prices);
    }

    /** Test hook: the store forgets what reportPurchaseForTest bought, as a new process would start. */
    public static void forgetPurchasesForTest() {
        owned.clear();
    }
}
