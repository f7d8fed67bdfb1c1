// Stand-in for an internal listener interface of Google Mobile Ads (not available here): told of a
// click on an asset of a custom-format native ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbiq;

public interface zzf {
    void zzb(zzbiq ad, String assetName);
}
