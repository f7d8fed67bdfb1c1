/*
 * Packs one of three deferred actions into a single Runnable chosen by kind: 0 sets an optional
 * provider, 1 adds a provider to a lazy set, and any other value delivers an event to a map entry.
 * first and second are cast to the types that kind expects, so callers must pair them correctly.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class ComponentRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComponentRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ComponentRuntime.setOptional((OptionalProvider) first, (Provider) second);
                return;
            case 1:
                ComponentRuntime.addToSet((LazySet) first, (Provider) second);
                return;
            default:
                EventBus.deliver((Map.Entry) first, (Event) second);
                return;
        }
    }
}
