// Stand-in for the app's class com.talletra.tctdsd.trtejvjsaf.k: the real parts are hidden and not part of
// this build. This stand-in holds no key and decodes nothing; it gives an empty string.
package com.talletra.tctdsd.trtejvjsaf;

import android.content.Context;

public class k {

    public static String ctmatmptm(Context context) {
        return "";
    }
}
