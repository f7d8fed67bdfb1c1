package com.google.firebase.events;

/**
 * Stand-in for a Firebase component event (the real library is not available here): a payload
 * handed to the registered handlers.
 */
public final class Event<T> {
    private final T payload;

    public Event(T payload) {
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }
}
