// Stand-in for Firebase Realtime Database's com.google.firebase.database.ServerValue: TIMESTAMP is a
// placeholder map that FirebaseDatabase (stand-in) turns into the current time when it writes the value.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
