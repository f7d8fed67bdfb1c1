package com.melvalia.ringtones.wingtech.adsconfig.admob;

import android.util.Log;

import androidx.fragment.app.e0_2;

import app.ads.ErrorLoggingHandler;

import com.bumptech.glide.d_2;

import adcallback.AdLoadCallback;

import coroutines.Coroutines;

import dispatch.CoroutineContexts;

public final class AdmobPreLoadNativeAds {
    /**
     * Returns silently when activity is null, so the callback never fires in that case; the error
     * handler is built first but only used by the launched coroutine.
     */
    public final void loadNativeAds(e0_2 activity, String nativeId, int adEnable, boolean isAppPurchased, boolean isInternetConnected, AdLoadCallback callback) {
        ErrorLoggingHandler errorLoggingHandler = new ErrorLoggingHandler(callback);
        if (activity == null) {
            return;
        }
        try {
            // d_2.f marks a native ad load in progress, d_2.d holds an already loaded ad
            if (isInternetConnected && adEnable != 0 && !isAppPurchased && !d_2.f && nativeId.length() > 0) {
                // Set before launching so a second call while this load runs is refused by the
                // guard above.
                d_2.f = true;
                if (d_2.d == null) {
                    Coroutines.launch(d_2.a(CoroutineContexts.background.plus(errorLoggingHandler)), null, new AdmobPreLoadNativeAds$loadNativeAds$1$1(activity, nativeId, this, callback, null), 3);
                    return;
                }
                // Clears the in-progress flag again because no load starts when an ad is already
                // held.
                d_2.f = false;
                Log.e("AdsInformation", "Native is already loaded");
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("adEnable = ");
            sb.append(adEnable);
            sb.append(", isAppPurchased = ");
            sb.append(isAppPurchased);
            sb.append(", isInternetConnected = ");
            sb.append(isInternetConnected);
            Log.e("AdsInformation", sb.toString());
            // The same message goes to the log and to callback.onError whenever any guard
            // condition fails, including an empty nativeId or a load already in progress.
            StringBuilder sb2 = new StringBuilder();
            sb2.append("adEnable = ");
            sb2.append(adEnable);
            sb2.append(", isAppPurchased = ");
            sb2.append(isAppPurchased);
            sb2.append(", isInternetConnected = ");
            sb2.append(isInternetConnected);
            callback.onError(sb2.toString());
        } catch (Exception e) {
            // Resets the in-progress flag so a failed attempt does not block later loads.
            d_2.f = false;
            Log.e("AdsInformation", String.valueOf(e.getMessage()));
            callback.onError(String.valueOf(e.getMessage()));
        }
    }
}
