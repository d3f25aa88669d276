// Stand-in for Firebase's com.google.firebase.FirebaseApp: there is no google-services configuration and no
// Play services here. initializeApp only remembers the application context for the other Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.applicationContext != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    /** The app made by the last initializeApp call, or null before the first one. */
    public static synchronized FirebaseApp getInstance() {
        // Null before initializeApp; Firebase throws IllegalStateException instead.
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
