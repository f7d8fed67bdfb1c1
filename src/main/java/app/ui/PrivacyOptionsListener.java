package app.ui;

import android.util.Log;

import consent.ConsentFormListener;
import consent.ConsentInfo;

public final class PrivacyOptionsListener implements ConsentFormListener {

    @Override
    public void onPrivacyOptionsRequired(final ConsentInfo consentInfo) {
        // Only logs the message. A null consentInfo is ignored.
        if (consentInfo != null)
            Log.d("showPolicyDialogTAG", "showPrivacyOptionsForm, " + consentInfo.message);
    }
}
