package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase's lazy set of component instances (the real library is not available
 * here): providers are added as components arrive; the set holds what they give.
 */
public final class LazySet<T> implements Provider<Set<T>> {
    private final Set<Provider<T>> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());

    void add(Provider<T> provider) {
        providers.add(provider);
    }

    @Override
    public Set<T> get() {
        Set<T> values = new HashSet<>();
        for (Provider<T> provider : providers) {
            values.add(provider.get());
        }
        // A new mutable set on each call, unlike Firebase's one unmodifiable set.
        return values;
    }
}
