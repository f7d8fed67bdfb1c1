/*
 * Consent-form dismissal callback that logs the error message when dismissal reports an error; a
 * null error logs nothing.
 */
package app.ui;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class PrivacyOptionsListener implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public void onConsentFormDismissed(final FormError consentInfo) {
        if (consentInfo != null)
            Log.d("showPolicyDialogTAG", "showPrivacyOptionsForm, " + consentInfo.getMessage());
    }
}
