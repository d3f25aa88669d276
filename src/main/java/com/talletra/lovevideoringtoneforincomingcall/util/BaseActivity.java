package com.talletra.lovevideoringtoneforincomingcall.util;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the app's screens: applies the language saved on the language screen and offers the
 * network check the screens use before loading ads or online content.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The Application prepares the preferences first; this covers a screen started without it.
        SpManager.initializePreference(newBase);
        String code = SpManager.getLanguageCode();
        // Nothing saved yet: the device language stays in effect.
        if (!TextUtils.isEmpty(code)) {
            // The saved code is used as a bare language such as "fr"; no region is set.
            Locale locale = new Locale(code);
            // Works on a copy, so the configuration of newBase itself is not changed.
            Configuration config = new Configuration(newBase.getResources().getConfiguration());
            config.setLocale(locale);
            // Must wrap newBase before super.attachBaseContext, or the activity's resources keep
            // the device language.
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    /**
     * True when there is an active network connection; it does not prove the internet is reachable.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, e.g. in airplane mode.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
