package com.google.firebase.events;

/**
 * Stand-in for a Firebase component event handler (the real library is not available here).
 */
public interface EventHandler<T> {
    void handle(Event<T> event);
}
