// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not available here): told of a
// loaded interstitial.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {}
}
