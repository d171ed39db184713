// Stand-in for Firebase (a push and analytics service, not rebuilt here).
// FirebaseInstanceId: b() the instance, d() this device's token, made once on this machine.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId b() {
        return instance;
    }

    public String d() {
        return token;
    }
}
