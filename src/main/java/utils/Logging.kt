package utils

import android.util.Log

/** Logs a caught exception under the caller's tag. */
fun logException(tag: String, e: Exception) {
    Log.e(tag, e.message, e)
}

/** `"tag".loge(e)`: the same as logException(tag, e). */
fun String.loge(e: Exception) = logException(this, e)

/** Records a screen or event name. */
fun logEvent(name: String) {
    // Every event shares the one "AppEvent" tag, so logcat can filter on it.
    Log.d("AppEvent", name)
}
