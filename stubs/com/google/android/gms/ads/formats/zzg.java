// Stand-in for an internal listener interface of Google Mobile Ads (not available here): told of a
// loaded custom-format native ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbiq;

public interface zzg {
    void zzc(zzbiq ad);
}
