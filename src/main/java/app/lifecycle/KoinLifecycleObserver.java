/*
 * Ties a Koin Scope to an Android lifecycle: every callback forwards to DefaultLifecycleObserver's
 * default, and onDestroy also closes the scope, so the scope ends when the observed owner is
 * destroyed.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.koin.core.scope.Scope;

public final class KoinLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * The observer must be added to the owner's Lifecycle, or onDestroy never fires and the scope
     * is never closed.
     */
    public final Scope scope;

    public KoinLifecycleObserver(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        // Runs after the default callback. Resolving from a closed Koin scope fails, so nothing
        // may fetch from this scope once its owner has been destroyed.
        this.scope.close();
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }
}
