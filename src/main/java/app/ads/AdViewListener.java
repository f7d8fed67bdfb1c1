package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.status.AdStatusCallback;
import base.AdsLogger;

/**
 * Puts the banner into its placeholder once it has loaded; a failed load leaves the placeholder
 * empty and hidden. Either result is passed on to the status callback.
 */
public final class AdViewListener extends AdListener {
    public final AdViewHolder holder;
    public final ViewGroup placeholder;
    public final AdsLogger logger;
    public final AdStatusCallback callback;

    public AdViewListener(AdViewHolder holder, ViewGroup placeholder, AdsLogger logger, AdStatusCallback callback) {
        this.holder = holder;
        this.placeholder = placeholder;
        this.logger = logger;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        // Emptying first swaps the banner in rather than stacking a second; addView throws if the
        // view still has another parent.
        placeholder.removeAllViews();
        placeholder.addView(holder.adView);
        placeholder.setVisibility(View.VISIBLE);
        // The callback runs only after the banner is visible.
        callback.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure also removes a banner shown before.
        placeholder.removeAllViews();
        placeholder.setVisibility(View.GONE);
        logger.log("banner onAdFailedToLoad: " + loadAdError.getMessage());
        callback.onAdFailed(loadAdError.getMessage());
    }
}
