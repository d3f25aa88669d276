// Stand-in for the app's class com.talletra.tctdsd.trtejvjsaf.F: the real parts are hidden and not part of
// this build. This stand-in holds no key and decodes nothing; it gives an empty string.
package com.talletra.tctdsd.trtejvjsaf;

import android.content.Context;

public class F {

    public static String ctmatmptm(Context context) {
        return "";
    }
}
