/*
 * Handles full-screen ad events for the start splash fragment: whether the ad shows or fails to
 * show, the fragment's adFinished block is scheduled on its lifecycle scope. Dismissal and
 * impression events do nothing.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.splash;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final FragmentSplashStart fragment;

    public FullScreenAdCallback(FragmentSplashStart fragmentSplashStart) {
        this.fragment = fragmentSplashStart;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        FragmentSplashStart fragmentSplashStart = this.fragment;
        // launchWhenResumed suspends the block while the fragment is not resumed, so it runs only
        // once the fragment is back in the resumed state.
        LifecycleOwnerKt.getLifecycleScope(fragmentSplashStart).launchWhenResumed(fragmentSplashStart.adFinished);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        FragmentSplashStart fragmentSplashStart = this.fragment;
        LifecycleOwnerKt.getLifecycleScope(fragmentSplashStart).launchWhenResumed(fragmentSplashStart.adFinished);
    }

    @Override
    public final void onAdImpression() {
    }
}
