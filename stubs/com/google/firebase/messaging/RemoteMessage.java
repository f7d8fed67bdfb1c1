package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase Cloud Messaging message (the real library is not available here): its
 * data payload, the string extras it was delivered with.
 */
public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            String value = extras.getString(key);
            if (value != null) {
                // Keeps every string extra, unlike Firebase, which leaves out its reserved keys.
                data.put(key, value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
