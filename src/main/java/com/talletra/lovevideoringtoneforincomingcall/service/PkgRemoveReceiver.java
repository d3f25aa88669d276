/*
 * Tests whether a broadcast's action is a package removal; neither outcome runs any code beyond
 * that comparison.
 */
package com.talletra.lovevideoringtoneforincomingcall.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PkgRemoveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
            // Nothing is done on package removal.
        }
    }
}
