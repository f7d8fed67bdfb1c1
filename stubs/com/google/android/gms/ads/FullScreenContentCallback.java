// Stand-in for Google Mobile Ads' FullScreenContentCallback (not available here): the events of a
// shown full-screen ad; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent() {}

    public void onAdImpression() {}
}
