package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * One runnable type serves three jobs chosen by the kind code; the casts assume the pair matches
 * that kind.
 */
public final class d_2 implements Runnable {
    public final int g;
    public final Object i;
    public final Object h;

    public d_2(int kind, Object first, Object second) {
        this.g = kind;
        this.i = first;
        this.h = second;
    }

    @Override
    public final void run() {
        int kind = this.g;
        Object second = this.h;
        Object first = this.i;
        switch (kind) {
            case 0:
                ComponentRuntime.d((OptionalProvider) first, (Provider) second);
                return;
            case 1:
                ComponentRuntime.c((LazySet) first, (Provider) second);
                return;
            // Any kind other than 0 or 1 is treated as an event dispatch.
            default:
                EventBus.a((Map.Entry) first, (Event) second);
                return;
        }
    }
}
