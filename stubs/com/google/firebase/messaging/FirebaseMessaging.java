// Stand-in for Firebase (a push and analytics service, not rebuilt here).
// FirebaseMessaging: the topics this device is subscribed to (a/getInstance, c/subscribeToTopic).
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging a() {
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void c(String topic) {
        subscribeToTopic(topic);
    }

    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public synchronized void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }
}
