// Stand-in for Google Mobile Ads' mediation.MediationNativeListener (not available here): the
// events a mediation adapter forwards, the two custom-format ones under their internal names.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzbiq;

public interface MediationNativeListener {
    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdLoaded(AbstractAdViewAdapter adapter, UnifiedNativeAdMapper mapper);

    void zze(AbstractAdViewAdapter adapter, zzbiq ad, String assetName);

    void zzd(AbstractAdViewAdapter adapter, zzbiq ad);
}
