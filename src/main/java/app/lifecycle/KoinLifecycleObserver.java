package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Forwards every lifecycle callback unchanged. On destroy it also calls a() on the held scope.
 */
public final class KoinLifecycleObserver implements DefaultLifecycleObserver {
    public final org.koin.core.scope.a_2 scope;

    public KoinLifecycleObserver(org.koin.core.scope.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.a(this, lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.b(this, lifecycleOwner);
        // Called only on destroy, after the forwarded callback has run.
        this.scope.a();
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.c(this, lifecycleOwner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.d(this, lifecycleOwner);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.e(this, lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.f(this, lifecycleOwner);
    }
}
