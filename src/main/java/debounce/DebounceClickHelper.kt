@file:JvmName("DebounceClickHelper")

package debounce

import android.os.SystemClock
import android.view.View

/** A click sooner than this after the last one that ran is dropped. */
private const val DEBOUNCE_MILLIS = 600L

/**
 * Runs action on a click unless the previous click that ran was less than DEBOUNCE_MILLIS ago.
 */
fun View.setOnDebouncedClick(action: () -> Unit) {
    // Starts one window back, so the first click always runs.
    var lastClickAt = -DEBOUNCE_MILLIS
    setOnClickListener {
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so the gap
        // stays true.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= DEBOUNCE_MILLIS) {
            lastClickAt = now
            action()
        }
    }
}
