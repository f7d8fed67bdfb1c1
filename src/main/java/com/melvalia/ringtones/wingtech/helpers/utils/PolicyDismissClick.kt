/*
 * Handles a click by only dismissing the bottom sheet dialog; the consent manager it holds is not
 * used here.
 */
package com.melvalia.ringtones.wingtech.helpers.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import consent.ConsentManager

internal class PolicyDismissClick(
    val dialog: BottomSheetDialog,
    val host: ConsentManager
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
