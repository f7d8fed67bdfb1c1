package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Stand-in for Firebase's component runtime (the real library is not available here): only the
 * two steps `ComponentRunnable` runs.
 */
final class ComponentRuntime {
    private ComponentRuntime() {
    }

    /** Sets the provider of an optional dependency once its component is available. */
    static void setOptional(OptionalProvider optionalProvider, Provider provider) {
        optionalProvider.set(provider);
    }

    /** Adds a newly available component's provider to a set dependency. */
    static void addToSet(LazySet lazySet, Provider provider) {
        lazySet.add(provider);
    }
}
