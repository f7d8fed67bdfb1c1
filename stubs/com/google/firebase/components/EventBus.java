package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

/**
 * Stand-in for Firebase's component event bus (the real library is not available here): only the
 * delivery step `ComponentRunnable` runs. The entry's key is the handler.
 */
final class EventBus {
    private EventBus() {
    }

    static void deliver(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }
}
