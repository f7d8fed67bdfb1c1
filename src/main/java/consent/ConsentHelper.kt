package consent

import android.app.Activity
import base.AdsLogger
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Holds what the consent request at start needs; loadForm shows the consent form when one is
 * required and logs a form error.
 */
class ConsentHelper(val activity: Activity) {
    var logger: AdsLogger? = null
    var consentInformation: ConsentInformation? = null

    fun loadForm() {
        // The listener also runs when no form was needed, with a null error; only errors are
        // logged.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            if (formError != null) {
                logger?.log(formError.message)
            }
        }
    }
}
