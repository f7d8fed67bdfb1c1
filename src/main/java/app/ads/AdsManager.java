package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bumptech.glide.NativeAdHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads and shows the one interstitial, held in NativeAdHolder.interstitialAd.
 */
public final class AdsManager {
    /**
     * Loads an interstitial when online, enabled (mode other than 0), not purchased, the unit id is
     * not empty and none is held yet; onDone runs once the attempt ends, loaded or not.
     */
    public final void loadInterstitial(Activity activity, String adUnitId, int mode, boolean isAppPurchased, boolean isInternetConnected, Function0<Unit> onDone) {
        // At most one interstitial is held; while one waits to be shown, a further call loads
        // nothing and runs onDone at once.
        if (activity != null && isInternetConnected && mode != 0 && !isAppPurchased && adUnitId.length() > 0 && NativeAdHolder.interstitialAd == null) {
            InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    NativeAdHolder.interstitialAd = interstitialAd;
                    onDone.invoke();
                }
            });
            // Returning here stops onDone running now; on a load it runs from the callback.
            return;
        }
        Log.e("AdsInformation", "interstitial not loaded: mode = " + mode + ", isAppPurchased = " + isAppPurchased + ", isInternetConnected = " + isInternetConnected);
        onDone.invoke();
    }

    public final boolean isInterstitialLoaded() {
        return NativeAdHolder.interstitialAd != null;
    }

    /**
     * Shows the held interstitial once; onDismissed runs when it closes, or at once when none is
     * held.
     */
    public final void showInterstitial(Activity activity, Function0<Unit> onDismissed) {
        InterstitialAd interstitialAd = NativeAdHolder.interstitialAd;
        if (interstitialAd == null) {
            onDismissed.invoke();
            return;
        }
        // Taking the ad out before showing means each is shown once, and a load can start while
        // this one is on screen.
        NativeAdHolder.interstitialAd = null;
        // This is set before show so the dismissal is not missed.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onDismissed.invoke();
            }
        });
        interstitialAd.show(activity);
    }
}
