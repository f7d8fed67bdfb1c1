// Stand-in for Google Mobile Ads' NativeAd (not available here): a loaded native ad with nothing
// behind it, and the listener a loader hands it to.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
