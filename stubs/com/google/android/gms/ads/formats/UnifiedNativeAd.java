// Stand-in for Google Mobile Ads' formats.UnifiedNativeAd (not available here): the assets of a
// native ad under the SDK's internal accessor names, in the order AdmobNativeListener copies them:
// headline, images, body, icon, call to action, advertiser, star rating, store, price, the
// internal ad object and the video controller.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract String zzh();

    public abstract List<Object> zzk();

    public abstract String zzf();

    public abstract Object zzb();

    public abstract String zzg();

    public abstract String zze();

    public abstract Double zzc();

    public abstract String zzj();

    public abstract String zzi();

    public abstract Object zzd();

    public abstract Object zza();
}
