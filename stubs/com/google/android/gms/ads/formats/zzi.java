// Stand-in for an internal listener interface of Google Mobile Ads (not available here): told of a
// loaded unified native ad.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd unifiedNativeAd);
}
