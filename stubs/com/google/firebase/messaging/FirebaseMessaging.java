// Stand-in for Firebase (a push and analytics service, not rebuilt here).
// FirebaseMessaging: topic subscriptions go nowhere here (a/getInstance, c/subscribeToTopic).
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging a() {
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void c(String topic) {
        subscribeToTopic(topic);
    }

    public void subscribeToTopic(String topic) {
    }

    public void unsubscribeFromTopic(String topic) {
    }
}
