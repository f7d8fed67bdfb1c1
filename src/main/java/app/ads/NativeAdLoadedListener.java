/*
 * Stores each loaded native ad in the shared NativeAdHolder.nativeAd, replacing the previous one.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        com.bumptech.glide.NativeAdHolder.nativeAd = nativeAd;
    }
}
