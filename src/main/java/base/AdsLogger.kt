package base

import android.app.Activity
import android.util.Log

/**
 * Writes ad messages to the debug log, tagged with the activity they came from.
 */
class AdsLogger(private val activity: Activity) {
    fun log(message: String?) {
        // A null message prints as "null"; localClassName drops the package prefix.
        Log.d("AdsLogger", "${activity.localClassName}: $message")
    }
}
