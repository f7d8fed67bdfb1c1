/*
 * Relays AdMob ad events in one of two modes chosen by the constructor. Mode 0 pairs an
 * AdmobPreLoadNativeAds with an AdStatusCallback. It logs load, impression and failure events
 * under "AdsInformation", passes them to the callback and updates the static
 * NativeAdHolder.nativeAd and isLoading fields. Mode 1 pairs an AbstractAdViewAdapter with a
 * MediationNativeListener and forwards each event to that listener with the adapter, except
 * onAdLoaded, whose work is done in zza. The zza, zzb and zzc methods always treat the fields as
 * the mode-1 types.
 */
package app.ads;

import android.util.Log;

import com.melvalia.ringtones.wingtech.adsconfig.admob.AdmobPreLoadNativeAds;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbiq;

import app.status.AdStatusCallback;

public final class AdmobNativeListener
        extends AdListener
        implements zzi, zzg, zzf {

    /**
     * Holds 0 or 1, depending on which constructor was used; every switch sends 1 to the mediation
     * branch and any other value to the default branch or the superclass.
     */
    public final int mode;
    /**
     * This field and listener are typed Object so that either constructor's pair fits; each branch
     * casts them back to the types its mode stored.
     */
    public final Object adapter;
    public final Object listener;

    public AdmobNativeListener(AdmobPreLoadNativeAds adapter, AdStatusCallback listener) {
        super();
        this.mode = 0;
        this.adapter = adapter;
        this.listener = listener;
    }

    public AdmobNativeListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener listener) {
        super();
        this.mode = 1;
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        // Mode 0 has no case here and falls through to the superclass call, as it also does in
        // onAdClosed and onAdOpened.
        switch (this.mode) {
            case 1: {
                MediationNativeListener mediationNativeListener = (MediationNativeListener) this.listener;
                Object currentAdapter = this.adapter;
                mediationNativeListener.onAdClicked((AbstractAdViewAdapter) currentAdapter);
                return;
            }
        }
        super.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 1: {
                MediationNativeListener mediationNativeListener = (MediationNativeListener) this.listener;
                Object currentAdapter = this.adapter;
                mediationNativeListener.onAdClosed((AbstractAdViewAdapter) currentAdapter);
                return;
            }
        }
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            default: {
                Object currentAdapter = this.adapter;
                Object currentListener = this.listener;
                // Throws before any logging if loadAdError is null; the getClass call on the
                // adapter only dereferences it, so a null adapter fails the same way.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                ((AdmobPreLoadNativeAds) currentAdapter).getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("admob native onAdFailedToLoad: ");
                sb.append(loadAdError.getMessage());
                Log.e("AdsInformation", sb.toString());
                AdStatusCallback adStatusCallback = (AdStatusCallback) currentListener;
                String message = loadAdError.getMessage();
                // A null message throws here, so the callback never receives null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                adStatusCallback.onAdFailed(message);
                // Clears the shared cached ad and the loading flag after reporting, so a failed
                // load leaves no ad behind and the flag ends false, as on the success path.
                com.bumptech.glide.NativeAdHolder.nativeAd = null;
                com.bumptech.glide.NativeAdHolder.isLoading = false;
                super.onAdFailedToLoad(loadAdError);
                return;
            }
            case 1: {
                MediationNativeListener mediationNativeListener = (MediationNativeListener) this.listener;
                Object currentAdapter = this.adapter;
                // The mediation listener gets the full error object, not only its message.
                mediationNativeListener.onAdFailedToLoad((AbstractAdViewAdapter) currentAdapter, loadAdError);
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            default: {
                Object currentAdapter = this.adapter;
                Object currentListener = this.listener;
                super.onAdImpression();
                ((AdmobPreLoadNativeAds) currentAdapter).getClass();
                Log.d("AdsInformation", "admob native onAdImpression");
                ((AdStatusCallback) currentListener).onAdImpression();
                // Drops the cached ad once it has been shown; isLoading is left as it was.
                com.bumptech.glide.NativeAdHolder.nativeAd = null;
                return;
            }
            case 1: {
                MediationNativeListener mediationNativeListener = (MediationNativeListener) this.listener;
                Object currentAdapter = this.adapter;
                mediationNativeListener.onAdImpression((AbstractAdViewAdapter) currentAdapter);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            default: {
                Object currentAdapter = this.adapter;
                super.onAdLoaded();
                ((AdmobPreLoadNativeAds) currentAdapter).getClass();
                Log.d("AdsInformation", "admob native onAdLoaded");
                // Only the flag is reset here, before the callback is told; the ad itself is
                // stored by NativeAdLoadedListener.
                com.bumptech.glide.NativeAdHolder.isLoading = false;
                ((AdStatusCallback) this.listener).onAdLoaded();
                return;
            }
            case 1: {
                // Mode 1 reports a load through zza with a built mapper instead, so this event is
                // ignored.
                return;
            }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.mode) {
            case 1: {
                MediationNativeListener mediationNativeListener = (MediationNativeListener) this.listener;
                Object currentAdapter = this.adapter;
                mediationNativeListener.onAdOpened((AbstractAdViewAdapter) currentAdapter);
                return;
            }
        }
        super.onAdOpened();
    }

    @Override
    public final void zza(UnifiedNativeAd unifiedNativeAd) {
        // Copies each field of the loaded ad into a mapper and hands it, with the adapter, to the
        // mediation listener's onAdLoaded; the casts need an instance built by the mediation
        // constructor.
        UnifiedNativeAdMapper mapper = new com.google.ads.mediation.AdMobNativeAdMapper();
        mapper.setHeadline(unifiedNativeAd.zzh());
        mapper.setImages(unifiedNativeAd.zzk());
        mapper.setBody(unifiedNativeAd.zzf());
        mapper.setIcon(unifiedNativeAd.zzb());
        mapper.setCallToAction(unifiedNativeAd.zzg());
        mapper.setAdvertiser(unifiedNativeAd.zze());
        mapper.setStarRating(unifiedNativeAd.zzc());
        mapper.setStore(unifiedNativeAd.zzj());
        mapper.setPrice(unifiedNativeAd.zzi());
        mapper.zzd(unifiedNativeAd.zzd());
        // Setting both overrides leaves impression recording and click handling to the mapper side
        // instead of the SDK.
        mapper.setOverrideImpressionRecording(true);
        mapper.setOverrideClickHandling(true);
        mapper.zze(unifiedNativeAd.zza());
        ((MediationNativeListener) this.listener).onAdLoaded((AbstractAdViewAdapter) this.adapter, mapper);
    }

    /**
     * Passes the ad and text on to the mediation listener's zze, together with the stored adapter.
     */
    @Override
    public final void zzb(zzbiq ad, String text) {
        ((MediationNativeListener) this.listener).zze((AbstractAdViewAdapter) this.adapter, ad, text);
    }

    /**
     * Does the same forwarding for the one-argument event, to the listener's zzd.
     */
    @Override
    public final void zzc(zzbiq ad) {
        ((MediationNativeListener) this.listener).zzd((AbstractAdViewAdapter) this.adapter, ad);
    }
}
