// Stand-in for Firebase Instance ID's com.google.firebase.iid.InstanceIdResult: the token that
// FirebaseInstanceId.getInstanceId() hands out.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
