// Stand-in for Firebase (a push and analytics service, not rebuilt here).
// FirebaseAnalytics: logEvent records each event in this process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle parameters) {
        events.add(name + parameters);
    }

    public List<String> getLoggedEvents() {
        return events;
    }
}
