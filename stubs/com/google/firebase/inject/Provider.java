package com.google.firebase.inject;

/**
 * Stand-in for Firebase's component provider interface (the real library is not available here):
 * supplies an instance.
 */
public interface Provider<T> {
    T get();
}
