package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Stand-in for Firebase's component runtime (the real library is not available here): only the
 * two steps `d_2` runs, under the short names it calls them by.
 */
final class ComponentRuntime {
    private ComponentRuntime() {
    }

    /** Sets the provider of an optional dependency once its component is available. */
    static void d(OptionalProvider optionalProvider, Provider provider) {
        optionalProvider.set(provider);
    }

    /** Adds a newly available component's provider to a set dependency. */
    static void c(LazySet lazySet, Provider provider) {
        lazySet.add(provider);
    }
}
