/*
 * Handles a click by first dismissing a bottom sheet dialog, then showing the consent SDK form on
 * the consent manager's activity with a new PrivacyOptionsListener as its callback.
 */
package com.melvalia.ringtones.wingtech.helpers.utils

import android.view.View
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.PrivacyOptionsListener
import consent.ConsentManager

private class PolicyConsentClick(
    val dialog: BottomSheetDialog,
    val host: ConsentManager
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
        // A new listener is created on every click.
        val callback = PrivacyOptionsListener()
        val activity = host.activity
        // Opens the privacy options form of the consent SDK
        zza.zza(activity)
            .zzc()
            .zze(activity, callback)
    }
}
