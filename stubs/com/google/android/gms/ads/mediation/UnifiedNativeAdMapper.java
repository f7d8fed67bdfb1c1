// Stand-in for Google Mobile Ads' mediation.UnifiedNativeAdMapper (not available here): holds the
// assets of a mediated native ad; zzd and zze are the SDK's internal setters for the internal ad
// object and the video controller.
package com.google.android.gms.ads.mediation;

import java.util.List;

/**
 * Unlike the SDK's mapper, which keeps its values private behind getters and types images and icon
 * as NativeAd.Image, this stub stores each value in a public field and takes plain Objects.
 */
public abstract class UnifiedNativeAdMapper {
    public String headline;
    public List<Object> images;
    public String body;
    public Object icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object internalAd;
    public Object videoController;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setImages(List<Object> images) {
        this.images = images;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setIcon(Object icon) {
        this.icon = icon;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void zzd(Object internalAd) {
        this.internalAd = internalAd;
    }

    public final void setOverrideImpressionRecording(boolean override) {
        this.overrideImpressionRecording = override;
    }

    public final void setOverrideClickHandling(boolean override) {
        this.overrideClickHandling = override;
    }

    public final void zze(Object videoController) {
        this.videoController = videoController;
    }
}
