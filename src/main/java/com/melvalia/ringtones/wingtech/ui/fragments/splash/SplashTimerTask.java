/*
 * Runs one step of the splash's wait, chosen by action; only action 1 does any work and every
 * other value returns at once. That step raises the fragment's tickCount and checks two flags,
 * data ready and ad finished. When both are set, moveNext runs on the main looper 500 ms later;
 * otherwise moveNextRunnable is posted again on the fragment's handler after 1000 ms. Once 12
 * ticks have passed, both flags are forced true and it moves on.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.splash;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashTimerTask implements Runnable {
    public final int action;
    public final FragmentSplash fragment;

    public SplashTimerTask(FragmentSplash fragmentSplash, int action) {
        this.action = action;
        this.fragment = fragmentSplash;
    }

    @Override
    public final void run() {
        int action = this.action;
        switch (action) {
            case 0:
                return;
            case 1:
                FragmentSplash fragmentSplash = this.fragment;
                Handler handler = fragmentSplash.handler;
                // Gives up waiting after 12 ticks and moves on anyway
                if (fragmentSplash.tickCount < 12) {
                    int nextTickCount = fragmentSplash.tickCount + 1;
                    try {
                        fragmentSplash.tickCount = nextTickCount;
                        // No interstitial flag is checked here, unlike the start splash step.
                        if (fragmentSplash.isDataReady && fragmentSplash.isAdFinished) {
                            handler.removeCallbacks(new SplashTimerTask(fragmentSplash, 2));
                            Function0<Unit> moveNext = fragmentSplash.moveNext;
                            new Handler(Looper.getMainLooper()).postDelayed(moveNext::invoke, 500);
                            return;
                        }
                        handler.removeCallbacks(new SplashTimerTask(fragmentSplash, 3));
                        // Waiting goes on only through this re-post, 1000 ms at a time.
                        handler.postDelayed(fragmentSplash.moveNextRunnable, 1000);
                        return;
                    } catch (Exception e) {
                        // Any exception while checking or scheduling is logged and ends the step
                        // with no re-post.
                        Log.e("AdsInformation", String.valueOf(e.getMessage()));
                        return;
                    }
                } else {
                    // Both flags are forced true before moving on; this branch has no try/catch.
                    fragmentSplash.isDataReady = true;
                    fragmentSplash.isAdFinished = true;
                    handler.removeCallbacks(new SplashTimerTask(fragmentSplash, 4));
                    Function0<Unit> moveNext = fragmentSplash.moveNext;
                    new Handler(Looper.getMainLooper()).postDelayed(moveNext::invoke, 500);
                    return;
                }
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }
}
