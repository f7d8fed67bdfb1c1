// Stand-in for the internal entry of the User Messaging Platform (not available here) under the
// names the app's code calls: zza(activity).zzc().zze(activity, listener) shows the privacy options
// form, which here closes at once with no error.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;

public final class zza {
    private static final zza instance = new zza();

    private zza() {}

    public static zza zza(Context context) {
        return instance;
    }

    public zza zzc() {
        return this;
    }

    public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
