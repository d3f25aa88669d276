/*
 * Creates an IapConnector configured with three subscription product IDs and reports the billing
 * client's connection status as LiveData. getIapConnector builds a new connector on every call and
 * registers a listener that pushes each status into isBillingClientConnected, which callers
 * observe.
 */
package com.talletra.lovevideoringtoneforincomingcall.inAppSubscription;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.limurse.iap.BillingClientConnectionListener;
import com.limurse.iap.IapConnector;

import java.util.Arrays;
import java.util.List;

public class InAppSubscription {

    private IapConnector iapConnector;

    private List nonConsumablesList = Arrays.asList("");
    private List consumablesList = Arrays.asList("");
    private List subsList = Arrays.asList("weeklysubscription", "monthlysubscription", "threemonthssubscription");

    /**
     * Holds no value until the first connection callback sets it.
     */
    public MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>();
    private String base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";

    public IapConnector getIapConnector(Context context) {
        // Each call replaces the stored connector, so every caller gets its own connector and
        // listener.
        iapConnector = CreateIapConn(context);
        iapConnector.addBillingClientConnectionListener(new BillingClientConnectionListener() {
            @Override
            public void onConnected(boolean status,  int billingResponseCode) {
                isBillingClientConnected.setValue(status);
            }
        });
        return iapConnector;
    }


    private IapConnector CreateIapConn(Context context) {
        return new IapConnector(context, nonConsumablesList, consumablesList,subsList, base64PublicKey,true);
    }
}
