// Stand-in for Firebase (a push and analytics service, not rebuilt here).
// RemoteMessage: h() is the message's data map.
package com.google.firebase.messaging;

import java.util.Map;

public class b_2 {
    private final Map<String, String> data;

    public b_2(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> h() {
        return data;
    }
}
