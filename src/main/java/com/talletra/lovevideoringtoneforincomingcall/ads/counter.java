/*
 * Stores one integer under SUBS_CURRENT_COUNT in a private preferences file and reads it back.
 * initializingSharedPreference must run first, because both other methods use the static
 * preferences object it sets. A count that was never set reads as 0.
 */
package com.talletra.lovevideoringtoneforincomingcall.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class counter {

    public  static  final String SUBS_CURRENT_COUNT="subs_current_count";

    static SharedPreferences.Editor myEdit;
    static SharedPreferences sharedPreferences;


    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

    }

    public static void setSubsCurrentCount(int count) {

        sharedPreferences.edit().putInt(SUBS_CURRENT_COUNT, count).apply();


    }


    public static int getSubsCurrentCount(){

        return sharedPreferences.getInt(SUBS_CURRENT_COUNT,0);

    }


}
