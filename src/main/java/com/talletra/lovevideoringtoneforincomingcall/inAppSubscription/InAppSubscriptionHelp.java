/*
 * Wraps the "inAppSubscription" SharedPreferences file as a single instance that is created
 * lazily: getInstance builds it with the first Context passed and returns that same object
 * afterwards. The constructor opens the preferences and one shared Editor. Every save method
 * reuses that Editor and commits with apply, so values can be read back at once while the disk
 * write happens later. Purchase info is stored as Gson JSON under a fixed key and parsed back the
 * same way.
 */
package com.talletra.lovevideoringtoneforincomingcall.inAppSubscription;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.limurse.iap.DataWrappers;

public class InAppSubscriptionHelp {

    /**
     * The single instance keeps a reference to the Context it was first built with; later
     * getInstance arguments are ignored.
     */
    private static InAppSubscriptionHelp sp_help = null;
    Context context;
    public final String MyPREFERENCES = "inAppSubscription";
    public final String subscriptionKey ="subscriptionkey";

    public SharedPreferences sharedpreferences;
    public SharedPreferences.Editor editor;

    public InAppSubscriptionHelp(Context context) {
        this.context = context;
        getsharedprefreences(context);
        // The second getsharedprefreences call returns the cached object, so the Editor is bound
        // to the same preferences that the getters read.
        getEditor(getsharedprefreences(context));
    }

    public static InAppSubscriptionHelp getInstance(Context context) {

        if (sp_help == null) {
            sp_help = new InAppSubscriptionHelp(context);
        }

        return sp_help;
    }


    public SharedPreferences getsharedprefreences(Context context) {
        if (sharedpreferences == null)
            sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        return sharedpreferences;
    }


    public SharedPreferences.Editor getEditor(SharedPreferences sharedpreferences) {
        if (sharedpreferences != null)
            editor = sharedpreferences.edit();

        return editor;
    }


    public void saveStringInSp(String s1, String s2) {
        editor.putString(s1, s2);
        editor.apply();
    }

    public void saveBooleanInSp(String s1, boolean s2) {
        editor.putBoolean(s1, s2);
        editor.apply();
    }
    public void saveIntInSp(String s1, Integer s2) {
        editor.putInt(s1, s2);
        editor.apply();
    }
    public void saveLongInSp(String s1, Long s2) {
        editor.putLong(s1, s2);
        editor.apply();
    }

    public Long getLongFromSp(String key, Long dflt) {

        return sharedpreferences.getLong(key, dflt);
    }

    public String getStringFromSp(String key, String dflt) {

        return sharedpreferences.getString(key, dflt);
    }

    public boolean getBooleanFromSp(String key, Boolean dflt) {

        return sharedpreferences.getBoolean(key, dflt);
    }

    public int getintFromSp(String key, int df) {

        return sharedpreferences.getInt(key, df);
    }

    /**
     * Serialises the purchase with Gson and overwrites any earlier entry under the same key.
     */
    public void saveSubscribeItem(DataWrappers.PurchaseInfo order_model) {

        String cartData = new Gson().toJson(order_model);
        editor.putString("daySelcted", cartData);
        editor.apply();
    }

    public DataWrappers.PurchaseInfo getSubscribeItem() {

        String strCategory = sharedpreferences.getString("daySelcted","");

        // Gson rebuilds a PurchaseInfo from the saved JSON, the reverse of saveSubscribeItem.
        DataWrappers.PurchaseInfo daySelcted = new Gson().fromJson(strCategory, DataWrappers.PurchaseInfo.class);

        return daySelcted;
    }



}
