/*
 * Runs one step of the start splash's wait, chosen by action; only action 1 does any work and
 * every other value returns at once. That step raises the fragment's tickCount and checks three
 * flags: data ready, ad finished and interstitial ready. When all are set, moveNext runs on the
 * main looper 500 ms later; otherwise moveNextRunnable is posted again on the fragment's handler
 * after 1000 ms. Once 16 ticks have passed, all flags are forced true and it moves on.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.splash;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashStartTimerTask implements Runnable {
    public final int action;
    public final FragmentSplashStart fragment;

    public SplashStartTimerTask(FragmentSplashStart fragmentSplashStart, int action) {
        this.action = action;
        this.fragment = fragmentSplashStart;
    }

    @Override
    public final void run() {
        int action = this.action;
        switch (action) {
            case 0:
                return;
            case 1:
                FragmentSplashStart fragmentSplashStart = this.fragment;
                Handler handler = fragmentSplashStart.handler;
                // Gives up waiting after 16 ticks and moves on anyway
                if (fragmentSplashStart.tickCount < 16) {
                    int nextTickCount = fragmentSplashStart.tickCount + 1;
                    try {
                        fragmentSplashStart.tickCount = nextTickCount;
                        if (fragmentSplashStart.isDataReady && fragmentSplashStart.isAdFinished && fragmentSplashStart.isInterstitialReady) {
                            handler.removeCallbacks(new SplashStartTimerTask(fragmentSplashStart, 2));
                            Function0<Unit> moveNext = fragmentSplashStart.moveNext;
                            new Handler(Looper.getMainLooper()).postDelayed(moveNext::invoke, 500);
                            return;
                        }
                        handler.removeCallbacks(new SplashStartTimerTask(fragmentSplashStart, 3));
                        // Waiting goes on only through this re-post; a run that takes no branch
                        // leading here schedules nothing further.
                        handler.postDelayed(fragmentSplashStart.moveNextRunnable, 1000);
                        return;
                    } catch (Exception e) {
                        // Any exception while checking or scheduling is logged and ends the step
                        // with no re-post.
                        Log.e("AdsInformation", String.valueOf(e.getMessage()));
                        return;
                    }
                } else {
                    // All three flags are forced true before moving on; unlike the branch above,
                    // this one has no try/catch.
                    fragmentSplashStart.isInterstitialReady = true;
                    fragmentSplashStart.isDataReady = true;
                    fragmentSplashStart.isAdFinished = true;
                    handler.removeCallbacks(new SplashStartTimerTask(fragmentSplashStart, 4));
                    Function0<Unit> moveNext = fragmentSplashStart.moveNext;
                    // Both the ready path and this forced path wait the same 500 ms before calling
                    // moveNext.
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
