// Stand-in for the User Messaging Platform's ConsentForm (not available here): the listener told
// when a consent form closes, with the error if it failed (null otherwise).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
