/*
 * Holds an optional banner AdView and passes pause, resume and destroy on to it, doing nothing
 * while the field is still null.
 */
package app.ads;

import com.google.android.gms.ads.AdView;

public final class AdViewHolder {
    public AdView adView;

    public final void bannerOnPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public final void bannerOnResume() {
        if (adView != null) {
            adView.resume();
        }
    }

    public final void bannerOnDestroy() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
