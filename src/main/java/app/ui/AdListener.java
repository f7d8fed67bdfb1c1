/*
 * Ad status callback that records in the activity's wasResumed flag whether an ad loaded, which
 * NavigationListener reads to decide whether to change the ad container; the other events are
 * ignored.
 */
package app.ui;

import com.melvalia.ringtones.wingtech.ui.activity.MainActivity;

import app.status.AdStatusCallback;

public final class AdListener implements AdStatusCallback {
    public final MainActivity activity;

    public AdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.wasResumed = true;
    }

    @Override
    public void onAdFailed(final String adError) {
        activity.wasResumed = false;
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdCompleted() {}
}
