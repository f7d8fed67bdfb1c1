/*
 * Starts a background native-ad load when ads are allowed, and reports refusals and exceptions to
 * the caller's callback. loadNativeAds checks connectivity, the ad switch, purchase state, the
 * in-progress flag and the id. It then sets the static NativeAdHolder.isLoading flag and launches
 * LoadNativeAdsAction on an IO coroutine scope. The flag and the cached ad live in NativeAdHolder
 * and are shared by every call, so any call made while the flag is set is refused.
 */
package com.melvalia.ringtones.wingtech.adsconfig.admob;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.ErrorLoggingHandler;

import com.bumptech.glide.NativeAdHolder;

import app.status.AdStatusCallback;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AdmobPreLoadNativeAds {
    public final void loadNativeAds(FragmentActivity activity, String nativeId, int adEnable, boolean isAppPurchased, boolean isInternetConnected, AdStatusCallback callback) {
        // The handler wraps the same callback and goes into the coroutine context below.
        ErrorLoggingHandler errorLoggingHandler = new ErrorLoggingHandler(callback);
        // A null activity returns quietly, and no callback method is invoked.
        if (activity == null) {
            return;
        }
        try {
            // NativeAdHolder.isLoading marks a load in progress, NativeAdHolder.nativeAd holds a loaded ad
            if (isInternetConnected && adEnable != 0 && !isAppPurchased && !NativeAdHolder.isLoading && nativeId.length() > 0) {
                // Set before the holder check. It is cleared at once if an ad is already cached,
                // and otherwise stays set while LoadNativeAdsAction runs.
                NativeAdHolder.isLoading = true;
                if (NativeAdHolder.nativeAd == null) {
                    // Nothing is reported here; the launched action is given the callback and the
                    // activity.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(errorLoggingHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNativeAdsAction(activity, nativeId, this, callback));
                    return;
                }
                NativeAdHolder.isLoading = false;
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
            // The same message goes to the log and to callback.onAdFailed whenever any guard
            // condition fails, including an empty nativeId or a load already in progress.
            StringBuilder sb2 = new StringBuilder();
            sb2.append("adEnable = ");
            sb2.append(adEnable);
            sb2.append(", isAppPurchased = ");
            sb2.append(isAppPurchased);
            sb2.append(", isInternetConnected = ");
            sb2.append(isInternetConnected);
            callback.onAdFailed(sb2.toString());
        } catch (Exception e) {
            // Clearing the flag means a start that threw does not leave every later call refused
            // by the guard.
            NativeAdHolder.isLoading = false;
            Log.e("AdsInformation", String.valueOf(e.getMessage()));
            callback.onAdFailed(String.valueOf(e.getMessage()));
        }
    }
}
