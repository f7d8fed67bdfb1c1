// Stand-in for the internal UnifiedNativeAdMapper subclass of Google Mobile Ads' AdMob adapter
// (not available here) under the name the app's code uses; AdmobNativeListener fills it in.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class AdMobNativeAdMapper extends UnifiedNativeAdMapper {
}
