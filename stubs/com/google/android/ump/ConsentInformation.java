// Stand-in for the User Messaging Platform's ConsentInformation (not available here): an update
// always succeeds at once, with no network; no consent form is available unless a test sets
// consentFormAvailable.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public boolean consentFormAvailable;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // This is synchronous here, while the SDK answers after a network call.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return consentFormAvailable;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
